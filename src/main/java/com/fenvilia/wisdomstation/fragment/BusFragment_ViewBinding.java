/*
 * Finds BusFragment's result list and mode label by id and sends clicks on the label to
 * onViewClicked; unbind undoes both.
 */
package com.fenvilia.wisdomstation.fragment;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

public class BusFragment_ViewBinding implements Unbinder {
  private BusFragment target;

  private View tvCheckView;

  public BusFragment_ViewBinding(final BusFragment target, View source) {
    this.target = target;

    View view;
    target.busResultList = Utils.findRequiredViewAsType(source, R.id.bus_result_list, "field 'busResultList'", ListView.class);
    // The label view is kept so unbind can replace its listener; a missing view makes these
    // required lookups throw.
    view = Utils.findRequiredView(source, R.id.tv_check, "field 'tvCheck' and method 'onViewClicked'");
    target.tvCheck = Utils.castView(view, R.id.tv_check, "field 'tvCheck'", TextView.class);
    tvCheckView = view;
    // Forwards each accepted click to onViewClicked, which opens the mode popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BusFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.busResultList = null;
    target.tvCheck = null;

    // Replaces the click handler with one built from null and drops the view reference; a second
    // unbind throws because target is already null.
    tvCheckView.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    tvCheckView = null;
  }
}
