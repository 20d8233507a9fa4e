/*
 * Installment fee calculator. The amount field is in units of 10,000, the rate field is a total
 * fee percentage, and the period count comes from a popup of 6 to 360 periods in steps of 6.
 * Calculate shows the total fee, the fee per period and the repayment per period, which is the
 * principal share plus the fee share. The bank popup only changes the bank icon and does not enter
 * the calculation.
 */
package com.fenvovo.base.ui.mime.carLoans;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvovo.base.R;
import com.fenvovo.base.databinding.ActivityInstallmentBinding;
import com.fenvovo.base.ui.mime.loan.frg.LoanShowContract;
import com.fenvovo.base.widget.pop.selectorlibrary.DSelectorPopup;
import com.viterbi.basecore.VTBEventMgr;
import com.viterbi.common.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;

public class InstallmentActivity extends BaseActivity<ActivityInstallmentBinding, LoanShowContract.Presenter> implements View.OnClickListener {

    private ImageView iv_bank_show;
    private DSelectorPopup dSelectorPopup;
    private EditText ed_installment_loans_sumW;
    private EditText ed_installment_loans_sumL;
    private Button  bt_installment_calculate;

    private TextView  ed_installment_all_sum;
    private TextView  ed_installment_one_sum;
    private TextView  ed_installment_one_back;

    private String[] stringArray;//银行数组
    private String[] stringArray2;//期数数组
    private ArrayList<String> datas = new ArrayList<>();
    /**
     * Number of periods. It defaults to 6 in initView and is set from the popup position.
     */
    private  int periodCount;//分期期数



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_installment);
        initView();

    }



    @Override
    public void initView() {
        iv_bank_show = findViewById(R.id.iv_bank_show);

        ed_installment_loans_sumW = findViewById(R.id.ed_installment_loans_sumW);
        ed_installment_loans_sumL = findViewById(R.id.ed_installment_loans_sumL);

        bt_installment_calculate = findViewById(R.id.bt_installment_calculate);

        ed_installment_all_sum = findViewById(R.id.ed_installment_all_sum);
        ed_installment_one_sum = findViewById(R.id.ed_installment_one_sum);
        ed_installment_one_back = findViewById(R.id.ed_installment_one_back);




        //默认分6期
        periodCount=6;
        // 60 labels: "6期", "12期" … "360期". Index i holds (i+1)*6, and showPopNum relies on that
        // mapping.
        stringArray2=new String[60];
        //6期到360期，每6期一档
        for (int i = 0; i < 60; i++) {

            stringArray2[i]=(i+1)*6+"期";

        }

        VTBEventMgr.getInstance().statEventActivity(this);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }


    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {


            case R.id.iv_installment_back:
                finish();
                break;

            case R.id.cl_installment_bank:
                datas.clear();
                stringArray=getResources().getStringArray(R.array.bank);
                datas.addAll( Arrays.asList(stringArray));
                showPop(datas,binding.ivBankShow,"选择银行");
                break;

            case R.id.cl_installments_num:
                datas.clear();
                // Reuses the prebuilt period labels rather than a resource array.
                datas.addAll(Arrays.asList(stringArray2));
                showPopNum(datas,binding.tvStagesNum,"分期期数");
                break;

            //计算按钮监听
            case R.id.bt_installment_calculate:

                // An empty amount is rejected. The amount must be an integer, because it is parsed
                // with Integer.valueOf.
                if(ed_installment_loans_sumW.getText().length()<=0){
                    Toast.makeText(mContext,"请输入分期总金额(整数)",Toast.LENGTH_SHORT).show();
                    break;
                }else if (ed_installment_loans_sumL.getText().length()<=1&&
                        (ed_installment_loans_sumL.getText().length()<=0||
                        ed_installment_loans_sumL.getText().toString().contains("."))
                        ){
                    // The rate check rejects an empty field or a lone ".", but accepts any single
                    // digit or any longer text.
                    Toast.makeText(mContext,"请输入分期利率",Toast.LENGTH_SHORT).show();
                    break;
                }


                // Parsed as an int, then widened, so a value of 2 means 20,000 in the formulas
                // below.
                double loanSum=    Integer.valueOf( ed_installment_loans_sumW.getText().toString());
                double feeRate= Double.valueOf( ed_installment_loans_sumL.getText().toString());

                // Writes the normalized rate back, so "3" becomes "3.0", and moves the cursor to
                // its end.
                ed_installment_loans_sumL.setText(""+feeRate);
                ed_installment_loans_sumL.setSelection((""+feeRate).length());

                //手续费
                double fee = (loanSum*100) * feeRate;
                //分期后每期还款金额
                double period=(loanSum*10000)/periodCount+fee/periodCount;


                // Worked example: amount 2, rate 3.6 and 12 periods give a fee of 2×100×3.6 = 720,
                // which is 3.6% of 20,000. That is a fee of 60 per period and a repayment of
                // 20000/12 + 60 ≈ 1726.67 per period, shown in this order in the three fields.
                ed_installment_all_sum.setText(String.format("% .2f",fee)+" 元");
                ed_installment_one_sum.setText(String.format("% .2f",fee/periodCount)+" 元");
                ed_installment_one_back.setText(String.format("% .2f",period)+" 元");


                break;

        }
    }

    /**
     * Shows the bank list. Only the chosen position is used, to pick the icon shown in the given
     * ImageView.
     */
    private void showPop(ArrayList<String> datas, ImageView view, String title){
        dSelectorPopup = new DSelectorPopup(mContext,datas);
        dSelectorPopup.setTitleText(title).build();
        dSelectorPopup.popOutShadow(binding.clTax);
        //监听回调事件
        dSelectorPopup.setSelectorListener(new DSelectorPopup.SelectorClickListener() {
            @Override
            public void onSelectorClick(int position, String name) {
                // Positions 0 and 1, and any position above 7, keep this default icon. Positions 2
                // to 7 each map to their own icon.
                int iconRes=R.mipmap.aa_gj_zgyh;
                switch (position){
                    case 2:
                        iconRes=R.mipmap.aa_gj_zxyh;
                        break;
                    case 3:
                        iconRes=R.mipmap.aa_gj_zzyh;
                        break;
                    case 4:
                        iconRes=R.mipmap.aa_gj_nyyh;
                        break;
                    case 5:
                        iconRes=R.mipmap.aa_gj_msyh;
                        break;
                    case 6:
                        iconRes=R.mipmap.aa_gj_yyyh;
                        break;
                    case 7:
                        iconRes=R.mipmap.aa_gj_jtyh;
                        break;

                }



                view.setImageResource(iconRes);

            }
        });

    }

    /**
     * Period popup. The picked label is shown as it is, and periodCount comes from the position
     * rather than from parsing the text.
     */
    private void showPopNum(ArrayList<String> datas, TextView view, String title){
        dSelectorPopup = new DSelectorPopup(mContext,datas);
        dSelectorPopup.setTitleText(title).build();
        dSelectorPopup.popOutShadow(binding.clTax);
        //监听回调事件
        dSelectorPopup.setSelectorListener(new DSelectorPopup.SelectorClickListener() {
            @Override
            public void onSelectorClick(int position, String name) {

                 // For example, position 0 gives 6 periods and position 59 gives 360, matching
                 // stringArray2.
                 view.setText(name);

                 //选项从0开始，第一项为6期
                 periodCount=(position+1)*6;


            }
        });

    }

}
