// Stand-in for EasyPhotos (com.huantansheng.easyphotos): the album, here the system picture picker.
package com.huantansheng.easyphotos;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.huantansheng.easyphotos.Builder.AlbumBuilder;
import com.huantansheng.easyphotos.engine.ImageEngine;

public class EasyPhotos {
    /** activity must be a FragmentActivity; the camera and compression flags have no effect here. */
    public static AlbumBuilder createAlbum(Activity activity, boolean isShowCamera, boolean isCompress, ImageEngine imageEngine) {
        return new AlbumBuilder((FragmentActivity) activity);
    }
}
