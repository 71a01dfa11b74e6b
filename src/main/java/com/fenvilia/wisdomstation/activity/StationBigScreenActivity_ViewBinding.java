/*
 * Binds StationBigScreenActivity's title bar, filter controls, refresh list, empty-state text and
 * station label into its fields. Six of these views are made clickable, all forwarding to the
 * activity's single onViewClicked. Each clickable view is stored both on the activity and in a
 * view field here. unbind nulls the activity copy first, then uses the local copy to detach the
 * listener. The constructor needs the layout already set, and unbind may run only once.
 */
package com.fenvilia.wisdomstation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

public class StationBigScreenActivity_ViewBinding implements Unbinder {
    int _talking_data_codeless_plugin_modified;

    /**
     * Cleared at the start of unbind; a null value turns a second unbind into an
     * IllegalStateException.
     */
    private StationBigScreenActivity target;

    /**
     * The six view fields below pair one-to-one with the six clickable views and are read only by
     * unbind.
     */
    private View view7f090246;

    private View view7f090644;

    private View view7f0906ff;

    private View view7f090855;

    private View view7f09034a;

    private View view7f090269;

    /**
     * The decor view is the lookup root, so setContentView must have run or every required lookup
     * throws.
     */
    public StationBigScreenActivity_ViewBinding(StationBigScreenActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Lookups run top to bottom; a missing id or a view of the wrong class throws
     * IllegalStateException with the quoted field description, and fields set before that point
     * stay on target.
     */
    public StationBigScreenActivity_ViewBinding(final StationBigScreenActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        view7f090246 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The title-bar text, background and right-side views below are bound without listeners,
        // so taps on them reach no handler from this class.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.titleBackGround = Utils.findRequiredViewAsType(source, R.id.rlty_bg, "field 'titleBackGround'", RelativeLayout.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        // tvChengche, tvJiezhan and tvTrainCode each get their own listener, but all call the same
        // onViewClicked, which must branch on v.
        view = Utils.findRequiredView(source, R.id.tv_chengche, "field 'tvChengche' and method 'onViewClicked'");
        target.tvChengche = Utils.castView(view, R.id.tv_chengche, "field 'tvChengche'", TextView.class);
        view7f090644 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_jiezhan, "field 'tvJiezhan' and method 'onViewClicked'");
        target.tvJiezhan = Utils.castView(view, R.id.tv_jiezhan, "field 'tvJiezhan'", TextView.class);
        view7f0906ff = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_train_code, "field 'tvTrainCode' and method 'onViewClicked'");
        target.tvTrainCode = Utils.castView(view, R.id.tv_train_code, "field 'tvTrainCode'", TextView.class);
        view7f090855 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // ivIschoice is bound without a listener, while llIsChoiceGt below gets one.
        target.ivIschoice = Utils.findRequiredViewAsType(source, R.id.iv_ischoice, "field 'ivIschoice'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_is_choice_gt, "field 'llIsChoiceGt' and method 'onViewClicked'");
        // Cast to LinearLayout, so changing this container's class in the layout breaks binding
        // here.
        target.llIsChoiceGt = Utils.castView(view, R.id.ll_is_choice_gt, "field 'llIsChoiceGt'", LinearLayout.class);
        view7f09034a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        // refreshListView must be a plain ListView and mRefreshLayout a SmartRefreshLayout;
        // swapping either class in the layout fails the typed lookup.
        target.refreshListView = Utils.findRequiredViewAsType(source, R.id.lv_refresh, "field 'refreshListView'", ListView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
        target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        view7f090269 = view;
        // Debounced like the others: a second click before clicks are re-enabled on the next
        // main-thread pass is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Last lookup; if it throws, every earlier field and listener has already been set on
        // target.
        target.tvStationName = Utils.findRequiredViewAsType(source, R.id.tv_station_name, "field 'tvStationName'", TextView.class);
    }

    @Override
    public void unbind() {
        StationBigScreenActivity target = this.target;
        // Guards against a double unbind, which would otherwise call setOnClickListener on null
        // view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All nineteen activity fields are nulled so the activity stops referencing the view tree.
        target.ivBack = null;
        target.tvTitle = null;
        target.titleBackGround = null;
        target.ivRight = null;
        target.tvRight = null;
        target.tvChengche = null;
        target.tvJiezhan = null;
        target.tvTrainCode = null;
        target.ivIschoice = null;
        target.llIsChoiceGt = null;
        target.tv1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.refreshListView = null;
        target.tvNoData = null;
        target.mRefreshLayout = null;
        target.llRoot = null;
        target.ivDelete = null;
        target.tvStationName = null;

        // Listener replacement comes after the fields are cleared and lets each view drop the
        // anonymous listener that captured target.
        view7f090246.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view7f090246 = null;
        view7f090644.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view7f090644 = null;
        view7f0906ff.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view7f0906ff = null;
        view7f090855.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view7f090855 = null;
        view7f09034a.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view7f09034a = null;
        view7f090269.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view7f090269 = null;
    }
}
