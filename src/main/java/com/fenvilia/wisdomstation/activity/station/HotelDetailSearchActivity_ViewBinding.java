/*
 * Binding happens in one pass in the constructor. Plain views are stored with
 * findRequiredViewAsType. The seven click sources (three tab rows, three top tab rows and the back
 * button) are each looked up once, cast into the activity's field and given a debounced listener.
 * Every listener calls the same onViewClicked, so the activity must branch on the clicked view's
 * id and handle six tab ids plus back. The seven xxxClick fields exist so unbind can still reach
 * those views after the activity's own fields are nulled.
 */
package com.fenvilia.wisdomstation.activity.station;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.view.AutoScrollViewPager;
import com.fenvilia.wisdomstation.view.ListViewForScrollView;
import com.fenvilia.wisdomstation.view.ObservableScrollView;

/**
 * Fills HotelDetailSearchActivity's view fields from its layout and routes clicks on the tab rows and
 * the back button to onViewClicked. unbind undoes both, exactly once.
 */
public class HotelDetailSearchActivity_ViewBinding implements Unbinder {
    int _talking_data_codeless_plugin_modified;
    /**
     * Null once unbind has run, which is how a second unbind is detected.
     */
    private HotelDetailSearchActivity target;

    /**
     * Second references to the click-source views, kept apart from the activity's fields. unbind
     * clears those fields first and still needs each view afterwards to detach its listener.
     */
    private View rl1Click;
    private View rl2Click;
    private View rl3Click;
    private View ivBackClick;
    private View rlTop1Click;
    private View rlTop2Click;
    private View rlTop3Click;

    public HotelDetailSearchActivity_ViewBinding(HotelDetailSearchActivity target) {
        // Lookups start at the decor view, so setContentView must already have run; otherwise the
        // first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public HotelDetailSearchActivity_ViewBinding(final HotelDetailSearchActivity target, View source) {
        this.target = target;

        // A missing id, or a view of another class, throws IllegalStateException with the quoted
        // field text, which points straight at the layout mismatch.
        target.tvHotelName = Utils.findRequiredViewAsType(source, R.id.tv_hotel_name, "field 'tvHotelName'", TextView.class);
        target.tvHotelAddress = Utils.findRequiredViewAsType(source, R.id.tv_hotel_address, "field 'tvHotelAddress'", TextView.class);
        target.tvHotelAddressTips = Utils.findRequiredViewAsType(source, R.id.tv_hotel_address_tips, "field 'tvHotelAddressTips'", TextView.class);
        target.tvHotelPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_hotel_phone_num, "field 'tvHotelPhoneNum'", TextView.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.iv1 = Utils.findRequiredViewAsType(source, R.id.iv1, "field 'iv1'", ImageView.class);
        View view;
        // findRequiredView followed by castView: one lookup feeds both the rl1 field and the click
        // wiring. The description names both uses so an error message covers either.
        view = Utils.findRequiredView(source, R.id.rl1, "field 'rl1' and method 'onViewClicked'");
        target.rl1 = Utils.castView(view, R.id.rl1, "field 'rl1'", RelativeLayout.class);
        rl1Click = view;
        // The listener reads the final constructor parameter, not the target field. It therefore
        // keeps calling the activity after this.target is nulled, until unbind replaces the
        // listener.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.iv2 = Utils.findRequiredViewAsType(source, R.id.iv2, "field 'iv2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl2, "field 'rl2' and method 'onViewClicked'");
        target.rl2 = Utils.castView(view, R.id.rl2, "field 'rl2'", RelativeLayout.class);
        rl2Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.iv3 = Utils.findRequiredViewAsType(source, R.id.iv3, "field 'iv3'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl3, "field 'rl3' and method 'onViewClicked'");
        target.rl3 = Utils.castView(view, R.id.rl3, "field 'rl3'", RelativeLayout.class);
        rl3Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.lvRoom = Utils.findRequiredViewAsType(source, R.id.lv_room, "field 'lvRoom'", ListViewForScrollView.class);
        target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
        target.lvRead = Utils.findRequiredViewAsType(source, R.id.lv_read, "field 'lvRead'", ListViewForScrollView.class);
        target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
        target.lvService = Utils.findRequiredViewAsType(source, R.id.lv_service, "field 'lvService'", ListViewForScrollView.class);
        target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll3'", LinearLayout.class);
        target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ObservableScrollView.class);
        // Unlike views bound only for clicks, the back button is also stored in the activity as
        // ivBack.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackClick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // rlTitle is cast to LinearLayout, and the cast must match the layout's actual class or
        // binding throws.
        target.rlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'rlTitle'", LinearLayout.class);
        target.tvTop1 = Utils.findRequiredViewAsType(source, R.id.tv_top1, "field 'tvTop1'", TextView.class);
        target.ivTop1 = Utils.findRequiredViewAsType(source, R.id.iv_top1, "field 'ivTop1'", ImageView.class);
        // The top row of tabs, rlTop1 to rlTop3, is wired exactly like rl1 to rl3 and reaches the
        // same onViewClicked.
        view = Utils.findRequiredView(source, R.id.rl_top1, "field 'rlTop1' and method 'onViewClicked'");
        target.rlTop1 = Utils.castView(view, R.id.rl_top1, "field 'rlTop1'", RelativeLayout.class);
        rlTop1Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTop2 = Utils.findRequiredViewAsType(source, R.id.tv_top2, "field 'tvTop2'", TextView.class);
        target.ivTop2 = Utils.findRequiredViewAsType(source, R.id.iv_top2, "field 'ivTop2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_top2, "field 'rlTop2' and method 'onViewClicked'");
        target.rlTop2 = Utils.castView(view, R.id.rl_top2, "field 'rlTop2'", RelativeLayout.class);
        rlTop2Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTop3 = Utils.findRequiredViewAsType(source, R.id.tv_top3, "field 'tvTop3'", TextView.class);
        target.ivTop3 = Utils.findRequiredViewAsType(source, R.id.iv_top3, "field 'ivTop3'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_top3, "field 'rlTop3' and method 'onViewClicked'");
        target.rlTop3 = Utils.castView(view, R.id.rl_top3, "field 'rlTop3'", RelativeLayout.class);
        rlTop3Click = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llTopTypeSelect = Utils.findRequiredViewAsType(source, R.id.ll_top_type_select, "field 'llTopTypeSelect'", LinearLayout.class);
        // v is bound as a plain View with no cast, so any view class in the layout is accepted for
        // it.
        target.v = Utils.findRequiredView(source, R.id.v, "field 'v'");
        // Binding fails unless the layout declares AutoScrollViewPager or a subclass of it for
        // this id.
        target.vpAuto = Utils.findRequiredViewAsType(source, R.id.vp_auto, "field 'vpAuto'", AutoScrollViewPager.class);
        target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
        target.tvTipTitle = Utils.findRequiredViewAsType(source, R.id.tv_tip_title, "field 'tvTipTitle'", TextView.class);
        target.tvHotelBuild = Utils.findRequiredViewAsType(source, R.id.tv_hotel_build, "field 'tvHotelBuild'", TextView.class);
        target.tvHotelIndex = Utils.findRequiredViewAsType(source, R.id.tv_hotel_index, "field 'tvHotelIndex'", TextView.class);
    }

    @Override
    public void unbind() {
        HotelDetailSearchActivity target = this.target;
        // Fails fast on a second call. The target is cleared before any field so this guard holds.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All thirty-nine view fields set in the constructor are nulled here. A field added to the
        // constructor needs a matching line here, or the activity keeps that view after unbind.
        target.tvHotelName = null;
        target.tvHotelAddress = null;
        target.tvHotelAddressTips = null;
        target.tvHotelPhoneNum = null;
        target.llTop = null;
        target.tv1 = null;
        target.iv1 = null;
        target.rl1 = null;
        target.tv2 = null;
        target.iv2 = null;
        target.rl2 = null;
        target.tv3 = null;
        target.iv3 = null;
        target.rl3 = null;
        target.lvRoom = null;
        target.ll1 = null;
        target.lvRead = null;
        target.ll2 = null;
        target.lvService = null;
        target.ll3 = null;
        target.sv = null;
        target.ivBack = null;
        target.rlTitle = null;
        target.tvTop1 = null;
        target.ivTop1 = null;
        target.rlTop1 = null;
        target.tvTop2 = null;
        target.ivTop2 = null;
        target.rlTop2 = null;
        target.tvTop3 = null;
        target.ivTop3 = null;
        target.rlTop3 = null;
        target.llTopTypeSelect = null;
        target.v = null;
        target.vpAuto = null;
        target.ivImage = null;
        target.tvTipTitle = null;
        target.tvHotelBuild = null;
        target.tvHotelIndex = null;

        // Each click view has its listener replaced before its reference is dropped, so the view
        // stops holding the old listener and, through it, the activity.
        rl1Click.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        rl1Click = null;
        rl2Click.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        rl2Click = null;
        rl3Click.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        rl3Click = null;
        ivBackClick.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        ivBackClick = null;
        rlTop1Click.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        rlTop1Click = null;
        rlTop2Click.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        rlTop2Click = null;
        rlTop3Click.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        rlTop3Click = null;
    }
}
