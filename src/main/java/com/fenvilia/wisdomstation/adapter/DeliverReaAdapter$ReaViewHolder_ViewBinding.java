/*
 * Connects the three views of a DeliverReaAdapter.ReaViewHolder row to the holder's fields when it
 * is constructed, and clears them again in unbind. Unbind can run once per instance, because it
 * clears its own target reference and a second call throws.
 */
package com.fenvilia.wisdomstation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class DeliverReaAdapter$ReaViewHolder_ViewBinding implements Unbinder {
  private DeliverReaAdapter.ReaViewHolder target;

  @UiThread
  public DeliverReaAdapter$ReaViewHolder_ViewBinding(DeliverReaAdapter.ReaViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the layout lacks the id or the view has another type, Utils
    // throws instead of leaving the field null.
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliverReaAdapter.ReaViewHolder target = this.target;
    // A null target marks a finished unbind, so a repeated call fails here rather than clearing
    // the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSelect = null;
    target.llRoot = null;
    target.tvContent = null;
  }
}
