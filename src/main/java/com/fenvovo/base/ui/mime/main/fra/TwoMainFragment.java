/*
 * Lists document files from storage in a pull-to-refresh list, filtered by format, narrowed by the
 * search box and sorted in a chosen order. The format list, filter label, sort type and loaded
 * files are LiveData in a fragment-scoped ViewModel. A format or sort change, an edit to the
 * search text, a pull to refresh or the first resume all call loadData. loadData asks for storage
 * permission and then asks the ViewModel to load files of the current formats. The arriving list
 * is sorted and searched here before it replaces the adapter contents, and row taps open, share,
 * rename or delete files through dialogs that are created once and reused.
 */
package com.fenvovo.base.ui.mime.main.fra;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fenvovo.base.R;
import com.fenvovo.base.databinding.FraMainTwoBinding;
import com.fenvovo.base.databinding.PopupwindowFilterBinding;
import com.fenvovo.base.databinding.PopupwindowSortBinding;
import com.fenvovo.base.ui.adapter.BaseRecyclerAdapter;
import com.fenvovo.base.ui.adapter.FileRecycleAdapter;
import com.fenvovo.base.ui.dialog.DeleteFileDialog;
import com.fenvovo.base.ui.dialog.InputPasswordDialog;
import com.fenvovo.base.ui.dialog.ReNameDialog;
import com.fenvovo.base.ui.document.DocumentPreviewActivity;
import com.fenvovo.base.utils.DocumentUtils;
import com.fenvovo.base.utils.ShareUtils;
import com.aspose.pdf.facades.PdfFileInfo;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.PermissionManager;

import java.io.File;
import java.util.List;

public class TwoMainFragment extends BaseFragment<FraMainTwoBinding, BasePresenter> implements TextWatcher,
        BaseRecyclerAdapter.OnItemClickListener<File>,
        SwipeRefreshLayout.OnRefreshListener,
        FileRecycleAdapter.OnItemShareClickListener<File>,
        FileRecycleAdapter.OnItemSwipeClickListener<File>,
        FileRecycleAdapter.OnItemReNameClickListener<File>,
        FileRecycleAdapter.OnItemDeleteClickListener<File> {
    /**
     * Built in initView with view type 1. Its item, share, swipe, rename and delete listeners all
     * point back at this fragment.
     */
    private FileRecycleAdapter fileRecycleAdapter;
    /**
     * Holds the filter, sort and file-list state that the observers in initView react to.
     */
    private TabTwoViewModel tabTwoViewModel;
    private ViewModelProvider viewModelProvider;
    /**
     * Created on the first tap of the sort label and kept, so later taps only show it again.
     */
    private PopupWindow sortPopupWindow;
    /**
     * Created lazily like the sort popup and reused on every later tap of the filter label.
     */
    private PopupWindow filterPopupWindow;
    /**
     * Lets onResume start a load only the first time it runs. Later resumes keep the current list
     * until something else calls loadData.
     */
    private boolean isLoadFirst = true;
    /**
     * Each dialog is built on first use and reused. Every row action sets a fresh callback on it,
     * so the callback always refers to the latest row.
     */
    private ReNameDialog reNameDialog;
    private DeleteFileDialog deleteFileDialog;
    private InputPasswordDialog inputPasswordDialog;

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_two;
    }

    @Override
    public void initView() {
        // Builds the provider only once. Passing the fragment itself scopes TabTwoViewModel to
        // this fragment, so its LiveData values outlive a rebuilt view.
        if (ObjectUtils.isEmpty(viewModelProvider))
            viewModelProvider = new ViewModelProvider(this);
        tabTwoViewModel = viewModelProvider.get(TabTwoViewModel.class);
        binding.etSearch.addTextChangedListener(this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        binding.rvFiles.setLayoutManager(layoutManager);
        binding.swipeRefreshLayout.setColorSchemeResources(R.color.color_click);
        binding.swipeRefreshLayout.setOnRefreshListener(this);
        fileRecycleAdapter = new FileRecycleAdapter(mContext);
        fileRecycleAdapter.setViewType(1);
        fileRecycleAdapter.setOnItemClickListener(this);
        fileRecycleAdapter.setOnItemShareClickListener(this);
        fileRecycleAdapter.setOnItemSwipeClickListener(this);
        fileRecycleAdapter.setOnItemReNameClickListener(this);
        fileRecycleAdapter.setOnItemDeleteClickListener(this);
        binding.rvFiles.setAdapter(fileRecycleAdapter);
        // Observers are tied to the view lifecycle, so they stop when the view is destroyed. A new
        // format set reloads files from storage rather than filtering the shown list.
        tabTwoViewModel.filterFormat.observe(getViewLifecycleOwner(), new Observer<String[]>() {
            @Override
            public void onChanged(String[] strings) {
                loadData();
            }
        });
        tabTwoViewModel.filterName.observe(getViewLifecycleOwner(), new Observer<String>() {
            @Override
            public void onChanged(String s) {
                binding.tvFilter.setText(s);
            }
        });

        // A new sort type also reloads from storage. The ordering itself is applied later, in the
        // fileList observer.
        tabTwoViewModel.sortType.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer type) {
                loadData();
            }
        });
        tabTwoViewModel.fileList.observe(getViewLifecycleOwner(), new Observer<List<File>>() {
            @Override
            public void onChanged(List<File> files) {
                // Stops the spinner whether the load came from a pull, a filter change or a search
                // edit.
                binding.swipeRefreshLayout.setRefreshing(false); // 注销刷新状态
                // Sorts by the current sortType and filters by the current search text, then
                // replaces every item the adapter held.
                fileRecycleAdapter.addAllAndClear(DocumentUtils.sortAndSearch(files, tabTwoViewModel.sortType.getValue(), binding.etSearch.getText()));
            }
        });
        // These values are set after the observers are registered. Once the view lifecycle starts,
        // the format and sort observers each receive them and call loadData. Sort type 1 is the
        // value the date option chooses first.
        tabTwoViewModel.filterFormat.setValue(DocumentUtils.ALL_FORMAT);
        tabTwoViewModel.filterName.setValue(StringUtils.getString(R.string.filter_all_document));
        tabTwoViewModel.sortType.setValue(1);
        binding.setOnClickListener(this::onClickCallback);

        VTBEventMgr.getInstance().statEventBanner(getActivity(),binding.container);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before loading, so a denied permission does not cause another
        // automatic load on the next resume.
        if (isLoadFirst) {
            isLoadFirst = false;
            loadData();
        }
    }

    @Override
    public void bindEvent() {

    }

    @Override
    public void onClickCallback(View v) {
        // Gives the tapped label pressed-state feedback before its popup is shown.
        ClickUtils.applyPressedViewAlpha(v);
        switch (v.getId()) {
            case R.id.tv_filter:
                showFilterPopupWindow();
                break;
            case R.id.tv_sord:
                showSortPopupWindow();
                break;
        }
    }

    /**
     * Each option sets both the format array and its label. The format change reloads files
     * through its observer, and the label change updates tvFilter. The popup is dismissed for any
     * click, even an unmatched id.
     */
    public void onClickFilterBack(View view) {
        ClickUtils.applyPressedViewAlpha(view);
        switch (view.getId()) {
            case R.id.tv_allFormat:
                tabTwoViewModel.filterFormat.setValue(DocumentUtils.ALL_FORMAT);
                tabTwoViewModel.filterName.setValue(StringUtils.getString(R.string.filter_all_document));
                break;
            case R.id.tv_WordFormat:
                tabTwoViewModel.filterFormat.setValue(DocumentUtils.WORD_FORMAT);
                tabTwoViewModel.filterName.setValue(StringUtils.getString(R.string.filter_word_document));
                break;
            case R.id.tv_excelFormat:
                tabTwoViewModel.filterFormat.setValue(DocumentUtils.EXCEL_FORMAT);
                tabTwoViewModel.filterName.setValue(StringUtils.getString(R.string.filter_excel_document));
                break;
            case R.id.tv_PPTFormat:
                tabTwoViewModel.filterFormat.setValue(DocumentUtils.POWERPOINT_FORMAT);
                tabTwoViewModel.filterName.setValue(StringUtils.getString(R.string.filter_ppt_document));
                break;
            case R.id.tv_PDFFormat:
                tabTwoViewModel.filterFormat.setValue(DocumentUtils.PDF_FORMAT);
                tabTwoViewModel.filterName.setValue(StringUtils.getString(R.string.filter_pdf_document));
                break;
            case R.id.tv_txtFormat:
                tabTwoViewModel.filterFormat.setValue(DocumentUtils.TXT_FORMAT);
                tabTwoViewModel.filterName.setValue(StringUtils.getString(R.string.filter_txt_document));
                break;
            case R.id.tv_zipFormat:
                tabTwoViewModel.filterFormat.setValue(DocumentUtils.ZIP_FORMAT);
                tabTwoViewModel.filterName.setValue(StringUtils.getString(R.string.filter_zip_document));
                break;
        }
        filterPopupWindow.dismiss();
    }

    /**
     * Each option switches between two values: date 1↔4, name 2↔5, size 3↔6. For example, with
     * sortType 1, tapping date gives 4 and tapping it again gives 1; from 4, tapping name gives 2.
     * getValue is unboxed here, which relies on initView having already set sortType.
     */
    public void onClickSortBack(View view) {
        ClickUtils.applyPressedViewAlpha(view);
        switch (view.getId()) {
            case R.id.tv_sortBydate:
                if (tabTwoViewModel.sortType.getValue() == 1)
                    tabTwoViewModel.sortType.setValue(4);
                else
                    tabTwoViewModel.sortType.setValue(1);
                break;
            case R.id.tv_sortByname:
                if (tabTwoViewModel.sortType.getValue() == 2)
                    tabTwoViewModel.sortType.setValue(5);
                else
                    tabTwoViewModel.sortType.setValue(2);
                break;
            case R.id.tv_sortBysize:
                if (tabTwoViewModel.sortType.getValue() == 3)
                    tabTwoViewModel.sortType.setValue(6);
                else
                    tabTwoViewModel.sortType.setValue(3);
                break;
        }
        sortPopupWindow.dismiss();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Every edit to the search box reloads files from storage. The new text is then applied in the
     * fileList observer.
     */
    @Override
    public void afterTextChanged(Editable s) {
        loadData();
    }

    @Override
    public void onRefresh() {
        // A pull to refresh follows the same permission and load path as every other trigger.
        loadData();
    }

    private void loadData() {
        // API 30+ needs all-files access, and only asks for it when external storage is emulated;
        // otherwise nothing is loaded and the refresh spinner ends. Older versions ask for read
        // access instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageEmulated()) {
                XXPermissions.with(this)
                        .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                filterAdapterDatas();
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // Lets the permission library handle the denial in its default
                                // way, then stops the spinner, since no list will arrive.
                                OnPermissionCallback.super.onDenied(permissions, never);
                                binding.swipeRefreshLayout.setRefreshing(false);
                            }
                        });
            } else {
                binding.swipeRefreshLayout.setRefreshing(false);
            }
        } else {
            // Files are only queried after permission is granted, so a refusal leaves the current
            // list as it is and only ends the refresh spinner.
            PermissionManager.requestPermissions(this, allGranted -> {
                if (allGranted) {
                    filterAdapterDatas();
                } else {
                    binding.swipeRefreshLayout.setRefreshing(false);
                }
            }, new String[]{Permission.READ_EXTERNAL_STORAGE});
        }
    }

    /**
     * Reads the current format array and starts the ViewModel load. Results come back through the
     * fileList observer, not as a return value.
     */
    private void filterAdapterDatas() {
        Log.d("basecore", "filterAdapterDatas");
        String[] filterFormat = tabTwoViewModel.filterFormat.getValue();
        tabTwoViewModel.getDocumentData(filterFormat, getContext());
    }

    @Override
    public void onItemClick(View view, int postion, File bean) {
        ClickUtils.applyPressedViewAlpha(view);
        // 若文件不存在，则移除该项，并提示文件不存在
        if (!FileUtils.isFileExists(bean)) {
            fileRecycleAdapter.reMoveItem(postion);
            ToastUtils.showShort(R.string.file_noexist);
            return;
        }
        // The extension is upper-cased before it is looked up in the format array.
        if (ArrayUtils.contains(DocumentUtils.PDF_FORMAT, FileUtils.getFileExtension(bean).toUpperCase())) {
            // Opens the PDF only to check for an open password, and closes it before any dialog or
            // preview starts.
            PdfFileInfo pdfFileInfo = new PdfFileInfo();
            pdfFileInfo.bindPdf(bean.getPath());
            boolean hasOpenPassword = pdfFileInfo.hasOpenPassword();
            pdfFileInfo.close();
            if (hasOpenPassword) {
                if (inputPasswordDialog == null) {
                    inputPasswordDialog = new InputPasswordDialog(mContext);
                }
                // The callback is replaced on every tap because the dialog is shared. On success,
                // the preview opens with the path and password the dialog supplies.
                inputPasswordDialog.setDecryptCallBackListener(new InputPasswordDialog.DecryptCallBackListener() {
                    @Override
                    public void decryptSucceed(String path, String password) {
                        DocumentPreviewActivity.goDocumentPreviewActivity(mContext, path, password);
                    }
                });
                // initView returns the dialog, so show can be chained to it.
                inputPasswordDialog.initView(bean)
                        .show();
            } else {
                DocumentPreviewActivity.goDocumentPreviewActivity(mContext, bean.getPath(), null);
            }
        } else if (ArrayUtils.contains(DocumentUtils.ZIP_FORMAT, FileUtils.getFileExtension(bean).toUpperCase())) {
            // ZIP files are not previewed. They are handed to an activity through the share intent
            // built for the file.
            startActivity(ShareUtils.getShareFileIntent(bean));
        } else {
            // Any other type opens in the preview activity without a password.
            DocumentPreviewActivity.goDocumentPreviewActivity(mContext, bean.getPath(), null);
        }

    }

    @Override
    public void onItemShareClick(View view, int postion, File bean) {
        // Starts the same share intent used for ZIP files, for whatever row was tapped.
        startActivity(ShareUtils.getShareFileIntent(bean));
    }

    @Override
    public void onItemSwipeClick(View view, int postion, File bean) {

    }

    @Override
    public void onItemReNameClick(View view, int postion, File bean) {
        if (reNameDialog == null) {
            reNameDialog = new ReNameDialog(mContext);
        }
        // The new listener captures this row's position. After a rename succeeds, that row is
        // replaced with the renamed File.
        reNameDialog.setReNameCallBackListener(new ReNameDialog.ReNameCallBackListener() {
            @Override
            public void reNameSucceed(File file) {
                fileRecycleAdapter.changeItem(postion, file);
            }
        });
        // Binds the dialog to the tapped file before showing it.
        reNameDialog.initView(bean)
                .show();
    }

    @Override
    public void onItemDeleteClick(View view, int postion, File bean) {
        if (deleteFileDialog == null) {
            deleteFileDialog = new DeleteFileDialog(mContext);
        }
        // The listener captures this row's position. If deletion succeeds, that row is removed;
        // otherwise a toast reports the failure and the row stays.
        deleteFileDialog.setDeleteFileCallBackListener(new DeleteFileDialog.DeleteFileCallBackListener() {
            @Override
            public void deleteFileBack(boolean delete) {
                if (delete) {
                    fileRecycleAdapter.reMoveItem(postion);
                } else {
                    ToastUtils.showShort(R.string.delete_error);
                }
            }
        });
        deleteFileDialog.initView(bean)
                .show();
    }

    private void showFilterPopupWindow() {
        // A transparent background, together with focusable and outside-touchable, lets a tap
        // outside the popup dismiss it. Its option clicks go to onClickFilterBack.
        if (ObjectUtils.isEmpty(filterPopupWindow)) {
            PopupwindowFilterBinding filterBinding = PopupwindowFilterBinding.inflate(getLayoutInflater());
            filterPopupWindow = new PopupWindow(filterBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            filterPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));    //透明背景
            filterPopupWindow.setFocusable(true);
            filterPopupWindow.setOutsideTouchable(true);
            filterBinding.setOnClickListener(this::onClickFilterBack);
        }
        // Anchored directly below the filter label with no offset.
        filterPopupWindow.showAsDropDown(binding.tvFilter, 0, 0);
    }

    private void showSortPopupWindow() {
        // Built once with the same dismiss-on-outside-tap setup as the filter popup. Its option
        // clicks go to onClickSortBack.
        if (ObjectUtils.isEmpty(sortPopupWindow)) {
            PopupwindowSortBinding sortBinding = PopupwindowSortBinding.inflate(getLayoutInflater());
            sortPopupWindow = new PopupWindow(sortBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            sortPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));    //透明背景
            sortPopupWindow.setFocusable(true);
            sortPopupWindow.setOutsideTouchable(true);
            sortBinding.setOnClickListener(this::onClickSortBack);
        }
        // Anchored directly below the sort label with no offset.
        sortPopupWindow.showAsDropDown(binding.tvSord, 0, 0);
    }

    public static TwoMainFragment newInstance() {
        TwoMainFragment fragment = new TwoMainFragment();
        // Attaches an empty arguments Bundle. Nothing in this fragment reads it.
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }
}
