/*
 * Wires PayDetailPopup to its inflated layout: it assigns the four amount TextViews and sends
 * clicks on four ids to the popup's single onViewClicked, which tells them apart by view id. It
 * keeps each clickable view so that unbind can detach the click listeners. Unbind also clears
 * every bound field, so after it the popup's text fields are null.
 */
package com.fenvilia.wisdomstation.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

public class PayDetailPopup_ViewBinding implements Unbinder {
  int _talking_data_codeless_plugin_modified;
  private PayDetailPopup target;

    private View view7f0903c6;
    private View view7f090776;
    private View view7f090530;
    private View view7f09068d;

  public PayDetailPopup_ViewBinding(final PayDetailPopup target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView, so a layout mismatch
    // fails at bind time rather than later at setText.
    target.mCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mCount'", TextView.class);
    target.mMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mMoney'", TextView.class);
    target.mYouHuiMoney = Utils.findRequiredViewAsType(source, R.id.tv_youhui_money, "field 'mYouHuiMoney'", TextView.class);
    target.mPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'mPayMoney'", TextView.class);
      View view;
      // The debouncing wrapper ignores a click that arrives while an earlier click's re-enable is
      // still pending on the main thread, so two clicks handled in the same pass reach
      // onViewClicked once.
      view = Utils.findRequiredView(source, R.id.llyt_pay_detail, "method 'onViewClicked'");
      view7f0903c6 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onViewClicked(p0);
          }
      });
      view = Utils.findRequiredView(source, R.id.tv_pay, "method 'onViewClicked'");
      view7f090776 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onViewClicked(p0);
          }
      });
      view = Utils.findRequiredView(source, R.id.rlyt_close, "method 'onViewClicked'");
      view7f090530 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onViewClicked(p0);
          }
      });
      view = Utils.findRequiredView(source, R.id.tv_detail, "method 'onViewClicked'");
      view7f09068d = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onViewClicked(p0);
          }
      });
  }

  @Override
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is set to null; a second unbind
    // throws because target is already null.
    PayDetailPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCount = null;
    target.mMoney = null;
    target.mYouHuiMoney = null;
    target.mPayMoney = null;

      // Each clickable view gets the listener returned by getDotOnclickListener(null) in place of
      // the debouncing one, and then its reference is dropped.
      view7f0903c6.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
      view7f0903c6 = null;
      view7f090776.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
      view7f090776 = null;
      view7f090530.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
      view7f090530 = null;
      view7f09068d.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
      view7f09068d = null;

  }
}
