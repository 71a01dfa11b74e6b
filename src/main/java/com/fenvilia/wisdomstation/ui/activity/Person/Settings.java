/*
 * Shows a settings menu whose rows open the about page, open feedback or login depending on the
 * login flag, or show a full-screen notice popup. The cache-cleaner and app-scoring rows both show
 * the same popup, which closes through its confirm button. The back arrow finishes the activity.
 */
package com.fenvilia.wisdomstation.ui.activity.Person;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.AboutActivity;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.ui.activity.BaseActivity;

public class Settings extends BaseActivity implements View.OnClickListener{
    private ImageView mIvBack;
    private RelativeLayout mRl_about_cxjz;
    private RelativeLayout mRl_cache_cleaner;
    private RelativeLayout mRl_feedback;
    private RelativeLayout mRl_app_scoring;

    /**
     * Replaced with a new window on each showWindow call; the confirm button dismisses whichever
     * window this field holds at click time.
     */
    private PopupWindow mPopWindow;

    private TextView mTv_hc;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses setContentView directly, so the back arrow comes from the settings layout itself
        // and is wired in init.
        setContentView(R.layout.settings);

        init();
    }

    private void init() {
        mIvBack = (ImageView) findViewById(R.id.iv_back);
        mIvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        mRl_about_cxjz = (RelativeLayout)findViewById(R.id.rl_about_cxjz);
        mRl_cache_cleaner = (RelativeLayout)findViewById(R.id.rl_cache_cleaner);
        mRl_feedback = (RelativeLayout)findViewById(R.id.rl_feedback);
        mRl_app_scoring = (RelativeLayout)findViewById(R.id.rl_app_scoring);

        mRl_about_cxjz.setOnClickListener(this);
        mRl_cache_cleaner.setOnClickListener(this);
        mRl_feedback.setOnClickListener(this);
        mRl_app_scoring.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_about_cxjz:
                context.startActivity(new Intent(context, AboutActivity.class));
                break;
            case R.id.rl_cache_cleaner:
                showWindow();
                break;

            case R.id.rl_feedback:
                // Feedback needs AppData.IsLogin; without it the user is sent to UserLogin
                // instead.
                if (AppData.IsLogin) {
                    context.startActivity(new Intent(context, Feedback.class));
                } else {
                    context.startActivity(new Intent(context, UserLogin.class));
                }
                break;
            case R.id.rl_app_scoring:
                showWindow();
                break;

        }
    }

    private void showWindow() {
        // Inflated with no parent, so the root layout params in the popup layout are not applied;
        // the window size is set explicitly below.
        final View contentView = LayoutInflater.from(context).inflate(R.layout.nothingpopuplayout, null);
        mPopWindow = new PopupWindow(contentView);
        // Width and height are both MATCH_PARENT, so the popup covers the whole screen.
        mPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        mPopWindow.setContentView(contentView);

        Button btn_queding = (Button) contentView.findViewById(R.id.btn_queding);
        btn_queding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
            }
        });

        // 设置弹出和消失动画
        mPopWindow.setAnimationStyle(R.style.anim_popup_centerbar);
        View rootview = LayoutInflater.from(context).inflate(R.layout.settings, null);
        // Centred with zero offsets, anchored to a freshly inflated copy of the settings layout.
        mPopWindow.showAtLocation(rootview, Gravity.CENTER, 0, 0);
    }
}
