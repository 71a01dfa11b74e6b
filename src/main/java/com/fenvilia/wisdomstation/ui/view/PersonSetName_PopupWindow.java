/*
 * Full-screen popup for editing the nickname. It fills the field with AppData.NickName, checks the
 * entry on save and posts it with AppData.Token as the Authorization header. When the reply's
 * state is "1", the new name goes to AppData, to the hosting Personal activity and to the
 * PersonalFragment refresh; any other state shows the raw reply. A KProgressHUD is shown before
 * the request and hidden in both callbacks.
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
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.model.PersonModel;
import com.fenvilia.wisdomstation.ui.activity.Person.Personal;
import com.fenvilia.wisdomstation.ui.fragment.HomePagerFragment.PersonalFragment;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class PersonSetName_PopupWindow extends PopupWindow implements View.OnClickListener{
    private Activity context;
    private View contextView;
    private ImageView set_name_back;
    private TextView set_name_save;
    /**
     * Set by casting the constructor's Activity, so the popup must be created from a Personal
     * activity; any other activity throws ClassCastException.
     */
    public Personal personal;
    public PersonalFragment fragment;
    private EditText xiugai_nicheng;
    /**
     * Created lazily by showKProgress and reused on every later show.
     */
    private KProgressHUD hud; //进度条控件

    public PersonSetName_PopupWindow(Activity context){
        super(context);
        this.context=context;
        personal= (Personal) context;
        initPopupWindow();
    }
   public  void initPopupWindow(){
       LayoutInflater inflater= (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
       contextView = inflater.inflate(R.layout.person_set_name_popupwindow, null);
       set_name_back= (ImageView) contextView.findViewById(R.id.set_name_back);
       set_name_save= (TextView) contextView.findViewById(R.id.set_name_save);
       set_name_back.setOnClickListener(this);
       set_name_save.setOnClickListener(this);
       xiugai_nicheng= (EditText) contextView.findViewById(R.id.xiugai_nicheng);
       int h = context.getWindowManager().getDefaultDisplay().getHeight();
       LinearLayout.LayoutParams sp_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,
               LinearLayout.LayoutParams.FILL_PARENT);

       sp_params.height = h / 3;
       // 设置弹出窗体的View
       this.setContentView(contextView);

       // 设置弹出窗体的宽
       this.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
       // 设置弹出窗体的高
       this.setHeight(LinearLayout.LayoutParams.MATCH_PARENT);
       // 设置弹出窗体可点击
       this.setFocusable(true);
       this.setOutsideTouchable(true);
       // 刷新状态
       this.update();
       // 点back键和其他地方使其消失,设置了这个才能触发OnDismisslistener ，设置其他控件变化等操作
       this.setBackgroundDrawable(new BitmapDrawable());
       // 设置弹出窗体动画效果
       this.setAnimationStyle(android.R.style.Animation_Dialog);
       // Fills the field with the current AppData.NickName; a null value leaves it empty.
       xiugai_nicheng.setText(AppData.NickName);

   }
    public void Show(String Error){

        Toast.makeText(context,Error,Toast.LENGTH_SHORT).show();

    }
    /**
     * name is final so the success callback can store exactly the value that was submitted.
     */
    public void http(final String name){
        OkHttpUtils.post().url("https://203.0.113.10/user/updateUserName").addHeader("Authorization", AppData.Token).addParams("userName",name)
                .build().
                execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        hidKprogress();
                        Show("网络连接失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        // The HUD is hidden first in both callbacks; onClick showed it before
                        // starting the request.
                        hidKprogress();
                        Log.e("XYZ>>>>>>>>>>>>", response);
                        // Expects JSON with a state field; without one, the equals call throws.
                        PersonModel pm = new Gson().fromJson(response, PersonModel.class);
                        if (pm.state.equals("1")){
                            Toast.makeText(context,"修改成功",Toast.LENGTH_SHORT).show();
                            // The same submitted name updates AppData.NickName, AppData.SetMyName
                            // and then the Personal activity's display.
                            AppData.NickName=""+name;
                            AppData.SetMyName(""+name);
                            personal.SetMyMaxName(""+name);
                            // Refreshes through the static PersonalFragment.personalFragment,
                            // which must already exist or this throws NullPointerException.
                            PersonalFragment.personalFragment.setPerson();
                        } else {
                            // For any other state, the whole reply body becomes the toast text.
                            Toast.makeText(context,response,Toast.LENGTH_SHORT).show();
                        }

                    }
                });

    }

    @Override
    public void onClick(View v) {
        // Only the back and save views register this listener, so only those two ids arrive here.
        switch (v.getId()){

            case R.id.set_name_back:
                dismiss();
                break;
            case R.id.set_name_save:
                // Blank or whitespace-only input is rejected before the length check.
                if (xiugai_nicheng.getText().toString().trim().equals("")){
                    Toast.makeText(context,"昵称不能为空",Toast.LENGTH_SHORT).show();

                } else if(xiugai_nicheng.getText().toString().length()>16 || xiugai_nicheng.getText().toString().length() < 2){
                    // Length is measured on the untrimmed text and must be 2 to 16 characters
                    // inclusive. For example, " ab " has length 4 and passes, and the trimmed "ab"
                    // is what gets sent.
                    Toast.makeText(context,"昵称不能大于8个字或小于2个字",Toast.LENGTH_SHORT).show();
                } else {
                    // The HUD is shown and the request started, then the popup is dismissed at
                    // once. The callbacks still use the Activity for toasts and the HUD.
                    showKProgress();
                    http(""+xiugai_nicheng.getText().toString().trim());
                    dismiss();
                }
                break;
        }

    }

    /**
     * 弹出进度条
     */
    public void showKProgress() {
        // One HUD per popup, an indeterminate spinner with the background dimmed by half.
        if (this.hud == null) {
            this.hud = KProgressHUD.create(context)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setDimAmount(0.5f);
        }
        this.hud.show();
    }
    /**
     * 注销进度条
     */
    public void hidKprogress() {
        // Does nothing if showKProgress has never run.
        if (hud != null) {
            hud.dismiss();
        }

    }
}
