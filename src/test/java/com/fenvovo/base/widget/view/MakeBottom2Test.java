/*
 * Tests the bar on its own inside a plain activity. Its host callback is a proxy that logs every
 * call by method name and arguments into events. Each test can therefore check both the bar's
 * views and exactly what the bar reported, in order.
 */
package com.fenvovo.base.widget.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvovo.base.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MakeBottom2Test {
    /** Each call of the bar on its host: name and arguments. */
    private final List<String> events = new ArrayList<>();
    private MakeBottom2 bar;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        bar = new MakeBottom2(activity);
        // The proxy answers true for methods that return boolean; for void methods the Boolean it
        // returns is ignored.
        bar.setEvent((MakeBottom2.Callback2) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{MakeBottom2.Callback2.class},
                (proxy, method, args) -> events.add(method.getName() + Arrays.toString(args)) && method.getReturnType() == boolean.class));
        activity.setContentView(bar);
        // Idling lets work posted during layout finish before any view is used.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void click(int id, int times) {
        for (int i = 0; i < times; i++) {
            bar.findViewById(id).performClick();
        }
    }

    private int visibility(int id) {
        return bar.findViewById(id).getVisibility();
    }

    @Test
    public void slidersStepByFiveWithinTheirLimitsAndReportOnlyWhenADragEnds() {
        SeekBar meibai = bar.findViewById(R.id.seekbar_meibai);
        SeekBar mopi = bar.findViewById(R.id.seekbar_mopi);
        click(R.id.tv_meiyan_t_add, 19);
        // The whitening bar starts at 1 and steps by 5: 1 + 19 × 5 = 96.
        assertEquals(96, meibai.getProgress());
        click(R.id.tv_meiyan_t_add, 1);
        // One more step would give 101, so it stops at the maximum of 100.
        assertEquals(100, meibai.getProgress());
        click(R.id.iv_meibai_clear, 1);
        // Clearing whitening goes back to 1, while clearing smoothing later reports 0.
        assertEquals(1, meibai.getProgress());
        click(R.id.tv_meiyan_t_add_mopi, 1);
        assertEquals(5, mopi.getProgress());
        mopi.setProgress(498);
        click(R.id.tv_meiyan_t_add_mopi, 1);
        // 498 + 5 is capped at 500, the smoothing maximum.
        assertEquals(500, mopi.getProgress());
        assertTrue(events.isEmpty());

        bar.onStopTrackingTouch(mopi);
        click(R.id.iv_mopi_clear, 1);
        bar.onStopTrackingTouch(meibai);
        // Either bar's drag end reports the same pair, smoothing first and whitening second: 500
        // and 1, then 0 and 1 after the clear.
        assertEquals(List.of("onProgressChange[500, 1]", "onProgressChange[0, 1]"), events);
    }

    @Test
    public void dressesFollowTheirSerialNumbersAndTheChosenSet() {
        String[] names = {"12_dress.png", "3.png", "2a.png", "10_suit.png"};
        MakeBottom2.arraySort(names);
        // Names are ordered by their leading serial number, 2, 3, 10, 12, where plain string order
        // would put 10_suit first.
        assertArrayEquals(new String[]{"2a.png", "3.png", "10_suit.png", "12_dress.png"}, names);
        // A name with no leading digits has no serial number and throws.
        assertThrows(NumberFormatException.class, () -> MakeBottom2.getSerialNumber("dress.png"));

        click(R.id.ll_huanzhuang, 1);
        click(R.id.tv_fz_woman, 1);
        shadowOf(Looper.getMainLooper()).idle();
        ((RecyclerView) bar.findViewById(R.id.rv_fu_zhuang)).findViewHolderForAdapterPosition(2).itemView.performClick();
        // The third item of the women's set reports woman3 together with its position 2.
        assertEquals("onStickerCheck[woman3, 2]", events.get(events.size() - 1));
        assertTrue(bar.findViewById(R.id.tv_fz_woman).isSelected() && !bar.findViewById(R.id.tv_fz_man).isSelected());
    }

    @Test
    public void tabsShowOnePanelAtATimeAndReportTheFilterRow() {
        assertEquals(View.VISIBLE, visibility(R.id.ll_container_meiyan_t));
        click(R.id.ll_bg, 1);
        assertEquals(View.VISIBLE, visibility(R.id.ll_container_bg));
        assertEquals(View.GONE, visibility(R.id.ll_container_meiyan_t));
        click(R.id.ll_lvjin, 2);
        assertEquals(View.VISIBLE, visibility(R.id.cl_lvjin_show));
        click(R.id.ll_huanzhuang, 1);
        assertEquals(View.GONE, visibility(R.id.cl_lvjin_show));
        // The background tab reports false, each filter click reports true, and the dress tab
        // reports false again.
        assertEquals(List.of("setLvJinVisibility[false]", "setLvJinVisibility[true]", "setLvJinVisibility[true]",
                "setLvJinVisibility[false]"), events);
    }
}
