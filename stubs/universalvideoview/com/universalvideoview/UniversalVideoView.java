// Stand-in for UniversalVideoView (com.universalvideoview): a VideoView (SurfaceView + MediaPlayer) that drives a
// UniversalMediaController.
package com.universalvideoview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class UniversalVideoView extends VideoView {
    private UniversalMediaController controller;

    public UniversalVideoView(Context context) {
        super(context);
    }

    public UniversalVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaController(UniversalMediaController controller) {
        this.controller = controller;
        controller.setMediaPlayer(this);
    }

    @Override
    public void start() {
        super.start();
        if (controller != null) controller.refresh();
    }

    @Override
    public void pause() {
        super.pause();
        if (controller != null) controller.refresh();
    }
}
