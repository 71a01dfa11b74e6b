/*
 * Collects the details of an event in a form: a name field, rows for the address and the start and
 * end times, a person count field and an add button. onCreate inflates the layout, binds the views
 * with ButterKnife and sets the title. It then attaches a text watcher that keeps a character
 * counter in step with the name field. The back arrow finishes the activity.
 */
package com.fenvilia.wisdomstation.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.fenvilia.wisdomstation.util.Log;

public class FillInEventMsgActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_event_name)
    EditText mEtEventName;
    @BindView(R.id.tv_choose_address)
    TextView mTvChooseAddress;
    @BindView(R.id.ll_choose_address)
    LinearLayout mLlChooseAddress;
    @BindView(R.id.tv_start_time)
    TextView mTvStartTime;
    @BindView(R.id.ll_start_time)
    LinearLayout mLlStartTime;
    @BindView(R.id.tv_end_time)
    TextView mTvEndTime;
    @BindView(R.id.ll_end_time)
    LinearLayout mLlEndTime;
    @BindView(R.id.et_person_num)
    EditText mEtPersonNum;
    @BindView(R.id.btn_add)
    Button mBtnAdd;
    @BindView(R.id.tv_enter_monitor)
    TextView mTvEnterMonitor;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fill_in_event_msg);
        // Binding must happen before the title and listener are set, because the annotated fields
        // stay null until this call fills them.
        ButterKnife.bind(this);
        mTvTitle.setText("填写事件信息");
        eventNameListener();
    }

    /**
     * 添加编辑框的监听
     */
    private void eventNameListener() {
        // The watcher is a field initializer, so it already exists when onCreate reaches this
        // point. Only the name field is watched.
        mEtEventName.addTextChangedListener(textWatcher);
    }

    /**
     * 文本输入监听
     */
    TextWatcher textWatcher = new TextWatcher() {
        /**
         * 文本改变前
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        /**
         * 文本改变时
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        /**
         * 文本改变后
         */
        @Override
        public void afterTextChanged(Editable s) {
            //获取编辑框内容
            String inPut = s.toString();
            // This runs after every edit, including deletions and pastes. The counter always shows
            // the full current length over 10, so twelve characters shows 12/10, because nothing
            // here caps the length.
            Log.e("inPut",inPut);
            //获取编辑框的长度
            int length = inPut.length();
            Log.e("length",length+"");
            //显示数字
            mTvEnterMonitor.setText(length + "/10");

        }


    };

    @OnClick({R.id.iv_back, R.id.ll_choose_address, R.id.ll_start_time, R.id.ll_end_time, R.id.btn_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Closes the form without keeping anything that was entered.
                finish();
                break;
            case R.id.ll_choose_address:
                break;
            case R.id.ll_start_time:
                break;
            case R.id.ll_end_time:
                break;
            case R.id.btn_add:
                break;
        }
    }
}
