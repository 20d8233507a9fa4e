/*
 * Computes monthly take-home pay from a pre-tax salary. Two optional percentage deductions are
 * subtracted first, then a seven-band progressive tax is applied to what remains, and the net
 * amount is shown in yuan. Clicks from the data-bound layout all reach onClickCallback, which
 * finishes the screen, opens a city picker or runs calculateTax. The city picker fills a list from
 * a string array resource and writes the chosen name back into a text view, while calculateTax
 * reads only the three input fields.
 */
package com.fenvovo.base.ui.mime.carLoans;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvovo.base.R;
import com.fenvovo.base.databinding.ActivityRevenueTaxBinding;
import com.fenvovo.base.ui.mime.loan.frg.LoanShowContract;
import com.fenvovo.base.widget.pop.selectorlibrary.DSelectorPopup;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;

public class RevenueTaxActivity extends BaseActivity<ActivityRevenueTaxBinding, LoanShowContract.Presenter> implements View.OnClickListener {
    /**
     * Recreated on every showPop call, so this holds only the most recent popup.
     */
    private DSelectorPopup dSelectorPopup;
    /**
     * Backing list for the city picker, refilled from the city array resource each time the picker
     * opens.
     */
    private ArrayList<String> datas = new ArrayList<>();
    private String[] stringArray;
    private EditText ed_car_loans_sum;
    private EditText ed_tax_loans_sum;
    private EditText ed_tax_xian;
    private TextView tv_tax_next_jin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /**
         * DataBinding代替 setContentView()
         */
        setDataBindingLayout(R.layout.activity_revenue_tax);
        initView();
    }


    @Override
    public void initView() {
        ed_car_loans_sum = findViewById(R.id.ed_car_loans_sum);
        ed_tax_loans_sum = findViewById(R.id.ed_tax_loans_sum);
        ed_tax_xian = findViewById(R.id.ed_tax_xian);
        tv_tax_next_jin = findViewById(R.id.tv_tax_next_jin);

        VTBEventMgr.getInstance().statEventActivity(this);

    }

    @Override
    public void bindEvent() {
        // Gives the layout's click variable a reference to onClickCallback, so each view wired to
        // it in XML is routed by its id below.
        binding.setOnClickListener(this::onClickCallback);
    }


    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_tax_back:
                finish();
                break;

            case R.id.cl_tax_city:
                // Clearing first keeps the list equal to the resource array, so repeated taps do
                // not pile up duplicate entries.
                datas.clear();
                stringArray = getResources().getStringArray(R.array.city);
                datas.addAll(Arrays.asList(stringArray));
                showPop(datas, binding.tvTaxCityShow, "省会城市");
                break;
            case R.id.bt_tax_calculate:

                calculateTax();

                break;
        }

    }
    //弹窗方法
    private void showPop(ArrayList<String> datas, TextView view, String title) {
        // Builds the popup with its title, shows it with a shadow over the root layout clTax, then
        // attaches the listener that writes the picked name into the given TextView.
        dSelectorPopup = new DSelectorPopup(mContext, datas);
        dSelectorPopup.setTitleText(title)
                .build();
        dSelectorPopup.popOutShadow(binding.clTax);
        dSelectorPopup.setSelectorListener(new DSelectorPopup.SelectorClickListener() {
            @Override
            public void onSelectorClick(int position, String name) {
                view.setText(name);
            }
        });
    }

    //弹窗方法 end
    private void calculateTax() {
        if (ed_car_loans_sum.getText().length() > 0) {
            // The salary is parsed as an int and widened to long; the two deduction fields below
            // are optional.
            long xinshui_number = Integer.parseInt(ed_car_loans_sum.getText().toString());
            double pretax_number = xinshui_number;
            double tax = 0;
            long insurancePercent = 0;
            long housingFundPercent = 0;
            //第一项扣除比例
            if (ed_tax_loans_sum.getText().toString().length() > 0) {
                insurancePercent = Integer.parseInt(ed_tax_loans_sum.getText().toString());
            }
            //第二项扣除比例
            if (ed_tax_xian.getText().toString().length() > 0) {
                housingFundPercent = Integer.parseInt(ed_tax_xian.getText().toString());
            }
            //按百分比从税前工资中扣除
            if (insurancePercent > 0) {
                // Each percent is taken of the full salary, not of the already reduced amount:
                // salary 10000 with 8 and 12 gives 10000 - 800 - 1200 = 8000.
                pretax_number -= insurancePercent * xinshui_number * 0.01;
            } else {
                // A blank, zero or negative entry deducts nothing, and the field is reset to show
                // 0.
                ed_tax_loans_sum.setText("0");
            }
            if (housingFundPercent > 0) {
                pretax_number -= xinshui_number * housingFundPercent * 0.01;
            } else {
                ed_tax_xian.setText("0");
            }

            // Defaults are each band's full tax, kept by every band below the one the income
            // reaches: 90 = 3000 * 0.03, 900 = 9000 * 0.1, 2600 = 13000 * 0.2, 2500 = 10000 *
            // 0.25, 6000 = 20000 * 0.3, 8750 = 25000 * 0.35.
            double tax1 = 90;
            double tax2 = 900;
            double tax3 = 2600;
            double tax4 = 2500;
            double tax5 = 6000;
            double tax6 = 8750;
            double tax7 = 0;
            //阶梯计算
            if (pretax_number > 85000) {
                tax7 = (pretax_number - 85000) * 0.45;
            } else {
                tax7 = 0;
                if (pretax_number > 60000) {

                    // Inside this branch the ternary's else value is reached only at exactly
                    // 85000, where the full band amount is used; the lower bands follow the same
                    // pattern.
                    tax6 = (pretax_number < 85000) ? (pretax_number - 60000) * 0.35 : 8750;
                } else {
                    tax6 = 0;
                    if (pretax_number > 40000) {
                        tax5 = (pretax_number < 60000) ? (pretax_number - 40000) * 0.3 : 6000;
                    } else {
                        tax5 = 0;
                        if (pretax_number > 30000) {
                            tax4 = (pretax_number < 40000) ? (pretax_number - 30000) * 0.25 : 2500;
                        } else {
                            tax4 = 0;
                            if (pretax_number > 17000) {
                                tax3 = (pretax_number < 30000) ? (pretax_number - 17000) * 0.2 : 2600;
                            } else {
                                tax3 = 0;
                                if (pretax_number > 8000) {
                                    tax2 = (pretax_number < 17000) ? (pretax_number - 8000) * 0.1 : 900;
                                } else {
                                    tax2 = 0;
                                    if (pretax_number > 5000) {
                                        tax1 = (pretax_number < 8000) ? (pretax_number - 5000) * 0.03 : 90;
                                    } else {
                                        tax1 = 0;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            tax = tax1 + tax2 + tax3 + tax4 + tax5 + tax6 + tax7;
            // Net is the already deducted amount minus tax, so deductions lower both the taxable
            // base and the result.
            double next_number = pretax_number - tax;
            // The space flag in the format adds a leading space to positive values; two decimals
            // are kept.
            tv_tax_next_jin.setText(String.format("% .2f", next_number) + "元");
        } else {
            // The salary field is the only required input.
            Toast.makeText(mContext, "请输入税前工资", Toast.LENGTH_SHORT).show();
        }
    }
}
