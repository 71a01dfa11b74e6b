/*
 * Binds the single llRoot field of SiteRecyclerAdapter.SiteViewHolder to the ll_root LinearLayout
 * of the station-choosing row, and nulls it on unbind. A layout without that id fails when the
 * holder is built, and a second unbind throws.
 */
package com.fenvilia.wisdomstation.adapter;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class SiteRecyclerAdapter$SiteViewHolder_ViewBinding implements Unbinder {
  private SiteRecyclerAdapter.SiteViewHolder target;

  @UiThread
  public SiteRecyclerAdapter$SiteViewHolder_ViewBinding(SiteRecyclerAdapter.SiteViewHolder target,
      View source) {
    this.target = target;

    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SiteRecyclerAdapter.SiteViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llRoot = null;
  }
}
