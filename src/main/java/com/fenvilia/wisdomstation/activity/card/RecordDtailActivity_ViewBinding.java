/*
 * Connects RecordDtailActivity's annotated fields to the views in its layout and routes the
 * back-button click to onViewClicked. The one-argument constructor uses the activity's window
 * decor view as the root to search. The two-argument constructor looks up each id, casts it to the
 * field's type and stores it in the activity. unbind undoes this and may run only once.
 */
package com.fenvilia.wisdomstation.activity.card;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

public class RecordDtailActivity_ViewBinding implements Unbinder {
  int _talking_data_codeless_plugin_modified;
  private RecordDtailActivity target;

  /**
   * The back view is kept separately so that unbind can still replace its listener after the
   * activity's fields have been nulled.
   */
  private View ivBackView;

  public RecordDtailActivity_ViewBinding(RecordDtailActivity target) {
    // Searching from the decor view covers the whole window, so any id from the content view set
    // in onCreate can be found.
    this(target, target.getWindow().getDecorView());
  }

  public RecordDtailActivity_ViewBinding(final RecordDtailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from the layout, and the description string names
    // the field and method in that failure. The inline assignment keeps the raw view for the
    // listener and for ivBackView.
    target.ivBack = Utils.castView(view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'"), R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener calls the no-argument onViewClicked, which finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // The remaining fields have no click handlers, so each needs only a lookup and a type cast.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvStationInfo = Utils.findRequiredViewAsType(source, R.id.tv_station_info, "field 'tvStationInfo'", TextView.class);
    target.tvStationTime = Utils.findRequiredViewAsType(source, R.id.tv_station_time, "field 'tvStationTime'", TextView.class);
    target.tvNowState = Utils.findRequiredViewAsType(source, R.id.tv_now_state, "field 'tvNowState'", TextView.class);
    target.tvCheckedTime = Utils.findRequiredViewAsType(source, R.id.tv_checked_time, "field 'tvCheckedTime'", TextView.class);
    target.tvInCheckedTime = Utils.findRequiredViewAsType(source, R.id.tv_in_checked_time, "field 'tvInCheckedTime'", TextView.class);
    target.tvIsorChecked = Utils.findRequiredViewAsType(source, R.id.tv_isor_checked, "field 'tvIsorChecked'", TextView.class);
    target.tvCostTime = Utils.findRequiredViewAsType(source, R.id.tv_cost_time, "field 'tvCostTime'", TextView.class);
  }

  @Override
  public void unbind() {
    RecordDtailActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws here instead of silently
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvStationInfo = null;
    target.tvStationTime = null;
    target.tvNowState = null;
    target.tvCheckedTime = null;
    target.tvInCheckedTime = null;
    target.tvIsorChecked = null;
    target.tvCostTime = null;

    // Replacing the listener drops the anonymous listener, which holds a reference to the
    // activity, from the view.
    ivBackView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    ivBackView = null;
  }
}
