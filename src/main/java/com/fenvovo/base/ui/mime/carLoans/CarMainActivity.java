/*
 * Car loan calculator screen. The user enters an amount and an annual rate in percent, and picks a
 * term and a repayment method from popups. The calculate button then shows the monthly payment,
 * total repayment and total interest from RateUtils's perDEBX methods. The term popup writes
 * monthTotal. The rate is reread from its field as a fraction each time the user calculates.
 */
package com.fenvovo.base.ui.mime.carLoans;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvovo.base.R;
import com.fenvovo.base.databinding.ActivityCarLoansBinding;
import com.fenvovo.base.ui.mime.loan.frg.LoanShowContract;
import com.fenvovo.base.utils.RateUtils;
import com.fenvovo.base.widget.pop.selectorlibrary.DSelectorPopup;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;

public class CarMainActivity extends BaseActivity<ActivityCarLoansBinding, LoanShowContract.Presenter> implements View.OnClickListener {

    private EditText ed_car_loans_sum;
    private EditText ed_car_loans_rate;

    private DSelectorPopup dSelectorPopup;
    private RateUtils rateUtils;
    private String[] stringArray;//弹窗选项数组
    private ArrayList<String> datas = new ArrayList<>();
    private  String type;
    private int year,month;
    private double loanAmount;
    /**
     * Term in months used by the calculation. It is replaced by years × 12 when the user picks a
     * term.
     */
    private Integer monthTotal=360;//默认为30年
    /**
     * Overwritten from the rate field before every calculation, as a fraction rather than a
     * percent.
     */
    private double mStrikeRate=4.9;//默认为4.9
    /**
     * Updated with the label picked in the repayment-method popup.
     */
    private String way = "等额本息(每月等额还款)";//还款方式


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_car_loans);
        initView();

    }



    @Override
    public void initView() {
        ed_car_loans_sum = findViewById(R.id.ed_car_loans_sum);
        ed_car_loans_rate = findViewById(R.id.ed_car_loans_rate);

        rateUtils=new RateUtils();

        // Reports this screen to VTBEventMgr's activity statistics.
        VTBEventMgr.getInstance().statEventActivity(this);
    }

    @Override
    public void bindEvent() {
        // The layout's data-binding listener variable receives onClickCallback, so bound views
        // call it directly on click.
        binding.setOnClickListener(this::onClickCallback);
    }



    @Override
    public void onClick(View v) {
        super.onClick(v);


    }


    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {

            case R.id.iv_car_back:
                finish();
                break;

            case R.id.cl_car_loans_year:
                datas.clear();
                // datas is reused by every popup, so it is cleared and refilled from the matching
                // string array each time.
                stringArray=getResources().getStringArray(R.array.year);
                datas.addAll( Arrays.asList(stringArray));
                showPop(datas,binding.tvCarLoansYear,"还款年数");
                break;

            case R.id.cl_car_refund_fun:
                datas.clear();
                stringArray=getResources().getStringArray(R.array.way);
                datas.addAll( Arrays.asList(stringArray));
                showPop(datas,binding.tvRefundFun,"还款方式");
                break;
            //计算按钮监听
            case R.id.bt_car_calculate:

                String numMoney=binding.edCarLoansSum.getText().toString();
                String numYear=binding.tvCarLoansYear.getText().toString();

                // An empty field or a lone "." is rejected. Any other text goes on to
                // Double.parseDouble below.
                if(numMoney.equals("") || numMoney.equals(".")){
                    showToast("请输入金额");
                    break;
                }
                if(numYear.equals("")){
                    showToast("请选择日期");
                    break;
                }

                if(ed_car_loans_rate.getText().toString().equals("") || ed_car_loans_rate.getText().toString().equals(".")){
                    showToast("请输入利率");
                    break;
                }
                //金额
                loanAmount=Double.parseDouble(binding.edCarLoansSum.getText().toString());

                // The field holds a percent; for example, 4.9 becomes 0.049 before it is passed to
                // RateUtils.
                mStrikeRate=Double.parseDouble(ed_car_loans_rate.getText().toString())*0.01;



                //每月还款，按等额本息计算
                double monthMoney=rateUtils.perDEBXMonthMoney(loanAmount,mStrikeRate, monthTotal);

                //还款总额
                double totalMoney=rateUtils.perDEBXTotal(loanAmount,mStrikeRate, monthTotal);
                // All three results use the same amount, rate fraction and month count.
                double totalInterest = rateUtils.perDEBXZLX(loanAmount, mStrikeRate, monthTotal);


                // The format "% .2f" puts a space before positive values; for example, 1234.5
                // shows as " 1234.50元".
                binding.tvCarSumInterest.setText(String.format("% .2f",totalInterest)+"元");
                binding.tvCarPaymentAmount.setText(String.format("% .2f",totalMoney)+"元");
                binding.tvCarMonthPrincipal.setText(String.format("% .2f",monthMoney)+"元");


                break;

        }
    }

    /**
     * Builds a new DSelectorPopup over the given list each time and anchors it to the root layout.
     * The picked item is handled according to which view was passed in.
     */
    private void showPop(ArrayList<String> datas, TextView view, String title){
        dSelectorPopup = new DSelectorPopup(mContext,datas);
        dSelectorPopup.setTitleText(title).build();
        dSelectorPopup.popOutShadow(binding.clCar);
        //监听回调事件
        dSelectorPopup.setSelectorListener(new DSelectorPopup.SelectorClickListener() {
            @Override
            public void onSelectorClick(int position, String name) {

                if (view.getId() ==R.id.tv_car_loans_year){
                    // Takes the first two characters as the year count. For example, an entry
                    // starting "10" gives 10 years and 120 months. A one-digit entry needs
                    // whitespace as its second character to parse.
                    String s =name.substring(0, 2).trim();
                    view.setText(s+"年 ("+Integer.parseInt(s)*12+"个月)");
                    monthTotal= Integer.parseInt(s)*12;
                }else if (view.getId() ==R.id.ed_car_loans_rate){
                    view.setText(name+"%");
                    mStrikeRate= Double.parseDouble(name);

                }else {

                    view.setText(name);
                    way=name;

                }
            }
        });

    }



}
