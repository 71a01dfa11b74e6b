/*
 * Connects the title and message fields and the back-button handler of HotContentDetailActivity to
 * views under a root. The one-argument constructor uses the window's decor view as that root. The
 * other constructor looks up the two text views and puts a debounced click listener on the back
 * icon. unbind reverses this once by nulling the fields and removing the listener.
 */
package com.fenvilia.wisdomstation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class HotContentDetailActivity_ViewBinding implements Unbinder {
  private HotContentDetailActivity target;

  private View ivBackView;

  @UiThread
  public HotContentDetailActivity_ViewBinding(HotContentDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HotContentDetailActivity_ViewBinding(final HotContentDetailActivity target, View source) {
    this.target = target;

    View view;
    target.titleText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleText'", TextView.class);
    target.messageText = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'messageText'", TextView.class);
    // The back view is kept in a field so that unbind can remove its listener later. A missing
    // view throws, and the message names the method it was needed for.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HotContentDetailActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding must be unbound
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleText = null;
    target.messageText = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
