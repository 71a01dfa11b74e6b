/*
 * Wires IntegralActivity's annotated fields and its back-button handler to views found under a
 * given root, and clears them again on unbind. The one-argument constructor uses the activity's
 * decor view as that root. The other constructor looks up each view by id and assigns it straight
 * into the activity's fields.
 */
package com.fenvilia.wisdomstation.activity.usercenter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.view.ListViewForScrollView;

public class IntegralActivity_ViewBinding implements Unbinder {
  int _talking_data_codeless_plugin_modified;

  private IntegralActivity target;

  private View viewBack;

  public IntegralActivity_ViewBinding(IntegralActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntegralActivity_ViewBinding(final IntegralActivity target, View source) {
    this.target = target;

    // Each findRequired call throws, naming the field or method from its description string, when
    // the id is not under source. A layout that lacks any of these ids therefore breaks binding.
    target.tvJFNumber = Utils.findRequiredViewAsType(source, R.id.tv_jf_number, "field 'tvJFNumber'", TextView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.listview_rmxc = Utils.findRequiredViewAsType(source, R.id.listview_rmxc, "field 'listview_rmxc'", ListViewForScrollView.class);
    target.titletop = Utils.findRequiredViewAsType(source, R.id.rl_title_bg, "field 'titletop'", RelativeLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    // The debouncing wrapper drops clicks that arrive in quick succession before forwarding the
    // rest to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IntegralActivity target = this.target;
    // A second unbind throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJFNumber = null;
    target.mRefreshLayout = null;
    target.listview_rmxc = null;
    target.titletop = null;

    // Replaces the listener that forwards to target, so the back view no longer calls into the
    // activity through it.
    viewBack.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewBack = null;
  }
}
