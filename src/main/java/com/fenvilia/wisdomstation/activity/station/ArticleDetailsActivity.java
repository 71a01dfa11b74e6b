/*
 * Fetches one notice by the "id" extra and shows its title, publish time and HTML body. The "type"
 * extra only chooses the screen title: the notice title for 1, which is also the default, and the
 * guide title for anything else. A progress indicator covers the single request. A reply with
 * state "1" and data fills the views, and any other non-null reply shows the server's message. A
 * network failure shows an error unless the call was cancelled.
 */
package com.fenvilia.wisdomstation.activity.station;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.bean.GetNoticeBean;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.tendcloud.dot.DotOnclickListener;

import retrofit2.Call;
import retrofit2.Response;

/**
 * A station notice (type 1) or guide article (type 2) by its "id": title, time and HTML body.
 */
public class ArticleDetailsActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_details);
        ((TextView) findViewById(R.id.tv_title)).setText(getIntent().getIntExtra("type", 1) == 1 ? "公告详情" : "指南详情");
        findViewById(R.id.iv_back).setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> finish()));
        showKProgress();
        // The id defaults to 0 when the extra is absent.
        addCall(RestfulService.getVegaStationServiceApi().getNotice(getIntent().getIntExtra("id", 0))).enqueue(new Callback<GetNoticeBean>() {
            @Override
            public void onResponseOK(Call<GetNoticeBean> call, Response<GetNoticeBean> response) {
                hidKprogress();
                GetNoticeBean bean = response.body();
                // state is compared as the string "1", with the constant first, so a null state
                // simply fails the test.
                if (bean != null && "1".equals(bean.state) && bean.data != null) {
                    ((TextView) findViewById(R.id.tv_article_title)).setText(bean.data.notice.title);
                    ((TextView) findViewById(R.id.tv_article_time)).setText(bean.data.notice.publishTimeStr);
                    ((WebView) findViewById(R.id.web_view)).loadDataWithBaseURL(null, bean.data.noticeContent.content, "text/html", "utf-8", null);
                } else if (bean != null) {
                    // A null body shows nothing at all.
                    ToastUtil.showShort(mContext, bean.msg);
                }
            }

            @Override
            public void onFailure(Call<GetNoticeBean> call, Throwable t) {
                hidKprogress();
                // A cancelled call fails without any toast.
                if (!call.isCanceled()) ToastUtil.showNetError(mContext);
            }
        });
    }
}
