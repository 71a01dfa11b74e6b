/*
 * Wires OrderListActivity's annotated fields and click handlers to views in a layout, and undoes
 * that wiring. The constructor looks up each view by ID and stores it into the activity's fields.
 * It also attaches listeners that forward taps on the back icon and the order-goto text to
 * onclick. unbind nulls those fields and detaches the listeners, and may run only once per
 * binding.
 */
package com.fenvilia.wisdomstation.activity.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

public class OrderListActivity_ViewBinding implements Unbinder {
    int _talking_data_codeless_plugin_modified;
    /**
     * Held only until unbind; its nulling marks the binding as cleared.
     */
    private OrderListActivity target;

    /**
     * The two clickable views are kept so unbind can detach their listeners.
     */
    private View view7f090246;
    private View view7f090766;

    public OrderListActivity_ViewBinding(OrderListActivity target) {
        // Uses the window's decor view, so the whole activity layout is searched.
        this(target, target.getWindow().getDecorView());
    }

    public OrderListActivity_ViewBinding(final OrderListActivity target, View source) {
        this.target = target;

        // Each lookup finds the view by ID and casts it to the given type; the quoted text names
        // the field in the error raised when a view is missing or of another type.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup_order, "field 'mRadioGroup'", RadioGroup.class);
        target.mRadioButtonAll = Utils.findRequiredViewAsType(source, R.id.rbtn_order_all, "field 'mRadioButtonAll'", RadioButton.class);
        target.mRadioButtonPayNot = Utils.findRequiredViewAsType(source, R.id.rbtn_order_pay_no, "field 'mRadioButtonPayNot'", RadioButton.class);
        target.mRadioButtonUseNot = Utils.findRequiredViewAsType(source, R.id.rbtn_order_use_no, "field 'mRadioButtonUseNot'", RadioButton.class);
        target.mRadioButtonCancle = Utils.findRequiredViewAsType(source, R.id.rbtn_order_cancel, "field 'mRadioButtonCancle'", RadioButton.class);
        target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_order, "field 'mListView'", ListView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_order, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mEmpty = Utils.findRequiredViewAsType(source, R.id.llyt_empty, "field 'mEmpty'", LinearLayout.class);
        view7f090246 = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
        // DebouncingOnClickListener forwards to onclick; both views share that handler, which
        // switches on the view ID.
        view7f090246.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
        view7f090766 = Utils.findRequiredView(source, R.id.tv_order_goto, "method 'onclick'");
        view7f090766.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onclick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        OrderListActivity target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.mRadioGroup = null;
        target.mRadioButtonAll = null;
        target.mRadioButtonPayNot = null;
        target.mRadioButtonUseNot = null;
        target.mRadioButtonCancle = null;
        target.mListView = null;
        target.mRefreshLayout = null;
        target.mEmpty = null;

        // The listeners are replaced so the views no longer hold the anonymous listeners that
        // capture the activity.
        view7f090246.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view7f090246 = null;
        view7f090766.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
        view7f090766 = null;
    }
}
