// Stand-in for the audio library com.v.audio: the recording progress view, here a plain View.
package com.v.audio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class ProgressView_audio extends View {
    public ProgressView_audio(Context context) {
        super(context);
    }

    public ProgressView_audio(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
