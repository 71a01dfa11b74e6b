/*
 * Connects the confirm button of the popup's layout to OutCheckSuccPop.onViewClicked, and detaches
 * it again on unbind. The constructor runs when the popup binds its inflated view, and unbind may
 * run only once.
 */
package com.fenvilia.wisdomstation.view;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

public class OutCheckSuccPop_ViewBinding implements Unbinder {
  int _talking_data_codeless_plugin_modified;
  private OutCheckSuccPop target;

    private View view7f0900b1;

  public OutCheckSuccPop_ViewBinding(final OutCheckSuccPop target, View source) {
    this.target = target;

      View view;
      // Throws if the layout has no bt_confirm; the stored reference lets unbind detach the
      // listener later.
      view = Utils.findRequiredView(source, R.id.bt_confirm, "method 'onViewClicked'");
      view7f0900b1 = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View p0) {
              target.onViewClicked(p0);
          }
      });
  }

  @Override
  public void unbind() {
    // A second unbind call throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

      view7f0900b1.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
      view7f0900b1 = null;

  }
}
