/*
 * Lets the user enter a seat number for one schedule entry and saves it through UpdateSchedule.
 * The schedule id arrives as the "scheduleId" Intent extra in onCreate. The save click trims the
 * input, rejects blank text and sends the request. The screen closes only when the server answers
 * with state "1".
 */
package com.fenvilia.wisdomstation.activity.newtrip;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.bean.Base;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditTheSeatNumberActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.v_line)
    View mVLine;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.user_message_id)
    LinearLayout mUserMessageId;
    @BindView(R.id.et_set_seatnum)
    EditText mEtSetSeatnum;
    @BindView(R.id.btn_save)
    Button mBtnSave;
    /**
     * Null when the caller did not put the extra; it is passed to the request as it is.
     */
    private String mScheduleId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_the_seat_number);
        ButterKnife.bind(this);

        mTvTitle.setText("乘车座位号");
        mScheduleId = getIntent().getStringExtra("scheduleId");
    }


    @OnClick({R.id.iv_back, R.id.btn_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_save:
                // Trimming first means input of only spaces counts as empty and is rejected before
                // any request.
                String trim = mEtSetSeatnum.getText().toString().trim();
                if(TextUtils.isEmpty(trim)){
                    ToastUtil.showShort(mContext,"不能为空哦!");
                    return;
                }
                // Only the seat number, in the last position, is sent with a value; the three
                // arguments before it are sent as empty strings.
                RestfulService.getCommonServiceAPI().UpdateSchedule(mScheduleId,"","","",trim).enqueue(new Callback<Base>() {
                    @Override
                    public void onResponse(Call<Base> call, Response<Base> response) {
                        Base body = response.body();
                        // On success the server's own message is shown and the screen closes. On
                        // any other answer it stays open with the input kept, so the user can save
                        // again.
                        if(body != null && body.state.equals("1")){
                            ToastUtil.showShort(mContext,body.msg);
                            finish();
                        }else{
                            ToastUtil.showShort(mContext,"服务器异常");
                        }
                    }

                    @Override
                    public void onFailure(Call<Base> call, Throwable t) {
                        // A network failure also leaves the screen open with the typed value
                        // intact.
                        ToastUtil.showShort(mContext,"网络异常");
                    }
                });
                break;
        }
    }
}
