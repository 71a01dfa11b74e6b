/*
 * Shows a popup of share targets that posts a screenshot of the current activity through the UMeng
 * ShareAction API. The caption text is built once in init from the train number, arrival time and
 * end station held in AppData. Tapping a share button captures the activity's root view into
 * ShareBitmap, wraps it as a PNG-compressed UMImage and starts the share. Two of those buttons
 * also show a loading indicator, which umShareListener hides on result, error or cancel. One more
 * button only shows a toast, and both back controls dismiss the popup.
 */
package com.fenvilia.wisdomstation.ui.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.SocializeUtils;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.LoadingProgress;

/**
 * 菜单辅助类
 */

public class SharePopupWindow extends PopupWindow implements View.OnClickListener {
    private Activity activity;
    /**
     * Kept apart from activity because LoadingProgress is created and shown with this context.
     */
    private Context context;
    private View contextView;
    private LinearLayout share_wx, share_qq, share_pyq, share_wb;//微信、Qq、朋友圈、微博的按钮
    private ImageView sharepopupwindow_img_back;
    private TextView sharepopupwindow_text, sharepopupwindow_back;
    /**
     * Shown by onClick for some share targets and hidden by every umShareListener outcome.
     */
    private LoadingProgress loadingProgress;

    /**
     * The field initializers below run before init, so ShareDateTime and ShareURL read AppData
     * when the popup is constructed, not when a button is tapped.
     */
    public SharePopupWindow(Activity activity, Context context) {
        super(activity);
        this.activity = activity;
        this.context = context;
        init();
    }

    /**
     * 初始化PopupWindow
     */
    public void init() {
        LayoutInflater mLayoutInflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contextView = mLayoutInflater.inflate(R.layout.sharepopupwindow, null);

        //微信分享
        share_wx = (LinearLayout) contextView.findViewById(R.id.share_wx);
        share_wx.setOnClickListener(this);

        //QQ分享
        share_qq = (LinearLayout) contextView.findViewById(R.id.share_qq);
        share_qq.setOnClickListener(this);

        //朋友圈分享
        share_pyq = (LinearLayout) contextView.findViewById(R.id.share_pyq);
        share_pyq.setOnClickListener(this);

        //微博分享
        share_wb = (LinearLayout) contextView.findViewById(R.id.share_wb);
        share_wb.setOnClickListener(this);

        //取消按钮
        sharepopupwindow_img_back = (ImageView) contextView.findViewById(R.id.sharepopupwindow_img_back);
        sharepopupwindow_img_back.setOnClickListener(this);


        sharepopupwindow_text = (TextView) contextView.findViewById(R.id.sharepopupwindow_text);
        // The caption is fixed at construction, so later changes to these AppData fields do not
        // update it.
        sharepopupwindow_text.setText("\u6211\u4e58\u5750\u7684" + AppData.trainNo + "\u6b21\u5217\u8f66\u5c06\u4e8e" + AppData.TripTimeto + "\u5230\u8fbe" + AppData.EndTrip + "\u7ad9\u8bf7\u6765\u63a5\u6211!");
        sharepopupwindow_back = (TextView) contextView.findViewById(R.id.sharepopupwindow_back);
        sharepopupwindow_back.setOnClickListener(this);
        int h = activity.getWindowManager().getDefaultDisplay().getHeight();

        LinearLayout.LayoutParams sp_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        sp_params.height = ((h / 3));

        // 设置弹出窗体的View
        this.setContentView(contextView);

        // 设置弹出窗体的宽
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.update();
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new BitmapDrawable());
        // 设置弹出窗体动画效果
        this.setAnimationStyle(android.R.style.Animation_Dialog);
        // The dialog field has no initializer of its own, so this value, set during the
        // constructor, stays in place for umShareListener to use.
        dialog = new ProgressDialog(activity);
        loadingProgress = new LoadingProgress(context);
    }


    //分享后回调
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            SocializeUtils.safeShowDialog(dialog);
            SocializeUtils.safeCloseDialog(dialog);

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

            // Success, error and cancel all close the dialog and hide loadingProgress, so the
            // indicator goes away however a started share ends.
            Log.e("plat", "platform" + share_media);
            Toast.makeText(activity, "\u5206\u4eab\u6210\u529f\u5566", Toast.LENGTH_SHORT).show();
            SocializeUtils.safeCloseDialog(dialog);
            loadingProgress.hidLoading();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(activity, "\u5206\u4eab\u5931\u8d25\u5566", Toast.LENGTH_SHORT).show();
            SocializeUtils.safeCloseDialog(dialog);
            if (throwable != null) {
                Log.d("throw", "throw:" + throwable.getMessage());
            }
            loadingProgress.hidLoading();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            SocializeUtils.safeCloseDialog(dialog);
            Toast.makeText(activity, "\u5206\u4eab\u53d6\u6d88\u4e86", Toast.LENGTH_SHORT).show();
            loadingProgress.hidLoading();
        }
    };

    /**
     * Formatted from AppData.shareTime when the popup is constructed.
     */
    String ShareDateTime = DateUtil.getStringDate_YMd2(AppData.shareTime);//time

    String ShareURL = "http://203.0.113.10:8082/map/shareWordPage.htm?name=" + AppData.NickName +
            "&imgurl=" + AppData.MyPhoto + "&date=" + ShareDateTime + "&station=" + AppData.EndTrip + "&trainno=" + AppData.trainNo + "&exit=D3";

    UMWeb web = new UMWeb(ShareURL);

    /**
     * Set by saveCurrentImage just before it calls ShereTest, which reads it.
     */
    private Bitmap ShareBitmap;

    private ProgressDialog dialog;

    /**
     * 用于跳转三方分享
     */
    public void ShereTest(SHARE_MEDIA platform) {
        // Wraps the latest screenshot. Of the two compressStyle assignments, the later QUALITY
        // value is the one the image keeps.
        UMImage thumb = new UMImage(activity, ShareBitmap);
        thumb.compressStyle = UMImage.CompressStyle.SCALE; //大小压缩
        thumb.compressStyle = UMImage.CompressStyle.QUALITY;//质量压缩
        thumb.compressFormat = Bitmap.CompressFormat.PNG;//以PNG格式压缩

        // The share runs on the chosen platform, and its outcome arrives in umShareListener.
        new ShareAction(activity).setPlatform(platform)
                .withMedia(thumb)
                .setCallback(umShareListener).share();
    }


    private void saveCurrentImage(SHARE_MEDIA platform) {
        //1.获取当前页面的宽高
        int w = activity.getWindow().getDecorView().getRootView().getWidth();
        int h = activity.getWindow().getDecorView().getRootView().getHeight();
        //2.创建一个对应宽高的空的Bitmap
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        //3.获取当前页面的View
        View view = activity.getWindow().getDecorView().getRootView();
        //4.通过绘图缓存获取页面截图
        view.setDrawingCacheEnabled(true);
        // Renders the root view into its drawing cache; getDrawingCache then returns that bitmap,
        // and that bitmap is what gets shared.
        view.buildDrawingCache();
        Bitmap temBitmap = view.getDrawingCache();
        ShareBitmap = temBitmap;

        ShereTest(platform);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share_wx:
                // Capture and share start before the loading indicator is shown.
                saveCurrentImage(SHARE_MEDIA.WEIXIN);//微信
                loadingProgress.showLoading1(context, "\u8bf7\u7a0d\u7b49", false);
                break;
            case R.id.share_qq:
                saveCurrentImage(SHARE_MEDIA.QQ);//QQ
                break;
            case R.id.share_pyq:
                saveCurrentImage(SHARE_MEDIA.WEIXIN_CIRCLE);//朋友圈
                loadingProgress.showLoading1(context, "\u8bf7\u7a0d\u7b49", false);
                break;
            case R.id.share_wb:
                Toast.makeText(activity, "\u5fae\u535a\u5206\u4eab\u6682\u672a\u5f00\u653e\uff0c\u656c\u8bf7\u671f\u5f85", Toast.LENGTH_SHORT).show();
                break;
            // The text back control and the image back control fall through to the same dismiss.
            case R.id.sharepopupwindow_back:
            case R.id.sharepopupwindow_img_back:
                dismiss();
                break;
        }
    }
}
