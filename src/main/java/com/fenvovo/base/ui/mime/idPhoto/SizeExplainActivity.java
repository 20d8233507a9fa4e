/*
 * Shows one photo spec received from SizeActivity and, once the camera and storage permissions are
 * granted, opens HeadPortraitCameraActivity with that spec. initView keeps the Card in a field so
 * that the later click can forward it. The Card arrives under "cardSize" but is passed on under
 * "card".
 */
package com.fenvovo.base.ui.mime.idPhoto;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import com.fenvovo.base.R;
import com.fenvovo.base.databinding.ActivitySizeexplainBinding;
import com.fenvovo.base.entitys.Card;
import com.fenvovo.base.ui.mime.camera.HeadPortraitCameraActivity;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.PermissionManager;

/**
 * One photo spec, received under "cardSize": its name, size in mm and px. The button opens
 * HeadPortraitCameraActivity with the Card under "card" once camera and storage are granted.
 */
public class SizeExplainActivity extends WrapperBaseActivity<ActivitySizeexplainBinding, BasePresenter> {

    /**
     * Set in initView from the intent; the permission callback sends this same object on.
     */
    private Card card;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_sizeexplain);
    }

    @Override
    public void initView() {
        // Read with the key SizeActivity uses, and used on the next lines straight away, so the
        // extra has to be present.
        card = (Card) getIntent().getSerializableExtra("cardSize");
        initToolBar(card.getName());
        binding.tvSizeName.setText(card.getName());
        binding.tvSizeMm.setText(card.getW() + "×" + card.getH() + "mm");
        binding.tvSizePx.setText(card.getwPx() + "×" + card.gethPx() + "px");
    }

    @Override
    public void bindEvent() {
        binding.tvTake.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tv_take) {
            // Only a true result opens the camera; with false the tap simply ends and the user can
            // tap again.
            PermissionManager.requestPermissions(this, granted -> {
                if (granted) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("card", card);
                    skipAct(HeadPortraitCameraActivity.class, bundle);
                }
            }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }
}
