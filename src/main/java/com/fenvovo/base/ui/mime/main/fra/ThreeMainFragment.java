/*
 * Shows a menu screen with four image tiles, each opening its own calculator activity. Clicks from
 * the data-bound layout all come through one callback that switches on the view id. A banner
 * statistic is recorded against the layout's container when the view is set up.
 */
package com.fenvovo.base.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;

import com.fenvovo.base.R;
import com.fenvovo.base.databinding.ActivityFraMainThreeBinding;
import com.fenvovo.base.ui.mime.carLoans.CarMainActivity;
import com.fenvovo.base.ui.mime.carLoans.InstallmentActivity;
import com.fenvovo.base.ui.mime.carLoans.RevenueTaxActivity;
import com.fenvovo.base.ui.mime.carLoans.YearAwardActivity;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;

public class ThreeMainFragment extends BaseFragment<ActivityFraMainThreeBinding, BasePresenter> {

    @Override
    public void initView() {

        // Records a banner event for the hosting activity in the layout's container. It runs in
        // initView, after the binding exists.
        VTBEventMgr.getInstance().statEventBanner(getActivity(),binding.container);

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.activity_fra_main_three;
    }

    @Override
    public void bindEvent() {
        // Gives the layout's click variable a method reference, so every view the layout wires to
        // it reaches onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
    }

    public static ThreeMainFragment newInstance() {
        ThreeMainFragment fragment = new ThreeMainFragment();

        return fragment;
    }

    @Override
    public void onClickCallback(View view) {
        // Each matched id starts one activity with no extras. Any other id falls through to
        // default and does nothing.
        switch (view.getId()) {
            case R.id.iv_three_cdjs:
                Intent intent1 = new Intent(getContext(), CarMainActivity.class);
                startActivity(intent1);
                break;
            case R.id.iv_three_jjjs:
                Intent intent2 = new Intent(getContext(), YearAwardActivity.class);
                startActivity(intent2);
                break;
            case R.id.iv_three_fqhk:
                Intent intent3 = new Intent(getContext(), InstallmentActivity.class);
                startActivity(intent3);
                break;
            case R.id.iv_three_gsjss:
                Intent intent4 = new Intent(getContext(), RevenueTaxActivity.class);
                startActivity(intent4);
                break;
            default:
                break;
        }
    }
}
