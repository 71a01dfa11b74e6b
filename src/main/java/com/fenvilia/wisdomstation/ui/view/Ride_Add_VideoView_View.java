/*
 * Embeds a video player from the layout inside a LinearLayout and loads the given file path or URL
 * into it. The player stays hidden when the path is empty. Playback starts only when the user taps
 * the start button, which then hides itself. The player listeners only log.
 */
package com.fenvilia.wisdomstation.ui.view;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.universalvideoview.UniversalMediaController;
import com.universalvideoview.UniversalVideoView;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.util.LogUtil;

public class Ride_Add_VideoView_View extends LinearLayout{
    private Context context;
    private View view;
    private UniversalVideoView mVideoView;
    private UniversalMediaController mMediaController;
    private FrameLayout mVideoLayout;
    private ImageView ride_add_videoview_view_media_start_button;
    /**
     * An empty string means no video; the constructor overwrites it with filePath.
     */
    private String url="";

    public Ride_Add_VideoView_View(Context context,String filePath) {
        super(context);
        this.context=context;
        this.url=filePath;
        // initVideoView must run first, because init uses mVideoLayout and mVideoView, which it
        // looks up.
        initVideoView();
        init();
    }

    public void init() {
        // A null filePath makes this equals call throw, so callers pass "" when there is no video.
        if (url.equals("")){
            mVideoLayout.setVisibility(View.GONE);
        }else{
            mVideoLayout.setVisibility(View.VISIBLE);
            // Setting the URI only prepares the source; nothing plays until the start button is
            // tapped.
            mVideoView.setVideoURI(Uri.parse(url));
        }
    }
    //<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<播放器<<<<<<<<<<<<<<<<<<<<<<
    public void initVideoView(){
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the layout as children, which is why findViewById on
        // this finds the views below.
        view = mInflater.inflate(R.layout.ride_add_videoview_view, this);
        //视频
        mVideoView = (UniversalVideoView) findViewById(R.id.ride_add_videoview_view_videoView);
        ride_add_videoview_view_media_start_button = (ImageView) findViewById(R.id.ride_add_videoview_view_media_start_button);//视频开始播放按钮
        mMediaController = (UniversalMediaController) findViewById(R.id.ride_add_videoview_view_media_controller);//媒体控制器
        //视频播放容器
        mVideoLayout = (FrameLayout) findViewById(R.id.ride_add_videoview_view_video_layout);

        // Routes the layout's controller to this video view, so its play and seek controls drive
        // playback.
        mVideoView.setMediaController(mMediaController);

        //视频开始播放按钮
        ride_add_videoview_view_media_start_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is hidden after its first tap, so it starts playback only once per
                // view.
                mVideoView.start();
                ride_add_videoview_view_media_start_button.setVisibility(View.GONE);
            }
        });

        //<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<播放器事件监听器<<<<<<<<<<<<<<<<<<<<<<

        //装载完毕
        mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                LogUtil.e("播放器>>>>>>>>","setOnPreparedListener");
            }
        });


        mVideoView.setOnInfoListener(new MediaPlayer.OnInfoListener() {
            @Override
            public boolean onInfo(MediaPlayer mp, int what, int extra) {
                LogUtil.e("播放器>>>>>>>>","setOnInfoListener");
                // Returning false reports the info event as not handled.
                return false;
            }
        });

        //播放完毕
        mVideoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                LogUtil.e("播放器>>>>>>>>","setOnCompletionListener");
            }
        });

    }
    //<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<播放器<<<<<<<<<<<<<<<<<<<<<<
}
