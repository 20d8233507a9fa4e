/*
 * Shows the "my" tab: a personalised-ads switch and rows that open feedback, about, agreement and
 * privacy screens. On setup the switch is restored from SharedPreferences under gxhAd and its
 * state is reported. Later changes are saved and reported from the listener. On the "huawei"
 * channel the switch row is hidden, though its stored value is still read and reported. Clicks on
 * the bound layout go to onClickCallback, which dispatches by view id.
 */
package com.fenvovo.base.ui.mime.main.fra;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import com.fenvovo.base.R;
import com.fenvovo.base.common.App;
import com.fenvovo.base.databinding.FraMainMyBinding;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SharedPreferencesUtil;

/**
 * 我的
 */
public class MyMainFragment extends BaseFragment<FraMainMyBinding, BasePresenter> {
  public static MyMainFragment newInstance() {
    return new MyMainFragment();
  }
  /**
   * Preference key that stores the switch state; read in initView and written whenever the switch
   * changes.
   */
  private String gxhAd= "gxhAd";
  @Override
  public void initView() {
    if (App.viterbi_app_channel.equals("huawei")){
      binding.llGxh.setVisibility(View.GONE);
    }
    // The stored value is applied before the listener is attached, so restoring it neither writes
    // it back nor reports a change a second time.
    boolean check = SharedPreferencesUtil.getBoolean(getActivity(),gxhAd);
    binding.stGxh.setChecked(check);

    // Reports the restored state each time the view is set up, not only when the user flips the
    // switch.
    VTBEventMgr.getInstance().statEventPersonalType(getActivity(),check);



    binding.stGxh.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        SharedPreferencesUtil.putBoolean(getActivity(), gxhAd,isChecked);
        VTBEventMgr.getInstance().statEventPersonalType(getActivity(),isChecked);

      }
    });
  }


  @Override
  public void bindEvent() {
    // Routes clicks from the layout's bound views to onClickCallback, which tells them apart by
    // id.
    binding.setOnClickListener(this::onClickCallback);

  }

  @Override
  public void onClickCallback(View view) {
    Intent intent;
    switch (view.getId()) {
      case R.id.ll_vip:
        Toast.makeText(mContext, "已是最新版本",Toast.LENGTH_SHORT).show();
        break;

      case R.id.ll_mine_memory:
        Toast.makeText(mContext, "清理成功",Toast.LENGTH_SHORT).show();
        break;
      case R.id.ll_mine_message:
        skipAct(FeedbackActivity.class);
        break;
      case R.id.ll_mine_about_us:
        startActivity(new Intent(getActivity(), AboutActivity.class));
        break;
      // Opens the shared agreement page, passing the page type by enum name plus the company and
      // app names to show.
      case R.id.ll_mine_tiaokuan:
        intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
        intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.agreement.name());
        intent.putExtra("replayCompanyName", "Example Co., Ltd.");
        intent.putExtra("replayAppName", "OCR扫描王");
        startActivity(intent);
        break;
      // Same screen as the agreement row but with the privacy type, and it also passes the app
      // channel.
      case R.id.ll_mine_yinsi:

        intent = new Intent(getContext(), UserPrivacyOrAgreementActivity.class);
        intent.putExtra("type", UserPrivacyOrAgreementActivity.PRIVACY.privacy.name());
        intent.putExtra("replayCompanyName", "Example Co., Ltd.");
        intent.putExtra("replayAppName", "OCR扫描王");
        intent.putExtra("channelType", App.viterbi_app_channel);
        startActivity(intent);

        break;

    }




  }

  @Override
  public int onSetLayoutId() {
    return R.layout.fra_main_my;
  }
}
