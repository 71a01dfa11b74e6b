/*
 * Shows a full-size popup of share targets for a train trip and, when one is tapped, sends a web
 * link through the Umeng ShareAction API. The constructors copy the trip's date, stations, train
 * number and route into fields. init inflates the layout, wires each row to onClick and creates
 * the ProgressDialog that umShareListener opens and closes. onClick rebuilds the link from those
 * fields on every tap; for a share row it first calls addScore, then starts the share with
 * umShareListener as the callback and dismisses the popup.
 */
package com.fenvilia.wisdomstation.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.tendcloud.dot.DotOnclickListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.SocializeUtils;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.ShareSchedule;
import com.fenvilia.wisdomstation.bean.UserCenterBase;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.Log;

import retrofit2.Call;
import retrofit2.Response;

public class SharePopupWindow extends PopupWindow implements View.OnClickListener {

    private View contextView;
    private LinearLayout palmap_share_popupwindow_qq;
    private LinearLayout palmap_share_popupwindow_wx;
    private LinearLayout palmap_share_popupwindow_pyq;
    private ImageView palmap_share_popupwindow_back;
    private TextView palmap_share_popupwindow_text;

    private Context context;
    private Activity activity;
    private ProgressDialog dialog;
    private ShareSchedule shareSchedule;
    private String weiXinShareURL;
    private String ShareURL;
    int _talking_data_codeless_plugin_modified;

    private String scheduleId;
    private String userId;

    private String date;
    private String startStion;
    private String endStation;
    private String trainNo;
    private String route;

    /**
     * The route fields that make up the link in onClick are taken from the trip in shareSchedule.
     */
    public SharePopupWindow(Activity activity, Context context,ShareSchedule shareSchedule, String userId) {
        // The date comes from the trip's start time through DateUtil.getYearMonthDay, and route
        // joins both station names with a hyphen, so stations A and B give "A-B".
        this(activity, context, shareSchedule, DateUtil.getYearMonthDay(shareSchedule.getStartTime()), shareSchedule.getStartStation(),
                shareSchedule.getEndStation(), shareSchedule.getTrainNo(), shareSchedule.getStartStation() + "-" + shareSchedule.getEndStation());
        // This runs only after the chained constructor has returned, and so after init, which
        // means nothing in init can read userId.
        this.userId = userId;
    }

    public SharePopupWindow(Activity activity, Context context,ShareSchedule shareSchedule, String date, String startStion, String endStation, String trainNo, String route) {
        super(context);
        this.activity = activity;
        this.context = context;
        this.date = date;
        this.startStion = startStion;
        this.endStation = endStation;
        this.trainNo = trainNo;
        this.route = route;
        this.shareSchedule = shareSchedule;
        init();
    }

    public void init() {
        //拿到弹窗视图对象
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // It is inflated with a null parent, so the popup, not a parent view, sets the size
        // through setWidth and setHeight below.
        contextView = inflater.inflate(R.layout.share_popupwindow, null);

        palmap_share_popupwindow_qq = (LinearLayout) contextView.findViewById(R.id.palmap_share_popupwindow_qq);
        // Each clickable row sends its taps to onClick through DotOnclickListener, and the row's
        // id picks the branch there.
        palmap_share_popupwindow_qq.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        // The QQ row is hidden, so its onClick branch runs only if the row is made visible again.
        palmap_share_popupwindow_qq.setVisibility(View.GONE);

        palmap_share_popupwindow_wx = (LinearLayout) contextView.findViewById(R.id.palmap_share_popupwindow_wx);
        palmap_share_popupwindow_wx.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));

        palmap_share_popupwindow_pyq = (LinearLayout) contextView.findViewById(R.id.palmap_share_popupwindow_pyq);
        palmap_share_popupwindow_pyq.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));

        palmap_share_popupwindow_back = (ImageView) contextView.findViewById(R.id.palmap_share_popupwindow_back);
        palmap_share_popupwindow_back.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));

        palmap_share_popupwindow_text = (TextView)contextView.findViewById(R.id.palmap_share_popupwindow_text);

        WindowManager wm = activity.getWindowManager();
        int height = wm.getDefaultDisplay().getHeight();
        LinearLayout.LayoutParams para;
        para = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
        para.height = height / 3;

        // 设置弹窗内容视图
        setContentView(contextView);
        // 设置弹窗的宽度和高度
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        // MATCH_PARENT in both directions lets the popup cover the whole area it is shown in.
        setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        // 点击视图外部是否消失
        setFocusable(true);
        setOutsideTouchable(true);
        // 刷新状态
        this.update();
        // 设置弹窗背景
        setBackgroundDrawable(new BitmapDrawable());
        // 设置动画
        setAnimationStyle(android.R.style.Animation_Dialog);
        // One dialog is shared by all shares; umShareListener shows and closes it, so it must
        // exist before any tap.
        dialog = new ProgressDialog(context);
    }

    @Override
    public void onClick(View v) {
        // The link is rebuilt on each click, the back button included, from the fields set in the
        // constructor, and the values go into the query string as they are.
        ShareURL = "https://share.example/h5/share/dist/index.html?date=" + date + "&startStion=" + startStion + "&endStation=" + endStation
                + "&trainNo=" + trainNo + "&route=" + route;
        Log.e("ShareURL", ShareURL);
        Log.e("SharePopupWindow", shareSchedule.getScheduleId());
        Log.e("SharePopupWindow", shareSchedule.getTrainNo());
        Log.e("SharePopupWindow", DateUtil.getYearMonthDayHM(shareSchedule.getEndTime()));
        Log.e("SharePopupWindow", shareSchedule.getEndStation());
        // The share text combines the train number, the arrival time formatted from getEndTime and
        // the end station.
        String content = shareSchedule.getTrainNo() + "次列车将于" + DateUtil.getYearMonthDayHM(shareSchedule.getEndTime()) + "到达" + shareSchedule.getEndStation() + "站，戳我查看详情！";
        Log.e("SharePopupWindow", content);

        // A new UMWeb for each click carries the link, and each share branch sets the same title,
        // description and logo thumbnail before handing it to a ShareAction.
        UMWeb web = new UMWeb(ShareURL);

        switch (v.getId()) {
            case R.id.palmap_share_popupwindow_back:
                // Back only closes the popup: no score request is sent and no share starts.
                dismiss();
                break;
            case R.id.palmap_share_popupwindow_wx:
                // addScore is queued before the share starts and does not wait for the share
                // result, so the request goes out even when the share is later cancelled or fails.
                addScore();
                web.setTitle("快来查看新行程吧！");//标题
                web.setDescription(content);//描述
                web.setThumb(new UMImage(activity, R.mipmap.icon_logo));//缩略图
                new ShareAction(activity)
                        .setPlatform(SHARE_MEDIA.WEIXIN)
                        .withText("快来查看新行程吧！")
                        .withMedia(web)
                        .setCallback(umShareListener)
                        .share();
                // dismiss runs as soon as share() returns; the outcome arrives later through
                // umShareListener.
                dismiss();
                break;
            // Same steps as the WEIXIN branch, sent to WEIXIN_CIRCLE instead.
            case R.id.palmap_share_popupwindow_pyq:
                addScore();
                web.setTitle("快来查看新行程吧！");//标题
                web.setDescription(content);//描述
                web.setThumb(new UMImage(activity, R.mipmap.icon_logo));//缩略图
                new ShareAction(activity)
                        .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                        .withText("快来查看新行程吧！")
                        .withMedia(web)
                        .setCallback(umShareListener)
                        .share();
                dismiss();
                break;
            // Same steps again for QQ, whose row init hides.
            case R.id.palmap_share_popupwindow_qq:
                addScore();
                web.setTitle("快来查看新行程吧！");//标题
                web.setDescription(content);//描述
                web.setThumb(new UMImage(activity, R.mipmap.icon_logo));//缩略图
                new ShareAction(activity)
                        .setPlatform(SHARE_MEDIA.QQ)
                        .withText("快来查看新行程吧！")
                        .withMedia(web)
                        .setCallback(umShareListener)
                        .share();
                dismiss();
                break;
        }
    }

    private void addScore() {
        // Sends the "share_schedule" request asynchronously with Retrofit's enqueue; both
        // callbacks are empty, so nothing acts on the result.
        RestfulService.getUserCenterServiceAPI().addScore("share_schedule").enqueue(new Callback<UserCenterBase>() {
            @Override
            public void onResponseOK(Call<UserCenterBase> call, Response<UserCenterBase> response) {

            }

            @Override
            public void onFailure(Call<UserCenterBase> call, Throwable t) {

            }
        });
    }

    /**
     * It is a field initializer, so it exists before init runs; every callback ends by closing the
     * shared dialog, and the error and cancel paths also show a short Toast.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
            SocializeUtils.safeShowDialog(dialog);
            SocializeUtils.safeCloseDialog(dialog);
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.e("plat", "platform" + platform);
            SocializeUtils.safeCloseDialog(dialog);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(context, "分享失败啦", Toast.LENGTH_SHORT).show();
            SocializeUtils.safeCloseDialog(dialog);
            // t can be null, so its message is logged only when it is present.
            if (t != null) {
                Log.d("throw", "throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(context, "分享取消了", Toast.LENGTH_SHORT).show();
            SocializeUtils.safeCloseDialog(dialog);
        }
    };
}
