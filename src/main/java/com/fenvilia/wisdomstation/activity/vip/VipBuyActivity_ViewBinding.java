/*
 * Binds VipBuyActivity's view fields to views found by id under a root view, and sends clicks on
 * seven of those views to the activity's onclick method. unbind undoes all of it. The constructor
 * writes each target field and also keeps its own reference to every clickable view. unbind needs
 * those references to detach the listeners, so it must run after construction and only once; a
 * second call throws. The single-argument constructor searches the whole window, so the activity's
 * content must already be set when it runs.
 */
package com.fenvilia.wisdomstation.activity.vip;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.view.WrapHeightGridView;

public class VipBuyActivity_ViewBinding implements Unbinder {

    int _talking_data_codeless_plugin_modified;
    @Override
    public void unbind() {
        // Copying target to a local and nulling the field before anything else makes a second
        // unbind call fail the null check and throw, so it cannot touch the views again.
        VipBuyActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            // Each target field is cleared, so activity code that reads these view fields after
            // unbind finds null.
            target.mTitle = null;
            target.mImg = null;
            target.mETName = null;
            target.mAddress = null;
            target.mPrice = null;
            target.mBuyNum = null;
            target.mUseName = null;
            target.mClearName = null;
            target.mUseMobile = null;
            target.mClearMobile = null;
            target.mYHJNum = null;
            target.mHBNum = null;
            target.mBuyPrice = null;
            target.mLabelsGridView = null;
            target.mIVadd = null;
            target.mIVdelete = null;
            // Before each reference is dropped, the view's listener is replaced with whatever
            // DotOnclickListener.getDotOnclickListener returns for null. This removes the
            // DebouncingOnClickListener set in the constructor, which captures the target. These
            // views are non-null here only if the constructor ran to completion.
            this.mClearNameView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
            this.mClearNameView = null;
            this.mClearMobileView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
            this.mClearMobileView = null;
            this.mIVaddView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
            this.mIVaddView = null;
            this.mIVdeleteView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
            this.mIVdeleteView = null;
            this.mBackView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
            this.mBackView = null;
            this.mBtnBuyView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
            this.mBtnBuyView = null;
            this.mBuyDetailView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
            this.mBuyDetailView = null;
        }
    }


    /**
     * Uses the window's decor view as the search root, so ids anywhere in the activity's window
     * are found. If this runs before setContentView, the required ids are missing and construction
     * fails.
     */
    public VipBuyActivity_ViewBinding(VipBuyActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }



    /**
     * Each findRequiredViewAsType call looks up the id under source and casts the view to the
     * given class. A missing id or wrong type stops construction with an error quoting the
     * description string, which leaves the fields before it set and the rest unset.
     */
    public VipBuyActivity_ViewBinding(final VipBuyActivity target, View source) {
        this.target = target;
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
        target.mImg = Utils.findRequiredViewAsType(source, R.id.iv_vip_buy, "field 'mImg'", ImageView.class);
        target.mETName = Utils.findRequiredViewAsType(source, R.id.tv_name_vip_buy, "field 'mETName'", TextView.class);
        target.mAddress = Utils.findRequiredViewAsType(source, R.id.tv_address_vip_buy, "field 'mAddress'", TextView.class);
        target.mPrice = Utils.findRequiredViewAsType(source, R.id.tv_price_vip_buy, "field 'mPrice'", TextView.class);
        target.mBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_num_vip_buy, "field 'mBuyNum'", TextView.class);
        target.mUseName = Utils.findRequiredViewAsType(source, R.id.et_name_vip_buy, "field 'mUseName'", EditText.class);
        // A view that is both a field and a click target is found once as a plain View. It is then
        // cast for the field and also stored in this binding, so unbind can reach it.
        View clickView = Utils.findRequiredView(source, R.id.iv_clear_name_vip_bug, "field 'mClearName' and method 'onclick'");
        target.mClearName = Utils.castView(clickView, R.id.iv_clear_name_vip_bug, "field 'mClearName'", ImageView.class);
        this.mClearNameView = clickView;
        // ButterKnife's DebouncingOnClickListener ignores further clicks until the reset posted by
        // the previous click has run on the main thread. The listener forwards the clicked view,
        // so the single onclick method can branch on its id.
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        target.mUseMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile_vip_buy, "field 'mUseMobile'", TextView.class);
        clickView = Utils.findRequiredView(source, R.id.iv_clear_mobile_vip_bug, "field 'mClearMobile' and method 'onclick'");
        target.mClearMobile = Utils.castView(clickView, R.id.iv_clear_mobile_vip_bug, "field 'mClearMobile'", ImageView.class);
        this.mClearMobileView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        target.mYHJNum = Utils.findRequiredViewAsType(source, R.id.tv_youhuijuan_num, "field 'mYHJNum'", TextView.class);
        target.mHBNum = Utils.findRequiredViewAsType(source, R.id.tv_hongbao_num, "field 'mHBNum'", TextView.class);
        target.mBuyPrice = Utils.findRequiredViewAsType(source, R.id.tv_buy_money, "field 'mBuyPrice'", TextView.class);
        target.mLabelsGridView = Utils.findRequiredViewAsType(source, R.id.gv_vip_buy_labels, "field 'mLabelsGridView'", WrapHeightGridView.class);
        clickView = Utils.findRequiredView(source, R.id.iv_add_vip_buy, "field 'mIVadd' and method 'onclick'");
        target.mIVadd = Utils.castView(clickView, R.id.iv_add_vip_buy, "field 'mIVadd'", ImageView.class);
        this.mIVaddView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        clickView = Utils.findRequiredView(source, R.id.iv_delete_vip_buy, "field 'mIVdelete' and method 'onclick'");
        target.mIVdelete = Utils.castView(clickView, R.id.iv_delete_vip_buy, "field 'mIVdelete'", ImageView.class);
        this.mIVdeleteView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        // The back, buy button and buy-detail views are bound only for clicks and have no field on
        // the activity. The reference kept in this binding is what lets unbind reach them.
        clickView = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
        this.mBackView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        clickView = Utils.findRequiredView(source, R.id.btn_vip_buy, "method 'onclick'");
        this.mBtnBuyView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        clickView = Utils.findRequiredView(source, R.id.tv_buy_detail, "method 'onclick'");
        this.mBuyDetailView = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onclick(v);
            }
        });
    }

    private View mBtnBuyView;
    private View mBuyDetailView;

    private VipBuyActivity target;
    /**
     * These click-view references exist only so unbind can replace their listeners; each one is
     * nulled there.
     */
    private View mClearNameView;
    private View mClearMobileView;
    private View mIVaddView;
    private View mIVdeleteView;

    private View mBackView;

}
