/*
 * Shows the signed-in user's message centre: on creation it requests the system and trip messages
 * for the stored user id and shows each as a single-line scrolling text. Tapping the system or
 * trip row opens MessageActivity with a type code, and the trade row only shows a toast. The
 * request callback updates the views bound by ButterKnife, so it relies on onCreate having set the
 * layout first.
 */
package com.fenvilia.wisdomstation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.MyMessage;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Response;

public class MyMessageActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView titleText;
    @BindView(R.id.tv_system_msg)
    TextView systemMsgText;
    @BindView(R.id.tv_trip_msg)
    TextView tripMsgText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_message);
        // The title is fixed here because the layout's title view is shared across screens.
        titleText.setText("我的消息");

        // Runs after setContentView so the bound text views exist by the time the callback writes
        // to them.
        getMessageRequest();
    }

    private void getMessageRequest(){
        showKProgress();
        // A missing user id falls back to 0, so the request is still sent, with "0" as the id.
        int userId = (int) SPUtils.get(mContext, "userId", 0);
        RestfulService.getCommonServiceAPI().getMessageByUserId(String.valueOf(userId)).enqueue(new Callback<MyMessage>() {
            @Override
            public void onResponseOK(Call<MyMessage> call, Response<MyMessage> response) {
                MyMessage resp = response.body();
                hidKprogress();
                // State "1" marks success; any other state shows the server's msg in a toast and
                // leaves both message rows unchanged.
                if ("1".equals(resp.state)) {
                                        String systemMessage = resp.systemMessage;
                    // Horizontal scrolling, single line and MARQUEE ellipsize make a long message
                    // scroll sideways instead of wrapping; a repeat limit of -1 makes the marquee
                    // repeat without end.
                    systemMsgText.setHorizontallyScrolling(true);
                    systemMsgText.setMarqueeRepeatLimit(-1);
                    systemMsgText.setSingleLine(true);
                    systemMsgText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                    systemMsgText.setText(systemMessage);
                    // Same marquee setup as the system row, applied to the trip (schedule)
                    // message.
                    String scheduleMessage = resp.scheduleMessage;
                    tripMsgText.setHorizontallyScrolling(true);
                    tripMsgText.setMarqueeRepeatLimit(-1);
                    tripMsgText.setSingleLine(true);
                    tripMsgText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                    tripMsgText.setText(scheduleMessage);
                } else {
                    ToastUtil.showShort(mContext, resp.msg);
                }
            }

            @Override
            public void onFailure(Call<MyMessage> call, Throwable t) {
                // The progress dialog is hidden on both paths so it never stays on screen after a
                // network error.
                hidKprogress();
                ToastUtil.showNetError(mContext);
            }
        });
    }

    /**
     * The id is passed as the "type" extra: 1 for system messages and 2 for trip messages, as
     * chosen in onViewClicked.
     */
    private void GoMessageDetails(int id){
        Intent intent = new Intent();
        intent.putExtra("type", id);
        intent.setClass(mContext, MessageActivity.class);
        startActivity(intent);
    }

    @OnClick({R.id.iv_back, R.id.rl_trade_msg, R.id.rl_system_msg, R.id.rl_trip_msg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.rl_trade_msg:
                ToastUtil.showShort(mContext, "购票功能暂未开放，敬请期待！");
                break;
            case R.id.rl_system_msg:
                GoMessageDetails(1);
                break;
            case R.id.rl_trip_msg:
                GoMessageDetails(2);
                break;
        }
    }
}
