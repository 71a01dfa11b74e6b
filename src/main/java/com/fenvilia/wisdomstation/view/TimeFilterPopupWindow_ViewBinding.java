/*
 * Binds a TimeFilterPopupWindow to its layout. Seven view fields are written into the target: the
 * start and end time rows and five time-slot images. Ten views get debouncing click listeners that
 * all call the target's one onViewClicked: the start and end rows, cancel, clear, confirm and the
 * five rl_time rows. The binding links no image to any row; both are only handed to the target,
 * and onViewClicked has to branch on the clicked view.
 */
package com.fenvilia.wisdomstation.view;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.buyTicket.StartToEndSearchActivity;
import com.fenvilia.wisdomstation.activity.newtrip.StationsAddTripActivity;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TimeFilterPopupWindow_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(); null marks the binding as spent.
   */
  private TimeFilterPopupWindow target;

  /**
   * The ten clicked views are kept so unbind() can strip their listeners; only the first two also
   * exist as fields of the target.
   */
  private View view_ll_start_time;

  private View view_ll_end_time;

  private View view_btn_cancel;

  private View view_btn_clear;

  private View view_btn_confirm;

  private View view_rl_time_all;

  private View view_rl_time_morning;

  private View view_rl_time_afternoon;

  private View view_rl_time_night;

  private View view_rl_time_night2;

  /**
   * All lookups are required: a missing id, or a view of the wrong class where a type is given,
   * throws with the quoted description.
   */
  public TimeFilterPopupWindow_ViewBinding(final TimeFilterPopupWindow target, View source) {
    this.target = target;

    View view;
    // The view found here becomes llStartTime and also receives the click, so one lookup serves
    // both.
    view = Utils.findRequiredView(source, R.id.ll_start_time, "field 'llStartTime' and method 'onViewClicked'");
    target.llStartTime = Utils.castView(view, R.id.ll_start_time, "field 'llStartTime'", LinearLayout.class);
    view_ll_start_time = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end_time, "field 'llEndTime' and method 'onViewClicked'");
    target.llEndTime = Utils.castView(view, R.id.ll_end_time, "field 'llEndTime'", LinearLayout.class);
    view_ll_end_time = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The five slot images get no listener of their own; only the rl_time rows further down are
    // bound for clicks.
    target.ivTimeAll = Utils.findRequiredViewAsType(source, R.id.iv_time_all, "field 'ivTimeAll'", ImageView.class);
    target.ivTimeMorning = Utils.findRequiredViewAsType(source, R.id.iv_time_morning, "field 'ivTimeMorning'", ImageView.class);
    target.ivTimeAfternoon = Utils.findRequiredViewAsType(source, R.id.iv_time_afternoon, "field 'ivTimeAfternoon'", ImageView.class);
    target.ivTimeNight = Utils.findRequiredViewAsType(source, R.id.iv_time_night, "field 'ivTimeNight'", ImageView.class);
    target.ivTimeNight2 = Utils.findRequiredViewAsType(source, R.id.iv_time_night2, "field 'ivTimeNight2'", ImageView.class);
    // Cancel, clear and confirm have no target field and are reached only through onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
    view_btn_cancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear, "method 'onViewClicked'");
    view_btn_clear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
    view_btn_confirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each slot row is bound the same way, in the order all, morning, afternoon, night, night2.
    view = Utils.findRequiredView(source, R.id.rl_time_all, "method 'onViewClicked'");
    view_rl_time_all = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_time_morning, "method 'onViewClicked'");
    view_rl_time_morning = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_time_afternoon, "method 'onViewClicked'");
    view_rl_time_afternoon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_time_night, "method 'onViewClicked'");
    view_rl_time_night = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_time_night2, "method 'onViewClicked'");
    view_rl_time_night2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Calling unbind() twice throws, since the first call nulls target. The seven target fields are
   * cleared first, then all ten listeners, because each anonymous listener captures target and
   * would keep the popup reachable from its view.
   */
  @Override
  public void unbind() {
    TimeFilterPopupWindow target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llStartTime = null;
    target.llEndTime = null;
    target.ivTimeAll = null;
    target.ivTimeMorning = null;
    target.ivTimeAfternoon = null;
    target.ivTimeNight = null;
    target.ivTimeNight2 = null;
    // Passing null leaves each view with no click listener.
    view_ll_start_time.setOnClickListener(null);
    view_ll_start_time = null;
    view_ll_end_time.setOnClickListener(null);
    view_ll_end_time = null;
    view_btn_cancel.setOnClickListener(null);
    view_btn_cancel = null;
    view_btn_clear.setOnClickListener(null);
    view_btn_clear = null;
    view_btn_confirm.setOnClickListener(null);
    view_btn_confirm = null;
    view_rl_time_all.setOnClickListener(null);
    view_rl_time_all = null;
    view_rl_time_morning.setOnClickListener(null);
    view_rl_time_morning = null;
    view_rl_time_afternoon.setOnClickListener(null);
    view_rl_time_afternoon = null;
    view_rl_time_night.setOnClickListener(null);
    view_rl_time_night = null;
    view_rl_time_night2.setOnClickListener(null);
    view_rl_time_night2 = null;
  }
}
