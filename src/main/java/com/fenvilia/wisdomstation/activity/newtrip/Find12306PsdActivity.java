/*
 * Password-recovery screen with two modes, by phone and by email, shown as two tabs over one
 * layout. onCreate only binds the views and sets the title. The click handler switches modes by
 * recolouring the two tab labels and toggling each mode's form container together with the
 * underline beneath its tab. The activity keeps no other state, so the visible mode is whatever
 * the last tab click left, or the layout's default before any click.
 */
package com.fenvilia.wisdomstation.activity.newtrip;

import android.graphics.Color;
import android.os.Bundle;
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
import com.fenvilia.wisdomstation.view.TimeButton;

public class Find12306PsdActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.v_line)
    View mVLine;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.tv_right)
    TextView mTvRight;
    @BindView(R.id.iv_right_img)
    ImageView mIvRightImg;
    @BindView(R.id.iv_right)
    ImageView mIvRight;
    @BindView(R.id.textView21)
    TextView mTextView21;
    @BindView(R.id.tv_phone_find)
    TextView mTvPhoneFind;
    /**
     * Underline beneath the phone tab; it is shown and hidden together with mLlPhone.
     */
    @BindView(R.id.v_1)
    View mV1;
    @BindView(R.id.tv)
    TextView mTv;
    @BindView(R.id.tv_email_find)
    TextView mTvEmailFind;
    /**
     * Underline beneath the email tab; it is shown and hidden together with mLlEmail.
     */
    @BindView(R.id.v_2)
    View mV2;
    @BindView(R.id.et_account_num_e)
    EditText mEtAccountNumE;
    @BindView(R.id.et_account_num_p)
    EditText mEtAccountNumP;
    @BindView(R.id.et_id_num_e)
    EditText mEtIdNumE;
    @BindView(R.id.et_id_num_p)
    EditText mEtIdNumP;
    @BindView(R.id.et_phone_yzm_p)
    EditText mEtPhoneYzmP;
    @BindView(R.id.btn_get_code)
    TimeButton mBtnGetCode;
    @BindView(R.id.et_yzm_p)
    EditText mEtYzmP;
    @BindView(R.id.iv_yzm_p)
    ImageView mIvYzmP;
    /**
     * Phone-mode form container. After any tab click exactly one of this and mLlEmail is visible.
     */
    @BindView(R.id.ll_phone)
    LinearLayout mLlPhone;
    @BindView(R.id.et_yzm_e)
    EditText mEtYzmE;
    @BindView(R.id.iv_yzm_e)
    ImageView mIvYzmE;
    @BindView(R.id.tv_try_email)
    TextView mTvTryEmail;
    @BindView(R.id.ll_email)
    LinearLayout mLlEmail;
    @BindView(R.id.btn_find_pwd_p)
    Button mBtnFindPwdP;
    @BindView(R.id.btn_find_pwd_e)
    Button mBtnFindPwdE;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_psd_12306);
        ButterKnife.bind(this);
        mTvTitle.setText("找回密码");
    }

    @OnClick({R.id.iv_back, R.id.tv_phone_find, R.id.tv_email_find, R.id.iv_yzm_p, 2131296571, R.id.btn_find_pwd_p, R.id.tv_try_email, R.id.iv_yzm_e, R.id.btn_find_pwd_e})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // The active tab label turns black and the other gray. The phone form and its
            // underline are shown, and the email ones are set to GONE so they take no space.
            case R.id.tv_phone_find:
                mTvPhoneFind.setTextColor(Color.parseColor("#000000"));
                mTvEmailFind.setTextColor(Color.parseColor("#777777"));
                mLlPhone.setVisibility(View.VISIBLE);
                mV1.setVisibility(View.VISIBLE);
                mLlEmail.setVisibility(View.GONE);
                mV2.setVisibility(View.GONE);
                break;
            // Mirror of the phone case: the email label turns black, and the email form and
            // underline replace the phone ones.
            case R.id.tv_email_find:
                mTvPhoneFind.setTextColor(Color.parseColor("#777777"));
                mTvEmailFind.setTextColor(Color.parseColor("#000000"));
                mLlPhone.setVisibility(View.GONE);
                mV1.setVisibility(View.GONE);
                mLlEmail.setVisibility(View.VISIBLE);
                mV2.setVisibility(View.VISIBLE);
                break;
            // Does exactly the same switch as tapping the email tab, so both cases must be changed
            // together to keep the two ways into email mode consistent.
            case R.id.tv_try_email:
                mTvPhoneFind.setTextColor(Color.parseColor("#777777"));
                mTvEmailFind.setTextColor(Color.parseColor("#000000"));
                mLlPhone.setVisibility(View.GONE);
                mV1.setVisibility(View.GONE);
                mLlEmail.setVisibility(View.VISIBLE);
                mV2.setVisibility(View.VISIBLE);
                break;
        }
    }
}
