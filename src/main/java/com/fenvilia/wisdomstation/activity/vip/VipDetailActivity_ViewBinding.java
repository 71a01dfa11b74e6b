/*
 * Fills VipDetailActivity's @BindView fields with views found by id under a root view, and routes
 * clicks on four views to the activity's onclick. unbind clears both the fields and the listeners.
 * The constructor keeps its own reference to each clickable view, including the address text,
 * which is also a field, so that unbind can replace their listeners. unbind works only once: it
 * nulls target first, so a second call throws IllegalStateException.
 */
package com.fenvilia.wisdomstation.activity.vip;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.view.ObservableScrollView;
import com.fenvilia.wisdomstation.view.WrapHeightGridView;

public class VipDetailActivity_ViewBinding implements Unbinder {

    int _talking_data_codeless_plugin_modified;
    @Override
    public void unbind() {
        VipDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            // Each @BindView field of the activity is reset to null, so activity code that reads
            // them after unbind, such as the scroll listener, finds null.
            target.mLayoutTtite = null;
            target.mTitle = null;
            target.mScrollView = null;
            target.mImg = null;
            target.mName = null;
            target.mAddress = null;
            target.mPrice = null;
            target.mOldPrice = null;
            target.mNext1 = null;
            target.mNext2 = null;
            target.mNext3 = null;
            target.mImgNext1 = null;
            target.mImgNext2 = null;
            target.mImgNext3 = null;
            target.mGridView = null;
            target.mLabelsGridView = null;
            target.mTvValidityTime = null;
            target.mTvAfterScales = null;
            target.mTvRemind = null;
            target.mTvServiceTime = null;
            // Each listener is replaced through DotOnclickListener.getDotOnclickListener(null)
            // before the reference is dropped. This swaps out the DebouncingOnClickListener
            // instances set in the constructor, which capture target.
            this.mAddressView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
            this.mAddressView = null;
            this.mBackView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
            this.mBackView = null;
            this.mBackDetailView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
            this.mBackDetailView = null;
            this.mBuyView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
            this.mBuyView = null;
        }
    }

    public VipDetailActivity_ViewBinding(VipDetailActivity activity) {
        // The decor view covers the activity's whole window, so this form works only after
        // setContentView has installed a layout containing these ids.
        this(activity, activity.getWindow().getDecorView());
    }


    /**
     * The first missing id or wrong view type stops construction with an error naming the quoted
     * field. Fields looked up earlier stay set and later ones stay unset.
     */
    public VipDetailActivity_ViewBinding(final VipDetailActivity target, View source) {
        this.target = target;
        target.mLayoutTtite = Utils.findRequiredViewAsType(source, R.id.title_vip_detail, "field 'mLayoutTtite'", RelativeLayout.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_vip_detail, "field 'mTitle'", TextView.class);
        target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView_vip_detail, "field 'mScrollView'", ObservableScrollView.class);
        target.mImg = Utils.findRequiredViewAsType(source, R.id.iv_vip_detail, "field 'mImg'", ImageView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name_vip_detail, "field 'mName'", TextView.class);
        // tv_address_vip_detail is both the mAddress field and the click target that leads to the
        // map. It is found once as a View and then cast to TextView.
        View clickView = Utils.findRequiredView(source, R.id.tv_address_vip_detail, "field 'mAddress' and method 'onclick'");
        target.mAddress = Utils.castView(clickView, R.id.tv_address_vip_detail, "field 'mAddress'", TextView.class);
        this.mAddressView = clickView;
        // Each listener passes the clicked view on, so onclick can branch on its id.
        // DebouncingOnClickListener ignores any click that arrives before the reset posted by the
        // previous click has run.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        target.mPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price, "field 'mPrice'", TextView.class);
        target.mOldPrice = Utils.findRequiredViewAsType(source, R.id.tv_vip_price_old, "field 'mOldPrice'", TextView.class);
        target.mNext1 = Utils.findRequiredViewAsType(source, R.id.tv_next1, "field 'mNext1'", TextView.class);
        target.mNext2 = Utils.findRequiredViewAsType(source, R.id.tv_next2, "field 'mNext2'", TextView.class);
        target.mNext3 = Utils.findRequiredViewAsType(source, R.id.tv_next3, "field 'mNext3'", TextView.class);
        target.mImgNext1 = Utils.findRequiredViewAsType(source, R.id.iv_next1, "field 'mImgNext1'", ImageView.class);
        target.mImgNext2 = Utils.findRequiredViewAsType(source, R.id.iv_next2, "field 'mImgNext2'", ImageView.class);
        target.mImgNext3 = Utils.findRequiredViewAsType(source, R.id.iv_next3, "field 'mImgNext3'", ImageView.class);
        target.mGridView = Utils.findRequiredViewAsType(source, R.id.gv_vip_detail, "field 'mGridView'", WrapHeightGridView.class);
        target.mLabelsGridView = Utils.findRequiredViewAsType(source, R.id.gv_vip_detail_labels, "field 'mLabelsGridView'", WrapHeightGridView.class);
        target.mTvValidityTime = Utils.findRequiredViewAsType(source, R.id.tv_validityTime, "field 'mTvValidityTime'", TextView.class);
        target.mTvAfterScales = Utils.findRequiredViewAsType(source, R.id.tv_vip_after_scales, "field 'mTvAfterScales'", TextView.class);
        target.mTvRemind = Utils.findRequiredViewAsType(source, R.id.tv_vip_remind, "field 'mTvRemind'", TextView.class);
        target.mTvServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_vip_service_time, "field 'mTvServiceTime'", TextView.class);
        // The two back icons and the buy button have no activity field, so these binding fields
        // are their only references for unbind.
        clickView = Utils.findRequiredView(source, R.id.iv_back_vip_detail, "method 'onclick'");
        this.mBackView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        clickView = Utils.findRequiredView(source, R.id.iv_vip_detail_back, "method 'onclick'");
        this.mBackDetailView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        clickView = Utils.findRequiredView(source, R.id.tv_vip_detail_buy, "method 'onclick'");
        this.mBuyView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onclick(v);
            }
        });
    }

    /**
     * Set in the constructor and nulled at the start of unbind. Its null value is the check that
     * makes a second unbind call fail.
     */
    private VipDetailActivity target;

    private View mAddressView;
    private View mBackView;
    private View mBackDetailView;
    private View mBuyView;
}
