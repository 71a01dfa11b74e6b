/*
 * Connects AllCommentActivity's annotated fields and click handler to views under a root view, and
 * undoes this in unbind. The constructor looks up each required view by id and stores it in the
 * target's field. It attaches debounced listeners to rl_go_to_comment and iv_back that both call
 * onViewClicked(View), and keeps those two views in fields so unbind can replace their listeners.
 * unbind clears the target and every bound field, and a second call throws IllegalStateException.
 */
package com.fenvilia.wisdomstation.activity.traindynamics;

import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

public class AllCommentActivity_ViewBinding implements Unbinder {
  int _talking_data_codeless_plugin_modified;

  private AllCommentActivity target;

  private View view7f0904f9;

  private View view7f090246;

  /**
   * The lookups start at the activity window's decor view, so setContentView must already have
   * run, as it does in onCreate.
   */
  public AllCommentActivity_ViewBinding(AllCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllCommentActivity_ViewBinding(final AllCommentActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup carries a label naming the field it fills, and a failed lookup reports
    // that label.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lvComment = Utils.findRequiredViewAsType(source, R.id.lv_comment, "field 'lvComment'", ListView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // rl_go_to_comment is both a field and a click source, so it is looked up once as a plain View
    // and then cast.
    view = Utils.findRequiredView(source, R.id.rl_go_to_comment, "field 'rlGoToComment' and method 'onViewClicked'");
    target.rlGoToComment = Utils.castView(view, R.id.rl_go_to_comment, "field 'rlGoToComment'", RelativeLayout.class);
    view7f0904f9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back has no field and is kept only in view7f090246 for unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f090246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AllCommentActivity target = this.target;
    // A null target means unbind already ran; nulling it before the cleanup makes any second call
    // throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.lvComment = null;
    target.tvNoData = null;
    target.refreshLayout = null;
    target.rlGoToComment = null;

    // Replaces the debounced listener, so later clicks no longer reach the released target through
    // it.
    view7f0904f9.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f0904f9 = null;
    view7f090246.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f090246 = null;
  }
}
