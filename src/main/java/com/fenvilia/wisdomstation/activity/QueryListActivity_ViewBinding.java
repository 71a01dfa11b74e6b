/*
 * Fills QueryListActivity's back icon, title, result list and right-hand label fields from a given
 * root view, and forwards back-icon clicks to onViewClicked. Only the back icon gets a listener
 * from this binding; the list and the label get none. unbind clears the four fields and the
 * listener, and it can be called once.
 */
package com.fenvilia.wisdomstation.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.adapter.ObsoleteQueryAdapter;
import com.fenvilia.wisdomstation.bean.Station_CCModel;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class QueryListActivity_ViewBinding implements Unbinder {
  private QueryListActivity target;

  private View view_iv_back;

  /**
   * There is no single-argument form, so the caller chooses the root. That root must contain all
   * four ids, or construction throws IllegalStateException.
   */
  public QueryListActivity_ViewBinding(final QueryListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mLvQuery = Utils.findRequiredViewAsType(source, R.id.lv_query, "field 'mLvQuery'", ListView.class);
    target.mTvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'mTvRight'", TextView.class);
  }

  @Override
  public void unbind() {
    QueryListActivity target = this.target;
    // Clearing this.target first marks the binding as used, so any later unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mLvQuery = null;
    target.mTvRight = null;
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
  }
}
