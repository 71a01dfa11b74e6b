/*
 * Looks up the five views of a placeholder row inside the given root view and stores them in the
 * ViewHolder2 fields, then clears those fields again on unbind. The constructor fills the holder.
 * unbind may run only once: a second call finds the stored target already null and throws.
 */
package com.fenvilia.wisdomstation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class TrainNumStateAdapter$ViewHolder2_ViewBinding implements Unbinder {
  private TrainNumStateAdapter.ViewHolder2 target;

  public TrainNumStateAdapter$ViewHolder2_ViewBinding(TrainNumStateAdapter.ViewHolder2 target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view is not of the
    // requested class, so the placeholder layout must contain all five ids with these widget
    // types.
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.ivBottom = Utils.findRequiredViewAsType(source, R.id.iv_bottom, "field 'ivBottom'", ImageView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvStation = Utils.findRequiredViewAsType(source, R.id.tv_station, "field 'tvStation'", TextView.class);
    target.tvExtend = Utils.findRequiredViewAsType(source, R.id.tv_extend, "field 'tvExtend'", TextView.class);
  }

  @Override
  public void unbind() {
    TrainNumStateAdapter.ViewHolder2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTop = null;
    target.ivBottom = null;
    target.ivImg = null;
    target.tvStation = null;
    target.tvExtend = null;
  }
}
