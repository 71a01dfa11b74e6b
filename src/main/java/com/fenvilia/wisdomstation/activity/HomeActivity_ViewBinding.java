/*
 * Looks up HomeActivity's pager, text views, discovery layout and four tab icons in an inflated
 * view tree and stores them in the activity's fields, then routes clicks on four tab layouts to
 * its onViewClicked. Every lookup is required, so a missing id or wrong view type throws at bind
 * time. unbind clears those fields and the tab listeners, and it can run only once.
 */
package com.fenvilia.wisdomstation.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.view.MainViewPager;

/**
 * Binds HomeActivity's pager, tab texts and icons; the four tab layouts send clicks to
 * onViewClicked.
 */
public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  private View viewLlService;

  private View viewLlIndex;

  private View viewLlServiceHome;

  private View viewLlSelf;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public HomeActivity_ViewBinding(HomeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    target.homeViewPager = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'homeViewPager'", MainViewPager.class);
    target.indexText = Utils.findRequiredViewAsType(source, R.id.tv_index, "field 'indexText'", TextView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.discoveryText = Utils.findRequiredViewAsType(source, R.id.tv_discovery, "field 'discoveryText'", TextView.class);
    target.selfText = Utils.findRequiredViewAsType(source, R.id.tv_self, "field 'selfText'", TextView.class);
    target.tripText = Utils.findRequiredViewAsType(source, R.id.tv_service_home, "field 'tripText'", TextView.class);
    target.discoveryLayout = Utils.findRequiredViewAsType(source, R.id.ll_discovery, "field 'discoveryLayout'", LinearLayout.class);
    // Only these four layouts get listeners; ll_discovery is stored as a field but is not made
    // clickable here.
    viewLlService = bindClick(target, source, R.id.ll_service);
    viewLlIndex = bindClick(target, source, R.id.ll_index);
    viewLlServiceHome = bindClick(target, source, R.id.ll_service_home);
    viewLlSelf = bindClick(target, source, R.id.ll_self);
    // Icon order is fixed: service at index 0, index at 1, service_home at 2 and self at 3, the
    // same order in which the tab layouts are bound above.
    target.imageViewList = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.iv_service, "field 'imageViewList'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_index, "field 'imageViewList'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_service_home, "field 'imageViewList'", ImageView.class),
        Utils.findRequiredViewAsType(source, R.id.iv_self, "field 'imageViewList'", ImageView.class));
  }

  /**
   * Debouncing listeners share one enabled flag, so a click on any of them blocks further
   * debounced clicks until the main thread runs the posted re-enable step.
   */
  private static View bindClick(final HomeActivity target, View source, int id) {
    View view = Utils.findRequiredView(source, id, "method 'onViewClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    return view;
  }

  @Override
  public void unbind() {
    // The target is nulled before anything else is cleared, so a second unbind throws instead of
    // clearing twice.
    HomeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.homeViewPager = null;
    target.indexText = null;
    target.tvService = null;
    target.discoveryText = null;
    target.selfText = null;
    target.tripText = null;
    target.discoveryLayout = null;
    target.imageViewList = null;

    // Each tab's listener is swapped for whatever DotOnclickListener returns for null, and then
    // the stored view is dropped.
    viewLlService.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewLlService = null;
    viewLlIndex.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewLlIndex = null;
    viewLlServiceHome.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewLlServiceHome = null;
    viewLlSelf.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewLlSelf = null;
  }
}
