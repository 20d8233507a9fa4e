/*
 * Walks the ID-photo size flow from the picture menu to the camera. A preset tile and the size
 * list both lead to the size explanation screen, whose take button opens the camera with the
 * chosen card. next pops the next started intent and checks its target, so each launch is consumed
 * once, and the explanation screen is built from the very intent the list produced. The 35×49 mm
 * row is expected to become 413×579 px, which matches 300 pixels per inch (35 / 25.4 × 300 ≈
 * 413.4, 49 / 25.4 × 300 ≈ 578.7).
 */
package com.fenvovo.base.ui.mime.idPhoto;

import static com.fenvovo.base.ui.mime.make.IdPhotos.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvovo.base.R;
import com.fenvovo.base.entitys.Card;
import com.fenvovo.base.ui.mime.camera.HeadPortraitCameraActivity;
import com.fenvovo.base.ui.mime.make.MagicActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Host;

@RunWith(RobolectricTestRunner.class)
public class SizeActivityTest {

    private static Intent next(Activity activity, Class<?> expected) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void presetsAndTheListLeadToTheCameraWithTheCard() throws Exception {
        Host.prepare(RuntimeEnvironment.getApplication());
        MagicActivity magic = Robolectric.buildActivity(MagicActivity.class).setup().get();
        magic.findViewById(R.id.iv_magic_card35).performClick();
        assertEquals("二寸", ((Card) next(magic, SizeExplainActivity.class).getSerializableExtra("cardSize")).getName());
        magic.findViewById(R.id.iv_cat_left).performClick();
        next(magic, SizeActivity.class);

        SizeActivity sizes = Robolectric.buildActivity(SizeActivity.class).setup().get();
        RecyclerView list = sizes.findViewById(R.id.rv_size);
        // Row 1 has no view holder until the list has bound it, so the test waits for it before
        // reading its text.
        waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        TextView mm = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_size_mm);
        assertEquals("35×49mm", mm.getText().toString());
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        SizeExplainActivity explain = Robolectric.buildActivity(SizeExplainActivity.class, next(sizes, SizeExplainActivity.class)).setup().get();
        assertEquals("二寸", ((TextView) explain.findViewById(R.id.tv_size_name)).getText().toString());
        assertEquals("413×579px", ((TextView) explain.findViewById(R.id.tv_size_px)).getText().toString());
        explain.findViewById(R.id.tv_take).performClick();
        // The test waits until the take button's launch has been recorded before popping it.
        waitFor(() -> shadowOf(explain).peekNextStartedActivity() != null);
        Card card = (Card) next(explain, HeadPortraitCameraActivity.class).getSerializableExtra("card");
        // The card's pixel width is expected to carry the 413 shown on the explanation screen.
        assertEquals(413, card.getwPx());
    }
}
