/*
 * A popup that shares one fixed web page to one of three platforms, or simply closes. init
 * inflates share_popupwindow, makes this class the click handler for the three share rows and the
 * back image (each wrapped by DotOnclickListener), sets the full-window size and dialog animation,
 * and creates the progress dialog used by the share callback. onClick builds the page, starts a
 * ShareAction for the platform that matches the clicked row and dismisses at once. umShareListener
 * then reports the result with a toast.
 */
package com.fenvilia.wisdomstation.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.tendcloud.dot.DotOnclickListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.SocializeUtils;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.ToastUtil;

public class RecommendPopup extends PopupWindow implements View.OnClickListener {
    private View contextView;
    private Context context;
    private Activity activity;
    /**
     * The ids of these rows choose the SHARE_MEDIA platform in onClick.
     */
    private LinearLayout palmap_share_popupwindow_qq,//QQ
            palmap_share_popupwindow_wx,//微信
            palmap_share_popupwindow_pyq;//朋友圈
    private ImageView palmap_share_popupwindow_back;
    /**
     * 进度框
     */
    private ProgressDialog dialog;
    private String ShareURL;


    /**
     * Field initializers, umShareListener among them, run before this body, so the listener exists
     * before init and before any click.
     */
    public RecommendPopup(Activity activity) {
        this.activity = activity;
        this.context = activity;

        init();
    }


    /**
     * The constructor calls this. It sets the content view and every click handler, so the popup
     * must not be shown before it runs.
     */
    public void init() {

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        contextView = inflater.inflate(R.layout.share_popupwindow, null);
        palmap_share_popupwindow_qq = (LinearLayout) contextView.findViewById(R.id.palmap_share_popupwindow_qq);
        // 设置按钮监听
        palmap_share_popupwindow_qq.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));

        palmap_share_popupwindow_wx = (LinearLayout) contextView.findViewById(R.id.palmap_share_popupwindow_wx);
        palmap_share_popupwindow_wx.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));

        palmap_share_popupwindow_pyq = (LinearLayout) contextView.findViewById(R.id.palmap_share_popupwindow_pyq);
        palmap_share_popupwindow_pyq.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));

        palmap_share_popupwindow_back = (ImageView) contextView.findViewById(R.id.palmap_share_popupwindow_back);
        palmap_share_popupwindow_back.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));

        final int h = activity.getWindowManager().getDefaultDisplay().getHeight();
        final LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        param.height = h / 3;

        this.setContentView(contextView);
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        this.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);

        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        this.setBackgroundDrawable(new BitmapDrawable());
        // 设置弹出窗体动画效果
        this.setAnimationStyle(android.R.style.Animation_Dialog);
        // Created here so the dialog field is set before any share can start a callback.
        dialog = new ProgressDialog(context);
    }


    @Override
    public void onClick(View v) {
        // Built before the switch, so all three share cases send the same page, title, description
        // and logo thumbnail.
        UMWeb web = new UMWeb("http://share.example/static/station/index.html");
        web.setTitle("畅行九州，旅途无忧！");//标题
        web.setDescription("畅行九州，铁路出行新神器。行程绑定。实时提醒，交通订阅...让出行真正无忧！\n");
        //描述
        web.setThumb(new UMImage(activity, R.mipmap.icon_logo));

        switch (v.getId()) {

            case R.id.palmap_share_popupwindow_back:
                // Back only closes the popup and starts no share.
                this.dismiss();
                break;
            case R.id.palmap_share_popupwindow_pyq:
                // The three share cases differ only in their SHARE_MEDIA constant: WEIXIN_CIRCLE
                // here, QQ and WEIXIN below. Text, media and callback are the same in each.
                new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withText("快来查看我的新行程吧！")
                        .withMedia(web)
                        .setCallback(umShareListener)
                        .share();
                // share() is followed at once by dismiss, so the popup closes without waiting. The
                // result is reported only through umShareListener.
                this.dismiss();
                break;

            case R.id.palmap_share_popupwindow_qq:
                new ShareAction(activity).setPlatform(SHARE_MEDIA.QQ)
                        .withText("快来查看我的新行程吧！")
                        .withMedia(web)
                        .setCallback(umShareListener)
                        .share();
                this.dismiss();
                break;

            case R.id.palmap_share_popupwindow_wx:
                new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN)
                        .withText("快来查看我的新行程吧！")
                        .withMedia(web)
                        .setCallback(umShareListener)
                        .share();
                this.dismiss();
                break;
        }
    }

    /**
     * 分享的方法的监听器
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            // dialog is read when the callback runs, not when the listener is created, so it gets
            // the instance that init assigned.
            SocializeUtils.safeShowDialog(dialog);
            SocializeUtils.safeCloseDialog(dialog);
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Success only shows a toast and leaves the dialog alone.
            ToastUtil.showShort(context, "分享成功啦");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // A toast comes first, then the dialog closes. The message is logged only when a
            // throwable is given, so a null t skips the log.
            ToastUtil.showShort(context, "分享失败啦");
            SocializeUtils.safeCloseDialog(dialog);
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // Works like onError but writes no log.
            ToastUtil.showShort(context, "分享取消了");
            SocializeUtils.safeCloseDialog(dialog);
        }
    };
}
