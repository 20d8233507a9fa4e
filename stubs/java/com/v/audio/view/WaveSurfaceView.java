// Stand-in for the audio library com.v.audio: the live waveform surface, here a plain SurfaceView.
package com.v.audio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class WaveSurfaceView extends SurfaceView {
    public WaveSurfaceView(Context context) {
        super(context);
    }

    public WaveSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
