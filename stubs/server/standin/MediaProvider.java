/*
 * Answers MediaStore file queries by building a new in-memory SQLite table for each query, filled
 * with every file under external storage and the app's external files folder, then copying the
 * matching rows into a MatrixCursor.
 */
package standin;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.Locale;

/**
 * The device's MediaStore under Robolectric (authority {@code media}): its files table answers
 * with the files the run made on external storage, found anew at every query. Queries run through
 * SQLite, so selections such as {@code _data LIKE ?} behave as on a device.
 */
public class MediaProvider extends ContentProvider {

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data TEXT, _display_name TEXT, _size INTEGER,"
                + " mime_type TEXT, date_modified INTEGER)");
        addTree(db, Environment.getExternalStorageDirectory());
        File appFiles = getContext().getExternalFilesDir(null);
        if (appFiles != null && !appFiles.getPath().startsWith(Environment.getExternalStorageDirectory().getPath())) {
            addTree(db, appFiles);
        }
        try (Cursor rows = db.query("files", projection, selection, selectionArgs, null, null, sortOrder)) {
            MatrixCursor result = new MatrixCursor(rows.getColumnNames());
            while (rows.moveToNext()) {
                Object[] row = new Object[rows.getColumnCount()];
                for (int i = 0; i < row.length; i++) {
                    row[i] = rows.getType(i) == Cursor.FIELD_TYPE_INTEGER ? (Object) rows.getLong(i) : rows.getString(i);
                }
                result.addRow(row);
            }
            return result;
        } finally {
            db.close();
        }
    }

    private static void addTree(SQLiteDatabase db, File dir) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                addTree(db, child);
                continue;
            }
            String ext = child.getName().substring(child.getName().lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
            ContentValues row = new ContentValues();
            row.put(MediaStore.Files.FileColumns.DATA, child.getAbsolutePath());
            row.put(MediaStore.Files.FileColumns.DISPLAY_NAME, child.getName());
            row.put(MediaStore.Files.FileColumns.SIZE, child.length());
            row.put(MediaStore.Files.FileColumns.MIME_TYPE, MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext));
            row.put(MediaStore.Files.FileColumns.DATE_MODIFIED, child.lastModified() / 1000);
            db.insert("files", null, row);
        }
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    /**
     * Returns null in this stub, unlike Android's MediaStore, which returns the new item's content
     * URI; delete and update likewise change nothing and report 0.
     */
    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
