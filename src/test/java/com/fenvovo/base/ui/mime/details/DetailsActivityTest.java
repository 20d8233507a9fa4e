/*
 * Opens the details screen with a stored scan record and checks the three texts built from its
 * words_result JSON, which maps field names to objects holding "words". The screen shows each
 * field as "name : words", copying puts the same text on the clipboard, and sharing hands out the
 * same pairs. The shown and copied text separate fields with a blank line, while the shared text
 * uses single newlines. The record's path points at a picture drawn for the test.
 */
package com.fenvovo.base.ui.mime.details;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;


import com.fenvovo.base.R;
import com.fenvovo.base.ui.mime.camera.Pictures;
import com.vocr.scanning.entitys.OcrScanningEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import standin.Host;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DetailsActivityTest {

    /** Opened as the camera screen opens it (the stored record under "details"): shown, copied, shared. */
    @Test
    public void fieldsAreShownCopiedAndShared() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Host.prepare(app);
        OcrScanningEntity entity = new OcrScanningEntity();
        entity.setPath(Pictures.draw(app, "ID").getPath());
        entity.setType("IDCARD");
        entity.setWords_result("{\"姓名\":{\"words\":\"张三\"},\"公民身份号码\":{\"words\":\"110101199001011234\"}}");
        DetailsActivity activity = Robolectric.buildActivity(DetailsActivity.class,
                new Intent(app, DetailsActivity.class).putExtra("details", entity)).setup().get();
        String shown = "姓名 : 张三\n\n公民身份号码 : 110101199001011234";
        // trim lets the shown text carry surrounding whitespace without failing the check.
        assertEquals(shown, ((TextView) activity.findViewById(R.id.tv_content)).getText().toString().trim());

        activity.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(shown, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        activity.findViewById(R.id.tv_share).performClick();
        // Sharing opens a popup, and its ll_wechat row is the one tapped.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.ll_wechat).performClick();
        // The started intent is a wrapper; the intent that carries the shared text sits in its
        // EXTRA_INTENT.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("姓名 : 张三\n公民身份号码 : 110101199001011234", share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
