package com.fenvovo.base.utils;

import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.FileUtils;
import com.fenvovo.base.common.App;

import java.io.File;
import java.util.Locale;

/** Sends a file to other apps through the system chooser. */
public class ShareUtils {
    /** The manifest's FileProvider. */
    public static final String AUTHORITY = "com.wyocr.smking.fileprovider";

    public static Intent getShareFileIntent(File file) {
        Uri uri = FileProvider.getUriForFile(App.getInstance(), AUTHORITY, file);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileUtils.getFileExtension(file).toLowerCase(Locale.ROOT));
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType(type == null ? "*/*" : type);
        send.putExtra(Intent.EXTRA_STREAM, uri);
        send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return Intent.createChooser(send, file.getName());
    }
}
