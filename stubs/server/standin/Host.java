package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.os.Process;
import android.content.pm.ConfigurationInfo;
import android.content.Context;
import android.app.ActivityManager;
import android.graphics.BitmapFactory;

import com.fenvovo.base.common.VUrl;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * The host's part under Robolectric, for the tests and the start (never the app): the stand-in
 * server on loopback with the app's one setting pointed at it, runtime permissions granted,
 * storage reported emulated, OpenGL ES 2.
 */
public class Host {
    private static StandInServer server;

    /** Starts the stand-in server once per JVM and points {@code vurl.host} at it. */
    public static synchronized StandInServer server() throws Exception {
        if (server == null) {
            server = new StandInServer(0);
            System.setProperty(VUrl.HOST_PROPERTY, server.host());
        }
        return server;
    }

    /** What a real device gives the app: permissions, storage, OpenGL ES 2, a MediaStore of the run's files. */
    public static void prepare(Application app) {
        // Robolectric's native runtime fills its JNI class table on the first file-descriptor
        // decode and aborts the JVM when two threads do that at once, as the edit screen's do.
        // One decode here, on the main thread, fills it first.
        File probe = new File(app.getCacheDir(), "probe");
        try {
            probe.createNewFile();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        BitmapFactory.decodeFile(probe.getPath());
        shadowOf(app).grantPermissions(
                "android.permission.CAMERA", "android.permission.RECORD_AUDIO",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.MANAGE_EXTERNAL_STORAGE", "android.permission.INTERNET");
        ShadowEnvironment.setIsExternalStorageEmulated(true);
        ShadowEnvironment.setExternalStorageState(android.os.Environment.MEDIA_MOUNTED);
        ShadowEnvironment.addExternalDir(android.os.Environment.getExternalStorageDirectory().getPath());
        shadowOf(app.getPackageManager()).setPackagesForUid(Process.myUid(), app.getPackageName());
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE,
                Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        ConfigurationInfo gl = new ConfigurationInfo();
        gl.reqGlEsVersion = 0x20000;
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setDeviceConfigurationInfo(gl);
        Robolectric.setupContentProvider(MediaProvider.class, "media");
    }
}
