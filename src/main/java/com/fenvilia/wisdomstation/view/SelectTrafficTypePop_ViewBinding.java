/*
 * Finds three required views of a SelectTrafficTypePop, tv_drive, tv_bus and tv_cancel, and points
 * each one at the target's single onViewClicked, which has to branch on the clicked view. The
 * found views are kept here so unbind() can later replace their listeners.
 */
package com.fenvilia.wisdomstation.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

/**
 * Binds SelectTrafficTypePop's views and sends their clicks to onViewClicked.
 */
public class SelectTrafficTypePop_ViewBinding implements Unbinder {
  private SelectTrafficTypePop target;

  private View view_tv_drive;
  private View view_tv_bus;
  private View view_tv_cancel;

  /**
   * Each listener is ButterKnife's debouncing one, so a rapid second click is dropped; a missing
   * id throws with the quoted description.
   */
  public SelectTrafficTypePop_ViewBinding(final SelectTrafficTypePop target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_drive, "method 'onViewClicked'");
    view_tv_drive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bus, "method 'onViewClicked'");
    view_tv_bus = view;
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

  /**
   * Calling unbind() twice throws. Swapping each listener matters because the anonymous listeners
   * capture target; after unbind, target and all three view fields are null.
   */
  @Override
  public void unbind() {
    SelectTrafficTypePop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    view_tv_drive.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view_tv_drive = null;
    view_tv_bus.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view_tv_bus = null;
    view_tv_cancel.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view_tv_cancel = null;
  }
}
