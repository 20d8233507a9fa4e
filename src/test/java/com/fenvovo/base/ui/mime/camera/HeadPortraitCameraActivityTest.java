/*
 * Drives the head-portrait camera screen end to end under Robolectric with native graphics. Two
 * fake cameras are registered, the album button is answered with a stored portrait, and a shutter
 * press is then fed that same portrait as the camera's JPEG frame. Both routes go through
 * makeScreen, which expects the edit screen with the card and hands back its intent so the saved
 * path can be read. JpegFrames replaces ImageReader's frame fetch and reads its static jpeg, so
 * that field must be filled before the shutter's listener runs. Last, the camera is flipped to
 * check that the session reopens on the back lens.
 */
package com.fenvovo.base.ui.mime.camera;

import static com.fenvovo.base.ui.mime.make.IdPhotos.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.Image;
import android.media.ImageReader;
import android.net.Uri;

import com.fenvovo.base.R;
import com.fenvovo.base.entitys.Card;
import com.fenvovo.base.ui.mime.make.IdPhotos;
import com.fenvovo.base.ui.mime.make.MakeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.file.Files;

import standin.Host;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = HeadPortraitCameraActivityTest.JpegFrames.class)
public class HeadPortraitCameraActivityTest {

    /** The camera's side of its ImageReader: each frame it delivers is this JPEG. */
    @Implements(ImageReader.class)
    public static class JpegFrames {
        /**
         * Shared by every shadowed ImageReader and filled from the portrait's bytes before any
         * frame is taken; if it were null, ByteBuffer.wrap would throw.
         */
        static byte[] jpeg;

        @Implementation
        protected Image acquireNextImage() {
            // A single plane whose buffer is a fresh wrap of jpeg on each call, so every reader
            // starts at position 0; the strides stay 0 because compressed bytes have no row or
            // pixel layout.
            Image.Plane plane = new Image.Plane() {
                public int getRowStride() { return 0; }
                public int getPixelStride() { return 0; }
                public ByteBuffer getBuffer() { return ByteBuffer.wrap(jpeg); }
            };
            // The image reports JPEG format with zero size and timestamp, and close does nothing,
            // so the same bytes can be handed out again for a later frame.
            return new Image() {
                public int getFormat() { return ImageFormat.JPEG; }
                public int getWidth() { return 0; }
                public int getHeight() { return 0; }
                public long getTimestamp() { return 0; }
                public int getTransform() { return 0; }
                public int getScalingMode() { return 0; }
                public Plane[] getPlanes() { return new Plane[]{plane}; }
                public void close() { }
            };
        }
    }

    /**
     * Checks that the next screen opened is the edit screen carrying the card whose name is 一寸,
     * and returns that intent so the caller can read its "path" extra.
     */
    private static Intent makeScreen(Activity activity) throws Exception {
        // Passes over the album's system picker.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null
                && (shadowOf(activity).peekNextStartedActivity().getComponent() != null || shadowOf(activity).getNextStartedActivity() == null));
        // The wait above pops each intent that has no component: getNextStartedActivity returns
        // it, so the == null clause is false and waiting goes on. What is popped here is therefore
        // the first intent that names a component.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MakeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("一寸", ((Card) next.getSerializableExtra("makeCard")).getName());
        return next;
    }

    @Test
    public void captureAndAlbumOpenTheEditScreenWithTheCard() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Host.prepare(app);
        File portrait = IdPhotos.portrait(app);
        JpegFrames.jpeg = Files.readAllBytes(portrait.toPath());
        CameraManager cameras = app.getSystemService(CameraManager.class);
        // Registers one camera per facing under the id String.valueOf(facing), so the back lens is
        // "1" and the front lens is "0".
        for (int facing : new int[]{CameraCharacteristics.LENS_FACING_BACK, CameraCharacteristics.LENS_FACING_FRONT}) {
            CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
            shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, facing);
            shadowOf(cameras).addCamera(String.valueOf(facing), characteristics);
        }
        HeadPortraitCameraActivity activity = Robolectric.buildActivity(HeadPortraitCameraActivity.class,
                new Intent(app, HeadPortraitCameraActivity.class).putExtra("card", IdPhotos.yiCun())).setup().get();
        // Album route: the button starts a picker for result, and the reply carries the portrait's
        // file URI, so the edit screen's path must equal the file's own path.
        activity.findViewById(R.id.iv_camera_xiangce).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(portrait)));
        assertEquals(portrait.getPath(), makeScreen(activity).getStringExtra("path"));
        Camera2View preview = activity.findViewById(R.id.surface_view);
        // The surface callback is called directly with a 720×1280 size to make the view open its
        // camera.
        preview.onSurfaceTextureAvailable(new SurfaceTexture(0), 720, 1280);
        Camera2Proxy camera = preview.getCameraProxy();
        // A non-null mSession is taken to mean the camera is open; the first camera opened is
        // expected to face front.
        waitFor(() -> ReflectionHelpers.getField(camera, "mSession") != null);
        assertTrue(camera.isFrontCamera());
        activity.findViewById(R.id.iv_camera).performClick();
        // No device pushes frames, so the test calls the listener that the shutter press left on
        // the reader.
        ImageReader reader = ReflectionHelpers.getField(camera, "mImageReader");
        ((ImageReader.OnImageAvailableListener) ReflectionHelpers.getField(reader, "mListener")).onImageAvailable(reader);
        Bitmap shot = BitmapFactory.decodeFile(makeScreen(activity).getStringExtra("path"));
        Bitmap frame = BitmapFactory.decodeFile(portrait.getPath());
        // Mirroring maps x to width − 1 − x, so x = 150 in the source lands at 449 in a picture
        // 600 pixels wide.
        assertEquals(frame.getPixel(150, 700), shot.getPixel(449, 700)); // the front camera's frame mirrored back

        // The flip button is expected to reopen the session, this time on the back camera.
        activity.findViewById(R.id.iv_camera_fanzhuan).performClick();
        waitFor(() -> ReflectionHelpers.getField(camera, "mSession") != null);
        assertFalse(camera.isFrontCamera());

    }
}
