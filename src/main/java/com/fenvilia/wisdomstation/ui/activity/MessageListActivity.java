/*
 * Shows the user's message categories with a one-line preview of the latest system and schedule
 * messages, and opens MessageActivity for a chosen category. onCreate sets up the title bar, then
 * init binds the three category rows and two preview texts, and inData fetches the previews for
 * the current user through AppApi. A tap on a row goes through onClick, which maps the row to a
 * type code for GoMessageDetails or shows a notice.
 */
package com.fenvilia.wisdomstation.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.MessageByUserIdBean;
import com.fenvilia.wisdomstation.config.AppApi;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class MessageListActivity extends BaseActivity implements View.OnClickListener {
    private Context context;

    private TextView mTv_xc_message;
    private TextView mTv_xt_message;
    private RelativeLayout message_list_activity_xt_message;
    private RelativeLayout message_list_activity_xc_message;
    private RelativeLayout message_list_activity_jy_message;
    /**
     * Parsed reply from the request; its state decides whether the previews are filled.
     */
    private MessageByUserIdBean mMessageByUserIdBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseSetContentView(R.layout.message_list_activity);
        context = MessageListActivity.this;
        setTitel("我的消息");
        setTitelColorString("#ffffff");
        setFenGeXianColorString("#E6E6E6");
        setLeftButton(R.drawable.back_black);
        // init must run before inData so the preview TextViews exist when the response callback
        // writes to them.
        init();
        inData();
    }

    public void init() {
        message_list_activity_xt_message = (RelativeLayout) findViewById(R.id.message_list_activity_xt_message);
        message_list_activity_xt_message.setOnClickListener(this);
        mTv_xt_message = (TextView) findViewById(R.id.tv_xt_message);

        message_list_activity_xc_message = (RelativeLayout) findViewById(R.id.message_list_activity_xc_message);
        message_list_activity_xc_message.setOnClickListener(this);
        mTv_xc_message = (TextView) findViewById(R.id.tv_xc_message);

        message_list_activity_jy_message = (RelativeLayout) findViewById(R.id.message_list_activity_jy_message);
        // The trade row gets a click listener but has no preview TextView here; inData fills only
        // the system and schedule previews.
        message_list_activity_jy_message.setOnClickListener(this);
    }

    private void inData() {
        showLoading();
        AppApi.getInstance().GetMessageByUserId(new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtil.e("网络异常的原因", e + "");
                hidLoading();
                Toast.makeText(context, "网络异常", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                LogUtil.e("获取数据成功", response + "");
                Gson gson = new Gson();
                mMessageByUserIdBean = gson.fromJson(response, MessageByUserIdBean.class);
                // Previews are written only when state is "1"; otherwise the texts keep their
                // layout values and only the spinner is hidden.
                if (mMessageByUserIdBean.state.equals("1")) {
                    String systemMessage = mMessageByUserIdBean.systemMessage;
                    // Each preview becomes one scrolling line: single-line mode with a marquee
                    // ellipsis and a repeat limit of -1 scrolls a long text without end instead of
                    // cutting it off.
                    mTv_xt_message.setHorizontallyScrolling(true);
                    mTv_xt_message.setMarqueeRepeatLimit(-1);
                    mTv_xt_message.setSingleLine(true);
                    mTv_xt_message.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                    mTv_xt_message.setText(systemMessage);

                    String scheduleMessage = mMessageByUserIdBean.scheduleMessage;
                    mTv_xc_message.setHorizontallyScrolling(true);
                    mTv_xc_message.setMarqueeRepeatLimit(-1);
                    mTv_xc_message.setSingleLine(true);
                    mTv_xc_message.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                    mTv_xc_message.setText(scheduleMessage);
                }
                hidLoading();
            }
        });
    }

    /**
     * Passes Type under the "Type" extra, the key MessageActivity reads in onCreate to pick its
     * title and request.
     */
    public void GoMessageDetails(String Type) {
        Intent intent = new Intent();
        intent.putExtra("Type", Type);
        intent.setClass(this, MessageActivity.class);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.message_list_activity_xt_message://系统消息
                GoMessageDetails("1");
                break;
            case R.id.message_list_activity_xc_message://行程提醒
                GoMessageDetails("2");
                break;
            // This category never opens MessageActivity; it only shows a notice that ticket buying
            // is not yet available.
            case R.id.message_list_activity_jy_message://交易信息
                Show("购票功能暂未开放，敬请期待！");
                break;
        }
    }
}
