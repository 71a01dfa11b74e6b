/*
 * Binds StationTrafficMainActivity's fields to views found by id, and wires the back button and
 * the five transport rows to its onViewClicked. Each clickable view is kept in its own field so
 * that unbind can later take its listener away. tvTitle, tvRight, rl_no and the count and go
 * labels are only assigned. unbind clears the activity's fields and the listeners, and it can run
 * only once.
 */
package com.fenvilia.wisdomstation.activity.stationtraffic;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

public class StationTrafficMainActivity_ViewBinding implements Unbinder {
  int _talking_data_codeless_plugin_modified;
  private StationTrafficMainActivity target;

  /**
   * Each of these six fields holds one clickable view found in the constructor and is needed only
   * by unbind.
   */
  private View view2131296838;

  private View view2131297519;

  private View view2131297548;

  private View view2131297550;

  private View view2131297528;

  private View view2131297532;

  public StationTrafficMainActivity_ViewBinding(StationTrafficMainActivity target) {

    // Looks views up from the activity's decor view, which requires setContentView to have been
    // called first.
    this(target, target.getWindow().getDecorView());
  }

  public StationTrafficMainActivity_ViewBinding(final StationTrafficMainActivity target,
	  View source) {
    this.target = target;

    View view;
    // If a required view is missing, findRequiredView fails with this description, naming the
    // field and method that need it; castView does the same for a view of the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131296838 = view;
    // The debouncing wrapper ignores a click that comes too soon after another, and passes the
    // view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click binding are found and type-checked in one step with
    // findRequiredViewAsType.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvCountBus = Utils.findRequiredViewAsType(source, R.id.tv_count_bus, "field 'tvCountBus'", TextView.class);
    target.tvGoBusMain = Utils.findRequiredViewAsType(source, R.id.tv_go_bus_main, "field 'tvGoBusMain'", TextView.class);
    target.tvCountSubway = Utils.findRequiredViewAsType(source, R.id.tv_count_subway, "field 'tvCountSubway'", TextView.class);
    target.tvGoSubwayMain = Utils.findRequiredViewAsType(source, R.id.tv_go_subway_main, "field 'tvGoSubwayMain'", TextView.class);
    target.tvCountTaxi = Utils.findRequiredViewAsType(source, R.id.tv_count_taxi, "field 'tvCountTaxi'", TextView.class);
    target.tvGoTaxiMain = Utils.findRequiredViewAsType(source, R.id.tv_go_taxi_main, "field 'tvGoTaxiMain'", TextView.class);
    target.tvCountFly = Utils.findRequiredViewAsType(source, R.id.tv_count_fly, "field 'tvCountFly'", TextView.class);
    target.tvGoFlyMain = Utils.findRequiredViewAsType(source, R.id.tv_go_fly_main, "field 'tvGoFlyMain'", TextView.class);
    target.tvCountLong = Utils.findRequiredViewAsType(source, R.id.tv_count_long, "field 'tvCountLong'", TextView.class);
    target.tvGoLongMain = Utils.findRequiredViewAsType(source, R.id.tv_go_long_main, "field 'tvGoLongMain'", TextView.class);
    // The five rows follow the same pattern as the back button: find the view, cast it, store it
    // for unbind, and attach a debounced listener that forwards to onViewClicked.
    view = Utils.findRequiredView(source, R.id.rl_bus, "field 'rlBus' and method 'onViewClicked'");
    target.rlBus = Utils.castView(view, R.id.rl_bus, "field 'rlBus'", RelativeLayout.class);
    view2131297519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_subway, "field 'rlSubway' and method 'onViewClicked'");
    target.rlSubway = Utils.castView(view, R.id.rl_subway, "field 'rlSubway'", RelativeLayout.class);
    view2131297548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_taxi, "field 'rlTaxi' and method 'onViewClicked'");
    target.rlTaxi = Utils.castView(view, R.id.rl_taxi, "field 'rlTaxi'", RelativeLayout.class);
    view2131297550 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_fly, "field 'rlFly' and method 'onViewClicked'");
    target.rlFly = Utils.castView(view, R.id.rl_fly, "field 'rlFly'", RelativeLayout.class);
    view2131297528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_long, "field 'rlLong' and method 'onViewClicked'");
    target.rlLong = Utils.castView(view, R.id.rl_long, "field 'rlLong'", RelativeLayout.class);
    view2131297532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rl_no is bound last and has no listener; the activity only toggles its visibility.
    target.rl_no = Utils.findRequiredViewAsType(source, R.id.rl_no, "field 'rl_no'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    StationTrafficMainActivity target = this.target;
    // target is cleared before anything else, so a second call throws IllegalStateException
    // instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is set back to null here, one line per field, so a
    // new bound field needs a matching line.
    target.ivBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvCountBus = null;
    target.tvGoBusMain = null;
    target.tvCountSubway = null;
    target.tvGoSubwayMain = null;
    target.tvCountTaxi = null;
    target.tvGoTaxiMain = null;
    target.tvCountFly = null;
    target.tvGoFlyMain = null;
    target.tvCountLong = null;
    target.tvGoLongMain = null;
    target.rlBus = null;
    target.rlSubway = null;
    target.rlTaxi = null;
    target.rlFly = null;
    target.rlLong = null;
    target.rl_no = null;

    // Each stored view has its listener replaced before its field is nulled, which detaches the
    // debounced listener that holds the activity.
    view2131296838.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view2131296838 = null;
    view2131297519.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view2131297519 = null;
    view2131297548.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view2131297548 = null;
    view2131297550.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view2131297550 = null;
    view2131297528.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view2131297528 = null;
    view2131297532.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view2131297532 = null;
  }
}
