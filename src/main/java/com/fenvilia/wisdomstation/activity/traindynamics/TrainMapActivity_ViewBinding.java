/*
 * Wires TrainMapActivity to its layout for the view-binding library. The constructor puts the
 * title and seat list into the activity's fields and routes taps on iv_back and tv_chazuo to its
 * single onViewClicked handler. unbind undoes all of this and may run only once.
 */
package com.fenvilia.wisdomstation.activity.traindynamics;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.tendcloud.dot.DotOnItemClickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.bean.TrainFloorPlan;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.ToastUtil;
import java.util.ArrayList;
import retrofit2.Call;
import retrofit2.Response;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TrainMapActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the binding as cleared.
   */
  private TrainMapActivity target;

  /**
   * Kept only so unbind can detach the click listener set in the constructor.
   */
  private View view_iv_back;

  private View view_tv_chazuo;

  /**
   * Each lookup is required, so a layout missing one of these ids throws here with a message
   * naming the field or method.
   */
  public TrainMapActivity_ViewBinding(final TrainMapActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.lvSeat = Utils.findRequiredViewAsType(source, R.id.lv_seat, "field 'lvSeat'", ListView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    view_iv_back = view;
    // The debouncing listener ignores clicks that arrive before it re-enables itself on the next
    // main-thread pass, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chazuo, "method 'onViewClicked'");
    view_tv_chazuo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TrainMapActivity target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.lvSeat = null;
    // Listeners are removed so the views no longer reach the activity through the anonymous
    // callbacks.
    view_iv_back.setOnClickListener(null);
    view_iv_back = null;
    view_tv_chazuo.setOnClickListener(null);
    view_tv_chazuo = null;
  }
}
