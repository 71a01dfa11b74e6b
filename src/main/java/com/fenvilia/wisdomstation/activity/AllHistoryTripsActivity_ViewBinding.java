/*
 * Attaches AllHistoryTripsActivity's views to its fields when constructed and detaches them in
 * unbind. The constructor searches a root view for each required id, casts the match to the
 * field's type, and gives the back arrow and the right-hand area a debouncing listener. That
 * listener passes the clicked view on to onViewClicked. The two click views are kept in fields so
 * unbind can remove their listeners once it has nulled the bound fields.
 */
package com.fenvilia.wisdomstation.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds AllHistoryTripsActivity's title bar, list and refresh layout; the back button and the filter on the right
 * call onViewClicked.
 */
public class AllHistoryTripsActivity_ViewBinding implements Unbinder {
  private AllHistoryTripsActivity target;

  private View viewIvBack;

  private View viewLlRight;

  @UiThread
  public AllHistoryTripsActivity_ViewBinding(AllHistoryTripsActivity target) {
    // With no root given, the activity's decor view is searched for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllHistoryTripsActivity_ViewBinding(final AllHistoryTripsActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the mIvBack field and the click handler. A missing id makes the
    // lookup throw, and the message carries the quoted field description.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'mIvBack' and method 'onViewClicked'");
    target.mIvBack = Utils.castView(view, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both click targets call the same method, so the view argument is what lets onViewClicked
        // tell the back arrow from the right-hand area.
        target.onViewClicked(p0);
      }
    });
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mIvRightImg2 = Utils.findRequiredViewAsType(source, R.id.iv_right_img2, "field 'mIvRightImg2'", ImageView.class);
    target.mTvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'mTvRightText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'mLlRight' and method 'onViewClicked'");
    target.mLlRight = Utils.castView(view, R.id.ll_right, "field 'mLlRight'", LinearLayout.class);
    viewLlRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLvRefresh = Utils.findRequiredViewAsType(source, R.id.lv_refresh, "field 'mLvRefresh'", ListView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    // Bound as a plain View, so no cast is done and any view type with this id is accepted.
    target.mVLine = Utils.findRequiredView(source, R.id.v_line, "field 'mVLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AllHistoryTripsActivity target = this.target;
    // Target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvBack = null;
    target.mTvTitle = null;
    target.mIvRightImg2 = null;
    target.mTvRightText = null;
    target.mLlRight = null;
    target.mLvRefresh = null;
    target.mRefreshLayout = null;
    target.mVLine = null;

    // Only the two stored click views have listeners to remove; the other fields were simply
    // nulled above.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlRight.setOnClickListener(null);
    viewLlRight = null;
  }
}
