/*
 * Shows a full-screen logout confirmation over an activity. Tapping OK runs loginout, which clears
 * the stored login through AppData, refreshes the screens reached through the static
 * PersonalFragment and Station_Fragment_Query_AddView instances, clears JPush tags and alias, and
 * sends the local SET_STATION_VIEW broadcast. Tapping No only dismisses the popup. http performs
 * the same reset, but only after the server's LoginOut call answers. On failure it only shows a
 * toast. showKProgress and hidKprogress share one HUD that is built on first use.
 */
package com.fenvilia.wisdomstation.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.content.LocalBroadcastManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.kaopiz.kprogresshud.KProgressHUD;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.config.AppApi;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.ui.activity.Person.Settings;
import com.fenvilia.wisdomstation.ui.activity.UserMessageActivity;
import com.fenvilia.wisdomstation.ui.fragment.HomePagerFragment.PersonalFragment;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Set;

import okhttp3.Call;

public class Back_App_PopupWindow extends PopupWindow implements View.OnClickListener {

    /**
     * The owning activity is used for inflating, toasts, the screen height, the HUD, JPush calls
     * and the local broadcast manager.
     */
    private Activity context;
    private View contextView;

    /**
     * Logout calls LookSetting and then finish on this activity, so it must be non-null before OK
     * is tapped.
     */
    public UserMessageActivity userMessageActivity;
    public Settings settings;
    private LinearLayout back_app_ok;
    private LinearLayout back_app_no;
    private KProgressHUD hud;


    /**
     * init runs inside the constructor, so the popup has its content and settings as soon as it is
     * built.
     */
    public Back_App_PopupWindow(Activity cx, UserMessageActivity userMessageActivity) {
        super(cx);
        context = cx;
        this.userMessageActivity = userMessageActivity;
        init();
    }


    public void init() {
        // The layout is inflated with no parent because the popup window itself hosts it.
        contextView = ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.back_app_popupwindow, null);
        back_app_ok = (LinearLayout) contextView.findViewById(R.id.back_app_ok);
        back_app_no = (LinearLayout) contextView.findViewById(R.id.back_app_no);
        back_app_ok.setOnClickListener(this);
        back_app_no.setOnClickListener(this);
        int h = context.getWindowManager().getDefaultDisplay().getHeight();
// 设置弹出窗体的View
        LinearLayout.LayoutParams sp_params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        sp_params.height = h / 3;
        this.setContentView(contextView);
// 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

// 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

// 设置弹出窗体可点击
        this.setFocusable(true);
        // Being focusable and touchable outside lets the back key and outside taps close the
        // popup.
        this.setOutsideTouchable(true);
        this.update();
// 设置弹出窗体的背景
        this.setBackgroundDrawable(new BitmapDrawable());
// 设置弹出窗体动画效果
        this.setAnimationStyle(android.R.style.Animation_Dialog);
    }

    /**
     * This sends LoginOut for the current AppData.Uid. Both callbacks call hidKprogress, so a
     * caller that wants a spinner should call showKProgress first.
     */
    public void http() {
        AppApi.getInstance().LoginOut(AppData.Uid, new StringCallback() {

            @Override
            public void onError(Call call, Exception e) {
                // On a network error the login state and the popup are left as they were, and only
                // a toast is shown.
                hidKprogress();
                Toast.makeText(context, "退出登录失败，请检查网络", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                Log.e("ABC退出APP_Pop的onSuccess", "" + response);
                Toast.makeText(context, "已经退出登录", Toast.LENGTH_SHORT).show();
                // The stored data is cleared and IsLogin is set to false before any screen is
                // refreshed, so the refreshes below run in the logged-out state.
                AppData.SetDelete();
                AppData.IsLogin = false;
                // LookSetting is called on the activity before it is finished.
                userMessageActivity.LookSetting();
                userMessageActivity.finish();
                // These static instances are dereferenced directly, so they must already be set
                // when the reply arrives, or this throws a NullPointerException.
                PersonalFragment.personalFragment.setPerson();
                //刷新车站页面
Station_Fragment_Query_AddView.station_fragment_query_addView.reFreshList();
                // The station query view shows this prompt text in place of the record list.
                Station_Fragment_Query_AddView.station_fragment_query_addView.tv_getticket_nothing.setVisibility(View.VISIBLE);
                Station_Fragment_Query_AddView.station_fragment_query_addView.tv_getticket_nothing.setText("~登录查询记录~");
/**
 * 极光退出后清空标签和别名
 */

                JPushInterface.setTags(context, null, new TagAliasCallback() {
                    @Override
                    public void gotResult(int i, String s, Set<String> set) {
                        // Only code 0 is logged as success. Any other code is just logged, and
                        // nothing retries.
                        if (i == 0) {
                            Log.e("ABC", "   清空标签------" + s + set);
                        } else {
                            Log.e("ABC", "   清空标签失败------" + s + set);
                        }
                    }
                });
                JPushInterface.setAlias(context,"", new TagAliasCallback() {
                    @Override
                    public void gotResult(int i, String s, Set<String> set) {
                        if (i == 0) {
                            Log.e("ABC","别名设置成功"+s);
                        }else{
                            Log.e("ABC", "   设置别名失败------" + s + set);
                        }
                    }
                });
                /**
                 * 发出Action
                 */
                Intent intent =new Intent("android.intent.action.SET_STATION_VIEW");
                // The broadcast goes through LocalBroadcastManager, so only receivers registered
                // with it inside this app process get SET_STATION_VIEW.
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);


                // The HUD and the popup are closed last, after all logout state has been reset.
                hidKprogress();
                dismiss();
            }
        });

    }

    /**
     * Runs the same local logout steps as the success path of http, but with no server call and no
     * HUD. The OK button calls this one.
     */
    private void loginout() {


        Toast.makeText(context, "已经退出登录", Toast.LENGTH_SHORT).show();
                /*退出登录*/
        AppData.SetDelete();
        AppData.IsLogin = false;

        // The order matches http: the activity is updated and finished, then the personal and
        // station screens are refreshed.
        userMessageActivity.LookSetting();
        userMessageActivity.finish();
        PersonalFragment.personalFragment.setPerson();
        //刷新车站页面
        Station_Fragment_Query_AddView.station_fragment_query_addView.reFreshList();
        Station_Fragment_Query_AddView.station_fragment_query_addView.tv_getticket_nothing.setVisibility(View.VISIBLE);
        Station_Fragment_Query_AddView.station_fragment_query_addView.tv_getticket_nothing.setText("~登录查询记录~");


               /*极光退出后清空标签和别名*/
        JPushInterface.setTags(context, null, new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {
                if (i == 0) {
                    Log.e("ABC", "   清空标签------" + s + set);
                } else {
                    Log.e("ABC", "   清空标签失败------" + s + set);
                }
            }
        });
        JPushInterface.setAlias(context,"", new TagAliasCallback() {
            @Override
            public void gotResult(int i, String s, Set<String> set) {
                if (i == 0) {
                    Log.e("ABC","别名设置成功"+s);
                }else{
                    Log.e("ABC", "   设置别名失败------" + s + set);
                }
            }
        });



        //发出Action
        Intent intent =new Intent("android.intent.action.SET_STATION_VIEW");
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        // The popup closes only after the broadcast has been sent.
        dismiss();

    }

    /**
     * The HUD is created once on the first call, as an indeterminate spinner with the background
     * dimmed to 0.5, and is reused after that.
     */
    public void showKProgress() {
        if (hud == null) {
            hud = KProgressHUD.create(context)
                    .setStyle(KProgressHUD.Style.SPIN_INDETERMINATE)
                    .setDimAmount(0.5f);
        }
        hud.show();
    }

    /**
     * The null check lets this run even if showKProgress was never called.
     */
    public void hidKprogress() {
        if (hud != null) {
            hud.dismiss();
        }
    }

    @Override
    public void onClick(View view) {
        // Only the two button ids are handled. Any other view id falls through and does nothing.
        switch (view.getId()) {
            case R.id.back_app_ok:
                //退出登录
              loginout();
                break;
            case R.id.back_app_no:
                dismiss();
                break;
        }

    }

}
