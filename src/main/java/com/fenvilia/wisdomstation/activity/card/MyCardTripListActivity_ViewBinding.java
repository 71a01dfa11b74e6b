/*
 * Connects MyCardTripListActivity's layout views to its fields and detaches them again. Only the
 * back icon gets a click listener, a debouncing one that calls the no-argument onViewClicked. The
 * title, list and empty-state layout are only found and cast. unbind clears those fields and the
 * back listener, and throws if it is called twice.
 */
package com.fenvilia.wisdomstation.activity.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

public class MyCardTripListActivity_ViewBinding implements Unbinder {
  int _talking_data_codeless_plugin_modified;
  /**
   * Cleared by unbind, and its null value is what makes a second unbind call throw.
   */
  private MyCardTripListActivity target;

  private View ivBackView;

  public MyCardTripListActivity_ViewBinding(MyCardTripListActivity target) {
    // Searches from the window's decor view, so all four ids must be in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  public MyCardTripListActivity_ViewBinding(final MyCardTripListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because the handler takes no arguments.
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvMyTriplist = Utils.findRequiredViewAsType(source, R.id.rv_my_triplist, "field 'rvMyTriplist'", RecyclerView.class);
    target.rlNo = Utils.findRequiredViewAsType(source, R.id.rl_no, "field 'rlNo'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyCardTripListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.rvMyTriplist = null;
    target.rlNo = null;

    // The back listener is swapped for whatever DotOnclickListener.getDotOnclickListener(null)
    // returns before the reference is released.
    ivBackView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    ivBackView = null;
  }
}
