/*
 * Shows a full-screen popup where the signed-in user changes their password. Tapping save reads
 * the old, new and repeated passwords. Empty fields, lengths outside 6 to 12 and a repeat that
 * does not match are each rejected with a toast. Otherwise it shows a spinner and sends the old
 * and new passwords with AppData.Uid through AppApi. The response callback hides the spinner and
 * parses the reply with Gson; it closes the popup only when the state is "1" and otherwise toasts
 * the server's msg. The back icon dismisses the popup without sending anything.
 */
package com.fenvilia.wisdomstation.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.config.AppApi;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.model.BigModel;
import com.fenvilia.wisdomstation.ui.activity.Person.Personal;
import com.fenvilia.wisdomstation.ui.fragment.HomePagerFragment.PersonalFragment;
import com.fenvilia.wisdomstation.util.StringUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * Acts as its own click listener for the back icon and the save button, and onClick tells them
 * apart by view id.
 */
public class SetPassWord_PopupWindow extends PopupWindow implements View.OnClickListener {
    private Activity context;
    private View contextView;
    public PersonalFragment fragment;
    private Personal personal;
    private ImageView set_name_back;//返回按钮
    private EditText new_pass, new_pass2, used_pass;//新密码，重复密码，原密码
    private RelativeLayout set_pass_word_save;//保存
    /**
     * Created lazily by showKProgress and then reused, so repeated saves show the same spinner
     * instead of stacking new ones.
     */
    private KProgressHUD hud;

    /**
     * Builds the whole window in the constructor, so the instance can be shown as soon as it
     * exists.
     */
    public SetPassWord_PopupWindow(Activity context, Personal personal) {
        super(context);
        this.context = context;
        this.personal = personal;
        initPopupWindow();
    }


    public void initPopupWindow() {

        // Inflated with a null parent, so the layout is attached nowhere until it becomes the
        // popup's content view below.
        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contextView = mLayoutInflater.inflate(R.layout.setpassword_popupwindow, null);//这个页面

        new_pass2 = (EditText) contextView.findViewById(R.id.new_pass2);
        used_pass = (EditText) contextView.findViewById(R.id.used_pass);
        new_pass = (EditText) contextView.findViewById(R.id.new_pass);
        set_name_back = (ImageView) contextView.findViewById(R.id.set_name_back);
        set_name_back.setOnClickListener(this);
        set_pass_word_save = (RelativeLayout) contextView.findViewById(R.id.set_pass_word_save);
        set_pass_word_save.setOnClickListener(this);

        int h = context.getWindowManager().getDefaultDisplay().getHeight();

        LinearLayout.LayoutParams sp_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        sp_params.height = ((h / 3));

        // 设置弹出窗体的View
        this.setContentView(contextView);

        // 设置弹出窗体的宽
        this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体可点击
        this.setFocusable(true);
        // Focus lets the EditTexts receive keyboard input inside the popup, and outside touches
        // are delivered to the popup as well.
        this.setOutsideTouchable(true);
        this.update();
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(new BitmapDrawable());
        // 设置弹出窗体动画效果
        this.setAnimationStyle(android.R.style.Animation_Dialog);

    }

    /**
     * Shared by the validation steps and the network error callback for short toasts.
     */
    public void Show(String Error) {
        Toast.makeText(context, Error, Toast.LENGTH_SHORT).show();
    }

    //设置密码
    public void httpSetPassWord(String password, String Xpassword) {
        // The old password is passed before the new one, together with the user id read from
        // AppData at the moment of the call.
        AppApi.getInstance().SetPassWord(AppData.Uid, password, Xpassword, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // Each callback hides the spinner first, so it closes whether the request fails or
                // returns.
                hidKprogress();
                Show("\u901a\u8baf\u9519\u8bef");
            }

            @Override
            public void onResponse(String response) {
                hidKprogress();
                Log.e("Cjh>>>>>>>>>>>", response);
                // Gson maps the JSON reply onto BigModel, and a body that is not valid JSON makes
                // fromJson throw here.
                BigModel model = new Gson().fromJson(response, BigModel.class);
                // Only the string "1" counts as success. Any other state keeps the popup open, so
                // the user can retry after reading the server-supplied msg.
                if (model.state.equals("1")) {
                    Toast.makeText(context, "\u4fee\u6539\u6210\u529f", Toast.LENGTH_SHORT).show();
                    dismiss();
                } else {
                    Toast.makeText(context, model.msg, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.set_name_back:
                dismiss();
                break;
            case R.id.set_pass_word_save:
                // The fields are checked in the order old, new, repeat, and each empty check
                // returns early, so only the first missing field is reported.
                String Jpassword = used_pass.getText().toString();
                String Xpassword = new_pass.getText().toString();
                String QRpassword = new_pass2.getText().toString();

                if (StringUtil.isEmpty(Jpassword)) {
                    Show("\u8bf7\u8f93\u5165\u5bc6\u7801\uff01");
                    return;
                }

                if (StringUtil.isEmpty(Xpassword)) {
                    Show("\u8bf7\u8f93\u5165\u65b0\u5bc6\u7801\uff01");
                    return;
                }

                if (StringUtil.isEmpty(QRpassword)) {
                    Show("\u8bf7\u518d\u6b21\u8f93\u5165\u65b0\u5bc6\u7801\uff01");

                    return;
                }

                // The bounds are inclusive and apply to both the new and the old password: 5
                // characters fail, 6 through 12 pass and 13 fail. The repeat is not
                // length-checked, but the equality test below forces it to match the new password.
                if (Xpassword.length() < 6 || Xpassword.length() > 12 ||
                        Jpassword.length() < 6 || Jpassword.length() > 12) {
                    Log.e("Xpassword.length", Xpassword.length() + "");
                    Log.e("Jpassword.length", Jpassword.length() + "");
                    Show("\u5bc6\u7801\u957f\u5ea6\u4e0d\u80fd\u5c11\u4e8e6\u4f4d\u5927\u4e8e12\u4f4d\uff01\u8bf7\u91cd\u65b0\u8f93\u5165\uff01");
                    return;
                }


                // Reads the text again, which gives the same values as Xpassword and QRpassword
                // because nothing changes in between.
                if (!new_pass.getText().toString().equals(new_pass2.getText().toString())) {

                    Show("\u4e24\u6b21\u5bc6\u7801\u8f93\u5165\u4e0d\u4e00\u81f4\uff01");
                    return;
                } else {

                    Log.e("Xpassword.length", Xpassword.length() + "");

                    // The spinner is shown before the request starts, so either callback can close
                    // it.
                    showKProgress();
                    httpSetPassWord(Jpassword + "", Xpassword + "");

                }

                break;
        }
    }


    public void showKProgress() {
        if (hud == null) {
            hud = KProgressHUD.create(context)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setDimAmount(0.5f);
        }
        hud.show();
    }

    /**
     * Does nothing if the spinner was never created.
     */
    public void hidKprogress() {
        if (hud != null) {
            hud.dismiss();
        }
    }

}
