/*
 * Binds four TrafficIndexActivity fields: a title text view, a point layout and two pagers, one of
 * them an AutoScrollViewPager. It also gives seven views debouncing click listeners that all call
 * onViewClicked(View): the back button and six views found only by id, with no field on the
 * activity. Because they share one method, onViewClicked has to dispatch on the view it receives.
 * unbind nulls the four fields, then replaces all seven listeners using the view_ references kept
 * here. It runs only once.
 */
package com.fenvilia.wisdomstation.activity.traffic;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.fenvilia.wisdomstation.view.AutoScrollViewPager;
import com.fenvilia.wisdomstation.view.MainViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

/**
 * Binds TrafficIndexActivity's views and sends their clicks to onViewClicked.
 */
public class TrafficIndexActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the constructor's listeners still call the target they captured, not this
   * field.
   */
  private TrafficIndexActivity target;

  /**
   * Seven click-only views. The activity holds none of them, so unbind reaches them only through
   * these fields.
   */
  private View view_iv_back;
  private View view_jiache;
  private View view_zhuanche;
  private View view_zuche;
  private View view_daba;
  private View view_didi;
  private View view_gongjiao;

  /**
   * Uses the decor view as the root; setContentView must already have run.
   */
  public TrafficIndexActivity_ViewBinding(TrafficIndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrafficIndexActivity_ViewBinding(final TrafficIndexActivity target, View source) {
    this.target = target;

    View view;
    // The field name differs from the id: titleText is filled from R.id.tv_title, so renaming the
    // field does not change the lookup.
    target.titleText = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'titleText'", TextView.class);
    target.llPoint2 = Utils.findRequiredViewAsType(source, R.id.ll_point2, "field 'llPoint2'", LinearLayout.class);
    // Only stored; this binding starts no scrolling on the auto pager.
    target.autoViewPager = Utils.findRequiredViewAsType(source, R.id.vp_auto, "field 'autoViewPager'", AutoScrollViewPager.class);
    target.trafficViewPager = Utils.findRequiredViewAsType(source, R.id.vp_traffic, "field 'trafficViewPager'", MainViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view_iv_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The next six views are bound in the same way. Each must exist in the layout, or
    // findRequiredView throws, and each forwards the clicked view so that onViewClicked can branch
    // on its id.
    view = Utils.findRequiredView(source, R.id.jiache, "method 'onViewClicked'");
    view_jiache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zhuanche, "method 'onViewClicked'");
    view_zhuanche = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.zuche, "method 'onViewClicked'");
    view_zuche = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.daba, "method 'onViewClicked'");
    view_daba = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.didi, "method 'onViewClicked'");
    view_didi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.gongjiao, "method 'onViewClicked'");
    view_gongjiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TrafficIndexActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes any second unbind throw at the check above.
    this.target = null;

    target.titleText = null;
    target.llPoint2 = null;
    target.autoViewPager = null;
    target.trafficViewPager = null;
    // Replacing each listener drops the reference to target that the anonymous listener captured.
    view_iv_back.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view_iv_back = null;
    view_jiache.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view_jiache = null;
    view_zhuanche.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view_zhuanche = null;
    view_zuche.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view_zuche = null;
    view_daba.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view_daba = null;
    view_didi.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view_didi = null;
    view_gongjiao.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view_gongjiao = null;
  }
}
