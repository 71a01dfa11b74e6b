/*
 * Collects a phone number for binding and passes it on to SmsCodeActivity. onCreate sets the
 * layout, and then init wires a watcher that shows the clear icon only while the field holds text.
 * onClick handles the back, clear and next taps. On next, the number must be non-empty and exactly
 * 11 characters long. Then the "type" int and the "toIntent" parcelable from the launching intent
 * are forwarded along with the number, so the caller is expected to supply those extras.
 */
package com.fenvilia.wisdomstation.activity.usercenter;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.util.ToastUtil;

public class BindPhoneActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.v_line)
    View mLine;
    @BindView(R.id.et_phone_bind)
    EditText etPhone;
    @BindView(R.id.iv_phone_clear_bind)
    ImageView ivClear;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_phone);
        // init reads the bound view fields, so it runs only after the layout has been set.
        init();
    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    private void init() {
        mTvTitle.setText("");
        mLine.setVisibility(View.INVISIBLE);
        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Empty text hides the clear icon with GONE, so it takes no space, and any
                // character shows it again. Tapping the icon sets the text to "", which fires this
                // callback and hides the icon.
                if(TextUtils.isEmpty(s.toString())){
                    ivClear.setVisibility(View.GONE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @OnClick({R.id.iv_back,R.id.iv_phone_clear_bind,R.id.btn_next_bind})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_phone_clear_bind:
                etPhone.setText("");
                break;
            case R.id.btn_next_bind:
                String phone = etPhone.getText().toString();
                if(TextUtils.isEmpty(phone)){
                    ToastUtil.showShort(this,"请输入手机号");
                } else {
                    // Only the length is checked. "12345678901" passes, while a 10-character entry
                    // gets the format-error toast, and neither digits nor a prefix are tested.
                    if(phone.length()!=11){
                        ToastUtil.showShort(this,"手机号格式错误");
                    } else {
                        Intent intent1 = getIntent();
                        if(intent1!=null){
                            int type = intent1.getExtras().getInt("type");
                            Intent intent = new Intent(BindPhoneActivity.this, SmsCodeActivity.class);
                            intent.putExtra("phone",phone);
                            intent.putExtra("type",type);
                            // The toIntent extra is copied across as is. If the launching intent
                            // lacks it, getParcelableExtra returns null and null is put.
                            intent.putExtra("toIntent", (Intent) getIntent().getParcelableExtra("toIntent"));
                            startActivity(intent);
                        }

                    }
                }
                break;
            default:
                break;
        }
    }
}
