/*
 * Shows the home tab of scanning and document tools and turns each tapped tile into one of a few
 * launch paths. Most tiles call start, which asks for storage and camera permissions and then
 * opens CameraActivity with a branch key such as "OFFICE", "GENERAL" or a card type chosen from a
 * popup. Document tiles go through jumpDocumentListActivity with a numeric function type after the
 * all-files permission. The photo-to-text tile picks one image, compresses it if large, and passes
 * its path to ToTextActivity. Translation tiles ask for audio and storage permissions and open
 * voice translation from Chinese to English.
 */
package com.fenvovo.base.ui.mime.main.fra;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.fenvovo.base.R;
import com.fenvovo.base.databinding.FraMainOneBinding;
import com.fenvovo.base.ui.document.DocumentListActivity;
import com.fenvovo.base.ui.document.PDF2MergeActivity;
import com.fenvovo.base.ui.mime.camera.CameraActivity;
import com.fenvovo.base.ui.mime.idPhoto.SizeActivity;
import com.fenvovo.base.ui.mime.make.MagicActivity;
import com.fenvovo.base.ui.mime.toText.ToTextActivity;
import com.fenvovo.base.ui.mime.translate.VoiceTranslateActivity;
import com.fenvovo.base.utils.FileSizeUtil;
import com.fenvovo.base.utils.GlideEngine;
import com.fenvovo.base.utils.VTBStringUtils;
import com.fenvovo.base.widget.pop.selectorlibrary.DSelectorPopup;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.huantansheng.easyphotos.EasyPhotos;
import com.huantansheng.easyphotos.callback.SelectCallback;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.viterbi.basecore.EventStatConstant;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.utils.LogUtil;
import com.viterbi.common.utils.PermissionManager;
import com.viterbi.common.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class OneMainFragment extends BaseFragment<FraMainOneBinding, BasePresenter> {

  public static OneMainFragment newInstance() {
    return new OneMainFragment();
  }
  @Override
  public void initView() {

    // Hands container5 to the event manager when the view is built.
    VTBEventMgr.getInstance().statEventExpress(getActivity(),binding.container5);


  }

  @Override
  public void onResume() {
    super.onResume();
    /**
     * 上报Tab1显示
     * */
    VTBEventMgr.getInstance().statEventTab(getActivity(),EventStatConstant.PAGE_TAB1);

  }


  @Override
  public void bindEvent() {
    // Sends clicks from the bound layout to onClickCallback, where several ids often share one
    // action.
    binding.setOnClickListener(this::onClickCallback);
  }

  /**
   * Reused list that backs the certificate-type popup; refilled on each tap.
   */
  private ArrayList<String> datas=new ArrayList<>();

  @Override
  public void onClickCallback(View view) {
    switch (view.getId()){

      case R.id.iv_certificate:






        // SizeActivity opens only from the callback, after the event manager reports that its
        // common event has finished.
        VTBEventMgr.getInstance().statEventCommon(getActivity(),new VTBEventMgr.EventCallback() {
          @Override
          public void eventFinish() {
            Intent  intent = new Intent(getContext(), SizeActivity.class);
            startActivity(intent);
          }
        });

        break;
      case R.id.iv_fra_certificate:
      case R.id.iv_function3:
        // Clearing first keeps repeated taps from piling up duplicate entries, since datas is a
        // field that outlives each tap.
        datas.clear();
        stringArray=getResources().getStringArray(R.array.idCard);
        datas.addAll(Arrays.asList(stringArray));
        showPop(datas,"选择证件");
        break;
      case R.id.iv_function1:
      case R.id.iv_function2:
      case R.id.iv_function4:
      case R.id.iv_book:
      case R.id.iv_fra_form:
      case R.id.iv_fra_file_scan:
      case R.id.iv_scan_fun4:
        // Each of these ids opens the camera with the same "OFFICE" branch key through start.
        start("OFFICE");
        break;
      case R.id.iv_translate:
      case R.id.iv_educated:
      case R.id.iv_scan_fun3:
      case R.id.iv_scan_fun5:
        // The screen opens only when all three permissions are granted; the bundle key is spelled
        // "form" as the target screen reads it, with "zh" as source and "en" as target.
        PermissionManager.requestPermissions(this, new PermissionManager.PermissionListener() {
          @Override
          public void requestResult(boolean granted) {
            if (granted) {
              Bundle bundle1 = new Bundle();
              bundle1.putString("form", "zh");
              bundle1.putString("to", "en");
              skipAct(VoiceTranslateActivity.class, bundle1);
            }
          }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        break;
      case R.id.iv_fra_educated:
        start("GENERAL");
        break;

      case R.id.iv_pdf_wod:
        // Function types 1 to 4 select the document list mode for these four tiles; 7, 8 and 9 are
        // used further down.
        jumpDocumentListActivity(mContext,1);
        break;
      case R.id.iv_pdf_exc:
        jumpDocumentListActivity(mContext,2);
        break;
      case R.id.iv_pdf_ppt:
        jumpDocumentListActivity(mContext,3);
        break;
      case R.id.iv_pdf_pht:
        jumpDocumentListActivity(mContext,4);
        break;
      case R.id.iv_pht_translate:
        PermissionManager.requestPermissions(mContext, new PermissionManager.PermissionListener() {
          @Override
          public void requestResult(boolean granted) {
            if (granted) {
              // Album is limited to one photo, so the callback only reads index 0.
              EasyPhotos.createAlbum(mContext, false, false, new GlideEngine())
                      .setCount(1)
                      .setFileProviderAuthority("com.blankj.utilcode.fileProvider")
                      .start(new SelectCallback() {
                        @Override
                        public void onResult(ArrayList<Photo> photos, boolean isOriginal) {
                          String path = photos.get(0).path;
                          // compress images of 10 MB or more before recognition
                          if (FileSizeUtil.getFileOrFilesSize(path, 3) >= 10) {
                            showLoadingDialog();
                            // Compression writes into the "dearxy" folder under the app's base
                            // path, and recognition then uses the compressed file, not the
                            // original.
                            Luban.with(mContext)
                                    .load(path)
                                    .ignoreBy(100)
                                    .setTargetDir(VTBStringUtils.getBaseFilePath(mContext, "dearxy") + File.separator)
                                    .setCompressListener(new OnCompressListener() {
                                      @Override
                                      public void onStart() {

                                      }

                                      @Override
                                      public void onSuccess(File file) {
                                        LogUtil.e("----------------", file.getPath());
                                        // The loading dialog shown before compression is hidden in
                                        // both onSuccess and onError, so it cannot stay on screen
                                        // after either result.
                                        hideLoadingDialog();
                                        Bundle bundle = new Bundle();
                                        bundle.putString("path", file.getPath());
                                        skipAct(ToTextActivity.class, bundle);
                                      }

                                      @Override
                                      public void onError(Throwable e) {
                                        ToastUtils.showShort(e.getMessage());
                                        hideLoadingDialog();
                                      }
                                    }).launch();
                          } else {
                            // Smaller images skip compression and pass the original path straight
                            // through.
                            Bundle bundle = new Bundle();
                            bundle.putString("path", path);
                            skipAct(ToTextActivity.class, bundle);
                          }

                        }

                        @Override
                        public void onCancel() {

                        }
                      });
            }
          }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        break;

      case R.id.iv_scan_fun1:
        //魔法换图
        startActivity(new Intent(mContext, MagicActivity.class));
        break;
      case R.id.iv_scan_fun6:
      case R.id.iv_pht_pdf:
        //PDF合并
        skipAct(PDF2MergeActivity.class);
        break;
      case R.id.iv_scan_fun7:
      case R.id.iv_ppt_pdf:
        jumpDocumentListActivity(mContext,9);
        break;
      case R.id.iv_scan_fun8:
      case R.id.iv_exc_pdf:
        jumpDocumentListActivity(mContext,8);
        break;
      case R.id.iv_scan_fun9:
      case R.id.iv_wod_pdf:
        jumpDocumentListActivity(mContext,7);
        break;
      case R.id.iv_scan_fun2:
        // Same camera path as the other tiles, with the branch key "1145".
        start("1145");
        break;
    }
  }


  private DSelectorPopup dSelectorPopup;
  private String[] stringArray;

  /**
   * Requests MANAGE_EXTERNAL_STORAGE through XXPermissions and opens the document list with
   * functionType once it is granted.
   */
  private void jumpDocumentListActivity(final Context context, final int functionType) {

    // When external storage is not emulated the method returns without opening anything.
    if (Environment.isExternalStorageEmulated()) {
      //外部存储
      XXPermissions.with(this).permission(Permission.MANAGE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
        @Override
        public void onGranted(List<String> permissions, boolean all) {
          DocumentListActivity.goDocumentListActivity(context, functionType);
        }

        @Override
        public void onDenied(List<String> permissions, boolean never) {
          // Denial only falls back to the interface's default handling; the list is not opened.
          OnPermissionCallback.super.onDenied(permissions, never);
        }
      });
    }
  }

  private ActivityResultLauncher launcher = this.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<androidx.activity.result.ActivityResult>() {
    @Override
    public void onActivityResult(ActivityResult result) {
      if (result.getResultCode() == Activity.RESULT_OK) {
        result.getData();
      }
    }
  });

  /**
   * Shared camera entry: CameraActivity receives branchType under "key", and only after storage
   * and camera permissions are all granted.
   */
  private void start(String branchType){

    PermissionManager.requestPermissions(this, new PermissionManager.PermissionListener() {
      @Override
      public void requestResult(boolean granted) {
        if (granted){
          Bundle bundle = new Bundle();
          bundle.putString("key",branchType);
          skipAct(CameraActivity.class,bundle);
        }
      }
    },Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA);
  }


  /**
   * Builds a new popup on each call, replacing the previous one in dSelectorPopup, and anchors it
   * to clFraMain.
   */
  private void showPop(ArrayList<String> datas, String title) {
    dSelectorPopup = new DSelectorPopup(mContext, datas);
    dSelectorPopup.setTitleText(title).build();
    dSelectorPopup.popOutShadow(binding.clFraMain);
    dSelectorPopup.setSelectorListener(new DSelectorPopup.SelectorClickListener() {
      @Override
      public void onSelectorClick(int index, String value) {
        // Matches the chosen label to a camera branch key; any label not listed here, including
        // new entries in R.array.idCard, falls through to "RECEIPT".
        if (value.equals("身份证")){
          start("IDCARD");

        }else if (value.equals("驾驶证")){
          start("DRIVING_LICENSE");

        }else if (value.equals("行驶证")){
          start("VEHICLE_LICENSE");
        }else if (value.equals("银行卡")){
          start("BANKCARD");
        }else if (value.equals("营业执照")){
          start("BUSINESS_LICENSE");
        }else {
          start("RECEIPT");

        }
      }
    });
  }

  @Override
  public int onSetLayoutId() {
    return R.layout.fra_main_one;
  }
}
