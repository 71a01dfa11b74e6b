/*
 * Connects InvoiceInfoActivity to its layout. The constructor looks up each required view by id,
 * stores it in the matching activity field, and wires four clickable views to the activity's
 * onclick. unbind reverses this exactly once: it clears the target and every bound field, resets
 * the four stored listeners, and throws if called again.
 */
package com.fenvilia.wisdomstation.activity.order;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

public class InvoiceInfoActivity_ViewBinding implements Unbinder {
  int _talking_data_codeless_plugin_modified;
  /**
   * Activity being bound; unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private InvoiceInfoActivity target;

  /**
   * These four clickable views are kept only so unbind can reset their listeners.
   */
  private View mIvBackView;
  private View mBtnBackView;
  private View mBtnCommitView;
  private View mTvKefuInvoiceView;

  public InvoiceInfoActivity_ViewBinding(InvoiceInfoActivity target) {
    // Binds against the window's decor view, so every id is searched from the top of the
    // activity's view tree.
    this(target, target.getWindow().getDecorView());
  }

  public InvoiceInfoActivity_ViewBinding(final InvoiceInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, when the id is missing or the view
    // has another type, so a layout mismatch fails here at bind time.
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mTypeName = Utils.findRequiredViewAsType(source, R.id.tv_invoice_type, "field 'mTypeName'", TextView.class);
    target.mTypeNumber = Utils.findRequiredViewAsType(source, R.id.tv_number_type, "field 'mTypeNumber'", TextView.class);
    target.mInvoiceTitle = Utils.findRequiredViewAsType(source, R.id.tv_invoice_title, "field 'mInvoiceTitle'", TextView.class);
    target.mInvoiceName = Utils.findRequiredViewAsType(source, R.id.tv_invoice_name, "field 'mInvoiceName'", TextView.class);
    target.mInvoiceNo = Utils.findRequiredViewAsType(source, R.id.tv_invoice_no, "field 'mInvoiceNo'", TextView.class);
    target.mReceiveName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mReceiveName'", TextView.class);
    target.mReceiveMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mReceiveMobile'", TextView.class);
    target.mReceiveAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mReceiveAddress'", TextView.class);
    target.mTvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind_invoice, "field 'mTvRemind'", TextView.class);
    target.mLlytCommit = Utils.findRequiredViewAsType(source, R.id.llyt_commit, "field 'mLlytCommit'", LinearLayout.class);
    target.mLlytKefu = Utils.findRequiredViewAsType(source, R.id.llyt_invoice_already, "field 'mLlytKefu'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    mIvBackView = view;
    // The debouncing listener filters quick repeat clicks before calling doClick, on top of the
    // check inside onclick. All four views route into the same onclick, which switches on the view
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_back, "method 'onclick'");
    mBtnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onclick'");
    mBtnCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_kefu_invoice, "method 'onclick'");
    mTvKefuInvoiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InvoiceInfoActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point any access to these fields from the activity gets null.
    target.mTitle = null;
    target.mTypeName = null;
    target.mTypeNumber = null;
    target.mInvoiceTitle = null;
    target.mInvoiceName = null;
    target.mInvoiceNo = null;
    target.mReceiveName = null;
    target.mReceiveMobile = null;
    target.mReceiveAddress = null;
    target.mTvRemind = null;
    target.mLlytCommit = null;
    target.mLlytKefu = null;

    // Each listener is replaced with what DotOnclickListener.getDotOnclickListener returns for
    // null, and the view reference is then dropped so the binding no longer holds the views.
    mIvBackView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    mIvBackView = null;
    mBtnBackView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    mBtnBackView = null;
    mBtnCommitView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    mBtnCommitView = null;
    mTvKefuInvoiceView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    mTvKefuInvoiceView = null;
  }
}
