/*
 * Checks the screen that follows a save. It makes an unedited yiCun photo through IdPhotos and
 * opens PrepareViewActivity with the intent the save started. It then saves from each tab, finding
 * each result by its name prefix in the gallery's IdPhoto folder.
 */
package com.fenvovo.base.ui.mime.prepare;

import static com.fenvovo.base.ui.mime.make.IdPhotos.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.view.View;

import com.fenvovo.base.R;
import com.fenvovo.base.ui.mime.make.IdPhotos;
import com.fenvovo.base.ui.mime.make.MakeActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import standin.Host;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrepareViewActivityTest {

    /** Taps save: the one picture of that kind in the gallery. */
    private static File saved(PrepareViewActivity activity, String kind) throws Exception {
        activity.findViewById(R.id.save_container).performClick();
        waitFor(() -> "已保存到相册".equals(ShadowToast.getTextOfLatestToast()));
        // The toasts are cleared because the next save waits for the same text, which would
        // otherwise match at once.
        ShadowToast.reset();
        File[] files = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "IdPhoto")
                .listFiles((dir, name) -> name.startsWith("一寸_" + kind + "_"));
        // Exactly one match is required, so a second file of the same kind already in the folder
        // fails the test.
        assertEquals(1, files.length);
        return files[0];
    }

    @Test
    public void tabsShowPhotoOrSheetAndSaveWritesTheShownOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Host.server();
        Host.prepare(app);
        MakeActivity make = IdPhotos.make(app, IdPhotos.yiCun(), IdPhotos.portrait(app).getPath());
        waitFor(() -> IdPhotos.shown(make) != null);
        Intent intent = IdPhotos.save(make);
        PrepareViewActivity prepare = Robolectric.buildActivity(PrepareViewActivity.class, intent).setup().get();
        // This is gone for an unedited photo; MakeActivityTest expects it visible after a beauty
        // edit.
        assertEquals(View.GONE, prepare.findViewById(R.id.tv_no_paiban).getVisibility());
        File photo = saved(prepare, "蓝01");
        // The photo tab saves exactly the bytes of the file the edit screen wrote.
        assertArrayEquals(Files.readAllBytes(new File(intent.getStringExtra("filePath")).toPath()), Files.readAllBytes(photo.toPath()));

        ((TabLayout) prepare.findViewById(R.id.tab)).getTabAt(1).select();
        // Selecting the second tab swaps which of the two containers is shown.
        assertEquals(View.VISIBLE, prepare.findViewById(R.id.container_paiban).getVisibility());
        assertEquals(View.GONE, prepare.findViewById(R.id.container_simple).getVisibility());
        BitmapFactory.Options sheet = new BitmapFactory.Options();
        // Only the size is read; no pixels are decoded.
        sheet.inJustDecodeBounds = true;
        File printSheet = saved(prepare, "排版");
        assertTrue(printSheet.getName().endsWith(".png")); // the sheet's URL ends in .png, Glide's cache file in .0
        BitmapFactory.decodeFile(printSheet.getPath(), sheet);
        assertEquals(1772, sheet.outWidth);
        assertEquals(2480, sheet.outHeight);

    }
}
