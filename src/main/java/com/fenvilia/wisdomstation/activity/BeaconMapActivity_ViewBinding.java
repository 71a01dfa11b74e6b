/*
 * Binds BeaconMapActivity's title text and web view from a root view and sends debounced
 * back-arrow clicks to onViewClicked, which takes no argument. unbind nulls both fields, then
 * swaps the back arrow's listener for one built from null and drops the stored view.
 */
package com.fenvilia.wisdomstation.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

/**
 * Binds BeaconMapActivity's title, web view and back button.
 */
public class BeaconMapActivity_ViewBinding implements Unbinder {
  private BeaconMapActivity target;

  private View view7f090246;

  public BeaconMapActivity_ViewBinding(BeaconMapActivity target) {
    // The decor view becomes the root for the lookups when no view is passed.
    this(target, target.getWindow().getDecorView());
  }

  public BeaconMapActivity_ViewBinding(final BeaconMapActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleText'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // The back arrow has no bound field; it is looked up only to attach the click handler and is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f090246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BeaconMapActivity target = this.target;
    // Throws on a second unbind, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.webView = null;

    view7f090246.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f090246 = null;
  }
}
