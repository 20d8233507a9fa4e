/*
 * Builds a bottom editing panel with four tabs, numbered 1 to 4, and reports the user's choices to
 * a Callback2 listener. The tabs are beauty sliders, one whose click only tells the listener to
 * show or hide its own lvjin layer, clothing and background color. A single onClick switches on
 * the tapped view's id: tab taps go through show, which uses cutFlag to hide the current tab's
 * container and show the new one. The clothing list is rebuilt from an asset folder each time the
 * man or woman tab is picked. The two sliders are reported together, and only when a touch drag
 * ends. setEvent must be called before any tab is tapped or a slider is dragged, because both
 * paths call the listener without a null check.
 */
package com.fenvovo.base.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvovo.base.R;
import com.fenvovo.base.common.CardDataProvider;
import com.fenvovo.base.entitys.BeautyEntity;
import com.fenvovo.base.entitys.Card;
import com.fenvovo.base.entitys.ClothesEntity;
import com.fenvovo.base.entitys.ColorEntity;
import com.fenvovo.base.entitys.MyFilter;
import com.fenvovo.base.ui.adapter.BeautyAdapter;
import com.fenvovo.base.ui.adapter.ColorBgAdapter;
import com.fenvovo.base.ui.adapter.FzAdapter;
import com.viterbi.common.base.BaseRecylerAdapter;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The view is its own click and seek bar listener, so every tap inside the panel ends up in one
 * id-keyed switch in onClick.
 */
public class MakeBottom2 extends LinearLayout implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    private ColorBgAdapter mColorBgAdapter;
    private FzAdapter mFzAdapter;
    private BeautyAdapter mBeautyAdapter;

    private LinearLayout llBg;
    private TextView tvBg;
    private ImageView ivBg;
    private LinearLayout llContainerBg;
    private LinearLayout llHuanzhuang;
    private TextView tvHuanzhuang;
    private ImageView ivHuanzhuang;
    private LinearLayout ll_lvjin;
    private TextView tv_lvjin;
    private LinearLayout llContainerHuanzhuang;
    private LinearLayout llMeiyan;
    private TextView tvMeiyan;
    private ImageView ivMeiyan;
    private LinearLayout llContainerMeiyan;
    private ConstraintLayout llContainerMeiyanT;
    private ConstraintLayout cl_lvjin_show;
    private ConstraintLayout cl_meibai;
    private ConstraintLayout cl_mopi;
    private LinearLayout ll_meibai;
    private LinearLayout ll_mopi;
    private TextView tv_mopi;
    private ImageView iv_mopi_id;
    private TextView tv_meibai;
    private ImageView iv_meibai;
    private ImageView iv_mopi_clear;
    private ImageView iv_meibai_clear;

    private RecyclerView mRvColorBg;
    private RecyclerView mRvHz;
    private RecyclerView mRvMeiyan;
    private TextView tvMan;
    private TextView tvWoman;
    private List<ColorEntity> colorEntityList;
    /**
     * This same list is given to the FzAdapter constructor, and getFuZhuangData clears and refills
     * it in place. The clothing click handler reads it by adapter position, so its order must
     * match what the adapter shows.
     */
    private List<ClothesEntity> mFzDatas = new ArrayList<>();
    /**
     * Holds the asset folder of the clothing list now loaded. It is also the prefix of each
     * clothing id, such as man1.
     */
    private String rootPath = "";
    private ImageView ivMeiyanBack;
    private SeekBar sbMeibai;
    private TextView tvMeiyanAdd;
    private TextView tvMeiyanTiele;
    private TextView tvMeiyanAddMopi;
    private SeekBar sbMopi;

    private List<BeautyEntity> beautyList;
    /**
     * Package-private. show and onStopTrackingTouch call it without checking for null, while the
     * list click handlers do check.
     */
    Callback2 event;

    private Context mContext;
    private View rootView;



    public void setEvent(Callback2 event) {
        this.event = event;
    }

    public MakeBottom2(Context context) {
        super(context);
        init(context, null);
    }

    public MakeBottom2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public MakeBottom2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }


    /**
     * The order matters: setOclick wires the listeners, the man tab is marked selected to match
     * the first getFuZhuangData(0) load, and initHzRv must run before initMeiyanRv because
     * getFuZhuangData dereferences the mFzAdapter that initHzRv creates.
     */
    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        rootView = View.inflate(mContext, R.layout.make_bottom2, this);
        llBg = rootView.findViewById(R.id.ll_bg);
        tvBg = rootView.findViewById(R.id.tv_bg);
        ivBg = rootView.findViewById(R.id.iv_bg);
        llContainerBg = rootView.findViewById(R.id.ll_container_bg);
        llHuanzhuang = rootView.findViewById(R.id.ll_huanzhuang);
        tvHuanzhuang = rootView.findViewById(R.id.tv_huanzhuang);
        ivHuanzhuang = rootView.findViewById(R.id.iv_huanzhuang);
        llContainerHuanzhuang = rootView.findViewById(R.id.ll_container_huanzhuang);
        llMeiyan = rootView.findViewById(R.id.ll_meiyan);
        tvMeiyan = rootView.findViewById(R.id.tv_meiyan);
        ivMeiyan = rootView.findViewById(R.id.iv_meiyan);
        llContainerMeiyanT = rootView.findViewById(R.id.ll_container_meiyan_t);
        cl_lvjin_show = rootView.findViewById(R.id.cl_lvjin_show);
        mRvColorBg = rootView.findViewById(R.id.rv_bg_color);

        mRvHz = rootView.findViewById(R.id.rv_fu_zhuang);
        tvMan = rootView.findViewById(R.id.tv_fz_man);
        tvWoman = rootView.findViewById(R.id.tv_fz_woman);

        ivMeiyanBack = rootView.findViewById(R.id.iv_meiyan_t_back);
        sbMeibai = rootView.findViewById(R.id.seekbar_meibai);
        tvMeiyanAdd = rootView.findViewById(R.id.tv_meiyan_t_add);
        tvMeiyanTiele = rootView.findViewById(R.id.iv_meiyan_t_title);
        tvMeiyanAddMopi = rootView.findViewById(R.id.tv_meiyan_t_add_mopi);
        sbMopi = rootView.findViewById(R.id.seekbar_mopi);
        ll_lvjin = rootView.findViewById(R.id.ll_lvjin);
        tv_lvjin = rootView.findViewById(R.id.tv_lvjin);
        cl_mopi = rootView.findViewById(R.id.cl_mopi);
        cl_meibai = rootView.findViewById(R.id.cl_meibai);
        ll_mopi = rootView.findViewById(R.id.ll_mopi);
        ll_meibai = rootView.findViewById(R.id.ll_meibai);
        tv_mopi = rootView.findViewById(R.id.tv_mopi);
        tv_meibai = rootView.findViewById(R.id.tv_meibai);
        iv_mopi_id = rootView.findViewById(R.id.iv_mopi_id);
        iv_meibai = rootView.findViewById(R.id.iv_meibai);
        iv_mopi_clear = rootView.findViewById(R.id.iv_mopi_clear);
        iv_meibai_clear = rootView.findViewById(R.id.iv_meibai_clear);
        setOclick();
        tvMan.setSelected(true);
        initRvColorBg();
        initHzRv();
        initMeiyanRv();
        initProgerss();
    }

    private void setOclick() {
        llBg.setOnClickListener(this);
        llHuanzhuang.setOnClickListener(this);
        llMeiyan.setOnClickListener(this);
        ll_lvjin.setOnClickListener(this);

        tvMan.setOnClickListener(this);
        tvWoman.setOnClickListener(this);
        ivMeiyanBack.setOnClickListener(this);
        tvMeiyanAdd.setOnClickListener(this);
        tvMeiyanAddMopi.setOnClickListener(this);
        iv_mopi_clear.setOnClickListener(this);
        iv_meibai_clear.setOnClickListener(this);
        cl_mopi.setOnClickListener(this);
        cl_meibai.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        // Ids with no case here, such as a tap on an unregistered view, fall out of the switch and
        // do nothing.
        switch (v.getId()) {
            case R.id.ll_bg:
                // The tab numbers are 4 for background, 3 for clothing, 2 for lvjin and 1 for
                // beauty. goneAllFunction and showAllFunction use the same numbers.
                show(4);
                break;

            case R.id.ll_huanzhuang:
                show(3);
                break;
            case R.id.ll_lvjin:
                show(2);
                break;

            case R.id.ll_meiyan:
                show(1);
                break;

            case R.id.tv_fz_man:
                // The man and woman labels act as a two-way toggle. Exactly one is selected, and
                // the list is reloaded from index 0 (man) or 1 (woman).
                tvMan.setSelected(true);
                tvWoman.setSelected(false);
                getFuZhuangData(0);
                break;

            case R.id.tv_fz_woman:
                tvMan.setSelected(false);
                tvWoman.setSelected(true);
                getFuZhuangData(1);
                break;
            case R.id.iv_meiyan_t_back:
                // Only the container is hidden and cutFlag stays 1. Tapping the beauty tab again
                // therefore does not reshow it until another tab has been chosen first.
                llContainerMeiyanT.setVisibility(View.GONE);
                break;
            case R.id.tv_meiyan_t_add: {
                // Steps whitening by 5 and clamps at 100. For example, 98 becomes 103 and is set
                // to 100, while 95 becomes exactly 100 and takes the else branch with the same
                // result.
                int progress = sbMeibai.getProgress();
                progress = progress + 5;
                if (progress < 100) {
                    sbMeibai.setProgress(progress);
                } else {
                    sbMeibai.setProgress(100);
                }
            }
            break;

            case R.id.tv_meiyan_t_add_mopi: {
                // Smoothing uses a ceiling of 500 instead of 100. For example, 497 plus 5 is 502,
                // which fails the < 500 test, so 500 is set.
                int progress = sbMopi.getProgress();
                progress = progress + 5;
                // a negative starting value falls through to the maximum
                if (progress >= 5 && progress < 500) {
                    sbMopi.setProgress(progress);
                } else {
                    sbMopi.setProgress(500);
                }
            }
            break;
            case R.id.iv_mopi_clear:
                // Setting progress from code never calls onStopTrackingTouch. The step and clear
                // buttons therefore change the sliders without sending onProgressChange to the
                // listener.
                sbMopi.setProgress(0);
                break;
            case R.id.iv_meibai_clear:
                // Whitening cannot stay at 0. This call triggers onProgressChanged with 0, which
                // sets the bar back to 1.
                sbMeibai.setProgress(0);
                break;
            case R.id.cl_mopi: {
                // Shows only the smoothing slider row, colors its label colorBlueBeauty and dims
                // the whitening label to black40 with its inactive icon. The cl_meibai case below
                // is the exact mirror.
                ll_mopi.setVisibility(VISIBLE);
                tv_mopi.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlueBeauty));
                iv_mopi_id.setImageResource(R.mipmap.iv_mopi);
                ll_meibai.setVisibility(GONE);
                tv_meibai.setTextColor(ContextCompat.getColor(mContext, R.color.black40));
                iv_meibai.setImageResource(R.mipmap.iv_meibais2);

            }
            break;
            case R.id.cl_meibai: {
                ll_mopi.setVisibility(GONE);
                tv_mopi.setTextColor(ContextCompat.getColor(mContext, R.color.black40));
                iv_mopi_id.setImageResource(R.mipmap.iv_mopi2);
                ll_meibai.setVisibility(VISIBLE);
                tv_meibai.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlueBeauty));
                iv_meibai.setImageResource(R.mipmap.iv_meibais);
            }
            break;
        }
    }

    /**
     * Number of the tab whose container is now shown. It starts at 1, so a first tap on the beauty
     * tab changes no visibility.
     */
    private int cutFlag = 1;

    /**
     * Dims the given tab's label to black54 and hides its container. Numbers outside 1 to 4 are
     * ignored.
     */
    private void goneAllFunction(int flag) {
        switch (flag) {
            case 4:
                tvBg.setTextColor(ContextCompat.getColor(mContext, R.color.black54));
                llContainerBg.setVisibility(View.GONE);
                break;
            case 3:
                tvHuanzhuang.setTextColor(ContextCompat.getColor(mContext, R.color.black54));
                llContainerHuanzhuang.setVisibility(View.GONE);
                break;
            case 2:
                tv_lvjin.setTextColor(ContextCompat.getColor(mContext, R.color.black54));
                cl_lvjin_show.setVisibility(View.GONE);
                break;
            case 1:
                tvMeiyan.setTextColor(ContextCompat.getColor(mContext, R.color.black54));
                llContainerMeiyanT.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Counterpart of goneAllFunction: sets the label to full black and makes the container
     * visible, for the same 1 to 4 numbering.
     */
    private void showAllFunction(int flag) {
        switch (flag) {
            case 4:
                tvBg.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                llContainerBg.setVisibility(View.VISIBLE);
                break;
            case 3:
                tvHuanzhuang.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                llContainerHuanzhuang.setVisibility(View.VISIBLE);
                break;
            case 2:
                tv_lvjin.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                cl_lvjin_show.setVisibility(View.VISIBLE);
                break;
            case 1:
                tvMeiyan.setTextColor(ContextCompat.getColor(mContext, R.color.black));
                llContainerMeiyanT.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Switches tabs only when flag differs from cutFlag. The old tab is hidden first, then cutFlag
     * is updated, then the new tab is shown. Re-tapping the current tab leaves visibility as it
     * is.
     */
    private void show(int flag) {
        // This runs on every tab tap, even a repeat, so the listener is told true for tab 2 and
        // false for any other tab.
        event.setLvJinVisibility(flag == 2);
        switch (flag) {
            case 4:
                if (cutFlag != 4) {
                    goneAllFunction(cutFlag);
                    cutFlag = 4;
                    showAllFunction(4);
                }
                break;
            case 3:
                if (cutFlag != 3) {
                    goneAllFunction(cutFlag);
                    cutFlag = 3;
                    showAllFunction(3);
                }
                break;
            case 2:
                if (cutFlag != 2) {
                    goneAllFunction(cutFlag);
                    cutFlag = 2;
                    showAllFunction(2);
                }
                break;
            case 1:
                if (cutFlag != 1) {
                    goneAllFunction(cutFlag);
                    cutFlag = 1;
                    showAllFunction(1);
                }
                break;
        }
    }

    /**
     * 背景颜色数据
     */
    private void initRvColorBg() {
        initColorData();
        mRvColorBg.setAdapter(getmColorBgAdapter());
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvColorBg.setLayoutManager(manager);

    }


    /**
     * Creates the adapter once, over the list that initColorData must already have loaded.
     */
    private ColorBgAdapter getmColorBgAdapter() {
        if (mColorBgAdapter == null) {
            mColorBgAdapter = new ColorBgAdapter(mContext, colorEntityList, R.layout.item_editphoto_color);
        }
        // The item listener is attached again on every call, replacing any earlier one.
        mColorBgAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object object) {
                // The chosen index is stored before the listener is told and the whole list is
                // redrawn, so the highlight follows the tap. The boolean that onBgColorConfirm
                // returns is ignored.
                mColorBgAdapter.setCurIndex(position);
                if (event != null) {
                    event.onBgColorConfirm(colorEntityList.get(position), position);
                }
                mColorBgAdapter.notifyDataSetChanged();

            }
        });
        return mColorBgAdapter;
    }


    private void initColorData() {
        // Loads the palette from CardDataProvider only on the first call, so the adapter and the
        // click handler keep sharing the same list.
        if (colorEntityList == null) {
            colorEntityList = CardDataProvider.getColorData();
        }
    }


    /**
     * 换装数据
     */
    private void initHzRv() {
        // Wires a horizontal list over mFzDatas and fills it with the man folder. A click marks
        // that item as current, redraws the list and sends the item's id and position.
        mFzAdapter = new FzAdapter(mContext, mFzDatas, R.layout.item_fz);
        mRvHz.setAdapter(mFzAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRvHz.setLayoutManager(manager);
        getFuZhuangData(0);
        mFzAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object object) {
                mFzAdapter.setCur(position);
                mFzAdapter.notifyDataSetChanged();
                if (event != null) {
                    event.onStickerCheck(mFzDatas.get(position).getId(), position);
                }
            }
        });
    }


    private void getFuZhuangData(int i) {
        // Clears the selection first, because positions from the previous folder do not apply to
        // the new list. Index 0 picks the man folder, 1 picks woman, and any other value picks
        // child.
        mFzAdapter.setCur(-1);
        if (i == 0) {
            rootPath = "man";
        } else if (i == 1) {
            rootPath = "woman";
        } else {
            rootPath = "child";
        }

        if (mFzDatas == null) {
            mFzDatas = new ArrayList<>();
        } else {
            // The list is cleared before the assets are read. If listing fails, it stays empty and
            // the adapter is not updated.
            mFzDatas.clear();
        }

        try {
            String[] fileNames = mContext.getAssets().list(rootPath);
            // Asset listings are sorted by their numeric name prefix, so the ids below follow that
            // order and not the listing order.
            arraySort(fileNames);
            for (int j = 0; j < fileNames.length; j++) {
                ClothesEntity clothes = new ClothesEntity();
                // Ids count from 1 in sorted order. For example, the third file in the man folder
                // gets the id man3 and the path man/ plus its file name.
                clothes.setId(rootPath + (j + 1));
                clothes.setCheck(false);
                clothes.setSrcId(rootPath + File.separator + fileNames[j]);
                mFzDatas.add(clothes);
            }
            mFzAdapter.addAllAndClear(mFzDatas);
        } catch (IOException e) {
            // Only IOException is caught here. A NumberFormatException from getSerialNumber during
            // the sort is not.
            e.printStackTrace();
        }
    }

    /**
     * Sorts in place in ascending order of getSerialNumber with a bubble sort. It swaps only on
     * strictly greater, so names with equal numbers keep their order. An empty or one-element
     * array skips the outer loop.
     */
    public static void arraySort(String[] array) {
        int len = array.length;
        String t;
        for (int i = 0; i < len - 1; i++) {
            for (int j = 0; j < len - i - 1; j++) {
                if (getSerialNumber(array[j]) > getSerialNumber(array[j + 1])) {
                    t = array[j];
                    array[j] = array[j + 1];
                    array[j + 1] = t;
                }
            }
        }
    }

    /**
     * Names longer than 6 characters are keyed by their first two characters, and shorter ones by
     * their first character. For example, 3.png gives 3 and 12_a.png gives 12, but 12.png is
     * exactly 6 characters and gives 1. A non-digit prefix throws NumberFormatException.
     */
    public static int getSerialNumber(String s) {
        if (s.length() > 6) {
            return Integer.parseInt(s.substring(0, 2));
        } else {
            return Integer.parseInt(s.substring(0, 1));
        }
    }


    /**
     * 美妍
     */
    private void initMeiyanRv() {
        // Builds the beauty adapter from CardDataProvider data, loads the man clothing list again,
        // and sets an item listener that does nothing.
        beautyList = CardDataProvider.getBeautyData();
        mBeautyAdapter = new BeautyAdapter(mContext, beautyList, R.layout.item_beauty);
        getFuZhuangData(0);
        mBeautyAdapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object object) {
            }
        });
    }

    private void initProgerss() {
        // Whitening starts at 1 before the listener is attached, which matches the floor that
        // onProgressChanged enforces.
        sbMeibai.setProgress(1);
        sbMeibai.setOnSeekBarChangeListener(this);
        sbMopi.setOnSeekBarChangeListener(this);
    }

    /**
     * Of these methods, this view calls only onBgColorConfirm, the two-argument onStickerCheck,
     * onProgressChange and setLvJinVisibility.
     */
    public interface Callback2 {
        void onFuzFunClick();

        // 背景色确定
        boolean onBgColorConfirm(ColorEntity colorEntity, int position);

        void onSizeConfirm(Card card);

        void onFilterConfirm(MyFilter filter);

        void onStickerCheck(String cardId);

        void onStickerCheck(String cardId, int position);

        void onStickerClear();

        void onGuangXiaoProgress(float progressSkin, float progress);

        void onProgressChange(int mopi, int meibai);

        void setLvJinVisibility(boolean isShow);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
        // Keeps whitening at 1 or more, whether the change comes from touch or from code. The
        // smoothing bar has no such floor.
        if (seekBar == sbMeibai) {
            if (i < 1) {
                seekBar.setProgress(1);
            }
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Either slider sends both values together, smoothing first and whitening second, and only
        // once a touch drag ends.
        if (seekBar == sbMeibai || seekBar == sbMopi) {
            event.onProgressChange(sbMopi.getProgress(), sbMeibai.getProgress());
        }
    }
}
