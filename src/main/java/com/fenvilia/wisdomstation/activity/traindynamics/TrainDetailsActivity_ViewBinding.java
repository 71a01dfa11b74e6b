/*
 * Looks up the views of a TrainDetailsActivity layout by id, stores them in the activity's fields,
 * and wires five clickable views (tv_take_up, tv_train_code, tv_follow, iv_back, tv_share) to the
 * activity's single onViewClicked handler. The constructor does every lookup at once, so it must
 * run after the activity's content view has been set. unbind reverses the work by nulling each
 * field and replacing the five click listeners. One instance serves one binding cycle, and a
 * non-null target is the sign that unbind has not yet run.
 */
package com.fenvilia.wisdomstation.activity.traindynamics;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.view.ListViewForScrollView;
import com.fenvilia.wisdomstation.view.ObservableScrollView;

public class TrainDetailsActivity_ViewBinding implements Unbinder {
  int _talking_data_codeless_plugin_modified;

  /**
   * Set by the constructor and cleared by unbind; null means the bindings were already released,
   * which unbind uses to reject a second call.
   */
  private TrainDetailsActivity target;

  /**
   * Kept so unbind can replace the listener on the tv_take_up view; the four fields below do the
   * same for tv_train_code, tv_follow, iv_back and tv_share.
   */
  private View view7f09081e;

  private View view7f090855;

  private View view7f0906b8;

  private View view7f090246;

  private View view7f0907cd;

  /**
   * Form for an activity: it searches the whole window through the decor view, so any id in the
   * activity's layout can be found.
   */
  public TrainDetailsActivity_ViewBinding(TrainDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup uses Butter Knife's required variant, which throws IllegalStateException with the
   * quoted description in its message when the id is not under source or the view has the wrong
   * class. Binding therefore stops at the first layout mismatch instead of leaving a null field.
   */
  public TrainDetailsActivity_ViewBinding(final TrainDetailsActivity target, View source) {
    this.target = target;

    // Reused for the views that both fill a field and get a click listener, so the same instance
    // is cast, remembered and wired.
    View view;
    target.rlRoot = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rlRoot'", RelativeLayout.class);
    // Stored as a plain View, so no class check is made for this one.
    target.rlTitleBg = Utils.findRequiredView(source, R.id.rl_title_bg, "field 'rlTitleBg'");
    target.llListFold = Utils.findRequiredViewAsType(source, R.id.ll_list_fold, "field 'llListFold'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvStartName = Utils.findRequiredViewAsType(source, R.id.tv_start_name, "field 'tvStartName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvLishi = Utils.findRequiredViewAsType(source, R.id.tv_lishi, "field 'tvLishi'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvEndName = Utils.findRequiredViewAsType(source, R.id.tv_end_name, "field 'tvEndName'", TextView.class);
    target.tvTicketCheck = Utils.findRequiredViewAsType(source, R.id.tv_ticket_check, "field 'tvTicketCheck'", TextView.class);
    target.tvZWNumber = Utils.findRequiredViewAsType(source, R.id.tv_zw_number, "field 'tvZWNumber'", TextView.class);
    target.tvArrival = Utils.findRequiredViewAsType(source, R.id.tv_arrival, "field 'tvArrival'", TextView.class);
    // Looked up untyped first because the view serves twice: castView checks that it is a TextView
    // for the field, and the raw reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_take_up, "field 'tvTakeUp' and method 'onViewClicked'");
    target.tvTakeUp = Utils.castView(view, R.id.tv_take_up, "field 'tvTakeUp'", TextView.class);
    view7f09081e = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick. doClick
    // forwards the clicked view, so the shared onViewClicked must tell the five sources apart by
    // that view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListViewForScrollView.class);
    target.tvTrainName = Utils.findRequiredViewAsType(source, R.id.tv_train_name, "field 'tvTrainName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_train_code, "field 'tvTrainCode' and method 'onViewClicked'");
    target.tvTrainCode = Utils.castView(view, R.id.tv_train_code, "field 'tvTrainCode'", TextView.class);
    view7f090855 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDiningCar = Utils.findRequiredViewAsType(source, R.id.tv_dining_car, "field 'tvDiningCar'", TextView.class);
    target.tvOrders = Utils.findRequiredViewAsType(source, R.id.tv_orders, "field 'tvOrders'", TextView.class);
    target.tvCarriage = Utils.findRequiredViewAsType(source, R.id.tv_carriage, "field 'tvCarriage'", TextView.class);
    target.tvTrainSpeed = Utils.findRequiredViewAsType(source, R.id.tv_train_speed, "field 'tvTrainSpeed'", TextView.class);
    target.tvRailway = Utils.findRequiredViewAsType(source, R.id.tv_railway, "field 'tvRailway'", TextView.class);
    target.llTrainInfo = Utils.findRequiredViewAsType(source, R.id.ll_train_info, "field 'llTrainInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onViewClicked'");
    target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    view7f0906b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFoldStartName = Utils.findRequiredViewAsType(source, R.id.fold_start_name, "field 'tvFoldStartName'", TextView.class);
    target.tvFoldStartFadian = Utils.findRequiredViewAsType(source, R.id.fold_start_fadian, "field 'tvFoldStartFadian'", TextView.class);
    target.tvFoldStartTingliu = Utils.findRequiredViewAsType(source, R.id.fold_start_tingliu, "field 'tvFoldStartTingliu'", TextView.class);
    target.tvFoldStartDaodian = Utils.findRequiredViewAsType(source, R.id.fold_start_daodian, "field 'tvFoldStartDaodian'", TextView.class);
    target.tvFoldStartLate = Utils.findRequiredViewAsType(source, R.id.fold_start_late, "field 'tvFoldStartLate'", TextView.class);
    target.tvFoldNum = Utils.findRequiredViewAsType(source, R.id.fold_num, "field 'tvFoldNum'", TextView.class);
    target.tvFoldEndName = Utils.findRequiredViewAsType(source, R.id.fold_end_name, "field 'tvFoldEndName'", TextView.class);
    target.tvFoldEndFadian = Utils.findRequiredViewAsType(source, R.id.fold_end_fadian, "field 'tvFoldEndFadian'", TextView.class);
    target.tvFoldEndTingliu = Utils.findRequiredViewAsType(source, R.id.fold_end_tingliu, "field 'tvFoldEndTingliu'", TextView.class);
    target.tvFoldEndDaodian = Utils.findRequiredViewAsType(source, R.id.fold_end_daodian, "field 'tvFoldEndDaodian'", TextView.class);
    target.tvFoldEndLate = Utils.findRequiredViewAsType(source, R.id.fold_end_late, "field 'tvFoldEndLate'", TextView.class);
    target.mSv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'mSv'", ObservableScrollView.class);
    // iv_back and tv_share get only a click listener and no field on the activity, so their
    // references are held only here.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view7f090246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    view7f0907cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TrainDetailsActivity target = this.target;
    // A second call to unbind reaches this line, because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so this binder holds no link to the activity even if the binder
    // itself stays reachable.
    this.target = null;

    // Dropping the view references stops the activity from holding its layout after unbinding, and
    // code in the activity must not touch these fields afterwards.
    target.rlRoot = null;
    target.rlTitleBg = null;
    target.llListFold = null;
    target.tvTitle = null;
    target.tvStartTime = null;
    target.tvStartName = null;
    target.tvType = null;
    target.tvLishi = null;
    target.tvEndTime = null;
    target.tvEndName = null;
    target.tvTicketCheck = null;
    target.tvZWNumber = null;
    target.tvArrival = null;
    target.tvTakeUp = null;
    target.listview = null;
    target.tvTrainName = null;
    target.tvTrainCode = null;
    target.tvDiningCar = null;
    target.tvOrders = null;
    target.tvCarriage = null;
    target.tvTrainSpeed = null;
    target.tvRailway = null;
    target.llTrainInfo = null;
    target.tvFollow = null;
    target.tvFoldStartName = null;
    target.tvFoldStartFadian = null;
    target.tvFoldStartTingliu = null;
    target.tvFoldStartDaodian = null;
    target.tvFoldStartLate = null;
    target.tvFoldNum = null;
    target.tvFoldEndName = null;
    target.tvFoldEndFadian = null;
    target.tvFoldEndTingliu = null;
    target.tvFoldEndDaodian = null;
    target.tvFoldEndLate = null;
    target.mSv = null;

    // The anonymous listeners capture target, so each wired view gets the listener returned by
    // DotOnclickListener.getDotOnclickListener(null) in place of its old one, and the view
    // reference is then dropped as well.
    view7f09081e.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f09081e = null;
    view7f090855.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f090855 = null;
    view7f0906b8.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f0906b8 = null;
    view7f090246.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f090246 = null;
    view7f0907cd.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f0907cd = null;
  }
}
