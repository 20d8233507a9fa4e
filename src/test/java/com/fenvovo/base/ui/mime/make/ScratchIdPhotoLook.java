package com.fenvovo.base.ui.mime.make;

import static com.fenvovo.base.ui.mime.make.IdPhotos.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvovo.base.R;
import com.fenvovo.base.ui.mime.idPhoto.SizeActivity;
import com.fenvovo.base.ui.mime.idPhoto.SizeExplainActivity;
import com.fenvovo.base.ui.mime.prepare.PrepareViewActivity;
import com.fenvovo.base.widget.view.StickerView;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;

import standin.Host;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xxhdpi")
public class ScratchIdPhotoLook {
    static void shot(Activity a, String name) throws Exception {
        View root = a.getWindow().getDecorView();
        waitFor(() -> true);
        Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(b));
        try (FileOutputStream out = new FileOutputStream("/tmp/idshot-" + name + ".png")) { b.compress(Bitmap.CompressFormat.PNG, 100, out); }
    }

    @Test
    public void look() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Host.server(); Host.prepare(app);
        SizeActivity sizes = Robolectric.buildActivity(SizeActivity.class).setup().get();
        waitFor(() -> ((RecyclerView) sizes.findViewById(R.id.rv_size)).findViewHolderForAdapterPosition(0) != null);
        shot(sizes, "size");
        ((RecyclerView) sizes.findViewById(R.id.rv_size)).findViewHolderForAdapterPosition(0).itemView.performClick();
        SizeExplainActivity ex = Robolectric.buildActivity(SizeExplainActivity.class, shadowOf(sizes).getNextStartedActivity()).setup().get();
        shot(ex, "explain");
        MakeActivity make = make(app, yiCun(), portrait(app).getPath());
        waitFor(() -> shown(make) != null);
        for (int i = 0; i < 20; i++) { waitFor(() -> true); Thread.sleep(50); }
        shot(make, "make");
        // filter: choose 复古 in the row then save
        make.findViewById(R.id.ll_lvjin).performClick();
        RecyclerView row = make.findViewById(R.id.recycler);
        waitFor(() -> row.findViewHolderForAdapterPosition(1) != null);
        shot(make, "make-lvjin");
        // sticker
        Bitmap st = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888); st.eraseColor(Color.GREEN);
        ((StickerView) make.findViewById(R.id.sticker_panel)).addBitImage(st);
        try {
            row.findViewHolderForAdapterPosition(1).itemView.performClick();
            Intent next = save(make);
            Bitmap saved = BitmapFactory.decodeFile(next.getStringExtra("filePath"));
            System.out.println("FILTER saved " + saved.getWidth() + "x" + saved.getHeight() + " center " + Integer.toHexString(saved.getPixel(147, 206)) + " corner " + Integer.toHexString(saved.getPixel(3,3)));
            PrepareViewActivity p = Robolectric.buildActivity(PrepareViewActivity.class, next).setup().get();
            for (int i = 0; i < 20; i++) { waitFor(() -> true); Thread.sleep(50); }
            shot(p, "prepare");
        } catch (Throwable t) { System.out.println("FILTER failed " + t); t.printStackTrace(System.out); }
        System.out.println("TOAST " + ShadowToast.getTextOfLatestToast());
        MakeActivity make2 = make(app, yiCun(), portrait(app).getPath());
        waitFor(() -> shown(make2) != null);
        Intent n2 = save(make2);
        PrepareViewActivity p2 = Robolectric.buildActivity(PrepareViewActivity.class, n2).setup().get();
        ((TabLayout) p2.findViewById(R.id.tab)).getTabAt(1).select();
        for (int i = 0; i < 40; i++) { waitFor(() -> true); Thread.sleep(50); }
        shot(p2, "prepare-sheet");
    }
}
