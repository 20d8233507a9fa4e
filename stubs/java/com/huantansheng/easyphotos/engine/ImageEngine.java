// Stand-in for EasyPhotos (com.huantansheng.easyphotos): the picture loader an album is given. The
// stand-in's album is the system picker, which draws its own thumbnails, so nothing is asked of it.
package com.huantansheng.easyphotos.engine;

public interface ImageEngine {
}
