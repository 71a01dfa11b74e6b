/*
 * Collects invoice details for an order and passes them on to InvoiceInfoActivity. onCreate
 * inflates the layout and then calls init, which sets input filters and a watcher per field that
 * shows or hides that field's clear icon. The radio group switches the first two fields between
 * person mode (name and phone number) and company mode (company name and taxpayer ID). Submit runs
 * commit, which checks the fields in a fixed order, stops at the first failure with a toast, and
 * forwards the values as extras on the launching intent.
 */
package com.fenvilia.wisdomstation.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tendcloud.dot.DotGroupRadioOnCheckedChangeListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.util.EditTextViewUtils;
import com.fenvilia.wisdomstation.util.SystemUtil;
import com.fenvilia.wisdomstation.util.ToastUtil;

/**
 * Also serves as the radio group's listener, so onCheckedChanged below is the handler that
 * switches modes.
 */
public class InvoiceActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {
    // TalkingData codeless plugin marker
    int _talking_data_codeless_plugin_modified;

    @BindView(R.id.tv_title)
    TextView mTitle;

    @BindView(R.id.radioGroup_invoice)
    RadioGroup mRadioGroup;
    /**
     * Only this button is read in commit; any other state, including nothing checked, is treated
     * as company type 1.
     */
    @BindView(R.id.rbtn_person)
    RadioButton mRbtPerson;

    @BindView(R.id.tv_name_title)
    TextView mNameTitle;
    /**
     * One label shared by the phone number and the taxpayer ID, retitled in onCheckedChanged.
     */
    @BindView(R.id.tv_mobile_title)
    TextView mMobileTitle;

    @BindView(R.id.et_name_invoice)
    EditText mEtName;
    @BindView(R.id.iv_clear_name_invoce)
    ImageView mIvClearName;
    /**
     * Holds either the applicant's phone number or the taxpayer ID, depending on the selected
     * mode, so its input type changes with the radio group.
     */
    @BindView(R.id.et_mobile_invoice)
    EditText mEtMobile;
    @BindView(R.id.iv_clear_mobile_invoce)
    ImageView mIvClearMobile;
    @BindView(R.id.et_shoujianren)
    EditText mEtShouJianRen;
    @BindView(R.id.iv_clear_shoujianren)
    ImageView mIvClearShouJianRen;
    @BindView(R.id.et_relation_mobile)
    EditText mEtRelationMobile;
    @BindView(R.id.iv_clear_relation_mobile)
    ImageView mIvClearRelationMobile;
    @BindView(R.id.et_address)
    EditText mEtAddress;
    @BindView(R.id.iv_clear_address)
    ImageView mIvClearAddress;

    /**
     * setContentView must come before init, because init reads views from that layout straight
     * away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice);
        init();
    }

    private void init() {
        mTitle.setText("开发票");
        // Starts the second field as phone input, matching the person-mode labels applied by
        // onCheckedChanged.
        mEtMobile.setInputType(InputType.TYPE_CLASS_PHONE);
        EditTextViewUtils.setEditTextFilter(InvoiceActivity.this, mEtName);
        EditTextViewUtils.setEditTextFilter(InvoiceActivity.this, mEtAddress);
        EditTextViewUtils.setEditTextFilter(InvoiceActivity.this, mEtShouJianRen);
        // The activity is passed through
        // DotGroupRadioOnCheckedChangeListener.getOnCheckChangeListener instead of being
        // registered directly.
        mRadioGroup.setOnCheckedChangeListener(DotGroupRadioOnCheckedChangeListener.getOnCheckChangeListener(this));
        // All five watchers follow one pattern: only afterTextChanged does work, showing the clear
        // icon while the field has text and hiding it once the field is empty.
        mEtName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, typing "a" shows the icon, and deleting it back to "" hides it
                // again.
                if (TextUtils.isEmpty(s.toString())) {
                    mIvClearName.setVisibility(View.GONE);
                } else {
                    mIvClearName.setVisibility(View.VISIBLE);
                }
            }
        });
        mEtMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    mIvClearMobile.setVisibility(View.GONE);
                } else {
                    mIvClearMobile.setVisibility(View.VISIBLE);
                }
            }
        });
        mEtShouJianRen.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    mIvClearShouJianRen.setVisibility(View.GONE);
                } else {
                    mIvClearShouJianRen.setVisibility(View.VISIBLE);
                }
            }
        });
        mEtRelationMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    mIvClearRelationMobile.setVisibility(View.GONE);
                } else {
                    mIvClearRelationMobile.setVisibility(View.VISIBLE);
                }
            }
        });
        mEtAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    mIvClearAddress.setVisibility(View.GONE);
                } else {
                    mIvClearAddress.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    /**
     * A single handler covers back, submit and the five clear icons, telling them apart by view
     * id.
     */
    @OnClick({R.id.iv_back, R.id.btn_submit,R.id.iv_clear_shoujianren, R.id.iv_clear_name_invoce, R.id.iv_clear_relation_mobile, R.id.iv_clear_mobile_invoce, R.id.iv_clear_address})
    public void onclick(View v) {
        // Returns early whenever SystemUtil.isFastDoubleClick returns true, so such a click
        // neither submits nor clears.
        if (SystemUtil.isFastDoubleClick()) return;
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_submit:
                commit();
                break;
            // Setting the text to "" fires that field's watcher, which then hides the icon that
            // was just tapped.
            case R.id.iv_clear_shoujianren:
                mEtShouJianRen.setText("");
                break;
            case R.id.iv_clear_name_invoce:
                mEtName.setText("");
                break;
            case R.id.iv_clear_relation_mobile:
                mEtRelationMobile.setText("");
                break;
            case R.id.iv_clear_mobile_invoce:
                mEtMobile.setText("");
                break;
            case R.id.iv_clear_address:
                mEtAddress.setText("");
                break;
        }
    }

    /**
     * Only relabels and re-hints the first two fields; text already typed stays, so a phone number
     * entered in person mode is kept as the taxpayer ID after a switch.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.rbtn_person:
                mNameTitle.setText("姓名");
                mMobileTitle.setText("手机号");
                mEtName.setHint("请输入开票姓名");
                mEtMobile.setHint("请输入手机号");
                // Person mode goes back to phone input so the 11-digit check in commit can be met
                // from the keypad.
                mEtMobile.setInputType(InputType.TYPE_CLASS_PHONE);
                break;
            case R.id.rbtn_company:
                mNameTitle.setText("公司名称");
                mMobileTitle.setText("纳税人识别号");
                mEtName.setHint("请输入公司名称");
                mEtMobile.setHint("请输入纳税人识别号");
                // Company mode needs free text for the taxpayer ID, and the same filter used on
                // the name fields is applied here.
                mEtMobile.setInputType(InputType.TYPE_CLASS_TEXT);
                EditTextViewUtils.setEditTextFilter(this,mEtMobile);
                break;
        }
    }

    /**
     * 提交按钮
     */
    private void commit() {
        // Reads all five fields before any check, so every message below refers to what was on
        // screen at the moment of submit.
        String name = mEtName.getText().toString();
        String mobile = mEtMobile.getText().toString();
        String shoujianren = mEtShouJianRen.getText().toString();
        String relationMobile = mEtRelationMobile.getText().toString();
        String address = mEtAddress.getText().toString();
        int type;
        // The type is 0 for person and 1 for company; it picks the toast wording and travels as
        // the "type" extra.
        if (mRbtPerson.isChecked()) {
            type = 0;
        } else {
            type = 1;
        }
        // Empty checks run in field order and return on the first failure, so only one toast is
        // ever shown per submit.
        if (TextUtils.isEmpty(name)) {
            if (type == 0) {
                ToastUtil.showShort(this, "请输入开票姓名");
            } else {
                ToastUtil.showShort(this, "请输入公司名称");
            }
            return;
        }

        if (TextUtils.isEmpty(mobile)) {
            if (type == 0) {
                ToastUtil.showShort(this, "请输入手机号");
            } else {
                ToastUtil.showShort(this, "请输入纳税人识别号");
            }
            return;
        }

        if (TextUtils.isEmpty(shoujianren)) {
            ToastUtil.showShort(this, "请输入收件人姓名");
            return;
        }

        if (TextUtils.isEmpty(relationMobile)) {
            ToastUtil.showShort(this, "请输入收件人手机号");
            return;
        }

        if (TextUtils.isEmpty(address)) {
            ToastUtil.showShort(this, "请输入收件地址");
            return;
        }
        // The phone format applies only in person mode: "13800138000" passes, while "23800138000"
        // or a 10-digit number fails; a company taxpayer ID skips this check.
        if (type == 0 && (!mobile.startsWith("1") || mobile.length() != 11)) {
            ToastUtil.showShort(this, "手机号格式错误");
            return;
        }
        // This number is checked in both modes, with the same rule of a leading "1" and exactly 11
        // characters.
        if (!relationMobile.startsWith("1") || relationMobile.length() != 11) {
            ToastUtil.showShort(this, "收件人手机号格式错误");
            return;
        }
        // Reuses the intent that launched this screen: setClass redirects it, and any extras it
        // already carried are forwarded with the new ones. A null intent skips navigation
        // silently.
        Intent intent = getIntent();
        if (intent != null) {
            intent.setClass(InvoiceActivity.this, InvoiceInfoActivity.class);
            // These keys are what InvoiceInfoActivity reads back; renaming one here breaks that
            // hand-off.
            intent.putExtra("type", type);
            intent.putExtra("name", name);
            intent.putExtra("mobile", mobile);
            intent.putExtra("receiveName", shoujianren);
            intent.putExtra("receiveMobile", relationMobile);
            intent.putExtra("receiveAddress", address);
            startActivity(intent);
        }
    }
}
