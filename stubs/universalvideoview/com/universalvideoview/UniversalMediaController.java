// Stand-in for UniversalVideoView (com.universalvideoview): a bar of play/pause, seek bar and time over the player.
package com.universalvideoview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

public class UniversalMediaController extends FrameLayout {
    private final TextView playPause, time;
    private final SeekBar seekBar;
    private MediaController.MediaPlayerControl player;
    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            update();
            if (player != null && player.isPlaying()) postDelayed(this, 500);
        }
    };

    public UniversalMediaController(Context context) {
        this(context, null);
    }

    public UniversalMediaController(Context context, AttributeSet attrs) {
        super(context, attrs);
        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0x88000000);
        playPause = new TextView(context);
        playPause.setTextColor(0xffffffff);
        playPause.setPadding(24, 12, 24, 12);
        seekBar = new SeekBar(context);
        time = new TextView(context);
        time.setTextColor(0xffffffff);
        time.setPadding(12, 12, 24, 12);
        bar.addView(playPause);
        bar.addView(seekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(time);
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        playPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player == null) return;
                if (player.isPlaying()) player.pause();
                else player.start();
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar s, int value, boolean fromUser) {
                if (fromUser && player != null) player.seekTo((int) ((long) player.getDuration() * value / 1000));
            }

            @Override
            public void onStartTrackingTouch(SeekBar s) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar s) {
            }
        });
        seekBar.setMax(1000);
        update();
    }

    void setMediaPlayer(MediaController.MediaPlayerControl player) {
        this.player = player;
        update();
    }

    void refresh() {
        removeCallbacks(progress);
        post(progress);
    }

    private void update() {
        boolean playing = player != null && player.isPlaying();
        playPause.setText(playing ? "❚❚" : "▶");
        int position = player == null ? 0 : player.getCurrentPosition(), duration = player == null ? 0 : player.getDuration();
        seekBar.setProgress(duration > 0 ? (int) (1000L * position / duration) : 0);
        time.setText(String.format(Locale.US, "%d:%02d/%d:%02d", position / 60000, position / 1000 % 60,
                Math.max(0, duration) / 60000, Math.max(0, duration) / 1000 % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(progress);
        super.onDetachedFromWindow();
    }
}
