/*
 * Bottom popup that shares one train trip to WeChat. The caller fills the trip fields with setData
 * and then calls show; clicks reach onViewClicked through TrainSharePopWindow_ViewBinding. The
 * Moments option sends a web link built from the fields through a Umeng ShareAction, and
 * umShareListener reports the outcome. The chat option sends a mini-program card through the
 * WeChat open SDK, with a PNG thumbnail drawn from a layout filled with the same fields. The
 * title, link and thumbnail all read these fields, so setData must come before a share.
 */
package com.fenvilia.wisdomstation.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.SocializeUtils;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class TrainSharePopWindow extends PopupWindow {

    /**
     * Host Activity; it supplies the layouts, the share SDK calls and the toasts.
     */
    private final Activity mContext;

    public TrainSharePopWindow(Activity mContext) {
        super(mContext);
        this.mContext = mContext;
        initPopupWindow();
    }

    private void initPopupWindow() {
        View shareView = View.inflate(mContext, R.layout.popwin_train_share, null);
        // Bind creates TrainSharePopWindow_ViewBinding, which throws if any of the three clickable
        // ids is missing from the inflated view.
        ButterKnife.bind(this, shareView);
        setContentView(shareView);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable together with outside touchable lets a tap outside the popup or the back key
        // close it.
        setFocusable(true);
        setOutsideTouchable(true);
        update();

        // An empty BitmapDrawable background is set because older Android versions do not close a
        // PopupWindow on outside touches unless it has a background.
        BitmapDrawable bitmapDrawable = new BitmapDrawable();
        setBackgroundDrawable(bitmapDrawable);
        setAnimationStyle(R.style.anim_menu_bottombar);

        // Created once here; umShareListener shows and closes it during a Umeng share.
        dialog = new ProgressDialog(mContext);

    }

    public void show(View rootView) {
        // Anchors the popup at the bottom of the window that holds rootView, full width, with no
        // offset.
        showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
    }

    @OnClick({ R.id.ll_wechat, R.id.ll_pengyou, R.id.tv_cancel }) public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.ll_pengyou: //朋友圈
                // Moments share goes through Umeng: createShare builds the link, the share title
                // also serves as the description, and the thumbnail is a fixed drawable; results
                // come back to umShareListener.
                dismiss();

                UMWeb web = new UMWeb(createShare());
                web.setTitle(getShareTitle());
                web.setDescription(getShareTitle());
                web.setThumb(new UMImage(mContext, R.drawable.share_pyq_tx));
                new ShareAction(mContext).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web).setCallback(umShareListener).share();

                dismiss();
                break;
            case R.id.ll_wechat:  //微信
                // Chat share sends a mini-program card to a WeChat chat session through the WeChat
                // open SDK; getPath gives the page path and getThumb gives the rendered trip
                // thumbnail.
                dismiss();
                Log.e("============", "-------------------哦豁------------");
                IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID");
                WXMiniProgramObject weChatProgram = new WXMiniProgramObject();
                weChatProgram.webpageUrl = "http://www.qq.com";
                weChatProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;
                weChatProgram.userName = "YOUR_MINI_PROGRAM_ID";
                weChatProgram.path = getPath();
                WXMediaMessage msg = new WXMediaMessage(weChatProgram);
                msg.title = getShareTitle();
                msg.description = getShareTitle();
                byte[] thumb = getThumb();
                msg.thumbData = thumb;
                SendMessageToWX.Req req = new SendMessageToWX.Req();
                // Tags the request, for example "webpage" plus the millisecond time 1234567890123
                // gives "webpage1234567890123".
                req.transaction = buildTransaction("webpage");
                req.message = msg;
                req.scene = SendMessageToWX.Req.WXSceneSession;
                api.sendReq(req);
                break;

            default:
                break;
        }
    }

    /**
     * Renders the trip details into PNG bytes for the card thumbnail; the text views show the
     * fields from setData, and a null field shows as empty text.
     */
    private byte[] getThumb() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_share_wechar, null, false);

        TextView tvCode = contentView.findViewById(R.id.tv_code);
        TextView tvStartName = contentView.findViewById(R.id.tv_start_name);
        TextView tvStartTime = contentView.findViewById(R.id.tv_start_time);
        TextView tvEndName = contentView.findViewById(R.id.tv_end_name);
        TextView tvEndTime = contentView.findViewById(R.id.tv_end_time);

        tvCode.setText(trainNo);
        tvStartName.setText(startStation);
        tvStartTime.setText(startTime);
        tvEndName.setText(endStation);
        tvEndTime.setText(endTime);

        // These bounds are replaced by the later layout call once the view has been measured.
        contentView.layout(0, 0, 420, 305);
        // Width is exactly 420 px and height may grow up to 10000 px, so the bitmap is 420 px wide
        // and as tall as the content needs.
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(420, View.MeasureSpec.EXACTLY);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(10000, View.MeasureSpec.AT_MOST);
        contentView.measure(measuredWidth, measuredHeight);
        contentView.layout(0, 0, contentView.getMeasuredWidth(), contentView.getMeasuredHeight());
        int w = contentView.getWidth();
        int h = contentView.getHeight();
        Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(bmp);
        // Fills white first because a new ARGB_8888 bitmap starts transparent.
        c.drawColor(Color.WHITE);
        contentView.layout(0, 0, w, h);
        contentView.draw(c);

        ByteArrayOutputStream output = new ByteArrayOutputStream();//初始化一个流对象
        // PNG is lossless, so the quality value of 100 has no effect on the bytes.
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);//把bitmap100%高质量压缩 到 output对象里
        byte[] bytes = output.toByteArray();
        try {
            output.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The bytes have already been copied out, so the bitmap memory can be released.
        bmp.recycle();
        return bytes;
    }

    //唯一性生成
    private String buildTransaction(final String type) {
        // A null type gives the bare millisecond time; two calls within the same millisecond
        // return equal strings.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    private String createShare() {
        // Station names, train number and route are passed through Uri.encode, which returns null
        // for null, so a missing value appears in the link as "null". The date comes from
        // startTimeL, which stays 0 unless the seven-argument setData was called.
        return "https://www.share-host.example/h5/share/dist/index.html?date=" + DateUtil.getYearMonthDay(startTimeL) + "&startStion=" + Uri.encode(startStation) + "&endStation="
                + Uri.encode(endStation) + "&trainNo=" + Uri.encode(trainNo) + "&route=" + Uri.encode(route);

    }

    /**
     * Leaves startTimeL unchanged, so titles and links use the date from an earlier call, or the
     * date derived from 0 on a new popup.
     */
    public void setData(String trainNo, String route, String startStation, String startTime, String endStation, String endTime) {
        this.trainNo = trainNo;
        this.route = route;
        this.startStation = startStation;
        this.startTime = startTime;
        this.endStation = endStation;
        this.endTime = endTime;
    }

    /**
     * Also sets startTimeL, which DateUtil turns into the dates shown in the title and the link.
     */
    public void setData(String trainNo, String route, String startStation, String startTime, String endStation, String endTime, long startTimeL) {
        this.trainNo = trainNo;
        this.route = route;
        this.startStation = startStation;
        this.startTime = startTime;
        this.endStation = endStation;
        this.endTime = endTime;
        this.startTimeL = startTimeL;
    }

    private String trainNo;
    private String route;
    private String startStation;
    private String startTime;
    private String endStation;
    private String endTime;
    private long startTimeL;
    private ProgressDialog dialog;

    private String getShareTitle() {

        // With trainNo "G1" and stations "A" and "B" this gives the month and day, then " G1 A—B";
        // both share paths use it as title and description.
        return DateUtil.getMonthAndDay(startTimeL) + " " + trainNo + " " + startStation + "—" + endStation;
    }

    /**
     * 小程序分享卡片打开的页面路径（固定参数）
     */
    public String getPath() {
        String date = DateUtil.getYearMonthDay(startTimeL);
        return "pages/station/pages/tripDetailsV2/tripDetailsV2?dept=10月23&from_station=乌鲁木齐&scheduleId=52731&to_station=齐齐哈尔&trainNo=K1082";
    }

    private boolean ischeck() {
        if (TextUtils.isEmpty(trainNo)) {
            return false;
        }
        if (TextUtils.isEmpty(route)) {
            return false;
        }
        if (TextUtils.isEmpty(startStation)) {
            return false;
        }
        if (TextUtils.isEmpty(startTime)) {
            return false;
        }
        if (TextUtils.isEmpty(endStation)) {
            return false;
        }
        return !TextUtils.isEmpty(endTime);
    }

    /**
     * Umeng share callbacks: each one closes the progress dialog, and failure and cancel also show
     * a short toast.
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
            SocializeUtils.safeCloseDialog(dialog);
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(mContext, "分享失败", Toast.LENGTH_SHORT).show();
            SocializeUtils.safeCloseDialog(dialog);
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(mContext, "分享取消了", Toast.LENGTH_SHORT).show();
            SocializeUtils.safeCloseDialog(dialog);
        }
    };
}
