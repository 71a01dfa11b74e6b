/*
 * Connects the ShopListNewActivity layout to twenty activity view fields and ten click handlers.
 * The two-argument constructor finds each view by id under a root view and assigns it to the
 * activity. For each clickable view it installs a DebouncingOnClickListener that forwards to
 * onViewClicked, and keeps the view in a private field here. unbind nulls the activity fields,
 * replaces the listener on every kept view and drops the references, and throws if called a second
 * time.
 */
package com.fenvilia.wisdomstation.activity.traindynamics;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.view.ObservableScrollView;
import com.fenvilia.wisdomstation.view.WrapHeightGridView;

public class ShopListNewActivity_ViewBinding implements Unbinder {
  // Marker field for the TalkingData codeless instrumentation plugin.
  int _talking_data_codeless_plugin_modified;

  /**
   * Activity being bound. unbind sets it to null, and a null value marks the binding as already
   * cleared.
   */
  private ShopListNewActivity target;

  /**
   * The fields below keep each clickable view so unbind can reach it. Only tvStationName among
   * them also has an activity field; the other nine are held here alone.
   */
  private View view7f090804;

  private View view7f090246;

  private View view7f09036b;

  private View view7f09033d;

  private View view7f09038c;

  private View view7f090391;

  private View view7f090393;

  private View view7f0903a3;

  private View view7f090395;

  private View view7f090392;

  /**
   * Searches the whole window through its decor view, which requires the content view to be set
   * before this runs.
   */
  public ShopListNewActivity_ViewBinding(ShopListNewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShopListNewActivity_ViewBinding(final ShopListNewActivity target, View source) {
    this.target = target;

    target.csv = Utils.findRequiredViewAsType(source, R.id.csv, "field 'csv'", ObservableScrollView.class);
    View view;
    // tv_station_name is both a typed field and a click source. Its untyped reference goes to
    // view7f090804 for unbind.
    view = Utils.findRequiredView(source, R.id.tv_station_name, "field 'tvStationName' and method 'onViewClicked'");
    target.tvStationName = Utils.castView(view, R.id.tv_station_name, "field 'tvStationName'", TextView.class);
    view7f090804 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Types follow the layout ids, not the field names. llTop is read from rl_top as a
    // RelativeLayout, and rlDisplayTop from ll_display_top as a LinearLayout, so changing either
    // layout element's class breaks the cast.
    target.llTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'llTop'", RelativeLayout.class);
    target.rlDisplayTop = Utils.findRequiredViewAsType(source, R.id.ll_display_top, "field 'rlDisplayTop'", LinearLayout.class);
    target.llTabTop = Utils.findRequiredViewAsType(source, R.id.ll_tab_top, "field 'llTabTop'", LinearLayout.class);
    // Each filter label is bound twice, an in-page one and a tab_ copy (tvFloor and tvTabFloor,
    // for example). Every lookup is required, so the layout must contain both copies.
    target.tvFloor = Utils.findRequiredViewAsType(source, R.id.tv_floor, "field 'tvFloor'", TextView.class);
    target.tvTabFloor = Utils.findRequiredViewAsType(source, R.id.tv_tab_floor, "field 'tvTabFloor'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTabStatus = Utils.findRequiredViewAsType(source, R.id.tv_tab_status, "field 'tvTabStatus'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvTabType = Utils.findRequiredViewAsType(source, R.id.tv_tab_type, "field 'tvTabType'", TextView.class);
    target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tvRanking'", TextView.class);
    target.tvTabRanking = Utils.findRequiredViewAsType(source, R.id.tv_tab_ranking, "field 'tvTabRanking'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.llytSearch = Utils.findRequiredViewAsType(source, R.id.llyt_search, "field 'llytSearch'", LinearLayout.class);
    target.llDropData = Utils.findRequiredViewAsType(source, R.id.ll_drop_data, "field 'llDropData'", LinearLayout.class);
    // mRefreshLayout must be a SmartRefreshLayout in the layout, or the cast check fails.
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
    target.lvShop = Utils.findRequiredViewAsType(source, R.id.lv_shop, "field 'lvShop'", ListView.class);
    target.lvDropData = Utils.findRequiredViewAsType(source, R.id.lv_drop_data, "field 'lvDropData'", ListView.class);
    target.mStationServiceGridView = Utils.findRequiredViewAsType(source, R.id.gv_station_services, "field 'mStationServiceGridView'", WrapHeightGridView.class);
    // The nine containers from here on are looked up only for their click handler. The description
    // names just the method, the activity gets no field for them, and their references live only
    // in this class until unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f090246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_floor, "method 'onViewClicked'");
    view7f09033d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each filter has a plain and a tab_ container, and both send clicks to the same
    // onViewClicked. The handler tells them apart only by the view it receives.
    view = Utils.findRequiredView(source, R.id.ll_tab_floor, "method 'onViewClicked'");
    view7f090391 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_status, "method 'onViewClicked'");
    view7f09038c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab_status, "method 'onViewClicked'");
    view7f090393 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_type, "method 'onViewClicked'");
    view7f0903a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab_type, "method 'onViewClicked'");
    view7f090395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ranking, "method 'onViewClicked'");
    view7f09036b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab_ranking, "method 'onViewClicked'");
    view7f090392 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Nulls target before any clearing, so a repeated call fails the null check and throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    ShopListNewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears all twenty activity fields set by the constructor. Activity code that reads them
    // after unbind gets null.
    target.csv = null;
    target.tvStationName = null;
    target.llTop = null;
    target.rlDisplayTop = null;
    target.llTabTop = null;
    target.tvFloor = null;
    target.tvTabFloor = null;
    target.tvStatus = null;
    target.tvTabStatus = null;
    target.tvType = null;
    target.tvTabType = null;
    target.tvRanking = null;
    target.tvTabRanking = null;
    target.etSearch = null;
    target.llytSearch = null;
    target.llDropData = null;
    target.mRefreshLayout = null;
    target.lvShop = null;
    target.lvDropData = null;
    target.mStationServiceGridView = null;

    // All ten kept views get the listener from DotOnclickListener.getDotOnclickListener(null) in
    // place of the forwarding one, and the references are dropped. The views then no longer point
    // back to the activity through this binding's listeners.
    view7f090804.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f090804 = null;
    view7f090246.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f090246 = null;
    view7f09033d.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f09033d = null;
    view7f090391.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f090391 = null;
    view7f09038c.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f09038c = null;
    view7f090393.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f090393 = null;
    view7f0903a3.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f0903a3 = null;
    view7f090395.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f090395 = null;
    view7f09036b.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f09036b = null;
    view7f090392.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f090392 = null;
  }
}
