/*
 * Builds MainActivity before each test and checks, by tapping views, which screen each entry
 * starts and with which extras. click taps, idles the main looper and then pops the next started
 * intent, so each assertion consumes exactly one launch. Certificate choices are made in the first
 * ListView under the latest popup window, the picture entry is answered through receiveResult, and
 * the ads switch is checked across a full destroy and rebuild. The tab test drives the tab bar and
 * the pager from both sides.
 */
package com.fenvovo.base.ui.mime.main;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.RadioButton;

import androidx.viewpager2.widget.ViewPager2;

import com.fenvovo.base.R;
import com.fenvovo.base.ui.document.DocumentListActivity;
import com.fenvovo.base.ui.document.PDF2MergeActivity;
import com.fenvovo.base.ui.mime.camera.CameraActivity;
import com.fenvovo.base.ui.mime.idPhoto.SizeActivity;
import com.fenvovo.base.ui.mime.make.MagicActivity;
import com.fenvovo.base.ui.mime.toText.ToTextActivity;
import com.fenvovo.base.ui.mime.translate.VoiceTranslateActivity;
import com.viterbi.common.baseUi.AboutActivity;
import com.viterbi.common.baseUi.FeedbackActivity;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import standin.Host;

/** The launcher as the manifest starts it: the home entries, the My tab and the tab bar. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Kept so a test can run the first activity down to destroy before it builds another.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void setUp() {
        Host.prepare(RuntimeEnvironment.getApplication());
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // Idling after setup lets work posted during creation finish before the first tap.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Intent click(int id) {
        activity.findViewById(id).performClick();
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void homeEntriesOpenTheirScreensWithTheirExtras() {
        assertOpens(SizeActivity.class, click(R.id.iv_certificate));
        assertOpens(MagicActivity.class, click(R.id.iv_scan_fun1));
        assertOpens(PDF2MergeActivity.class, click(R.id.iv_scan_fun6));
        // keys and cameraIds line up by index: each camera entry sends its own "key" string.
        String[] keys = {"OFFICE", "GENERAL", "1145"};
        int[] cameraIds = {R.id.iv_function1, R.id.iv_fra_educated, R.id.iv_scan_fun2};
        for (int i = 0; i < cameraIds.length; i++) {
            Intent intent = click(cameraIds[i]);
            assertOpens(CameraActivity.class, intent);
            assertEquals(keys[i], intent.getStringExtra("key"));
        }
        Intent translate = click(R.id.iv_translate);
        assertOpens(VoiceTranslateActivity.class, translate);
        assertEquals("zh", translate.getStringExtra("form"));
        assertEquals("en", translate.getStringExtra("to"));
        // Pairs of an entry view and the function number DocumentListActivity should receive; none
        // of them is 0, so a missing extra, read back as the default 0, fails.
        int[][] documents = {{R.id.iv_pdf_wod, 1}, {R.id.iv_pdf_exc, 2}, {R.id.iv_pdf_ppt, 3}, {R.id.iv_pdf_pht, 4},
                {R.id.iv_wod_pdf, 7}, {R.id.iv_exc_pdf, 8}, {R.id.iv_ppt_pdf, 9}};
        for (int[] document : documents) {
            Intent intent = click(document[0]);
            assertOpens(DocumentListActivity.class, intent);
            assertEquals(document[1], intent.getIntExtra(DocumentListActivity.KEY_INTENT_FUNCTION, 0));
        }
    }

    @Test
    public void certificateChooserOpensTheCameraWithTheChosenKey() {
        // Row i of the certificate popup is expected to send keys[i].
        String[] keys = {"IDCARD", "DRIVING_LICENSE", "VEHICLE_LICENSE", "BANKCARD", "BUSINESS_LICENSE", "RECEIPT"};
        for (int i = 0; i < keys.length; i++) {
            click(R.id.iv_fra_certificate);
            // The popup is reopened on every pass, and the newest popup window is the one just
            // shown.
            ListView list = findList(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView());
            // The list itself is passed as the clicked view, with i as both the position and the
            // id.
            list.performItemClick(list, i, i);
            idle();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertOpens(CameraActivity.class, intent);
            assertEquals(keys[i], intent.getStringExtra("key"));
        }
    }

    private static ListView findList(android.view.View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        // The cast needs each node reached to be a ViewGroup; the loop below recurses only into
        // ViewGroup children, so leaf views never get here.
        android.view.ViewGroup group = (android.view.ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof android.view.ViewGroup || group.getChildAt(i) instanceof ListView) {
                ListView found = findList(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void pictureToTextHandsThePickedPictureOn() throws Exception {
        // A real 40×40 PNG in the cache dir, so the file behind the returned URI exists.
        File picture = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent picker = click(R.id.iv_pht_translate);
        // The entry must ask for content with GET_CONTENT; it is answered with the file URI and is
        // then expected to open ToTextActivity with the file's path.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertOpens(ToTextActivity.class, intent);
        assertEquals(picture.getPath(), intent.getStringExtra("path"));
    }

    @Test
    public void myRowsOpenTheirScreens() {
        assertOpens(FeedbackActivity.class, click(R.id.ll_mine_message));
        assertOpens(AboutActivity.class, click(R.id.ll_mine_about_us));
        Intent agreement = click(R.id.ll_mine_tiaokuan);
        assertOpens(UserPrivacyOrAgreementActivity.class, agreement);
        // The agreement and privacy rows are told apart by the "type" extra; the privacy intent
        // also carries "channelType".
        assertEquals("agreement", agreement.getStringExtra("type"));
        Intent privacy = click(R.id.ll_mine_yinsi);
        assertEquals("privacy", privacy.getStringExtra("type"));
        assertEquals("default", privacy.getStringExtra("channelType"));
        // The version and memory rows are checked only by the toast each shows.
        click(R.id.ll_vip);
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
        click(R.id.ll_mine_memory);
        assertEquals("清理成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void personalisedAdsSwitchIsKept() {
        CompoundButton adsSwitch = activity.findViewById(R.id.st_gxh);
        boolean before = adsSwitch.isChecked();
        adsSwitch.performClick();
        // A full teardown before rebuilding, so the flipped state has to outlive the activity
        // instance.
        controller.pause().stop().destroy();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        assertEquals(!before, ((CompoundButton) activity.findViewById(R.id.st_gxh)).isChecked());
    }

    @Test
    public void tabBarAndPagerFollowEachOther() {
        ViewPager2 pager = activity.findViewById(R.id.main_page);
        int[] tabs = {R.id.rb_one, R.id.rb_two, R.id.rb_gj, R.id.rb_my};
        // Each tap in this order differs from the one before, so every step has to move the pager,
        // including jumps between pages that are not neighbours.
        for (int page : new int[]{3, 1, 2, 0}) {
            activity.findViewById(tabs[page]).performClick();
            idle();
            assertEquals(page, pager.getCurrentItem());
        }
        for (int page : new int[]{2, 3, 1, 0}) {
            // Setting the page without smooth scrolling must leave exactly the matching radio
            // button checked and all others unchecked.
            pager.setCurrentItem(page, false);
            idle();
            for (int tab = 0; tab < tabs.length; tab++) {
                assertEquals(tab == page, ((RadioButton) activity.findViewById(tabs[tab])).isChecked());
            }
        }
    }
}
