// Stand-in for EasyImgCompress (com.zs.easy.imgcompress): progress of one picture's compression.
package com.zs.easy.imgcompress.listener;

import java.io.File;

public interface OnCompressSinglePicListener {
    void onStart();

    void onSuccess(File file);

    void onError(String error);
}
