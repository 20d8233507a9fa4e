/*
 * Feeds ToTextActivity a picture made by Pictures.draw and checks the recognised text. Drawn
 * strings come back and can be copied. A blank picture ends in the failure toast with the field
 * left empty. Each test makes both Host calls first and waits with Pictures.waitFor for the
 * background result.
 */
package com.fenvovo.base.ui.mime.toText;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;


import com.fenvovo.base.R;
import com.fenvovo.base.ui.mime.camera.Pictures;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import standin.Host;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ToTextActivityTest {

    @Test
    public void pictureTextIsShownAndCopied() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Host.server();
        Host.prepare(app);
        String path = Pictures.draw(app, "PICTURE TO TEXT", "LINE TWO").getPath();
        ToTextActivity activity = Robolectric.buildActivity(ToTextActivity.class,
                new Intent(app, ToTextActivity.class).putExtra("path", path)).setup().get();
        TextView content = activity.findViewById(R.id.tv_content);
        Pictures.waitFor(() -> content.length() > 0);
        // The two drawn strings come back as two lines, in the order they were passed.
        assertEquals("PICTURE TO TEXT\nLINE TWO", content.getText().toString());

        // The copy button puts exactly the shown text on the clipboard as the first item of the
        // primary clip.
        activity.findViewById(R.id.tv_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("PICTURE TO TEXT\nLINE TWO", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void blankPictureEndsWithTheToastAndNoRunningHint() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Host.server();
        Host.prepare(app);
        ToTextActivity activity = Robolectric.buildActivity(ToTextActivity.class,
                new Intent(app, ToTextActivity.class).putExtra("path", Pictures.draw(app).getPath())).setup().get();
        // The test waits for the first toast, then checks that the content stays empty and that
        // the hint reads as the no-text hint.
        Pictures.waitFor(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("识别失败,请检查图片是否正确", ShadowToast.getTextOfLatestToast());
        TextView content = activity.findViewById(R.id.tv_content);
        assertEquals("", content.getText().toString());
        assertEquals("未识别到文字", content.getHint().toString());
    }
}
