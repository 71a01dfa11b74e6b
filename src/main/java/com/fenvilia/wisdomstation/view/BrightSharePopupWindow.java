/*
 * Share popup that parses a JSON share payload and lets the user send it as a web link to QQ, a
 * WeChat chat or WeChat Moments through the socialize share SDK. The constructor turns the JSON
 * string into ShareData with Gson and then calls init. init inflates the layout, routes the three
 * share buttons and the back button to this popup's onClick, and sets up a focusable window that
 * fills its parent and closes on an outside touch. onClick builds a UMWeb from the link, title and
 * description and starts the share for the tapped platform. umShareListener then closes the
 * progress dialog and shows toasts as the share ends.
 */
package com.fenvilia.wisdomstation.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.google.gson.Gson;
import com.tendcloud.dot.DotOnclickListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.SocializeUtils;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.ShareData;
import com.fenvilia.wisdomstation.util.Log;

public class BrightSharePopupWindow extends PopupWindow implements View.OnClickListener {
    int _talking_data_codeless_plugin_modified;
    private View contextView;
    private LinearLayout palmap_share_popupwindow_qq;
    private LinearLayout palmap_share_popupwindow_wx;
    private LinearLayout palmap_share_popupwindow_pyq;
    private ImageView palmap_share_popupwindow_back;
    /**
     * Default description, used when the payload's desc is null or empty.
     */
    private String address = "您的好友为您分享了一个位置点，点击即可查看>";
    private Activity context;
    /**
     * Parsed once in the constructor and read again on every click.
     */
    private ShareData shareData;
    /**
     * Created at the end of init; the share callbacks read this field only when they run, so they
     * all act on that one dialog.
     */
    private ProgressDialog dialog;

    public BrightSharePopupWindow(Activity context, String shareDataObj) {
        this.context = context;
        shareData = new Gson().fromJson(shareDataObj, ShareData.class);
        init();
    }


    public void init() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // 引入窗口配置文件
        contextView = inflater.inflate(R.layout.bright_share_popupwindow, null);
        palmap_share_popupwindow_qq = (LinearLayout) contextView.findViewById(R.id.palmap_share_popupwindow_qq);
        // Each button's listener is this popup, passed through
        // DotOnclickListener.getDotOnclickListener, so taps arrive at onClick below.
        palmap_share_popupwindow_qq.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        palmap_share_popupwindow_wx = (LinearLayout) contextView.findViewById(R.id.palmap_share_popupwindow_wx);
        palmap_share_popupwindow_wx.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        palmap_share_popupwindow_pyq = (LinearLayout) contextView.findViewById(R.id.palmap_share_popupwindow_pyq);
        palmap_share_popupwindow_pyq.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        palmap_share_popupwindow_back = (ImageView) contextView.findViewById(R.id.palmap_share_popupwindow_back);
        palmap_share_popupwindow_back.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));


        // 获取屏幕的高度
        int h = context.getWindowManager().getDefaultDisplay().getHeight();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT,
                RadioGroup.LayoutParams.MATCH_PARENT);
        // A third of the display height, e.g. a 1920 px display gives 640, stored in
        // params.height.
        int second_h = h / 3;
        params.height = second_h;
        // 设置窗口的内容页面
        setContentView(contextView);

        // 设置窗体的宽和高
        setWidth(RadioGroup.LayoutParams.MATCH_PARENT);
        // Both dimensions are MATCH_PARENT, so the popup covers the whole area it is shown in.
        setHeight(RadioGroup.LayoutParams.MATCH_PARENT);

        // 设置窗体可获取焦点
        setFocusable(true);
        // 设置窗体点击外面可以消失
        setOutsideTouchable(true);

        update();

        // 设置窗口背景
        setBackgroundDrawable(new BitmapDrawable());

        // 设置窗口的弹出动画
        setAnimationStyle(android.R.style.Animation_Dialog);
        dialog = new ProgressDialog(context);
    }

    @Override
    public void onClick(View v) {
        // The link is built before the switch, so it is also built when back is tapped. The
        // description falls back to address, e.g. a desc of "" shares the default text.
        UMWeb web = new UMWeb(shareData.link);
        web.setTitle(shareData.title);
        if (TextUtils.isEmpty(shareData.desc)) {
            web.setDescription(address);
        } else {
            web.setDescription(shareData.desc);
        }
        // The three share branches differ only in the SHARE_MEDIA target. Each sends the title as
        // text, the web link as media, and reports through umShareListener.
        switch (v.getId()) {
            case R.id.palmap_share_popupwindow_qq:
                new ShareAction(context).setPlatform(SHARE_MEDIA.QQ).
                        withText(shareData.title).
                        withMedia(web).
                        setCallback(umShareListener).
                        share();
                break;
            case R.id.palmap_share_popupwindow_wx:
                new ShareAction(context).setPlatform(SHARE_MEDIA.WEIXIN).
                        withText(shareData.title).
                        withMedia(web).
                        setCallback(umShareListener).
                        share();
                break;
            case R.id.palmap_share_popupwindow_pyq:
                new ShareAction(context).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).
                        withText(shareData.title).
                        withMedia(web).
                        setCallback(umShareListener).
                        share();
                break;
            case R.id.palmap_share_popupwindow_back:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Instance field initializers run before the constructor body, so this listener exists before
     * any click can happen.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            SocializeUtils.safeShowDialog(dialog);
            SocializeUtils.safeCloseDialog(dialog);
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.e("plat", "platform" + platform);
            SocializeUtils.safeCloseDialog(dialog);
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(context, "分享失败啦", Toast.LENGTH_SHORT).show();
            SocializeUtils.safeCloseDialog(dialog);
            // The toast and dialog close happen either way; only a non-null throwable's message is
            // logged.
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            SocializeUtils.safeCloseDialog(dialog);
            Toast.makeText(context, "分享取消了", Toast.LENGTH_SHORT).show();
        }
    };
}
