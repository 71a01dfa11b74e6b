/*
 * Connects the four views of one bulletin row to the fields of an adapter ViewHolder and later
 * clears them. The constructor looks each view up by id inside the inflated row and casts it to
 * the field's type; unbind nulls the same four fields and can run only once.
 */
package com.fenvilia.wisdomstation.activity.station;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class OutageBulletinActivity$OutageBulletinAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OutageBulletinActivity.OutageBulletinAdapter.ViewHolder target;

  public OutageBulletinActivity$OutageBulletinAdapter$ViewHolder_ViewBinding(OutageBulletinActivity.OutageBulletinAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OutageBulletinActivity.OutageBulletinAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding instance is released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvText = null;
    target.tvDate = null;
    target.rlRoot = null;
  }
}
