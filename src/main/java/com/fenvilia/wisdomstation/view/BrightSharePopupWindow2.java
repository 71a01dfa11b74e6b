/*
 * Parses a JSON share payload into ShareData and shows a full-screen popup with QQ, WEIXIN and
 * WEIXIN_CIRCLE targets plus a back button. Each target tap builds one web-link share from the
 * payload's link and title with a fixed description, and hands it to a UMeng ShareAction for that
 * platform. All three shares report to the same umShareListener, which toasts the outcome and
 * closes the ProgressDialog created in init.
 */
package com.fenvilia.wisdomstation.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import com.google.gson.Gson;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.SocializeUtils;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.ShareData;
import com.fenvilia.wisdomstation.util.Log;

public class BrightSharePopupWindow2 extends PopupWindow implements View.OnClickListener {

    private Activity context;
    private View contextView;
    private LinearLayout palmap_share_popupwindow_qq;
    private LinearLayout palmap_share_popupwindow_wx;
    private LinearLayout palmap_share_popupwindow_pyq;
    private ImageView palmap_share_popupwindow_back;

    /**
     * Fixed description text attached to every shared link, whatever the payload holds.
     */
    private String address = "您的好友为您分享了一个位置点，点击即可查看>";
    private ShareData shareData;

    public BrightSharePopupWindow2(Activity context, String json) {
        this.context = context;
        // The json is parsed once here; onClick later reads link and title from this ShareData on
        // every tap.
        shareData = new Gson().fromJson(json, ShareData.class);
        init();
    }

    public void init() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contextView = inflater.inflate(R.layout.bright_share_popupwindow, null);

        palmap_share_popupwindow_qq = (LinearLayout) contextView.findViewById(R.id.palmap_share_popupwindow_qq);
        palmap_share_popupwindow_qq.setOnClickListener(this);
        palmap_share_popupwindow_wx = (LinearLayout) contextView.findViewById(R.id.palmap_share_popupwindow_wx);
        palmap_share_popupwindow_wx.setOnClickListener(this);
        palmap_share_popupwindow_pyq = (LinearLayout) contextView.findViewById(R.id.palmap_share_popupwindow_pyq);
        palmap_share_popupwindow_pyq.setOnClickListener(this);
        palmap_share_popupwindow_back = (ImageView) contextView.findViewById(R.id.palmap_share_popupwindow_back);
        palmap_share_popupwindow_back.setOnClickListener(this);
        //屏幕高度
        int h = context.getWindowManager().getDefaultDisplay().getHeight();
        //设置LinearLayout View 的高度
        LinearLayout.LayoutParams sp_params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        sp_params.height = h / 3;
        this.setContentView(contextView);
        //设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        this.setBackgroundDrawable(new BitmapDrawable());
        //设置弹出窗体动画效果
        this.setAnimationStyle(android.R.style.Animation_Dialog);
        // The progress dialog is created here rather than at its declaration, and only
        // umShareListener shows or closes it.
        dialog = new ProgressDialog(context);
    }

    @Override
    public void onClick(View v) {
        // The web item is titled from the payload and described with the fixed text, then shared
        // as media next to the title text. The three share cases differ only in the SHARE_MEDIA
        // platform.
        UMWeb web = new UMWeb(shareData.link);
        web.setTitle(shareData.title);//标题
        web.setDescription(address);//描述
        switch (v.getId()) {
            case R.id.palmap_share_popupwindow_qq:
                new ShareAction(context).setPlatform(SHARE_MEDIA.QQ).withText(shareData.title)
                        .withMedia(web)
                        .setCallback(umShareListener).share();
                //分享到qq
                break;
            case R.id.palmap_share_popupwindow_wx:
                new ShareAction(context).setPlatform(SHARE_MEDIA.WEIXIN).withText(shareData.title)
                        .withMedia(web)
                        .setCallback(umShareListener).share();
                //分享到微信
                break;
            case R.id.palmap_share_popupwindow_pyq:
                //分享到朋友圈
                new ShareAction(context).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withText(shareData.title)
                        .withMedia(web)
                        .setCallback(umShareListener).share();
                break;
            case R.id.palmap_share_popupwindow_back:
                // Only back dismisses; the share buttons leave the popup open.
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Declared without an initializer, so the assignment made in init, which runs after field
     * initializers, is the value the listener uses.
     */
    private ProgressDialog dialog;
    //分享监听
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            // The dialog is shown and closed straight away, so no dialog stays up while the share
            // runs.
            SocializeUtils.safeShowDialog(dialog);
            //分享开始的回调
            SocializeUtils.safeCloseDialog(dialog);
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.e("plat", "platform" + platform);

            Toast.makeText(context, "分享成功啦", Toast.LENGTH_SHORT).show();
            SocializeUtils.safeCloseDialog(dialog);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(context, "分享失败啦", Toast.LENGTH_SHORT).show();
            SocializeUtils.safeCloseDialog(dialog);
            // Only a non-null throwable has its message logged.
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            SocializeUtils.safeCloseDialog(dialog);
            Toast.makeText(context, "分享取消了", Toast.LENGTH_SHORT).show();
        }
    };
}
