package com.fenvovo.base.ui.mime.make;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import com.fenvovo.base.R;
import com.fenvovo.base.common.CardDataProvider;
import com.fenvovo.base.entitys.Card;

import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.function.BooleanSupplier;

/** The ID-photo tests' portrait and card, and waiting on the app's background work. */
public class IdPhotos {
    /** Where the face lies in a 295 × 413 photo made from the portrait. */
    public static final int FACE_X = 147, FACE_Y = 150;

    /** A 600 × 800 JPEG: a head over dark shoulders on a plain light wall. */
    public static File portrait(Context context) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(205, 205, 210));
        Paint paint = new Paint();
        paint.setColor(Color.rgb(40, 40, 60));
        canvas.drawRect(110, 470, 490, 800, paint);
        paint.setColor(Color.rgb(225, 170, 140));
        canvas.drawOval(200, 170, 400, 470, paint);
        File file = new File(context.getCacheDir(), "portrait" + System.nanoTime() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        return file;
    }

    /** 一寸: 25 × 35 mm, 295 × 413 px. */
    public static Card yiCun() {
        return CardDataProvider.getListHomeSpec().get(0);
    }

    /** The edit screen started as the camera screen starts it. */
    public static MakeActivity make(Context context, Card card, String path) {
        return Robolectric.buildActivity(MakeActivity.class, new Intent(context, MakeActivity.class)
                .putExtra("makeCard", card).putExtra("path", path)).setup().get();
    }

    /** Taps save on the edit screen: the screen it opens. */
    public static Intent save(MakeActivity activity) throws InterruptedException {
        activity.findViewById(R.id.tv_title_right).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The bitmap the edit screen's zoom view shows, or null. */
    public static Bitmap shown(Activity activity) {
        Drawable drawable = ((ImageView) activity.findViewById(R.id.iv_main)).getDrawable();
        return drawable instanceof BitmapDrawable ? ((BitmapDrawable) drawable).getBitmap() : null;
    }

    /** Runs the main looper until done holds (a minute at most). */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
    }
}
