/*
 * Puts TransferActivity's views into its fields and sends clicks from four views to the activity's
 * onViewClicked. The constructor does every lookup against the given root, then keeps each clicked
 * view in a field of its own. unbind uses those fields to detach the listeners and clears the
 * activity's fields. Each instance binds one activity once, and unbind may run only once; a second
 * call throws. There is no decor-view constructor here, so callers must pass the root view
 * themselves.
 */
package com.fenvilia.wisdomstation.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.adapter.MyItemClickListener;
import com.fenvilia.wisdomstation.adapter.TransferAdapter;
import com.fenvilia.wisdomstation.bean.TransferBean;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.TestDataUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class TransferActivity_ViewBinding implements Unbinder {
  private TransferActivity target;

  /**
   * Holds the view that got a click listener so unbind can remove it later; the three fields below
   * do the same for their views.
   */
  private View view_activity_transfer_back;

  private View view_activity_transfer_day_before;

  private View view_activity_transfer_day_next;

  private View view_activity_transfer_xz_date;

  /**
   * source is the root that every lookup searches. A missing id, or a view of the wrong class,
   * fails here with a message naming the field or method, not later as a null field.
   */
  public TransferActivity_ViewBinding(final TransferActivity target, View source) {
    this.target = target;

    View view;
    target.mCheCiRv = Utils.findRequiredViewAsType(source, R.id.activity_transfer_rv_che_ci, "field 'mCheCiRv'", RecyclerView.class);
    target.mStartStationTv = Utils.findRequiredViewAsType(source, R.id.activity_transfer_start_station, "field 'mStartStationTv'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.activity_transfer_date, "field 'mTvDate'", TextView.class);
    target.mEndStationTv = Utils.findRequiredViewAsType(source, R.id.activity_transfer_endStation, "field 'mEndStationTv'", TextView.class);
    target.mNosearchTv = Utils.findRequiredViewAsType(source, R.id.activity_transfer_nosearch, "field 'mNosearchTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_transfer_back, "method 'onViewClicked'");
    view_activity_transfer_back = view;
    // All four listeners call the same onViewClicked with the clicked view, so the activity has to
    // tell the four sources apart from that argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_transfer_day_before, "method 'onViewClicked'");
    view_activity_transfer_day_before = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_transfer_day_next, "method 'onViewClicked'");
    view_activity_transfer_day_next = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_transfer_xz_date, "method 'onViewClicked'");
    view_activity_transfer_xz_date = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    TransferActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCheCiRv = null;
    target.mStartStationTv = null;
    target.mTvDate = null;
    target.mEndStationTv = null;
    target.mNosearchTv = null;
    // Each anonymous listener captures target. Setting null drops it, so a view that lives on no
    // longer keeps the activity reachable.
    view_activity_transfer_back.setOnClickListener(null);
    view_activity_transfer_back = null;
    view_activity_transfer_day_before.setOnClickListener(null);
    view_activity_transfer_day_before = null;
    view_activity_transfer_day_next.setOnClickListener(null);
    view_activity_transfer_day_next = null;
    view_activity_transfer_xz_date.setOnClickListener(null);
    view_activity_transfer_xz_date = null;
  }
}
