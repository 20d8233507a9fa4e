/*
 * Drives the ID-photo edit screen end to end. Each test builds a portrait JPEG and starts
 * MakeActivity with the yiCun card and that path through IdPhotos. It then pumps the main looper
 * until background work puts a bitmap in the zoom view. Later waits end only when the shown bitmap
 * is a different object or an expected toast appears, so a step that keeps the same Bitmap
 * instance times out after a minute. Native graphics mode makes getPixel read real drawn pixels.
 */
package com.fenvovo.base.ui.mime.make;

import static com.fenvovo.base.ui.mime.make.IdPhotos.FACE_X;
import static com.fenvovo.base.ui.mime.make.IdPhotos.FACE_Y;
import static com.fenvovo.base.ui.mime.make.IdPhotos.make;
import static com.fenvovo.base.ui.mime.make.IdPhotos.shown;
import static com.fenvovo.base.ui.mime.make.IdPhotos.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvovo.base.R;
import com.fenvovo.base.entitys.Card;
import com.fenvovo.base.ui.mime.prepare.PrepareViewActivity;
import com.fenvovo.base.widget.view.MakeBottom2;
import com.fenvovo.base.widget.view.StickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import standin.Host;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MakeActivityTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Host.server();
        Host.prepare(app);
    }

    @Test
    public void photoComesInCardSizeOnTheChosenBackgroundAndAColourAsksAgain() throws Exception {
        MakeActivity activity = make(app, IdPhotos.yiCun(), IdPhotos.portrait(app).getPath());
        waitFor(() -> shown(activity) != null);
        Bitmap photo = shown(activity);
        // The first result already has the card's pixel size rather than the portrait's 600 × 800.
        assertEquals(295, photo.getWidth());
        assertEquals(413, photo.getHeight());
        // Pixel (3, 3) lies on the wall, far from the face oval drawn at x 200 to 400 and y 170 to
        // 470, so it shows the background the screen chose: #00B1FF until a colour is picked.
        assertEquals(Color.parseColor("#00B1FF"), photo.getPixel(3, 3));

        activity.findViewById(R.id.ll_bg).performClick();
        RecyclerView colours = activity.findViewById(R.id.rv_bg_color);
        waitFor(() -> colours.findViewHolderForAdapterPosition(1) != null);
        colours.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> shown(activity) != photo);
        Bitmap red = shown(activity);
        assertEquals(Color.RED, red.getPixel(3, 3));
        // The face pixel must equal the first photo's exactly, so a colour change may recolour
        // only the background.
        assertEquals(photo.getPixel(FACE_X, FACE_Y), red.getPixel(FACE_X, FACE_Y));

        // The last choice is named green and is a green.
        int last = colours.getAdapter().getItemCount() - 1;
        // findViewHolderForAdapterPosition gives null for a row that is not laid out, so the list
        // is scrolled to the last row before waiting for its holder.
        colours.scrollToPosition(last);
        waitFor(() -> colours.findViewHolderForAdapterPosition(last) != null);
        colours.findViewHolderForAdapterPosition(last).itemView.performClick();
        waitFor(() -> shown(activity) != red);
        int green = shown(activity).getPixel(3, 3);
        // Green must beat red and blue by more than 60 each: (30, 160, 80) passes, while (90, 140,
        // 90) fails.
        assertTrue(Color.green(green) > Color.red(green) + 60 && Color.green(green) > Color.blue(green) + 60);
    }

    /** A sticker on the panel is drawn once into each save and stays where it is shown. */
    @Test
    public void savingTwiceWritesTheSameStickeredPhoto() throws Exception {
        MakeActivity activity = make(app, IdPhotos.yiCun(), IdPhotos.portrait(app).getPath());
        waitFor(() -> shown(activity) != null);
        Bitmap sticker = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        // Half-transparent red, so a sticker drawn twice into one save would come out deeper red
        // than one drawn once.
        sticker.eraseColor(Color.argb(128, 255, 0, 0));
        StickerView panel = activity.findViewById(R.id.sticker_panel);
        panel.addBitImage(sticker);
        // The matrix is copied so the later check compares against the values before saving, even
        // if the bank's Matrix object is changed in place.
        Matrix placed = new Matrix(panel.getBank().get(1).matrix);

        // Each save clicks the title button and decodes the file named by the filePath extra of
        // the screen it starts.
        Bitmap first = BitmapFactory.decodeFile(IdPhotos.save(activity).getStringExtra("filePath"));
        Bitmap second = BitmapFactory.decodeFile(IdPhotos.save(activity).getStringExtra("filePath"));
        assertEquals(placed, panel.getBank().get(1).matrix);
        assertTrue(first.sameAs(second));
    }

    @Test
    public void beautyChangesThePictureAndSaveOpensThePrepareScreen() throws Exception {
        MakeActivity activity = make(app, IdPhotos.yiCun(), IdPhotos.portrait(app).getPath());
        waitFor(() -> shown(activity) != null);
        Bitmap plain = shown(activity);
        SeekBar meibai = activity.findViewById(R.id.seekbar_meibai);
        // setProgress alone reports nothing, because the bar reports only when a drag ends, so the
        // test calls onStopTrackingTouch itself.
        meibai.setProgress(60);
        ((MakeBottom2) activity.findViewById(R.id.bottom_make)).onStopTrackingTouch(meibai);
        waitFor(() -> shown(activity) != plain);
        int before = plain.getPixel(FACE_X, FACE_Y), after = shown(activity).getPixel(FACE_X, FACE_Y);
        // Whitening must raise both red and blue at the face, which was drawn as (225, 170, 140).
        assertTrue(Color.red(after) > Color.red(before) && Color.blue(after) > Color.blue(before));

        Intent next = IdPhotos.save(activity);
        assertEquals(PrepareViewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("hadMake", false));
        Bitmap saved = BitmapFactory.decodeFile(next.getStringExtra("filePath"));
        assertEquals(295, saved.getWidth());
        // The saved file keeps the edit: its face red must exceed the unedited value by more than
        // 5.
        assertTrue(Color.red(saved.getPixel(FACE_X, FACE_Y)) > Color.red(before) + 5);
        // The service's sheet does not show the edit.
        PrepareViewActivity prepare = Robolectric.buildActivity(PrepareViewActivity.class, next).setup().get();
        // This is visible after an edit; PrepareViewActivityTest expects it gone for an unedited
        // photo.
        assertEquals(View.VISIBLE, prepare.findViewById(R.id.tv_no_paiban).getVisibility());
    }

    @Test
    public void errorsToastAndSaveNeedsAPhoto() throws Exception {
        MakeActivity broken = make(app, IdPhotos.yiCun(), new File(app.getCacheDir(), "missing.jpg").getPath());
        waitFor(() -> "图片异常（建议更换图片）".equals(ShadowToast.getTextOfLatestToast()));
        broken.findViewById(R.id.tv_title_right).performClick();
        assertEquals("没有选择照片无法进行保存", ShadowToast.getTextOfLatestToast());

        Card noSize = new Card();
        // Only the height is set on this card, and the screen then ends with the timeout toast and
        // shows no bitmap.
        noSize.setH(35);
        MakeActivity refused = make(app, noSize, IdPhotos.portrait(app).getPath());
        waitFor(() -> "服务器处理超时，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shown(refused));

        // The cache folder is a file, so the photo can't be written there.
        MakeActivity unsaved = make(app, IdPhotos.yiCun(), IdPhotos.portrait(app).getPath());
        waitFor(() -> shown(unsaved) != null);
        File cache = app.getCacheDir(), moved = new File(cache.getParentFile(), "cache-moved");
        // The real cache directory is moved aside and a plain file is put at its path; both steps
        // must succeed before the save click.
        assertTrue(cache.renameTo(moved) && cache.createNewFile());
        try {
            unsaved.findViewById(R.id.tv_title_right).performClick();
            waitFor(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // This runs even when the wait times out, deleting the file and moving the directory
            // back so later tests find their cache.
            assertTrue(cache.delete() && moved.renameTo(cache));
        }
    }
}
