package com.fenvovo.base.utils;

import com.huantansheng.easyphotos.engine.ImageEngine;

/**
 * The picture loader handed to the album (EasyPhotos). The album asks nothing of it: it shows
 * the system picker, which draws its own thumbnails.
 */
public class GlideEngine implements ImageEngine {
}
