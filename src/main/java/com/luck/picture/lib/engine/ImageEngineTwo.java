package com.luck.picture.lib.engine;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.luck.picture.lib.interfaces.OnCallbackListener;

/**
 * Contract for loading images into views. loadImageBitmap hands its Bitmap to the callback instead
 * of returning it. pauseRequests and resumeRequests take only a Context, so they act per context
 * rather than per view.
 */
public interface ImageEngineTwo {


    /**
     * 加载图片
     * @param context
     * @param url
     * @param imageView
     */
    void loadImage(Context context, String url, ImageView imageView);

    /**
     * 加载网格图片
     * @param context
     * @param url
     * @param imageView
     */
    void loadGridImage(Context context, String url, ImageView imageView);

    /**
     * 加载文件夹封面
     * @param context
     * @param url
     * @param imageView
     */
    void loadAlbumCover(Context context, String url, ImageView imageView);


    /**
     * 加载bitmap图片
     * @param context
     * @param url
     * @param maxWidth
     * @param maxHeight
     * @param callback
     */
    void loadImageBitmap(Context context, String url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> callback);

    /**
     * 暂停请求
     * @param context
     */
    void pauseRequests(Context context);


    /**
     * 开启请求
     * @param context
     */
    void resumeRequests(Context context);
}
