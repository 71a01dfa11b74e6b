/*
 * A header bar view that inflates its own layout into itself, registers this object as the click
 * listener on most of its children and opens an activity according to which child was clicked. The
 * two message entries check AppData.IsLogin at click time and open UserLogin instead when it is
 * false. The owner restyles the bar through SetTitle and shows or hides the unread-message dot
 * through SetDian. Each new instance overwrites the static Sousuo field during construction, so
 * the most recently built bar can be reached without holding a reference to it.
 */
package com.fenvilia.wisdomstation.ui.view;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.ui.activity.ChoiceNearStaion;
import com.fenvilia.wisdomstation.ui.activity.ChoiceStaion;
import com.fenvilia.wisdomstation.ui.activity.MessageActivity;
import com.fenvilia.wisdomstation.ui.activity.MessageListActivity;
import com.fenvilia.wisdomstation.ui.activity.Person.UserLogin;
import com.fenvilia.wisdomstation.ui.activity.PersonServiceActivity;

public class StationFragment_Sousuo extends LinearLayout implements View.OnClickListener {
    private Context context;
    private View view;
    private ImageView bottom;
    private TextView sousuo_img_text;
    private RelativeLayout souduo_button;
    private RelativeLayout person_service;
    private ImageView souduo_img;
    private LinearLayout paizhao_button;
    private RelativeLayout station_fragment_sousuo;
    private RelativeLayout paizhao_button_layout;
    private TextView paizhao_button_text;
    /**
     * Assigned in init(), so it always points at the last instance constructed; the static
     * reference also keeps that view and the context it holds reachable until another instance
     * replaces it.
     */
    public static StationFragment_Sousuo Sousuo;
    private TextView station_fragment_test_wuhan;
    private ImageView message_diandian;
    private TextView shouye_sousuo_zhandian;

    /**
     * The context is stored before init() runs because init() needs it to get the layout inflater,
     * and onClick later uses it to start activities.
     */
    public StationFragment_Sousuo(Context context) {
        super(context);
        this.context = context;
        init();
    }

    /*
    初始化
     */
    public void init() {
        // Passing this as the root attaches the layout's children directly to this LinearLayout,
        // and inflate then returns this root, so each findViewById below searches this view's own
        // subtree.
        view = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.stationfragment_sousuo, this);
        Sousuo = this;
        bottom = (ImageView) view.findViewById(R.id.bottom);
        bottom.setOnClickListener(this);
        souduo_button = (RelativeLayout) view.findViewById(R.id.souduo_button);
        souduo_button.setOnClickListener(this);
        person_service = (RelativeLayout) view.findViewById(R.id.person_service);
        person_service.setOnClickListener(this);
        souduo_img = (ImageView) view.findViewById(R.id.souduo_img);
        souduo_img.setOnClickListener(this);
        paizhao_button = (LinearLayout) view.findViewById(R.id.paizhao_button);
        paizhao_button.setOnClickListener(this);
        // The dot gets no click listener; only SetDian changes it.
        message_diandian = (ImageView) view.findViewById(R.id.message_diandian);
        station_fragment_sousuo = (RelativeLayout) view.findViewById(R.id.station_fragment_sousuo);
        station_fragment_sousuo.setOnClickListener(this);

        paizhao_button_layout = (RelativeLayout) view.findViewById(R.id.paizhao_button_layout);
        paizhao_button_layout.setOnClickListener(this);
        paizhao_button_text = (TextView) view.findViewById(R.id.paizhao_button_text);
        paizhao_button_text.setOnClickListener(this);
        sousuo_img_text = (TextView) view.findViewById(R.id.sousuo_img_text);
    }

    /*
    设置消息点点点
     */
    public void SetDian(String yes) {
        // Only the exact strings "yes" and "no" have an effect; any other value leaves the dot as
        // it was, and a null argument throws a NullPointerException because equals is called on
        // it.
        if (yes.equals("yes")) {
            message_diandian.setVisibility(VISIBLE);
        } else if (yes.equals("no")) {
            message_diandian.setVisibility(GONE);
        }
    }

    /*
    true -- 蓝色背景  false -- 设置扫描和消息图标
     */
    public void SetTitle(boolean Type) {
        // The two branches touch different views, so SetTitle(false) swaps the icons but does not
        // undo a blue background set by an earlier SetTitle(true).
        if (Type) {
            souduo_button.setBackgroundResource(R.color.style_color_title_blue);
        } else {
            bottom.setImageResource(R.drawable.ico_homepage_scan3x);
            souduo_img.setImageResource(R.drawable.btn_home_message_n3x);
        }
    }

    /*
    1 -- 透明
    2 -- 传入的颜色
    3 -- 蓝色
    4 -- 服务按钮白色背景
    5 -- 服务按钮默认背景
     */
    public void SetTitle(int type, int Color) {
        // The Color argument is read only by case 2, and a type outside 1 to 5 changes nothing;
        // cases 4 and 5 restyle only the service button and leave the header background as it is.
        switch (type) {
            case 1:
                souduo_button.setBackgroundResource(R.drawable.quantouming);
                person_service.setBackgroundResource(R.drawable.shape_station_fragment_person_service_view);
                Log.e("type 1", "   透明");
                break;
            case 2:
                // setBackgroundColor takes a packed ARGB colour value, so the caller must pass a
                // resolved colour, not a resource id.
                souduo_button.setBackgroundColor(Color);
                Log.e("type 2", "   Color");
                break;
            case 3:
                // Case 3 pairs the blue header from SetTitle(true) with the white service-button
                // background, the opposite of the transparent style in case 1.
                SetTitle(true);
                souduo_button.setBackgroundResource(R.color.style_color_title_blue);
                person_service.setBackgroundResource(R.drawable.shape_station_fragment_person_service_view_while);
                Log.e("type 3", "   蓝色");
                break;
            case 4:
                person_service.setBackgroundResource(R.drawable.shape_station_fragment_person_service_view_while);
                break;
            case 5:
                person_service.setBackgroundResource(R.drawable.shape_station_fragment_person_service_view);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Ids with no case below are ignored, and both the text at paizhao_button_text and the
        // bottom image open the same nearby-station screen.
        switch (v.getId()) {
            case R.id.paizhao_button_text:
                // No new-task flag is added, so these calls rely on the constructor having been
                // given an Activity context.
                context.startActivity(new Intent(context, ChoiceNearStaion.class));
                break;
            case R.id.station_fragment_sousuo:
                context.startActivity(new Intent(context, ChoiceStaion.class));
                break;
            case R.id.bottom:
                context.startActivity(new Intent(context, ChoiceNearStaion.class));
                break;
            case R.id.person_service:
                context.startActivity(new Intent(context, PersonServiceActivity.class));
                break;
            case R.id.souduo_img:
                // The login flag is read on every click rather than cached, so logging in or out
                // elsewhere takes effect on the next tap.
                if (AppData.IsLogin) {
                    context.startActivity(new Intent(context, MessageListActivity.class));
                } else {
                    context.startActivity(new Intent(context, UserLogin.class));
                }
                break;
            case R.id.sousuo_img_text:
                if (AppData.IsLogin) {
                    context.startActivity(new Intent(context, MessageActivity.class));
                } else {
                    context.startActivity(new Intent(context, UserLogin.class));
                }
                break;
        }
    }

}
