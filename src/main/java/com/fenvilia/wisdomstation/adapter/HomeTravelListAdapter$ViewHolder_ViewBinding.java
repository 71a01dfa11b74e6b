/*
 * Binds and clears the three views of a HomeTravelListAdapter.ViewHolder: the nested trip list lv,
 * the plain view v and the bottom layout. The constructor requires each id to be present in the
 * item view. unbind nulls the fields once and throws on a second call.
 */
package com.fenvilia.wisdomstation.adapter;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.view.ListViewForScrollView;

public class HomeTravelListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomeTravelListAdapter.ViewHolder target;

  public HomeTravelListAdapter$ViewHolder_ViewBinding(HomeTravelListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListViewForScrollView.class);
    // v is bound as a plain View, so no type check applies to it.
    target.v = Utils.findRequiredView(source, R.id.v, "field 'v'");
    target.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeTravelListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lv = null;
    target.v = null;
    target.ll_bottom = null;
  }
}
