/*
 * Starts VoiceTranslateActivity with the form and to extras set to zh and en. It checks that a
 * given body is translated line by line, and that translating with no text only asks for some.
 */
package com.fenvovo.base.ui.mime.translate;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;


import com.fenvovo.base.R;
import com.fenvovo.base.ui.mime.camera.Pictures;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import standin.Host;

@RunWith(RobolectricTestRunner.class)
public class VoiceTranslateActivityTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Host.server();
        Host.prepare(app);
    }

    /** Started as the home page and the camera screen start it. */
    private VoiceTranslateActivity start(String body) {
        Intent intent = new Intent(app, VoiceTranslateActivity.class).putExtra("form", "zh").putExtra("to", "en");
        // The body extra is added only when body is not null, so start(null) opens a screen with
        // no text.
        return Robolectric.buildActivity(VoiceTranslateActivity.class, body == null ? intent : intent.putExtra("body", body)).setup().get();
    }

    @Test
    public void givenTextIsTranslated() throws Exception {
        TextView result = start("你好\n世界").findViewById(R.id.tv_result);
        Pictures.waitFor(() -> result.length() > 0);
        // Each input line comes back on its own line, prefixed with the target code in brackets.
        assertEquals("[en] 你好\n[en] 世界", result.getText().toString());
    }

    @Test
    public void emptyTextAsksForText() {
        VoiceTranslateActivity activity = start(null);
        activity.findViewById(R.id.tv_translate).performClick();
        // This is checked straight after the click without waiting, and the result field stays
        // empty.
        assertEquals("请输入或说出要翻译的内容", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((TextView) activity.findViewById(R.id.tv_result)).getText().toString());
    }
}
