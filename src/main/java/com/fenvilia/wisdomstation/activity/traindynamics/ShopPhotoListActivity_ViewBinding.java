/*
 * Connects ShopPhotoListActivity's three view fields and its click handler to views found under a
 * root view, and reverses that in unbind. The one-argument constructor uses the window's decor
 * view as the root. tv_title and iv_back get debounced listeners that forward to onViewClicked,
 * and each is kept in a field so unbind can replace its listener. unbind may run only once,
 * because it clears target and throws if called again.
 */
package com.fenvilia.wisdomstation.activity.traindynamics;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

public class ShopPhotoListActivity_ViewBinding implements Unbinder {
  int _talking_data_codeless_plugin_modified;

  private ShopPhotoListActivity target;

  /**
   * Kept only so unbind can reach these two clickable views after the target fields are cleared.
   */
  private View view2131298370;

  private View view2131296838;

  public ShopPhotoListActivity_ViewBinding(ShopPhotoListActivity target) {
    // The decor view contains the whole content layout, so every id searched below can be found
    // under it.
    this(target, target.getWindow().getDecorView());
  }

  public ShopPhotoListActivity_ViewBinding(final ShopPhotoListActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view2131298370 = view;
    // Debouncing makes a rapid double tap reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Field-only bindings: no listener, so these views need no stored reference.
    target.gvPhoto = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'gvPhoto'", GridView.class);
    target.expandedImage = Utils.findRequiredViewAsType(source, R.id.expanded_image, "field 'expandedImage'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view2131296838 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopPhotoListActivity target = this.target;
    // A second unbind fails here instead of touching already-cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.gvPhoto = null;
    target.expandedImage = null;

    // Replaces each stored view's listener with what
    // DotOnclickListener.getDotOnclickListener(null) returns, then drops the reference.
    view2131298370.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view2131298370 = null;
    view2131296838.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view2131296838 = null;
  }
}
