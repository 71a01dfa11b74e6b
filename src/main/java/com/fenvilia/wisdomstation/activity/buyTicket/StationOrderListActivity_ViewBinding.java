/*
 * Connects StationOrderListActivity to its layout: the constructor looks up the title text, the
 * tab layout and the MainViewPager by id, stores them in the activity's fields, and sends
 * back-arrow clicks to onViewClicked; unbind reverses both steps. Create the binding after the
 * activity's content view is set, and unbind it only once. After unbind, the activity's fields are
 * null.
 */
package com.fenvilia.wisdomstation.activity.buyTicket;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.view.MainViewPager;
import com.google.android.material.tabs.TabLayout;
import com.tendcloud.dot.DotOnclickListener;

public class StationOrderListActivity_ViewBinding implements Unbinder {
  private StationOrderListActivity target;

  private View viewIvBack;

  public StationOrderListActivity_ViewBinding(StationOrderListActivity target) {
    // Uses the window's decor view as the search root, so every required id must already be in the
    // inflated layout or the lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public StationOrderListActivity_ViewBinding(final StationOrderListActivity target, View source) {
    this.target = target;

    View view;
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTlMain = Utils.findRequiredViewAsType(source, R.id.activity_order_tab, "field 'mTlMain'", TabLayout.class);
    target.mVpMain = Utils.findRequiredViewAsType(source, R.id.activity_order_vp, "field 'mVpMain'", MainViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    StationOrderListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mTlMain = null;
    target.mVpMain = null;

    viewIvBack.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewIvBack = null;
  }
}
