/*
 * Tests the recognition screen: start() opens CameraActivity with a key extra and waits for its
 * token field to be filled, and pick() answers the album request with a picture drawn by
 * Pictures.draw. recognise() then waits for the result card and checks the shown line, the row
 * written to OcrScanningEntity and the details screen the card opens. The remaining tests cover a
 * denied camera permission, key 1145 handing text to translation, and failures, where
 * CameraPresenter.requestBitmap is called directly and the FAILED toast is expected. Host.server
 * and Host.prepare run before each test.
 */
package com.fenvovo.base.ui.mime.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;


import com.fenvovo.base.R;
import com.fenvovo.base.common.VUrl;
import com.fenvovo.base.dao.DatabaseManager;
import com.fenvovo.base.ui.mime.details.BankDetailsActivity;
import com.fenvovo.base.ui.mime.details.DetailsActivity;
import com.fenvovo.base.ui.mime.translate.VoiceTranslateActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import standin.Host;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CameraActivityTest {
    /**
     * The toast text that every failure case in this class expects.
     */
    private static final String FAILED = "识别失败,请检查图片是否正确";
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Host.server();
        Host.prepare(app);
    }

    /** Starts the screen as the home page does and waits for its token. */
    private CameraActivity start(String key) throws Exception {
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class,
                new Intent(app, CameraActivity.class).putExtra("key", key)).setup().get();
        // token is a private field read by reflection; it is filled asynchronously, and the tests
        // wait for it before recognising anything.
        Pictures.waitFor(() -> ReflectionHelpers.getField(activity, "token") != null);
        return activity;
    }

    /** Taps the album button and answers the picker with the picture. */
    private void pick(Activity activity, File picture) throws Exception {
        activity.findViewById(R.id.iv_album).performClick();
        // The picker is started for a result, so the wait peeks the for-result queue.
        Pictures.waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // Clearing the started queue drops the picker's start, so a later getNextStartedActivity
        // returns the screen the activity opens afterwards, not the picker.
        shadowOf(activity).clearNextStartedActivities();
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    /** Recognises the picture for the key, checks the card's line, the stored row and the next screen's start. */
    private Intent recognise(String key, String line, String storedPart, Class<?> details, String... lines) throws Exception {
        CameraActivity activity = start(key);
        // Each string becomes one drawn line of text in the picture.
        File picture = Pictures.draw(app, lines);
        pick(activity, picture);
        View card = activity.findViewById(R.id.con_details);
        Pictures.waitFor(() -> card.getVisibility() == View.VISIBLE);
        assertEquals(line, ((TextView) activity.findViewById(R.id.tv_name)).getText().toString());

        // The stored row is found by the picture's path. coalesce takes words_result when it is
        // not null and otherwise result, so one query serves keys that fill either column.
        try (Cursor row = DatabaseManager.getInstance(app).getOpenHelper().getReadableDatabase().query(
                "SELECT type, showAdapter, coalesce(words_result, result) FROM OcrScanningEntity WHERE path = ?",
                new Object[]{picture.getPath()})) {
            assertTrue(row.moveToFirst());
            // type holds the key and showAdapter holds the line shown on the card.
            assertEquals(key, row.getString(0));
            assertEquals(line, row.getString(1));
            assertTrue(row.getString(2), row.getString(2).contains(storedPart));
        }
        card.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(details.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void generalTextFromAlbumIsShownStoredAndOpensDetails() throws Exception {
        // The first line is shown on the card, while the second is stored as its own words object.
        recognise("GENERAL", "HELLO WORLD", "{\"words\":\"SECOND LINE 42\"}", DetailsActivity.class,
                "HELLO WORLD", "SECOND LINE 42");
    }

    /** The receipt service answers its lines as a list, as the general one does. */
    @Test
    public void receiptLinesAreShownStoredAndListedInDetails() throws Exception {
        Intent details = recognise("RECEIPT", "RECEIPT NO 7", "{\"words\":\"TOTAL 42\"}", DetailsActivity.class,
                "RECEIPT NO 7", "TOTAL 42");
        Activity shown = Robolectric.buildActivity(DetailsActivity.class, details).setup().get();
        // The details screen separates lines with a blank line; trim drops any surrounding
        // whitespace.
        assertEquals("RECEIPT NO 7\n\nTOTAL 42", ((TextView) shown.findViewById(R.id.tv_content)).getText().toString().trim());
    }

    @Test
    public void bankCardNumberIsShownStoredAndOpensBankDetails() throws Exception {
        // The number is drawn in spaced groups of four but is shown and stored as a single run of
        // 16 digits.
        Intent details = recognise("BANKCARD", "6222021234567890", "\"bank_card_number\":\"6222021234567890\"",
                BankDetailsActivity.class, "6222 0212 3456 7890");
        Activity bank = Robolectric.buildActivity(BankDetailsActivity.class, details).setup().get();
        bank.findViewById(R.id.tv_share).performClick();
        // Share opens a popup window; its ll_qq option must close it and start a chooser whose
        // wrapped Intent carries the number as text.
        PopupWindow share = shadowOf(app).getLatestPopupWindow();
        share.getContentView().findViewById(R.id.ll_qq).performClick();
        assertFalse(share.isShowing());
        Intent send = shadowOf(bank).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("6222021234567890"));
    }

    @Test
    public void withoutTheCameraTheShutterAndFlashDoNothing() throws Exception {
        // Denied before the screen is built, so the activity never holds camera permission.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        CameraActivity activity = start("GENERAL");
        activity.findViewById(R.id.iv_kuaimen).performClick();
        activity.findViewById(R.id.iv_flash).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.con_details).getVisibility());
        assertTrue(ReflectionHelpers.<Boolean>getField(activity, "isFlash"));
    }

    @Test
    public void key1145HandsTheFirstLineToTranslation() throws Exception {
        CameraActivity activity = start("1145");
        pick(activity, Pictures.draw(app, "GOOD MORNING", "SEE YOU"));
        // pick() cleared the picker's start, so the next start is the translation screen.
        Pictures.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VoiceTranslateActivity.class.getName(), next.getComponent().getClassName());
        // Only the first recognised line is passed on, in the body extra.
        assertEquals("GOOD MORNING", next.getStringExtra("body"));
    }

    /** Empty answer (unreadable file), answers without text, and no token: each says so. */
    @Test
    public void failedRecognitionsToast() throws Exception {
        CameraActivity activity = start("GENERAL");
        String token = ReflectionHelpers.getField(activity, "token");
        // With no lines, the picture is blank and has no text to find.
        String blank = Pictures.draw(app).getPath();
        String[][] cases = {
                {new File(app.getCacheDir(), "missing.jpg").getPath(), token, "GENERAL"},
                {blank, token, "GENERAL"},
                {blank, token, "BANKCARD"},
                {blank, token, "IDCARD"},
                {blank, null, "GENERAL"},
        };
        for (String[] c : cases) {
            // The count is taken before each case and the wait is for it to rise, so each case's
            // own toast is read rather than the previous one.
            int toasts = ShadowToast.shownToastCount();
            new CameraPresenter(activity).requestBitmap(activity, c[0], c[1], c[2], true);
            Pictures.waitFor(() -> ShadowToast.shownToastCount() > toasts);
            // The assertion message names key and token so that a failing case can be told apart;
            // a null token prints as null.
            assertEquals(c[2] + " " + c[1], FAILED, ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void answerThatIsNoJsonHidesTheLoadingDialogAndToasts() throws Exception {
        CameraActivity activity = start("GENERAL");
        // Port 0 lets the system pick a free port on the loopback address.
        HttpServer busy = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // Every path is answered with status 200 and an HTML body, which is not JSON.
        busy.createContext("/", exchange -> StandInServer.send(exchange, 200, "text/html", "<html>busy</html>".getBytes()));
        busy.start();
        String host = System.getProperty(VUrl.HOST_PROPERTY);
        // Pointing VUrl.HOST_PROPERTY at the local server sends the request there while the
        // property is set.
        System.setProperty(VUrl.HOST_PROPERTY, "http://127.0.0.1:" + busy.getAddress().getPort());
        try {
            int toasts = ShadowToast.shownToastCount();
            new CameraPresenter(activity).requestBitmap(activity, Pictures.draw(app, "TEXT").getPath(), "token", "GENERAL", true);
            // The loading dialog that requestBitmap shows is taken as the latest dialog right
            // after the call.
            Dialog loading = ShadowDialog.getLatestDialog();
            Pictures.waitFor(() -> !loading.isShowing());
            // Exactly one new toast, so the bad answer is reported once.
            assertEquals(toasts + 1, ShadowToast.shownToastCount());
            assertEquals(FAILED, ShadowToast.getTextOfLatestToast());
            assertEquals(View.GONE, activity.findViewById(R.id.con_details).getVisibility());
        } finally {
            // Runs even when an assertion fails, restoring the property and stopping the server so
            // that later tests reach the usual host.
            System.setProperty(VUrl.HOST_PROPERTY, host);
            busy.stop(0);
        }
    }
}
