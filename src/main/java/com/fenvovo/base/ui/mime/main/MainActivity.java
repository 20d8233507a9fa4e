/*
 * Hosts the app's four main tabs in a ViewPager2 and keeps them in step with a row of radio
 * buttons. initView builds the fragments and matching buttons in the same order, then wires two
 * paths. Swiping the pager checks the button at that position. Checking a button moves the pager
 * to its fixed index. Because each path triggers the other, the page callback detaches the shared
 * listener while it checks a button.
 */
package com.fenvovo.base.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvovo.base.R;
import com.fenvovo.base.databinding.ActivityMainBinding;
import com.fenvovo.base.ui.adapter.MainPager2Adapter;
import com.fenvovo.base.ui.mime.main.fra.MyMainFragment;
import com.fenvovo.base.ui.mime.main.fra.OneMainFragment;
import com.fenvovo.base.ui.mime.main.fra.ThreeMainFragment;
import com.fenvovo.base.ui.mime.main.fra.TwoMainFragment;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, MainContract.Presenter> implements MainContract.View {
    /**
     * Tab buttons, indexed by pager position; filled in initView in the same order as
     * mFragmentList.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    /**
     * Pages handed to MainPager2Adapter; the list index is the pager position.
     */
    List<Fragment> mFragmentList = new ArrayList<>();
  private OneMainFragment oneFra;
  private TwoMainFragment twoFra;
  private ThreeMainFragment threeFra;
  private MyMainFragment myFra;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
       super.onCreate(savedInstanceState);
    setDataBindingLayout(R.layout.activity_main);
  }


  @Override
  public void hideLoading() {
    hideLoadingDialog();
  }

  @Override
  public void initView() {

    oneFra=OneMainFragment.newInstance();
    twoFra=TwoMainFragment.newInstance();
    threeFra=ThreeMainFragment.newInstance();
    myFra=MyMainFragment.newInstance();

    // The order added here fixes each pager position: 0 is oneFra, 1 twoFra, 2 threeFra and 3 myFra,
    // as in the tab bar. The case values in onCheckedChangeListener rely on this order.
    mFragmentList.add(oneFra);
    mFragmentList.add(twoFra);
    mFragmentList.add(threeFra);
    mFragmentList.add(myFra);

    radiobuttons.add(binding.rbOne);
    radiobuttons.add(binding.rbTwo);
    radiobuttons.add(binding.rbGj);
    radiobuttons.add(binding.rbMy);


    // With a limit of 3, all four pages stay alive when the user switches tabs.
    MainPager2Adapter adapter = new MainPager2Adapter(mContext, mFragmentList);
    binding.mainPage.setOffscreenPageLimit(3);
    binding.mainPage.setAdapter(adapter);


    binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
      @Override
      public void onPageSelected(int position) {

        // The page position indexes radiobuttons directly, so radiobuttons and mFragmentList must
        // keep the same length and order (rbOne, rbTwo, rbGj and rbMy with oneFra to myFra).
        RadioButton radioButton = radiobuttons.get(position);


        // Detaching first stops setChecked from firing onCheckedChangeListener, which would call
        // setCurrentItem back into the pager. The listener is reattached right after, so user taps
        // still switch pages.
        radioButton.setOnCheckedChangeListener(null);
        radioButton.setChecked(true);
        radioButton.setOnCheckedChangeListener(onCheckedChangeListener);

      }
    });

    binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
    binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
    binding.rbGj.setOnCheckedChangeListener(onCheckedChangeListener);
    binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);

    // Reports the first-screen event once the tabs are set up.
    VTBEventMgr.getInstance().statEventFirst(this);

  }

  @Override
  public void bindEvent() {


  }
  /**
   * Held in a field so the page callback can detach and reattach the same instance. As a field
   * initializer it exists before initView attaches it to the buttons.
   */
  private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
      // Each case maps a button id to a fixed pager index that must match the order in
      // mFragmentList.
      switch (buttonView.getId()) {
        case R.id.rb_one:
          // Unchecking the previous button also calls this listener with false; only the newly
          // checked button moves the pager.
          if (isChecked)
            binding.mainPage.setCurrentItem(0);

          break;
        case R.id.rb_two:
          if (isChecked)
            binding.mainPage.setCurrentItem(1);

          break;

        case R.id.rb_gj:
          if (isChecked)
            binding.mainPage.setCurrentItem(2);

          break;
        case R.id.rb_my:
          if (isChecked)
            binding.mainPage.setCurrentItem(3);

          break;

      }

    }
  };



  @Override
  public void onClickCallback(View view) {

  }

  @Override
  public void networkstateChange(boolean AppNetState) {

  }
}
