/*
 * Finds the choice icon, account name text, delete area and the field ll of an account row by id
 * and assigns them to the holder; all four views must be present. unbind nulls the four fields and
 * the target.
 */
package com.fenvilia.wisdomstation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class User12306Adapter$ViewHolder_ViewBinding implements Unbinder {
  private User12306Adapter.ViewHolder target;

  public User12306Adapter$ViewHolder_ViewBinding(User12306Adapter.ViewHolder target, View source) {
    this.target = target;

    target.ivChoice = Utils.findRequiredViewAsType(source, R.id.iv_choice, "field 'ivChoice'", ImageView.class);
    target.tvUser12306 = Utils.findRequiredViewAsType(source, R.id.tv_user_12306, "field 'tvUser12306'", TextView.class);
    target.rlDelete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'rlDelete'", RelativeLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    User12306Adapter.ViewHolder target = this.target;
    // Throws on a second unbind, because the first call sets target to null before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivChoice = null;
    target.tvUser12306 = null;
    target.rlDelete = null;
    target.ll = null;
  }
}
