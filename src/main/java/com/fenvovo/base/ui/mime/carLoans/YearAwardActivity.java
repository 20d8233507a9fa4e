/*
 * Computes the tax on an annual bonus with six progressive bands from 3% to 45%. It shows the
 * bonus after tax in yuan and writes the calculation as a short formula into a second text view.
 * onClickCallback, fed by the layout's click binding, either finishes the screen or runs
 * calculateBonusTax. That method finds the bonus's band, puts the term for the excess into that
 * band's variable, keeps the full amounts for the bands below and sums all the terms.
 */
package com.fenvovo.base.ui.mime.carLoans;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvovo.base.R;
import com.fenvovo.base.databinding.ActivityYearAwardBinding;
import com.fenvovo.base.ui.mime.loan.frg.LoanShowContract;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;

public class YearAwardActivity extends BaseActivity<ActivityYearAwardBinding, LoanShowContract.Presenter> implements View.OnClickListener {
    /**
     * Output only: receives the formula text, such as 1080 + 14000 * 10.
     */
    TextView ed_award2_loans_sum;
    EditText ed_award_loans_sum;
    TextView tv_award_next_jin;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /**
         * DataBinding代替 setContentView()
         */
        setDataBindingLayout(R.layout.activity_year_award);
        initView();

    }




    @Override
    public void initView() {
        ed_award2_loans_sum=findViewById(R.id.ed_award2_loans_sum);
        ed_award_loans_sum=findViewById(R.id.ed_award_loans_sum);
        tv_award_next_jin=findViewById(R.id.tv_award_next_jin);


        VTBEventMgr.getInstance().statEventActivity(this);
    }

    @Override
    public void bindEvent() {
        // Routes every view wired to the layout's click variable into onClickCallback by id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {

            case R.id.iv_award_back:
                finish();
                break;
            case R.id.bt_award_calculate:

                calculateBonusTax() ;
                break;
        }

    }
    private void calculateBonusTax() {
        if(ed_award_loans_sum.getText().length() > 0){
        // Parsed as an int, so the later int casts of the excess into kousuanshu stay within
        // range.
        long bonus_number = Integer.parseInt(ed_award_loans_sum.getText().toString());
        double tax = 0;
        double next_number=0;
        // Rate of the bonus's band in whole percent; it drives the formula text below.
        int tax_point = 0;//税率
        // The jian defaults are full-bracket taxes: 1080 = 36000 * 0.03, 10800 = 108000 * 0.1,
        // 31200 = 156000 * 0.2, 30000 = 120000 * 0.25 and 72000 = 240000 * 0.3. The top bracket
        // sets jian1 to 105000 = 300000 * 0.35.
        int kousuanshu = 1080;
        double jian1 = 0;//各阶层相隔
        double jian2 = 10800;
        double jian3 = 72000;
        double jian4 = 30000;
        double jian5 = 31200;
        double jian6 = 0;
        double jian7 = 1080;
        //阶梯计算
        if (bonus_number >= 960000) {
            tax_point = 45;
            kousuanshu = (int) (bonus_number - 960000);
            // This is the full 35% band amount; in the 660000 branch jian1 holds that band's
            // partial term instead.
            jian1 = 105000;
            jian6 =  kousuanshu*0.45;
            jian7 = 1080;
        } else {
            jian6 = 0;
            if (bonus_number >= 660000) {
                tax_point = 35;
                kousuanshu = (int) (bonus_number - 660000);
                jian1 = kousuanshu*0.35;
                jian6 = 0;
                jian7 = 1080;
            } else {
                jian6 = 0;
                if (bonus_number >= 420000) {
                    tax_point = 30;
                    kousuanshu = (int) (bonus_number - 420000);
                    jian3 = kousuanshu*0.3;
                    jian4 = 30000;
                    jian5 = 31200;
                    jian6 = 0;
                    jian7 = 1080;
                } else {
                    jian6 = 0;
                    if (bonus_number >= 300000) {
                        tax_point = 25;
                        kousuanshu = (int) (bonus_number - 300000);
                        jian1 = 0;
                        jian3 = 0;
                        jian4 = kousuanshu*0.25;
                        jian5 = 31200;
                        jian6 = 0;
                        jian7 = 1080;
                    } else {
                        jian6 = 0;
                        if (bonus_number >= 144000) {
                            tax_point = 20;
                            kousuanshu = (int) (bonus_number - 144000);
                            jian3 = 0;
                            jian4 = 0;
                            jian5 = kousuanshu*0.2;
                            jian6 = 0;
                            jian7 = 1080;
                        } else {
                            jian6 = 0;
                            if (bonus_number >= 36000) {
                                tax_point = 10;
                                kousuanshu = (int) (bonus_number - 36000);
                                jian2 = kousuanshu*0.1;
                                jian3 = 0;
                                jian4 = 0;
                                jian5 = 0;
                                jian6 = 0;
                                jian7 = 1080;
                            } else {
                                jian6 = 0;
                                tax_point = 3;
                                // Below 36000 the whole bonus is taxed at 3%, and jian2 to jian5
                                // are zeroed so only the 3% term is summed.
                                kousuanshu = (int) bonus_number;
                                jian2 = 0;
                                jian3 = 0;
                                jian4 = 0;
                                jian5 = 0;
                                jian7 =  bonus_number*0.03;
                            }
                        }
                    }
                }
            }
        }
        // Terms for bands above the bonus are 0, so this sum is the progressive tax.
        tax = jian7  + jian2  + jian5  + jian4  + jian3  + jian1 + jian6;
            next_number = bonus_number - tax;
            // The lowest bracket shows "bonus * 3". Higher brackets show the tax of the brackets
            // below, then the excess times the rate.
            if (tax_point == 3) {
                // A bonus of 0 shows 0 rather than 0 * 3.
                if (kousuanshu<=0) {
                    ed_award2_loans_sum.setText("0");
                } else {
                    ed_award2_loans_sum.setText(kousuanshu + " * " + tax_point);
                }
            } else {
                // Subtracting the excess term from the total leaves the lower bands' tax, rounded;
                // for 50000 this prints 1080 + 14000 * 10.
                ed_award2_loans_sum.setText(Math.round(tax - kousuanshu * (tax_point / 100.0)) + " + " +kousuanshu+ " * " + tax_point);
            }

            // The space flag gives positive values a leading space, and two decimals are kept.
            tv_award_next_jin.setText(String.format("% .2f", next_number) + "元");
    }else {Toast.makeText(mContext,"请输入年终奖金", Toast.LENGTH_SHORT).show();}
    }
}
