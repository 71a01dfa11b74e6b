/*
 * Binds the title, list and refresh-layout fields of VipListActivity to views found by id and
 * sends clicks on the back button to the activity's onclick. The one-argument constructor searches
 * the window's decor view, so setContentView must have run first. unbind clears the fields, throws
 * on a second call and replaces the back button's listener.
 */
package com.fenvilia.wisdomstation.activity.vip;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

public class VipListActivity_ViewBinding implements Unbinder {
  private VipListActivity target;

  private View view7f090246;

  public VipListActivity_ViewBinding(VipListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipListActivity_ViewBinding(final VipListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when an id is missing or its view has a different type, so the
    // layout must contain all three views.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.mListView = Utils.findRequiredViewAsType(source, R.id.lv_vip, "field 'mListView'", ListView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.srl_vip, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    view7f090246 = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    // ButterKnife's debouncing listener drops back-to-back clicks, and onclick then applies its
    // own fast-double-click check as well.
    view7f090246.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VipListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.mListView = null;
    target.mRefreshLayout = null;

    view7f090246.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f090246 = null;
  }
}
