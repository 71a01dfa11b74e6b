/*
 * Connects RedPacketPop's iv_get and iv_close views to its onViewClicked method and removes that
 * link on unbind. Each view is found in the source root, kept in a field for unbinding and given a
 * debouncing listener that forwards the clicked view. The target tells the two views apart by id.
 */
package com.fenvilia.wisdomstation.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

public class RedPacketPop_ViewBinding implements Unbinder {
  private RedPacketPop target;

  private View view7f090275;

  private View view7f09025e;


  public RedPacketPop_ViewBinding(final RedPacketPop target, View source) {
    this.target = target;

    View view;
    // Throws if iv_get is missing from source; the text names the bound method for that error.
    view = Utils.findRequiredView(source, R.id.iv_get, "method 'onViewClicked'");
    view7f090275 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onViewClicked'");
    view7f09025e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Guards against a second unbind. target is set to null right after, so the next call fails
    // this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view7f090275.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f090275 = null;
    view7f09025e.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f09025e = null;
  }
}
