/*
 * Switches MainActivity to its third tab and taps each of ThreeMainFragment's four calculator
 * tiles, checking that each starts its own calculator activity. The tab click and a looper idle
 * come first, so the page exists when the fragment is looked up by the tag f2. Each started intent
 * is popped right after its tap, so the pairs are checked one launch at a time in table order.
 */
package com.fenvovo.base.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.fenvovo.base.R;
import com.fenvovo.base.ui.mime.carLoans.CarMainActivity;
import com.fenvovo.base.ui.mime.carLoans.InstallmentActivity;
import com.fenvovo.base.ui.mime.carLoans.RevenueTaxActivity;
import com.fenvovo.base.ui.mime.carLoans.YearAwardActivity;
import com.fenvovo.base.ui.mime.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Host;

@RunWith(RobolectricTestRunner.class)
public class ThreeMainFragmentTest {

    @Test
    public void eachEntryOpensItsCalculator() {
        Host.prepare(RuntimeEnvironment.getApplication());
        MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
        host.findViewById(R.id.rb_gj).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The pager's adapter tags each page's fragment "f" and its position.
        ThreeMainFragment fragment = (ThreeMainFragment) host.getSupportFragmentManager().findFragmentByTag("f2");

        // Pairs of a tile id and the activity class it should start.
        Object[][] entries = {{R.id.iv_three_cdjs, CarMainActivity.class}, {R.id.iv_three_jjjs, YearAwardActivity.class},
                {R.id.iv_three_fqhk, InstallmentActivity.class}, {R.id.iv_three_gsjss, RevenueTaxActivity.class}};
        for (Object[] entry : entries) {
            fragment.requireView().findViewById((Integer) entry[0]).performClick();
            Intent started = shadowOf(host).getNextStartedActivity();
            assertEquals(((Class<?>) entry[1]).getName(), started.getComponent().getClassName());
        }
    }
}
