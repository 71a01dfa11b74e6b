/*
 * Wires two required views of a NoBindPop, tv_bind and tv_cancel, so that both clicks reach the
 * target's single onViewClicked, which has to tell them apart by the view it receives. The found
 * views are kept in fields so unbind() can reach them again and swap their listeners out.
 */
package com.fenvilia.wisdomstation.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

/**
 * Binds NoBindPop's views and sends their clicks to onViewClicked.
 */
public class NoBindPop_ViewBinding implements Unbinder {
  private NoBindPop target;

  private View view_tv_bind;
  private View view_tv_cancel;

  /**
   * Each view is looked up under source, and a missing id makes the lookup throw with the quoted
   * description in its message.
   */
  public NoBindPop_ViewBinding(final NoBindPop target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_bind, "method 'onViewClicked'");
    view_tv_bind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    view_tv_cancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind() finds target already null and throws; the listeners are replaced because
    // each anonymous one captures target and would keep it reachable from its view.
    NoBindPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view_tv_bind.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view_tv_bind = null;
    view_tv_cancel.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view_tv_cancel = null;
  }
}
