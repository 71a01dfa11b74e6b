/*
 * Binds the four annotated view fields of MyBeanDetailActivity by looking up their ids under a
 * root view, either the activity's decor view or a given source. unbind nulls those fields, and it
 * is allowed only once.
 */
package com.fenvilia.wisdomstation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.view.PullToRefreshLayout;

public class MyBeanDetailActivity_ViewBinding implements Unbinder {
  private MyBeanDetailActivity target;

  @UiThread
  public MyBeanDetailActivity_ViewBinding(MyBeanDetailActivity target) {
    // This convenience form uses the window's decor view as the root, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyBeanDetailActivity_ViewBinding(MyBeanDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // field description goes into that error message.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvBeanCount = Utils.findRequiredViewAsType(source, R.id.tv_bean_count, "field 'tvBeanCount'", TextView.class);
    target.lvBeanRecord = Utils.findRequiredViewAsType(source, R.id.lv_bean_record, "field 'lvBeanRecord'", ListView.class);
    target.pullToRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ptrl, "field 'pullToRefreshLayout'", PullToRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyBeanDetailActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvBeanCount = null;
    target.lvBeanRecord = null;
    target.pullToRefreshLayout = null;
  }
}
