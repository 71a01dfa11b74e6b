/*
 * Sends clicks on the three clickable ids of PayPopup's layout to its onViewClicked, and keeps
 * each view so that unbind can detach the listeners. There are no field bindings, so unbind only
 * touches views.
 */
package com.fenvilia.wisdomstation.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

public class PayPopup_ViewBinding implements Unbinder {
  int _talking_data_codeless_plugin_modified;
  private PayPopup target;

    private View view7f090777;
    private View view7f090782;
    private View view7f090530;

  public PayPopup_ViewBinding(final PayPopup target, View source) {
    this.target = target;

      View view;
      // Throws if the layout lacks tv_pay_alipay, and the two lookups below do the same for their
      // ids.
      view = Utils.findRequiredView(source, R.id.tv_pay_alipay, "method 'onViewClicked'");
      view7f090777 = view;
      // Each view gets its own debouncing listener, and all of them call the same handler, which
      // switches on the view id.
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onViewClicked(p0);
          }
      });
      view = Utils.findRequiredView(source, R.id.tv_pay_wechat, "method 'onViewClicked'");
      view7f090782 = view;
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
  }

  @Override
  public void unbind() {
    // Unbind works once: target is set to null here, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

      // Swaps in the listener returned by getDotOnclickListener(null) before dropping each view
      // reference.
      view7f090777.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
      view7f090777 = null;
      view7f090782.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
      view7f090782 = null;
      view7f090530.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
      view7f090530 = null;

  }
}
