/*
 * Shows a full-screen popup with three share targets and a close button for one article, and
 * records a successful share on the server. Each target tap builds a web link from the url, the
 * article's title and digest and the app logo. It hands that link to the Umeng ShareAction for QQ,
 * WEIXIN or WEIXIN_CIRCLE, then dismisses the popup. The shared umShareListener closes the
 * progress dialog on every outcome, and only onResult goes on to addShareCount. addShareCount
 * calls the ShareSuccessListener when the server's reply state is "1".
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
import com.fenvilia.wisdomstation.activity.WebViewActivity;
import com.fenvilia.wisdomstation.bean.ArticleDetail;
import com.fenvilia.wisdomstation.bean.Base;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.Log;

import retrofit2.Call;
import retrofit2.Response;

public class ShareArticlePopupWindow extends PopupWindow implements View.OnClickListener {
    private LinearLayout palmap_share_popupwindow_qq;
    private LinearLayout palmap_share_popupwindow_wx;
    private LinearLayout palmap_share_popupwindow_pyq;
    private ImageView palmap_share_popupwindow_back;
    private TextView palmap_share_popupwindow_text;
    private ProgressDialog dialog;
    private View contextView;
    private Context context;
    private Activity activity;
    private ArticleDetail detail;
    private String url;
    private WebViewActivity.ShareSuccessListener listener;

    /**
     * activity runs the share and supplies the screen height and logo image, while context
     * inflates the layout and shows the toasts and dialog. url, detail and listener are read
     * directly on tap and on reply, so they must be non-null.
     */
    public ShareArticlePopupWindow(Activity activity, Context context, String url, ArticleDetail detail, WebViewActivity.ShareSuccessListener listener) {
        super(context);
        this.activity = activity;
        this.context = context;
        this.url = url;
        this.detail = detail;
        this.listener = listener;
        init();
    }

    public void init() {
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        contextView = inflater.inflate(R.layout.share_popupwindow, null);
        palmap_share_popupwindow_qq = (LinearLayout) contextView.findViewById(R.id.palmap_share_popupwindow_qq);
        palmap_share_popupwindow_qq.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        palmap_share_popupwindow_wx = (LinearLayout) contextView.findViewById(R.id.palmap_share_popupwindow_wx);
        palmap_share_popupwindow_wx.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        palmap_share_popupwindow_pyq = (LinearLayout) contextView.findViewById(R.id.palmap_share_popupwindow_pyq);
        palmap_share_popupwindow_pyq.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        palmap_share_popupwindow_back = (ImageView) contextView.findViewById(R.id.palmap_share_popupwindow_back);
        palmap_share_popupwindow_back.setOnClickListener(DotOnclickListener.getDotOnclickListener(this));
        palmap_share_popupwindow_text = (TextView) contextView.findViewById(R.id.palmap_share_popupwindow_text);
        int height = activity.getWindowManager().getDefaultDisplay()
                .getHeight();
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams.height = height / 3;
        setContentView(contextView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true); // 设置弹出窗体可点击
        // Focusable plus outside-touchable lets a tap outside the content close the popup. The
        // non-null background set below is what older platform releases need for a PopupWindow to
        // handle outside taps and the back key.
        setOutsideTouchable(true);
        update();
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(android.R.style.Animation_Dialog); // 设置弹出窗体动画效果
        // Created once here and reused by the share listener for every share started from this
        // popup.
        dialog = new ProgressDialog(context);
    }


    @Override
    public void onClick(View view) {
        // All three targets share one link: the title and description come from the article, and
        // the thumbnail is the app icon resource.
        UMWeb web = new UMWeb(url);

        web.setTitle(detail.title);
        web.setDescription(detail.digest);
        web.setThumb(new UMImage(activity, R.mipmap.icon_logo));

        switch (view.getId()) {
            case R.id.palmap_share_popupwindow_qq:
                ShareAction shareAction = new ShareAction(activity);
                // share() only starts the platform flow; its outcome arrives later on
                // umShareListener, after the popup has already been dismissed.
                shareAction.setPlatform(SHARE_MEDIA.QQ).withText(detail.title).withMedia(web).setCallback(umShareListener).share();
                dismiss();
                break;
            case R.id.palmap_share_popupwindow_wx:
                ShareAction shareAction2 = new ShareAction(activity);
                shareAction2.setPlatform(SHARE_MEDIA.WEIXIN).withText(detail.title).withMedia(web).setCallback(umShareListener).share();
                dismiss();
                break;
            case R.id.palmap_share_popupwindow_pyq:
                ShareAction shareAction3 = new ShareAction(activity);
                shareAction3.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withText(detail.title).withMedia(web).setCallback(umShareListener).share();
                dismiss();
                break;
            case R.id.palmap_share_popupwindow_back:
                dismiss();
                break;
        }
    }

    /**
     * Receives the outcome for whichever target was chosen; the platform argument is only logged.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            SocializeUtils.safeShowDialog(dialog);
            SocializeUtils.safeCloseDialog(dialog);
        }


        @Override
        public void onResult(SHARE_MEDIA platform) {
            Log.e("plat", "platform" + platform);
            SocializeUtils.safeCloseDialog(dialog);
            // Only a completed share is counted; error and cancel just show a toast and close the
            // dialog.
            addShareCount();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(context, "分享失败啦", Toast.LENGTH_SHORT).show();
            SocializeUtils.safeCloseDialog(dialog);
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

    private void addShareCount() {
        // Sends the article id; Retrofit's enqueue runs the request off the calling thread and
        // reports back through the callback below.
        Call<Base> call = RestfulService.getCommonHermesServiceAPI().addShareCount(detail.id);
        call.enqueue(new Callback<Base>() {
            @Override
            public void onResponseOK(Call<Base> call, Response<Base> response) {
                // The listener fires only when the reply's state is exactly "1"; any other state
                // leaves it uncalled.
                if (response.body().state.equals("1")) {
                    listener.onSuccess();
                }
            }

            // A failed count request does nothing here, so the listener is not called.
            @Override
            public void onFailure(Call<Base> call, Throwable t) {

            }
        });
    }

    int _talking_data_codeless_plugin_modified;
}
