/*
 * Fills in the car-loan, installment, year-end bonus and salary tax calculators through their
 * views and compares the formatted results with hand-worked figures. Each test starts a fresh
 * activity, types into fields, picks popup rows and presses calculate. The click helper idles the
 * main looper after every tap, so posted work has run before any text is read. pick relies on the
 * popup being the newest window root at the moment it looks. Toasts are read as the latest one
 * shown, so each empty-field assertion follows its own click.
 */
package com.fenvovo.base.ui.mime.carLoans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvovo.base.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The four calculators, each started as ThreeMainFragment starts it (no extras). */
@RunWith(RobolectricTestRunner.class)
public class CalculatorsTest {

    private static <T extends Activity> T start(Class<T> cls) {
        return Robolectric.buildActivity(cls).setup().get();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Idling after the tap lets listeners that post to the main thread finish before the caller
     * reads a field.
     */
    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the popup behind {@code id} and picks row {@code index} of its list. */
    private static void pick(Activity a, int id, int index) {
        click(a, id);
        WindowManagerGlobal wm = WindowManagerGlobal.getInstance();
        String[] roots = wm.getViewRootNames();
        // The popup just opened is the last registered root, so the first ListView found depth
        // first under it is the list to click.
        ListView list = findList(wm.getRootView(roots[roots.length - 1]));
        // performItemClick returns false when no item-click listener handled the row, so a list
        // without a listener fails here.
        assertTrue(shadowOf(list).performItemClick(index));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that returns the first ListView in child order, or null when the tree
     * holds none.
     */
    private static ListView findList(View v) {
        if (v instanceof ListView) return (ListView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                ListView l = findList(((ViewGroup) v).getChildAt(i));
                if (l != null) return l;
            }
        }
        return null;
    }

    @Test
    public void carLoanByEqualInstallments() {
        CarMainActivity a = start(CarMainActivity.class);
        type(a, R.id.ed_car_loans_sum, "100000");
        // Row 0 of the term popup is one year.
        pick(a, R.id.cl_car_loans_year, 0);
        assertEquals("1年 (12个月)", text(a, R.id.tv_car_loans_year));
        type(a, R.id.ed_car_loans_rate, "4.9");
        click(a, R.id.bt_car_calculate);
        // i = 0.049 / 12; 100000 * i * (1+i)^12 / ((1+i)^12 - 1) = 8556.166...
        assertEquals(" 8556.17元", text(a, R.id.tv_car_month_principal));
        // The expected total, 102673.99, is 12 × 8556.166…, not 12 × 8556.17 = 102674.04, so the
        // total comes from the unrounded monthly payment; interest is that total less the 100000
        // principal.
        assertEquals(" 102673.99元", text(a, R.id.tv_car_payment_amount));
        assertEquals(" 2673.99元", text(a, R.id.tv_car_sum_interest));
        // The back button is expected to finish the activity.
        click(a, R.id.iv_car_back);
        assertTrue(a.isFinishing());
    }

    @Test
    public void installmentFeeAndPayments() {
        InstallmentActivity a = start(InstallmentActivity.class);
        type(a, R.id.ed_installment_loans_sumW, "1");
        type(a, R.id.ed_installment_loans_sumL, "3");
        // Row 1 of the period popup is 12 periods.
        pick(a, R.id.cl_installments_num, 1);
        assertEquals("12期", text(a, R.id.tv_stages_num));
        click(a, R.id.bt_installment_calculate);
        // 10000 yuan at 3 %: fee 300, 25 a period, 10000 / 12 + 25 = 858.33 a period
        assertEquals(" 300.00 元", text(a, R.id.ed_installment_all_sum));
        assertEquals(" 25.00 元", text(a, R.id.ed_installment_one_sum));
        assertEquals(" 858.33 元", text(a, R.id.ed_installment_one_back));
        // After calculating, the rate field is expected to read back as the parsed number 3.0, not
        // the typed 3.
        assertEquals("3.0", text(a, R.id.ed_installment_loans_sumL));
    }

    @Test
    public void yearAwardFormulaAndNet() {
        YearAwardActivity a = start(YearAwardActivity.class);
        type(a, R.id.ed_award_loans_sum, "50000");
        click(a, R.id.bt_award_calculate);
        // 36000 * 3 % = 1080, then (50000 - 36000) * 10 % = 1400: 47520 left
        assertEquals("1080 + 14000 * 10", text(a, R.id.ed_award2_loans_sum));
        assertEquals(" 47520.00元", text(a, R.id.tv_award_next_jin));
    }

    @Test
    public void revenueTaxTakeHome() {
        RevenueTaxActivity a = start(RevenueTaxActivity.class);
        type(a, R.id.ed_car_loans_sum, "20000");
        type(a, R.id.ed_tax_loans_sum, "10");
        pick(a, R.id.cl_tax_city, 1);
        assertEquals("上海", text(a, R.id.tv_tax_city_show));
        // Taxable income is 18000 less a 5000 allowance, which is 13000, and the bands below split
        // it as 3000, 9000 and 1000.
        click(a, R.id.bt_tax_calculate);
        // 20000 - 10 % = 18000; tax 3000 * 3 % + 9000 * 10 % + 1000 * 20 % = 1190: 16810
        assertEquals(" 16810.00元", text(a, R.id.tv_tax_next_jin));
        assertEquals("0", text(a, R.id.ed_tax_xian));
    }

    @Test
    public void emptyFieldsGiveTheirToast() {
        // Required fields are checked one at a time: an empty amount and a lone "." both give the
        // amount prompt, and the rate prompt appears only once the amount parses.
        CarMainActivity car = start(CarMainActivity.class);
        click(car, R.id.bt_car_calculate);
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        type(car, R.id.ed_car_loans_sum, ".");
        click(car, R.id.bt_car_calculate);
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast());
        type(car, R.id.ed_car_loans_sum, "100000");
        click(car, R.id.bt_car_calculate);
        assertEquals("请输入利率", ShadowToast.getTextOfLatestToast());
        type(car, R.id.ed_car_loans_rate, ".");
        click(car, R.id.bt_car_calculate);
        assertEquals("请输入利率", ShadowToast.getTextOfLatestToast());

        // The installment screen checks its amount first, then its rate, where a lone "." also
        // counts as missing.
        InstallmentActivity inst = start(InstallmentActivity.class);
        click(inst, R.id.bt_installment_calculate);
        assertEquals("请输入分期总金额(整数)", ShadowToast.getTextOfLatestToast());
        type(inst, R.id.ed_installment_loans_sumW, "1");
        type(inst, R.id.ed_installment_loans_sumL, ".");
        click(inst, R.id.bt_installment_calculate);
        assertEquals("请输入分期利率", ShadowToast.getTextOfLatestToast());

        // Each of the last two calculators is started fresh and pressed with every field empty.
        click(start(YearAwardActivity.class), R.id.bt_award_calculate);
        assertEquals("请输入年终奖金", ShadowToast.getTextOfLatestToast());
        click(start(RevenueTaxActivity.class), R.id.bt_tax_calculate);
        assertEquals("请输入税前工资", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void popupEdges() {
        CarMainActivity car = start(CarMainActivity.class);
        // Row 5 of the term popup is ten years.
        pick(car, R.id.cl_car_loans_year, 5);
        assertEquals("10年 (120个月)", text(car, R.id.tv_car_loans_year));
        type(car, R.id.ed_car_loans_sum, "120000");
        // A zero rate is expected to give plain principal over months, 120000 / 120 = 1000, where
        // the annuity formula would divide 0 by 0.
        type(car, R.id.ed_car_loans_rate, "0");
        click(car, R.id.bt_car_calculate);
        assertEquals(" 1000.00元", text(car, R.id.tv_car_month_principal));

        InstallmentActivity inst = start(InstallmentActivity.class);
        // Row 59 of the period popup is 360 periods.
        pick(inst, R.id.cl_installments_num, 59);
        assertEquals("360期", text(inst, R.id.tv_stages_num));
        type(inst, R.id.ed_installment_loans_sumW, "36");
        type(inst, R.id.ed_installment_loans_sumL, "1");
        click(inst, R.id.bt_installment_calculate);
        // 36 here means 360000 yuan at 1 %: 360000 / 360 = 1000 of principal, plus 3600 / 360 = 10
        // of fee, each period.
        assertEquals(" 1010.00 元", text(inst, R.id.ed_installment_one_back));

        ImageView bank = inst.findViewById(R.id.iv_bank_show);
        // Pairs of a bank row and the icon expected after choosing it; getCreatedFromResId tells
        // which mipmap the drawable was loaded from.
        int[][] icons = {{1, R.mipmap.aa_gj_zgyh}, {2, R.mipmap.aa_gj_zxyh}, {7, R.mipmap.aa_gj_jtyh}};
        for (int[] icon : icons) {
            pick(inst, R.id.cl_installment_bank, icon[0]);
            assertEquals(icon[1], shadowOf(bank.getDrawable()).getCreatedFromResId());
        }
    }

    @Test
    public void taxBracketEdges() {
        YearAwardActivity award = start(YearAwardActivity.class);
        // Columns are the typed bonus, the expected formula text and the expected net. 0 gives a
        // bare "0"; 30000 stays in the 3 % band (900 tax); 36000 already shows the "1080 + 0"
        // form; 1000000 is 250080 plus 45 % of the 40000 above 960000, which gives 1000000 −
        // 268080 = 731920.
        String[][] bonuses = {{"0", "0", " 0.00元"}, {"30000", "30000 * 3", " 29100.00元"},
                {"36000", "1080 + 0 * 10", " 34920.00元"}, {"1000000", "250080 + 40000 * 45", " 731920.00元"}};
        for (String[] b : bonuses) {
            type(award, R.id.ed_award_loans_sum, b[0]);
            click(award, R.id.bt_award_calculate);
            // The bonus is the assertion message, so a failing row names itself.
            assertEquals(b[0], b[1], text(award, R.id.ed_award2_loans_sum));
            assertEquals(b[0], b[2], text(award, R.id.tv_award_next_jin));
        }

        RevenueTaxActivity tax = start(RevenueTaxActivity.class);
        // The deduction field stays empty here. 5000 equals the allowance, so nothing is taxed;
        // 17000 leaves 12000, taxed 90 + 900 = 990; 100000 leaves 95000, taxed 27590 across seven
        // bands ending at 45 % on the top 15000.
        String[][] pays = {{"5000", " 5000.00元"}, {"17000", " 16010.00元"}, {"100000", " 72410.00元"}};
        for (String[] p : pays) {
            type(tax, R.id.ed_car_loans_sum, p[0]);
            click(tax, R.id.bt_tax_calculate);
            assertEquals(p[0], p[1], text(tax, R.id.tv_tax_next_jin));
        }
    }
}
