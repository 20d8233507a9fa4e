// Stand-in for EasyPhotos (com.huantansheng.easyphotos): a picked picture as a file path.
package com.huantansheng.easyphotos.models.album.entity;

public class Photo {
    public String path;

    public Photo(String path) {
        this.path = path;
    }
}
