package com.fenvovo.base.ui.mime.main.fra;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvovo.base.R;
import com.fenvovo.base.ui.mime.carLoans.CarMainActivity;
import com.fenvovo.base.ui.mime.carLoans.InstallmentActivity;
import com.fenvovo.base.ui.mime.carLoans.RevenueTaxActivity;
import com.fenvovo.base.ui.mime.carLoans.YearAwardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ThreeMainFragmentTest {

    @Test
    public void eachEntryOpensItsCalculator() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ThreeMainFragment fragment = ThreeMainFragment.newInstance();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        Object[][] entries = {{R.id.iv_three_cdjs, CarMainActivity.class}, {R.id.iv_three_jjjs, YearAwardActivity.class},
                {R.id.iv_three_fqhk, InstallmentActivity.class}, {R.id.iv_three_gsjss, RevenueTaxActivity.class}};
        for (Object[] entry : entries) {
            fragment.requireView().findViewById((Integer) entry[0]).performClick();
            Intent started = shadowOf(host).getNextStartedActivity();
            assertEquals(((Class<?>) entry[1]).getName(), started.getComponent().getClassName());
        }
    }
}
