/*
 * Looks up DataSelectActivity's back arrow, title text and vertical calendar under a root view.
 * Debounced back-arrow clicks go to onViewClicked, which takes no arguments. unbind nulls the
 * three fields and replaces the back arrow's listener with one built from null.
 */
package com.fenvilia.wisdomstation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.calendarlibrary.MNCalendarVertical;

/**
 * Binds DataSelectActivity's title bar and calendar; the back button calls onViewClicked.
 */
public class DataSelectActivity_ViewBinding implements Unbinder {
  private DataSelectActivity target;

  private View viewIvBack;

  public DataSelectActivity_ViewBinding(DataSelectActivity target) {
    // Without an explicit root, the activity's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public DataSelectActivity_ViewBinding(final DataSelectActivity target, View source) {
    this.target = target;

    View view;
    // A single lookup supplies both the ivBack field and the view that receives the click handler.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The calendar is cast to MNCalendarVertical; a view of another type under this id makes
    // construction throw.
    target.mnvc = Utils.findRequiredViewAsType(source, R.id.mnvc, "field 'mnvc'", MNCalendarVertical.class);
  }

  @Override
  public void unbind() {
    DataSelectActivity target = this.target;
    // Throws if unbind has already run, because target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.mnvc = null;

    // The stored back view gets a listener built from null and is then released.
    viewIvBack.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewIvBack = null;
  }
}
