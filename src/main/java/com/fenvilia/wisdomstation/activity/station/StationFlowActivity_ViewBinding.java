/*
 * Connects a StationFlowActivity to its layout: the constructor looks up views by id, stores most
 * of them in activity fields, and attaches a debouncing click listener to seven views, all
 * forwarding to the one onViewClicked method. Views that are both stored and clickable are looked
 * up once and then cast, while the phone icon and the question text are bound for clicks only.
 * unbind clears every stored field, the seven listeners and the target, and throws if called
 * twice. With only the activity given, lookups use the window's decor view, so the content view
 * must already be set.
 */
package com.fenvilia.wisdomstation.activity.station;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.view.ListViewForScrollView;
import com.fenvilia.wisdomstation.view.WrapHeightGridView;

public class StationFlowActivity_ViewBinding implements Unbinder {
    int _talking_data_codeless_plugin_modified;
    /**
     * Activity receiving the views; non-null from construction until unbind, and the null check in
     * unbind relies on that.
     */
    private StationFlowActivity target;

    /**
     * The seven clickable views are held so unbind can reach them, including two that have no
     * activity field.
     */
    private View viewIvBack;
    private View viewRlTypeStation;
    private View viewRlTypePassenger;
    private View viewTvStationComment;
    private View viewBtnCommentMore;
    private View viewIvStationPhone;
    private View viewTvStationQuestion;

    public StationFlowActivity_ViewBinding(StationFlowActivity target) {
        // Delegates with the decor view as the search root; calling this before setContentView
        // makes the first required lookup fail.
        this(target, target.getWindow().getDecorView());
    }

    public StationFlowActivity_ViewBinding(final StationFlowActivity target, View source) {
        this.target = target;

        View view;
        // For a view that needs both a field and a click, one findRequiredView call serves both:
        // castView checks the type for the field, and the same instance gets the listener. The
        // description text names both uses in the error thrown if the id is absent.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // Debouncing ignores clicks that arrive before the main thread re-enables the listener, so
        // a double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // Plain field lookups throw on a missing id or wrong type; since assignments run in order,
        // a failure part way leaves earlier fields set and no later listener attached.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvStaiton = Utils.findRequiredViewAsType(source, R.id.tv_staiton, "field 'tvStaiton'", TextView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
        target.tvTypeStation = Utils.findRequiredViewAsType(source, R.id.tv_type_station, "field 'tvTypeStation'", TextView.class);
        // vTypeStation is fetched with the untyped lookup, so no type check is applied to it.
        target.vTypeStation = Utils.findRequiredView(source, R.id.v_type_station, "field 'vTypeStation'");
        // Only the station tab container takes clicks; its label tvTypeStation and vTypeStation
        // above are just stored.
        view = Utils.findRequiredView(source, R.id.rl_type_station, "field 'rlTypeStation' and method 'onViewClicked'");
        target.rlTypeStation = Utils.castView(view, R.id.rl_type_station, "field 'rlTypeStation'", RelativeLayout.class);
        viewRlTypeStation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvTypePassenger = Utils.findRequiredViewAsType(source, R.id.tv_type_passenger, "field 'tvTypePassenger'", TextView.class);
        target.vTypePassenger = Utils.findRequiredView(source, R.id.v_type_passenger, "field 'vTypePassenger'");
        // The passenger tab follows the station tab's pattern: the container receives clicks,
        // while tvTypePassenger and vTypePassenger do not.
        view = Utils.findRequiredView(source, R.id.rl_type_passenger, "field 'rlTypePassenger' and method 'onViewClicked'");
        target.rlTypePassenger = Utils.castView(view, R.id.rl_type_passenger, "field 'rlTypePassenger'", RelativeLayout.class);
        viewRlTypePassenger = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", WrapHeightGridView.class);
        target.tvTypeTips1 = Utils.findRequiredViewAsType(source, R.id.tv_type_tips1, "field 'tvTypeTips1'", TextView.class);
        target.tvTypeTips2 = Utils.findRequiredViewAsType(source, R.id.tv_type_tips2, "field 'tvTypeTips2'", TextView.class);
        target.tvTypeTips = Utils.findRequiredViewAsType(source, R.id.tv_type_tips, "field 'tvTypeTips'", TextView.class);
        // Bound with the charting library's BarChart type, so a layout using another chart view
        // fails this lookup with a type error.
        target.barChart = Utils.findRequiredViewAsType(source, R.id.barchart, "field 'barChart'", BarChart.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
        // The five star images are five separate fields, ivStart1 to ivStart5, each from its own
        // id.
        target.ivStart1 = Utils.findRequiredViewAsType(source, R.id.iv_start1, "field 'ivStart1'", ImageView.class);
        target.ivStart2 = Utils.findRequiredViewAsType(source, R.id.iv_start2, "field 'ivStart2'", ImageView.class);
        target.ivStart3 = Utils.findRequiredViewAsType(source, R.id.iv_start3, "field 'ivStart3'", ImageView.class);
        target.ivStart4 = Utils.findRequiredViewAsType(source, R.id.iv_start4, "field 'ivStart4'", ImageView.class);
        target.ivStart5 = Utils.findRequiredViewAsType(source, R.id.iv_start5, "field 'ivStart5'", ImageView.class);
        // tvStationConfig comes from the tv_start_num id; field and id names differ, so a search
        // by one name does not find the other.
        target.tvStationConfig = Utils.findRequiredViewAsType(source, R.id.tv_start_num, "field 'tvStationConfig'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_station_address, "field 'tvAddress'", TextView.class);
        target.RlytBanner = Utils.findRequiredViewAsType(source, R.id.rlyt_station_flow_banner, "field 'RlytBanner'", RelativeLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp_station_flow, "field 'mViewPager'", ViewPager.class);
        target.dotGroup = Utils.findRequiredViewAsType(source, R.id.dot_group_flow, "field 'dotGroup'", LinearLayout.class);
        target.llytDataNull = Utils.findRequiredViewAsType(source, R.id.llyt_data_null, "field 'llytDataNull'", LinearLayout.class);
        target.tvStationIdea = Utils.findRequiredViewAsType(source, R.id.tv_station_idea, "field 'tvStationIdea'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_station_comment, "field 'tvStationComment' and method 'onViewClicked'");
        target.tvStationComment = Utils.castView(view, R.id.tv_station_comment, "field 'tvStationComment'", TextView.class);
        viewTvStationComment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llytComment = Utils.findRequiredViewAsType(source, R.id.llyt_comment, "field 'llytComment'", LinearLayout.class);
        // The list is bound from the lv_station_commnet id exactly as spelled in the resources.
        target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_station_commnet, "field 'mListView'", ListViewForScrollView.class);
        view = Utils.findRequiredView(source, R.id.btn_comment_more, "field 'btnCommentMore' and method 'onViewClicked'");
        target.btnCommentMore = Utils.castView(view, R.id.btn_comment_more, "field 'btnCommentMore'", Button.class);
        viewBtnCommentMore = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The phone icon and the question text below have no activity field; the listener is their
        // only link to the activity here.
        view = Utils.findRequiredView(source, R.id.iV_station_phone, "method 'onViewClicked'");
        viewIvStationPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The resource id is spelled tv_station_quesstion, while its holder field uses
        // viewTvStationQuestion.
        view = Utils.findRequiredView(source, R.id.tv_station_quesstion, "method 'onViewClicked'");
        viewTvStationQuestion = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // Copying target locally and clearing the field first makes any second unbind throw rather
        // than repeat the release.
        StationFlowActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        // ivBack and the viewIvBack holder point to the same view but are cleared separately, the
        // field here and the holder with the listeners below.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvRight = null;
        target.tvDate = null;
        target.tvStaiton = null;
        target.tvTips = null;
        target.tvTypeStation = null;
        target.vTypeStation = null;
        target.rlTypeStation = null;
        target.tvTypePassenger = null;
        target.vTypePassenger = null;
        target.rlTypePassenger = null;
        target.gv = null;
        target.tvTypeTips1 = null;
        target.tvTypeTips2 = null;
        target.tvTypeTips = null;
        target.barChart = null;
        target.llTop = null;
        target.rlBottom = null;
        target.ivStart1 = null;
        target.ivStart2 = null;
        target.ivStart3 = null;
        target.ivStart4 = null;
        target.ivStart5 = null;
        target.tvStationConfig = null;
        target.tvAddress = null;
        target.RlytBanner = null;
        target.mViewPager = null;
        target.dotGroup = null;
        target.llytDataNull = null;
        target.tvStationIdea = null;
        target.tvStationComment = null;
        target.llytComment = null;
        target.mListView = null;
        target.btnCommentMore = null;

        // Listeners are replaced, not removed: each view gets what
        // DotOnclickListener.getDotOnclickListener returns for null, which drops the debouncing
        // listener and its reference to the activity, and then the holder is cleared.
        viewIvBack.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        viewIvBack = null;
        viewRlTypeStation.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        viewRlTypeStation = null;
        viewRlTypePassenger.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        viewRlTypePassenger = null;
        viewTvStationComment.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        viewTvStationComment = null;
        viewBtnCommentMore.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        viewBtnCommentMore = null;
        // These last two views have no activity field, so these holders are the only references
        // this binding keeps to them.
        viewIvStationPhone.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        viewIvStationPhone = null;
        viewTvStationQuestion.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        viewTvStationQuestion = null;
    }
}
