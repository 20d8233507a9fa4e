// Stand-in for OkGo (com.lzy.okgo): progress of an upload or a download.
package com.lzy.okgo.model;

public class Progress {
    public long currentSize;
    /** -1 when the size is not known. */
    public long totalSize;
    /** From 0 to 1; 1 exactly once all is through. */
    public float fraction;

    public Progress(long currentSize, long totalSize) {
        this.currentSize = currentSize;
        this.totalSize = totalSize;
        this.fraction = totalSize > 0 ? currentSize * 1f / totalSize : 0f;
    }
}
