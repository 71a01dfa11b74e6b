/*
 * Services tab whose entries mostly reveal an in-layout panel, dialog_layout, which a button
 * inside it hides again. onCreateView inflates the layout, stores it in view and calls init, which
 * finds the widgets and makes this fragment the click listener of each entry. onClick chooses by
 * view id: ll_chezhan_shangcheng opens WebQGActivity with a page address and a title, the panel's
 * button hides the panel, and every other entry shows it. Pull-to-refresh only changes a status
 * text and stops the spinner after two seconds.
 */
package com.fenvilia.wisdomstation.ui.fragment.HomePagerFragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.ui.BaseFragment;
import com.fenvilia.wisdomstation.ui.activity.WebQGActivity;

public class ServiceFragment extends BaseFragment implements View.OnClickListener {
    private Activity activity;
    private LinearLayout service_frament_cxdc_button, service_frament_tcsc_button, service_frament_smsb_button, service_frament_jdyd_button;
    private LinearLayout service_frament_rcbh_button, service_frament_slsg_button, service_frament_zbyw_button, service_frament_jjyp_button, service_frament_jqqd_button;
    private Button service_fragment_popupwindow_button;
    private LinearLayout service_fragment_ShoppingMall_button;
    private LinearLayout dialog_layout;

    /**
     * Activity from getActivity, used to build the intent in onClick.
     */
    private Context context;
    private TextView service_frament_textView1;
    private LinearLayout ll_gaotie_waimai, ll_zhuanche_jiesong, ll_chezhan_shangcheng, ll_fangdiu_shebei, service_frament_fd_beacon_button;
    /**
     * Inflated root; init reads every widget from it, so it is assigned before init runs.
     */
    private View view;
    private LinearLayout mLl_gaotie_waimai;
    private LinearLayout mLl_zhuanche_jiesong;
    private LinearLayout mLl_chezhan_shangcheng;
    private LinearLayout mLl_fangdiu_shebei;
    private SwipeRefreshLayout swipeRefreshLayout;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.service_frament, null);
        context = getActivity();
        this.view = view;
        Log.e(">>>>>>>>>>>>>", "ServiceFragment");
        init();
        return view;
    }

    public void init() {
        service_frament_textView1 = (TextView) view.findViewById(R.id.textView1);
        swipeRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipe_container);
        // The spinner cycles through these four colours in this order while refreshing.
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_light,
                android.R.color.holo_red_light, android.R.color.holo_orange_light,
                android.R.color.holo_green_light);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                service_frament_textView1.setText("正在刷新");
                // onRefresh runs on the main thread, so this Handler posts back to it and the
                // Runnable may touch views. After 2000 ms it sets the finished text and
                // setRefreshing(false) hides the spinner; no data is reloaded.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        service_frament_textView1.setText("刷新完成");
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }, 2000);
            }
        });
        mLl_gaotie_waimai = (LinearLayout) view.findViewById(R.id.ll_gaotie_waimai);
        mLl_zhuanche_jiesong = (LinearLayout) view.findViewById(R.id.ll_zhuanche_jiesong);
        mLl_chezhan_shangcheng = (LinearLayout) view.findViewById(R.id.ll_chezhan_shangcheng);
        mLl_fangdiu_shebei = (LinearLayout) view.findViewById(R.id.ll_fangdiu_shebei);

        mLl_gaotie_waimai.setOnClickListener(this);
        mLl_zhuanche_jiesong.setOnClickListener(this);
        mLl_chezhan_shangcheng.setOnClickListener(this);
        mLl_fangdiu_shebei.setOnClickListener(this);

        // These look up the same ids as the mLl_ fields, so both name the same views; the second
        // setOnClickListener replaces the first with the same listener, and each tap still reaches
        // onClick once.
        ll_gaotie_waimai = (LinearLayout) view.findViewById(R.id.ll_gaotie_waimai);
        ll_zhuanche_jiesong = (LinearLayout) view.findViewById(R.id.ll_zhuanche_jiesong);
        ll_chezhan_shangcheng = (LinearLayout) view.findViewById(R.id.ll_chezhan_shangcheng);
        ll_fangdiu_shebei = (LinearLayout) view.findViewById(R.id.ll_fangdiu_shebei);

        ll_gaotie_waimai.setOnClickListener(this);
        ll_zhuanche_jiesong.setOnClickListener(this);
        ll_chezhan_shangcheng.setOnClickListener(this);
        ll_fangdiu_shebei.setOnClickListener(this);

        // Starts with the visibility the layout gives it; onClick switches it between VISIBLE and
        // GONE.
        dialog_layout = (LinearLayout) view.findViewById(R.id.dialog_layout);

        // Button inside the panel; its case in onClick hides the panel again.
        service_fragment_popupwindow_button = (Button) view.findViewById(R.id.service_fragment_popupwindow_button);
        service_fragment_popupwindow_button.setOnClickListener(this);

        service_frament_cxdc_button = (LinearLayout) view.findViewById(R.id.service_frament_cxdc_button);
        service_frament_tcsc_button = (LinearLayout) view.findViewById(R.id.service_frament_tcsc_button);
        service_frament_smsb_button = (LinearLayout) view.findViewById(R.id.service_frament_smsb_button);
        service_frament_jdyd_button = (LinearLayout) view.findViewById(R.id.service_frament_jdyd_button);
        service_frament_rcbh_button = (LinearLayout) view.findViewById(R.id.service_frament_rcbh_button);
        service_frament_slsg_button = (LinearLayout) view.findViewById(R.id.service_frament_slsg_button);
        service_frament_zbyw_button = (LinearLayout) view.findViewById(R.id.service_frament_zbyw_button);
        service_frament_jjyp_button = (LinearLayout) view.findViewById(R.id.service_frament_jjyp_button);
        service_frament_jqqd_button = (LinearLayout) view.findViewById(R.id.service_frament_jqqd_button);

        // In onClick each of these nine entries only shows the panel.
        service_frament_cxdc_button.setOnClickListener(this);
        service_frament_tcsc_button.setOnClickListener(this);
        service_frament_smsb_button.setOnClickListener(this);
        service_frament_jdyd_button.setOnClickListener(this);
        service_frament_rcbh_button.setOnClickListener(this);
        service_frament_slsg_button.setOnClickListener(this);
        service_frament_zbyw_button.setOnClickListener(this);
        service_frament_jjyp_button.setOnClickListener(this);
        service_frament_jqqd_button.setOnClickListener(this);

    }

    /**
     * Entries without a case do nothing, since the switch has no default branch.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.service_fragment_popupwindow_button:
                dialog_layout.setVisibility(View.GONE);
                break;
            case R.id.ll_gaotie_waimai:
                dialog_layout.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_zhuanche_jiesong:
                dialog_layout.setVisibility(View.VISIBLE);
                break;
            case R.id.ll_chezhan_shangcheng:
                // The only entry that leaves the tab: it passes the store page address as the
                // InfoJump extra and a title as the Title extra.
                Intent _intent1 = new Intent(context, WebQGActivity.class);
                _intent1.putExtra("InfoJump", "http://203.0.113.10:8080/androidstore/index.html");
                _intent1.putExtra("Title", "线上商城");
                startActivity(_intent1);
                break;
            case R.id.ll_fangdiu_shebei:
                dialog_layout.setVisibility(View.VISIBLE);

                break;
            case R.id.service_frament_cxdc_button:
                dialog_layout.setVisibility(View.VISIBLE);
                break;
            case R.id.service_frament_tcsc_button:
                dialog_layout.setVisibility(View.VISIBLE);
                break;
            case R.id.service_frament_smsb_button:
                dialog_layout.setVisibility(View.VISIBLE);

                break;
            case R.id.service_frament_rcbh_button:
                dialog_layout.setVisibility(View.VISIBLE);

                break;
            case R.id.service_frament_jdyd_button:
                dialog_layout.setVisibility(View.VISIBLE);
                break;
            case R.id.service_frament_slsg_button:
                dialog_layout.setVisibility(View.VISIBLE);

                break;

            case R.id.service_frament_zbyw_button:
                dialog_layout.setVisibility(View.VISIBLE);
                break;
            case R.id.service_frament_jjyp_button:
                dialog_layout.setVisibility(View.VISIBLE);

                break;
            case R.id.service_frament_jqqd_button:
                dialog_layout.setVisibility(View.VISIBLE);

                break;
        }
    }
}
