/*
 * Connects WtMapActivity's title and WebView fields to views under the given root and sends clicks
 * on the back view to onViewClicked(View). unbind nulls both fields and replaces the back
 * listener, and it throws IllegalStateException if it is called again.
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

public class WtMapActivity_ViewBinding implements Unbinder {
  private WtMapActivity target;

  private View view7f090246;

  int _talking_data_codeless_plugin_modified;

  public WtMapActivity_ViewBinding(WtMapActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public WtMapActivity_ViewBinding(final WtMapActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleText'", TextView.class);
    // The field's type is the WebView class imported above, so the layout's view with this id must
    // be of that type.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f090246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view through, so the handler receives the back view itself.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    WtMapActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.webView = null;

    view7f090246.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f090246 = null;
  }
}
