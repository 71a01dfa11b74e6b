/*
 * Connects PayResultPopup's two buttons to its onViewClicked method and removes that link on
 * unbind. The constructor finds btn_pay_succed and btn_pay_not in the inflated root and keeps each
 * view in a field. It gives each one a debouncing listener that forwards the clicked view, so the
 * target tells the two apart by id.
 */
package com.fenvilia.wisdomstation.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

public class PayResultPopup_ViewBinding implements Unbinder {
  private PayResultPopup target;

  private View view7f0900ce;

  private View view7f0900cd;


  public PayResultPopup_ViewBinding(final PayResultPopup target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from source; the text names the bound method for that error.
    view = Utils.findRequiredView(source, R.id.btn_pay_succed, "method 'onViewClicked'");
    view7f0900ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay_not, "method 'onViewClicked'");
    view7f0900cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws here because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f0900ce.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f0900ce = null;
    view7f0900cd.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f0900cd = null;
  }
}
