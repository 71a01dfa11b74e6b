/*
 * ButterKnife view binding for ScreenEndView: the constructor finds the required ListView
 * lv_big_screen in the source view and stores it in bigScreenListView, and unbind sets that field
 * back to null. The one-argument form uses the target itself as the source.
 */
package com.fenvilia.wisdomstation.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class ScreenEndView_ViewBinding implements Unbinder {
  private ScreenEndView target;

  @UiThread
  public ScreenEndView_ViewBinding(ScreenEndView target) {
    this(target, target);
  }

  @UiThread
  public ScreenEndView_ViewBinding(ScreenEndView target, View source) {
    this.target = target;

    target.bigScreenListView = Utils.findRequiredViewAsType(source, R.id.lv_big_screen, "field 'bigScreenListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScreenEndView target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bigScreenListView = null;
  }
}
