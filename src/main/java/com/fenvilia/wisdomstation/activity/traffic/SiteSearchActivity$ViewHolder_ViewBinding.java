/*
 * Binds and clears the two row TextViews of SiteSearchActivity.ViewHolder, which both of that
 * activity's adapters use; each lookup throws if the row lacks that id or the view is not a
 * TextView.
 */
package com.fenvilia.wisdomstation.activity.traffic;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class SiteSearchActivity$ViewHolder_ViewBinding implements Unbinder {
  private SiteSearchActivity.ViewHolder target;

  public SiteSearchActivity$ViewHolder_ViewBinding(SiteSearchActivity.ViewHolder target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.item_tv_name, "field 'tvName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.item_tv_address, "field 'tvAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    SiteSearchActivity.ViewHolder target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvAddress = null;
  }
}
