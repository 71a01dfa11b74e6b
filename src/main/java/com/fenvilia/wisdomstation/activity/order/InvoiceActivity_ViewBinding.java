/*
 * Connects InvoiceActivity's annotated view fields and its onclick handler to a view hierarchy,
 * then detaches them again. The constructor looks up each required view by id and casts it when
 * the field has a specific type. Each clickable view gets a ButterKnife DebouncingOnClickListener
 * whose doClick forwards to target.onclick. The seven clickable views are also kept in private
 * fields so unbind can reach them. unbind can succeed once: it nulls the activity's fields,
 * replaces each click listener and drops its own references, and a second call throws.
 */
package com.fenvilia.wisdomstation.activity.order;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

public class InvoiceActivity_ViewBinding implements Unbinder {
  // TalkingData codeless plugin marker
  int _talking_data_codeless_plugin_modified;

  /**
   * Non-null from construction until unbind; unbind uses null as its "already cleared" marker.
   */
  private InvoiceActivity target;

  private View viewClearName;

  private View viewClearMobile;

  private View viewClearShouJianRen;

  private View viewClearRelationMobile;

  private View viewClearAddress;

  private View viewBack;

  private View viewSubmit;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set when this runs.
   */
  public InvoiceActivity_ViewBinding(InvoiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceActivity_ViewBinding(final InvoiceActivity target, View source) {
    this.target = target;

    // One temporary reused for every clickable lookup, because each view must be both cast into a
    // field and given a listener.
    View view;
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup_invoice, "field 'mRadioGroup'", RadioGroup.class);
    target.mRbtPerson = Utils.findRequiredViewAsType(source, R.id.rbtn_person, "field 'mRbtPerson'", RadioButton.class);
    target.mNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'mNameTitle'", TextView.class);
    target.mMobileTitle = Utils.findRequiredViewAsType(source, R.id.tv_mobile_title, "field 'mMobileTitle'", TextView.class);
    target.mEtName = Utils.findRequiredViewAsType(source, R.id.et_name_invoice, "field 'mEtName'", EditText.class);
    // findRequiredView throws when the id is absent; the description string names the field and
    // method so that error says which binding failed.
    view = Utils.findRequiredView(source, R.id.iv_clear_name_invoce, "field 'mIvClearName' and method 'onclick'");
    target.mIvClearName = Utils.castView(view, R.id.iv_clear_name_invoce, "field 'mIvClearName'", ImageView.class);
    viewClearName = view;
    // The anonymous listener captures the final target, so it keeps a reference to the activity
    // until unbind replaces it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    target.mEtMobile = Utils.findRequiredViewAsType(source, R.id.et_mobile_invoice, "field 'mEtMobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_mobile_invoce, "field 'mIvClearMobile' and method 'onclick'");
    target.mIvClearMobile = Utils.castView(view, R.id.iv_clear_mobile_invoce, "field 'mIvClearMobile'", ImageView.class);
    viewClearMobile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    target.mEtShouJianRen = Utils.findRequiredViewAsType(source, R.id.et_shoujianren, "field 'mEtShouJianRen'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_shoujianren, "field 'mIvClearShouJianRen' and method 'onclick'");
    target.mIvClearShouJianRen = Utils.castView(view, R.id.iv_clear_shoujianren, "field 'mIvClearShouJianRen'", ImageView.class);
    viewClearShouJianRen = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    target.mEtRelationMobile = Utils.findRequiredViewAsType(source, R.id.et_relation_mobile, "field 'mEtRelationMobile'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_relation_mobile, "field 'mIvClearRelationMobile' and method 'onclick'");
    target.mIvClearRelationMobile = Utils.castView(view, R.id.iv_clear_relation_mobile, "field 'mIvClearRelationMobile'", ImageView.class);
    viewClearRelationMobile = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    target.mEtAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'mEtAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_clear_address, "field 'mIvClearAddress' and method 'onclick'");
    target.mIvClearAddress = Utils.castView(view, R.id.iv_clear_address, "field 'mIvClearAddress'", ImageView.class);
    viewClearAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    // Back and submit have no field in the activity; they are looked up only to attach the shared
    // onclick handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onclick'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local first, so the guard and the clearing below work on one reference
    // while the field itself is set to null.
    InvoiceActivity target = this.target;
    // A second unbind finds target already null and throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields means any later use of them, such as a watcher firing,
    // fails with a NullPointerException instead of reaching views that are no longer bound.
    target.mTitle = null;
    target.mRadioGroup = null;
    target.mRbtPerson = null;
    target.mNameTitle = null;
    target.mMobileTitle = null;
    target.mEtName = null;
    target.mIvClearName = null;
    target.mEtMobile = null;
    target.mIvClearMobile = null;
    target.mEtShouJianRen = null;
    target.mIvClearShouJianRen = null;
    target.mEtRelationMobile = null;
    target.mIvClearRelationMobile = null;
    target.mEtAddress = null;
    target.mIvClearAddress = null;

    // Each stored view gets the listener returned by
    // DotOnclickListener.getDotOnclickListener(null) before its reference is dropped, so the views
    // no longer hold the forwarding listeners that point at the activity.
    viewClearName.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewClearName = null;
    viewClearMobile.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewClearMobile = null;
    viewClearShouJianRen.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewClearShouJianRen = null;
    viewClearRelationMobile.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewClearRelationMobile = null;
    viewClearAddress.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewClearAddress = null;
    viewBack.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewBack = null;
    viewSubmit.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewSubmit = null;
  }
}
