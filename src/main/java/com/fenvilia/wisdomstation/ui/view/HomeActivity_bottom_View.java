/*
 * Builds the home screen's bottom tab bar from a layout, sends taps on its tab areas to one click
 * handler, and turns each tap into a tab index. DoButton then tells the owning HomeActivity to
 * show that index through setFrgItem. It also restyles the bar: it swaps four of the icons between
 * two drawable variants, switches between the large and small goupiao icon, and recolors the five
 * labels. init runs inside the constructor, so every view field is bound before any tap can
 * arrive.
 */
package com.fenvilia.wisdomstation.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.ui.activity.HomeActivity;

/**
 * 底部按钮特别处理
 */
public class HomeActivity_bottom_View extends LinearLayout implements
        android.view.View.OnClickListener {

    /**
     * Used by init to get the LayoutInflater, so it must be assigned before init is called.
     */
    private Context context;
    /**
     * Holds what inflate returns. With this view as the root, that is this view itself, so lookups
     * through it search the inflated children.
     */
    private View contextView;
    /**
     * Receives every tab switch from DoButton. It must be non-null by the first handled tap, or
     * DoButton fails with a NullPointerException.
     */
    HomeActivity home_ac;

    public HomeActivity_bottom_View(Context context, HomeActivity home_ac) {
        super(context);
        this.context = context;
        this.home_ac = home_ac;
        // init comes last because it reads context.
        init();
    }

    /**
     * Tab icons that DoButton sets to either the drawable ending in 1 or the one ending in 2.
     */
    private ImageView img_1;
    private ImageView img_2;
    private ImageView img_3;
    private ImageView img_4;
    private ImageView img_5;

    private ImageView img_saoyisao;

    private LinearLayout shouye;
    private LinearLayout fuwu;
    private LinearLayout tongxing;
    private LinearLayout goupiao;
    private LinearLayout faxian;
    private LinearLayout geren;

    /**
     * Tab labels. For any index, DoButton gives at most one of them style_color and the rest
     * daohang_text.
     */
    private TextView chezhan_text;
    private TextView xingcheng_text;
    private TextView tongxinng_text;
    private TextView fuwu_text;
    private TextView geren_text;

    private ImageView mIvGouPiao;
    private ImageView iv_goupiao;
    private ImageView iv_big_goupiao;

    public void setButtonColor() {
    }

    public void init() {
        LayoutInflater flater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflating with this as the root and the default attach flag adds the layout as children
        // of this LinearLayout and returns this, which is why the cast to LinearLayout holds.
        contextView = (LinearLayout) flater.inflate(
                R.layout.home_activity_bottom_view, this);

        chezhan_text = (TextView) contextView.findViewById(R.id.chezhan_text);
        xingcheng_text = (TextView) contextView
                .findViewById(R.id.xingcheng_text);
        tongxinng_text = (TextView) contextView
                .findViewById(R.id.tongxing_text);
        fuwu_text = (TextView) contextView.findViewById(R.id.fuwu_text);
        geren_text = (TextView) contextView.findViewById(R.id.geren_text);

        shouye = (LinearLayout) contextView.findViewById(R.id.shouye);
        fuwu = (LinearLayout) contextView.findViewById(R.id.fuwu);
        tongxing = (LinearLayout) contextView.findViewById(R.id.tongxing);
        goupiao = (LinearLayout) contextView.findViewById(R.id.goupiao);
        faxian = (LinearLayout) contextView.findViewById(R.id.faxian);
        geren = (LinearLayout) contextView.findViewById(R.id.geren);
        // All six tab rows send taps to onClick, but only some of their ids are matched there.
        shouye.setOnClickListener(this);
        fuwu.setOnClickListener(this);
        tongxing.setOnClickListener(this);
        faxian.setOnClickListener(this);
        geren.setOnClickListener(this);
        goupiao.setOnClickListener(this);

        iv_big_goupiao = (ImageView) contextView
                .findViewById(R.id.iv_big_goupiao);
        iv_goupiao = (ImageView) contextView.findViewById(R.id.iv_goupiao);

        // Both goupiao icons are registered, but only iv_big_goupiao has a case in onClick.
        iv_big_goupiao.setOnClickListener(this);
        iv_goupiao.setOnClickListener(this);

        img_1 = (ImageView) contextView.findViewById(R.id.img_1);
        img_2 = (ImageView) contextView.findViewById(R.id.img_2);
        img_3 = (ImageView) contextView.findViewById(R.id.img_3);
        img_4 = (ImageView) contextView.findViewById(R.id.img_4);
        img_5 = (ImageView) contextView.findViewById(R.id.img_5);

    }

    @Override
    public void onClick(View v) {
        // Maps the tapped view to a tab index: shouye is 0, fuwu is 1, iv_big_goupiao is 2, faxian
        // is 3 and geren is 4. Taps on goupiao, tongxing or iv_goupiao match no case and change
        // nothing.
        switch (v.getId()) {
            case R.id.shouye:
                DoButton(0);
                break;
            case R.id.fuwu:
                DoButton(1);
                break;
            case R.id.faxian:
                DoButton(3);
                break;
            case R.id.geren:
                DoButton(4);
                break;
            case R.id.iv_big_goupiao:
                DoButton(2);
                break;
        }
    }

    /**
     * 底部按钮切换
     */
    public void DoButton(int item) {
        // Each case does the same steps for its index: tell home_ac, set the icons, choose which
        // goupiao icon shows, and recolor the labels. An item outside 0 to 4 matches no case, so
        // neither the activity nor the bar changes.
        switch (item) {
            case 0:
                home_ac.setFrgItem(0);
                // Only index 0 gives img_1 the drawable ending in 1; every other case gives it
                // shouye2_2x.
                img_1.setImageResource(R.drawable.shouye1_3x);
                img_2.setImageResource(R.drawable.fuwu2_3x);
                img_4.setImageResource(R.drawable.faxian2_3x);
                img_5.setImageResource(R.drawable.wode2_3x);

                // Index 2 is the only case that hides the large goupiao icon and shows the small
                // one; all other cases bring the large one back.
                iv_big_goupiao.setVisibility(VISIBLE);
                iv_goupiao.setVisibility(GONE);


                chezhan_text.setTextColor(Color.parseColor("#57A750"));
                // This second call is the one that takes effect, so chezhan_text ends up in
                // style_color.
                chezhan_text.setTextColor(getResources().getColor(R.color.style_color));
                xingcheng_text
                        .setTextColor(getResources().getColor(R.color.daohang_text));
                tongxinng_text
                        .setTextColor(getResources().getColor(R.color.daohang_text));
                fuwu_text.setTextColor(getResources().getColor(R.color.daohang_text));
                geren_text.setTextColor(getResources().getColor(R.color.daohang_text));
                break;
            case 1:
                home_ac.setFrgItem(1);
                img_1.setImageResource(R.drawable.shouye2_2x);
                img_2.setImageResource(R.drawable.fuwu1_3x);
                img_4.setImageResource(R.drawable.faxian2_3x);
                img_5.setImageResource(R.drawable.wode2_3x);

                iv_big_goupiao.setVisibility(VISIBLE);
                iv_goupiao.setVisibility(GONE);


                chezhan_text
                        .setTextColor(getResources().getColor(R.color.daohang_text));
                xingcheng_text
                        .setTextColor(getResources().getColor(R.color.style_color));
                tongxinng_text
                        .setTextColor(getResources().getColor(R.color.daohang_text));
                fuwu_text.setTextColor(getResources().getColor(R.color.daohang_text));
                geren_text.setTextColor(getResources().getColor(R.color.daohang_text));
                break;
            // A tap on the large goupiao icon lands here. No label gets style_color, and each of
            // the four swapped icons takes its 2 variant.
            case 2:
                home_ac.setFrgItem(2);
                img_1.setImageResource(R.drawable.shouye2_2x);
                img_2.setImageResource(R.drawable.fuwu2_3x);
                img_4.setImageResource(R.drawable.faxian2_3x);
                img_5.setImageResource(R.drawable.wode2_3x);

                iv_big_goupiao.setVisibility(GONE);
                iv_goupiao.setVisibility(VISIBLE);


                chezhan_text
                        .setTextColor(getResources().getColor(R.color.daohang_text));
                xingcheng_text
                        .setTextColor(getResources().getColor(R.color.daohang_text));
                tongxinng_text
                        .setTextColor(getResources().getColor(R.color.daohang_text));
                fuwu_text.setTextColor(getResources().getColor(R.color.daohang_text));
                geren_text.setTextColor(getResources().getColor(R.color.daohang_text));
                break;
            case 3:
                home_ac.setFrgItem(3);
                img_1.setImageResource(R.drawable.shouye2_2x);
                img_2.setImageResource(R.drawable.fuwu2_3x);
                img_4.setImageResource(R.drawable.faxian1_3x);
                img_5.setImageResource(R.drawable.wode2_3x);

                iv_big_goupiao.setVisibility(VISIBLE);
                iv_goupiao.setVisibility(GONE);


                chezhan_text
                        .setTextColor(getResources().getColor(R.color.daohang_text));
                xingcheng_text
                        .setTextColor(getResources().getColor(R.color.daohang_text));
                tongxinng_text
                        .setTextColor(getResources().getColor(R.color.daohang_text));
                // For index 3 the highlighted label is fuwu_text, while the icon switched to its 1
                // variant is img_4.
                fuwu_text.setTextColor(getResources().getColor(R.color.style_color));
                geren_text.setTextColor(getResources().getColor(R.color.daohang_text));
                break;
            case 4:
                home_ac.setFrgItem(4);
                img_1.setImageResource(R.drawable.shouye2_2x);
                img_2.setImageResource(R.drawable.fuwu2_3x);
                img_4.setImageResource(R.drawable.faxian2_3x);
                img_5.setImageResource(R.drawable.wode1_3x);

                iv_big_goupiao.setVisibility(VISIBLE);
                iv_goupiao.setVisibility(GONE);


                chezhan_text
                        .setTextColor(getResources().getColor(R.color.daohang_text));
                xingcheng_text
                        .setTextColor(getResources().getColor(R.color.daohang_text));
                tongxinng_text
                        .setTextColor(getResources().getColor(R.color.daohang_text));
                fuwu_text.setTextColor(getResources().getColor(R.color.daohang_text));

                geren_text.setTextColor(getResources().getColor(R.color.style_color));
                break;
        }

    }

}
