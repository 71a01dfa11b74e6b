/*
 * Validates the entered name and ID number locally, then sends them with checkIdCard. On a success
 * code it raises the stored user's level and passes the same extras on to the next screen. Empty
 * fields and numbers that fail the check-character test stop at a toast, with no request sent. A
 * progress indicator covers the request and is hidden on both the response path and the failure
 * path.
 */
package com.fenvilia.wisdomstation.activity.card;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.bean.UserCenterBase;
import com.fenvilia.wisdomstation.bean.UserCenterUser;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Response;

/**
 * ID check before a first love-card application (extras stationName, stationId): the name and resident ID number are
 * recorded for the signed-in user, then RegisTrainOrdActivity opens with the same extras.
 */
public class CheckIdActivity extends BaseActivity {
    /**
     * One weight per position of the first 17 digits; isIdCard multiplies digit i by WEIGHTS[i].
     */
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};

    private EditText etName, etIdCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_id);
        ((TextView) findViewById(R.id.tv_title)).setText("身份核验");
        etName = findViewById(R.id.et_name);
        etIdCard = findViewById(R.id.et_id_card);
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.bt_next).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                check();
            }
        });
    }

    private void check() {
        String name = etName.getText().toString().trim();
        // Upper-casing lets a lower-case x check character pass, since the pattern below accepts
        // only X.
        String idCard = etIdCard.getText().toString().trim().toUpperCase();
        if (name.isEmpty() || idCard.isEmpty()) {
            ToastUtil.showShort(mContext, "请填写姓名和身份证号码");
        } else if (!isIdCard(idCard)) {
            ToastUtil.showShort(mContext, "身份证号码不正确");
        } else {
            showKProgress();
            addCall(RestfulService.getCXGServiceAPI().checkIdCard(name, idCard)).enqueue(new Callback<UserCenterBase>() {
                @Override
                public void onResponseOK(Call<UserCenterBase> call, Response<UserCenterBase> response) {
                    hidKprogress();
                    UserCenterBase body = response.body();
                    // Any nonzero code leaves the user on this screen with the server's message
                    // and makes no local change.
                    if (body.getCode() == 0) {
                        // the server now holds the user at level 3: the stored copy follows, so 申请 skips this check
                        UserCenterUser.UserBean user = SPUtils.getUserInfo(mContext, "userInfo");
                        user.level = 3;
                        SPUtils.setUserInfo(mContext, "userInfo", user);
                        // putExtras(getIntent()) copies this screen's extras, including
                        // stationName and stationId, onto the next intent; finish then removes
                        // this screen from the back stack.
                        startActivity(new Intent(mContext, RegisTrainOrdActivity.class).putExtras(getIntent()));
                        finish();
                    } else {
                        ToastUtil.showShort(mContext, body.getMsg());
                    }
                }

                @Override
                public void onFailure(Call<UserCenterBase> call, Throwable t) {
                    // A transport failure shows the generic network toast; the fields keep their
                    // text, so tapping next again resends.
                    hidKprogress();
                    ToastUtil.showNetError(mContext);
                }
            });
        }
    }

    /** An 18-character resident ID number: 17 digits and the ISO 7064 MOD 11-2 check character (0-9 or X). */
    private static boolean isIdCard(String id) {
        // Anything other than 17 digits followed by a digit or X, including a 15-digit number, is
        // rejected before any arithmetic.
        if (!id.matches("\\d{17}[\\dX]")) return false;
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (id.charAt(i) - '0') * WEIGHTS[i];
        // Example: seventeen 1s give a weighted sum of 100, and 100 % 11 = 1. Index 1 of the table
        // is '0', so 111111111111111110 passes.
        return id.charAt(17) == "10X98765432".charAt(sum % 11);
    }
}
