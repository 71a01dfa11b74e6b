/*
 * Lets the user pick a sex from a scrolling picker and saves it to the server. onCreate fills the
 * picker, preselects the entry given by UserMessageActivity.num and records it in mChoiceSex.
 * Tapping confirm maps the chosen label to a code and sends it, together with the other profile
 * fields held in AppData, through AppApi.UpdateUserData; cancel just closes the screen. After a
 * successful reply the new value is written into AppData, and the profile screen is replaced with
 * a fresh one before this screen closes.
 */
package com.fenvilia.wisdomstation.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.usercenter.UserMessageActivity;
import com.fenvilia.wisdomstation.config.AppApi;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.model.XiuGaiMyDataModel;
import com.fenvilia.wisdomstation.ui.view.PickerView;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 选择性别
 */
public class ChangeSexActivity extends BaseActivity implements View.OnClickListener {
    private TextView mTv_qd;
    private TextView mTv_qx;
    private List<String> mDatas;
    private PickerView pickerView;
    private String xzSex;
    private int Sex;

    private String mChoiceSex;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.changesex_activity);
        initView();
        pickerView= (PickerView) findViewById(R.id.pickerview);
        mDatas=new ArrayList<>();
        // The loop runs for i = 1, 2, 3 and adds all three labels each time, so the picker holds
        // nine entries: 男, 女, 未知 repeated three times. UserMessageActivity.num is then used as a
        // 1-based position: num 2 selects index 1, which is 女.
        for(int i=1;i<4;i++){
        mDatas.add("男");
        mDatas.add("女");
        mDatas.add("未知");
    }
        //展示数据
        pickerView.setData(mDatas);
        //设置条目的位置
        pickerView.setSelected(UserMessageActivity.num - 1);
        //默认选中当前条目
        mChoiceSex=mDatas.get(UserMessageActivity.num - 1);
        // mChoiceSex changes only through this listener. Until it fires, it keeps the initially
        // selected entry set above.
        pickerView.setOnSelectListener(new PickerView.onSelectListener() {
            @Override
            public void onSelect(String text) {
                LogUtil.e("当前我选中的性别是：：：：：",text);
                mChoiceSex=text;
            }
        });

    }
    private void initView() {
        mTv_qd = (TextView) findViewById(R.id.tv_qd);
        mTv_qd.setOnClickListener(this);
        mTv_qx = (TextView) findViewById(R.id.tv_qx);
        mTv_qx.setOnClickListener(this);

    }
    @Override
    public void onClick(View view) {
        // On confirm, the labels map to the request codes 男 "0", 女 "1" and 未知 "2".
        if (view == mTv_qd) {
            Toast.makeText(this,"确定",Toast.LENGTH_SHORT).show();
            //访问网络
            if(mChoiceSex.equals("男")){
                xzSex="0";
            }else if(mChoiceSex.equals("女")){
                xzSex="1";
            }else if(mChoiceSex.equals("未知")){
                xzSex="2";
            }
            LogUtil.e("携带过去的性别是====",xzSex);
            // The request carries the current AppData values for name, nickname and birthday
            // alongside the new sex code.
            AppApi.getInstance().UpdateUserData(AppData.Uid, AppData.Nmae,AppData.NickName,xzSex, AppData.Birthday, new StringCallback() {
                @Override
                public void onError(Call call, Exception e) {
                    // A failed request only logs and shows a toast; AppData is untouched and the
                    // screen stays open for another confirm.
                    LogUtil.e("性别设置失败",e.toString());
                    Toast.makeText(context,"请检查您的网络",Toast.LENGTH_SHORT).show();
                }

                @Override
                public void onResponse(String response) {
                    LogUtil.e("性别设置成功",response);
                    XiuGaiMyDataModel xiuGaiMyDataModel = new Gson().fromJson(response, XiuGaiMyDataModel.class);
                    // A state other than "1" is silently ignored: no message is shown and the
                    // screen stays open.
                    if(xiuGaiMyDataModel.state.equals("1")){
                        LogUtil.e("性别是+++++=====+++++------",mChoiceSex);
                        // The label is mapped a second time, now to the int stored in AppData.Sex,
                        // using the same 0, 1, 2 codes as the request.
                        if(mChoiceSex.equals("男")){
                            Sex =0;
                        }else if(mChoiceSex.equals("女")){
                            Sex =1;
                        }else if(mChoiceSex.equals("未知")){
                            Sex =2;
                        }
                        AppData.Sex=Sex;
                        AppData.SetMyZiLiao(true,AppData.Nmae,Sex,AppData.Birthday,false);
                        LogUtil.e("现在的性别是----",AppData.Sex+"--------"+mChoiceSex);
                        // A new profile screen is started first, then the instance held in the
                        // static UserMessageActivity.userMessageActivity is finished, and finally
                        // this picker. The old profile screen is thereby replaced by a new one.
                        startActivity(new Intent(context, UserMessageActivity.class));
                        UserMessageActivity.userMessageActivity.finish();
                        ChangeSexActivity.this.finish();
                    }
                }
            });
        } else if (view == mTv_qx) {
            // Cancel closes the screen without any request, so neither AppData nor the server
            // changes.
            Toast.makeText(this,"取消",Toast.LENGTH_SHORT).show();
            this.finish();
        }
    }
}
