/*
 * Lets the user sign in to a 12306 account. Account and password are prefilled from the launching
 * Intent's "id" and "psd" extras, the user's saved accounts are loaded into a list, and the
 * entered pair is sent to the backend. Two text watchers keep hasAccount and hasPassword in step
 * with the fields, and the login button is enabled only when both are true. Tapping a saved
 * account fills both fields with its decoded password, and the adapter marks whichever account
 * matches the account text. A reply with code 0 closes the screen; any other code shows the
 * server's message.
 */
package com.fenvilia.wisdomstation.activity.buyTicket;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tendcloud.dot.DotOnItemClickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.activity.WebViewActivity;
import com.fenvilia.wisdomstation.adapter.Account12306Adapter;
import com.fenvilia.wisdomstation.bean.ListAccount12306Bean;
import com.fenvilia.wisdomstation.bean.Login12306Bean;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 登录12306页面
 */
public class Login12306V2Activity extends BaseActivity {
    int _talking_data_codeless_plugin_modified;

    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.et_account_num)
    EditText mEtAccountNum;
    @BindView(R.id.et_psd)
    EditText mEtPsd;
    @BindView(R.id.iv_display_ctrl)
    ImageView mIvDisplayCtrl;
    @BindView(R.id.btn_login_12306)
    Button mBtnLogin12306;
    @BindView(R.id.iv_account_clear)
    ImageView mAccountClear;
    @BindView(R.id.tv_account_tab)
    TextView mAccountTab;
    @BindView(R.id.lv_account)
    ListView mListView;
    //密码是否可见
    private boolean isPwdDisplay = false;
    //账号是否有值
    private boolean hasAccount = false;
    //密码是否有值
    private boolean hasPassword = false;
    /**
     * Raw intent extras; either may be null when the caller omits it, and TextView.setText treats
     * null as empty text.
     */
    private String goIntentId;
    private String goIntentPsd;
    /**
     * Backing list shared with mAdapter and filled only by getList12306, so a ListView click
     * position indexes it directly.
     */
    private List<ListAccount12306Bean.DataBean> mList;
    private Account12306Adapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_12306);
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        mTvTitle.setText("登录12306");
        //接受id和psd
        goIntentId = getIntent().getStringExtra("id");
        goIntentPsd = getIntent().getStringExtra("psd");
        //list
        mList = new ArrayList<>();
        //adapter
        mAdapter = new Account12306Adapter(mContext, mList);
        mListView.setAdapter(mAdapter);
        //初始状态
        mAdapter.checked(goIntentId);

        mEtPsd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        //输入框初始状态
        mEtAccountNum.setText(goIntentId);
        mEtPsd.setText(goIntentPsd);
        hasAccount = !TextUtils.isEmpty(goIntentId);
        hasPassword = !TextUtils.isEmpty(goIntentPsd);

        mEtPsd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Tests the untrimmed text, so a password of only spaces enables the button; the
                // click handler trims it and shows the "请输入密码" toast instead.
                if (TextUtils.isEmpty(s.toString())) {
                    hasPassword = false;
                } else {
                    hasPassword = true;
                }
                if (hasAccount && hasPassword) {
                    mBtnLogin12306.setEnabled(true);
                } else {
                    mBtnLogin12306.setEnabled(false);
                }
            }
        });

        mEtAccountNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any non-empty edit re-marks the matching saved account; an emptied field hides
                // the clear icon and disables login.
                String newIdNo = s.toString();
                if (TextUtils.isEmpty(newIdNo)) {
                    hasAccount = false;
                    mAccountClear.setVisibility(View.GONE);
                } else {
                    hasAccount = true;
                    mAccountClear.setVisibility(View.VISIBLE);
                    mAdapter.checked(newIdNo);
                }
                if (hasAccount && hasPassword) {
                    mBtnLogin12306.setEnabled(true);
                } else {
                    mBtnLogin12306.setEnabled(false);
                }
            }
        });

        //点击
        mListView.setOnItemClickListener(DotOnItemClickListener.getDotOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position maps straight into mList because the list view has no header rows.
                ListAccount12306Bean.DataBean dataBean = mList.get(position);
                mEtAccountNum.setText(dataBean.username);
                // Saved passwords arrive Base64-encoded, the same form login12306 sends, and are
                // decoded with the platform default charset before being shown.
                byte[] decode = Base64.decode(dataBean.password.getBytes(), Base64.DEFAULT);
                String s = new String(decode);
                // Setting both fields fires both watchers, so a tap on a saved account enables the
                // login button.
                mEtPsd.setText(s);
                //设置选中状态
                mAdapter.checked(dataBean.username);
            }
        }));
        //初始化数据
        getList12306();
    }

    /**
     * One handler for five views, routed by view id; the back and agreement views have no field
     * and are bound only for clicks.
     */
    @OnClick({R.id.iv_display_ctrl, R.id.btn_login_12306, R.id.iv_account_clear,R.id.iv_back,R.id.llyt_xieyi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_display_ctrl:
                // Toggles between plain text and masked input; the eye icon is swapped to match
                // and isPwdDisplay records the current mode.
                if (!isPwdDisplay) {
                    mEtPsd.setInputType(InputType.TYPE_CLASS_TEXT);
                    mIvDisplayCtrl.setImageResource(R.drawable.yanjing_hei);
                    isPwdDisplay = true;
                } else {
                    mEtPsd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    mIvDisplayCtrl.setImageResource(R.drawable.yanjing2x);
                    isPwdDisplay = false;
                }
                break;
            case R.id.btn_login_12306:
                // Both values are trimmed, so "  " counts as empty and gets a prompt toast instead
                // of a request.
                String id = mEtAccountNum.getText().toString().trim();
                String psd = mEtPsd.getText().toString().trim();

                if (TextUtils.isEmpty(id)) {
                    ToastUtil.showShort(mContext, "请输入账号");
                } else if (TextUtils.isEmpty(psd)) {
                    ToastUtil.showShort(mContext, "请输入密码");
                } else {
                    // userId comes from shared preferences with 0 as the default when it is
                    // absent; save is passed as 1.
                    login12306(id, psd, (int) SPUtils.get(mContext, "userId", 0), 1);
                }
                break;
            case R.id.iv_account_clear:
                // Emptying the text fires the account watcher, which hides this clear icon and
                // disables login.
                mEtAccountNum.setText("");
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.llyt_xieyi:
                Intent intent=new Intent(mContext, WebViewActivity.class);
                intent.putExtra("url","file:///android_asset/12306login.html");
                intent.putExtra("title","登录协议");
                intent.putExtra("showClose","no");
                startActivity(intent);
                break;
        }
    }

    /**
     * 登录12306用户账号
     *
     * @param id     12306账号
     * @param psd    12306密码
     * @param userId 用户id
     */
    private void login12306(String id, String psd, int userId, int save) {
        // The progress indicator is hidden in both callbacks, so it closes on success, on a server
        // error code and on a network failure.
        showKProgress();

        byte[] bytes = psd.getBytes();
        // Base64.DEFAULT wraps long output and ends with a newline, so "abc" is sent as "YWJj\n".
        String base64_psd = Base64.encodeToString(bytes, Base64.DEFAULT);
        Call<Login12306Bean> call = RestfulService.getCommonServiceAPI().login12306(id, base64_psd, userId, save);
        call.enqueue(new Callback<Login12306Bean>() {
            private Login12306Bean body;

            @Override
            public void onResponseOK(Call<Login12306Bean> call, Response<Login12306Bean> response) {
                hidKprogress();
                body = response.body();
                // Code 0 means the login succeeded, so the screen closes; any other code leaves it
                // open with the server's message.
                if (body.code == 0) {
                    finish();
                } else {
                    ToastUtil.showShort(mContext, body.msg);
                }
            }

            @Override
            public void onFailure(Call<Login12306Bean> call, Throwable t) {
                hidKprogress();
                ToastUtil.showNetError(mContext);
            }
        });
    }

    /**
     * 获取12306列表
     */
    private void getList12306() {
        showKProgress();

        // Uses the same "userId" preference and default 0 as the login request.
        int userId = (int) SPUtils.get(mContext, "userId", 0);
        Call<ListAccount12306Bean> call = RestfulService.getCommonServiceAPI().listAccount12306(userId);
        call.enqueue(new Callback<ListAccount12306Bean>() {
            @Override
            public void onResponseOK(Call<ListAccount12306Bean> call, Response<ListAccount12306Bean> response) {
                hidKprogress();
                ListAccount12306Bean listAccount12306Bean = response.body();
                if (listAccount12306Bean.code == 0) {
                    List<ListAccount12306Bean.DataBean> data = listAccount12306Bean.data;
                    if (data != null && data.size() > 0) {
                        // The list and its tab appear only with two or more saved accounts; one
                        // account or an empty or null list hides both. For example, size 1 takes
                        // the else branch and nothing is added to mList.
                        if (data.size() >= 2) {
                            // Appends rather than replaces; this runs once, from init, so mList
                            // starts empty and rows are not doubled.
                            mList.addAll(data);
                            mAdapter.notifyDataSetChanged();
                            mListView.setVisibility(View.VISIBLE);
                            mAccountTab.setVisibility(View.VISIBLE);
                        } else {
                            mListView.setVisibility(View.GONE);
                            mAccountTab.setVisibility(View.GONE);
                        }
                    } else {
                        mListView.setVisibility(View.GONE);
                        mAccountTab.setVisibility(View.GONE);
                    }
                } else {
                    ToastUtil.showShort(mContext, listAccount12306Bean.getMsg());
                }

            }

            @Override
            public void onFailure(Call<ListAccount12306Bean> call, Throwable t) {
                hidKprogress();
                ToastUtil.showNetError(mContext);
            }
        });
    }
}
