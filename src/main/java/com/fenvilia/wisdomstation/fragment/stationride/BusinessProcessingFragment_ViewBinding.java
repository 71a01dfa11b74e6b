/*
 * Links BusinessProcessingFragment to its inflated layout for ButterKnife.bind: the constructor
 * stores the ListView found by id in the fragment, and unbind clears both that field and target.
 */
package com.fenvilia.wisdomstation.fragment.stationride;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;

public class BusinessProcessingFragment_ViewBinding implements Unbinder {
  private BusinessProcessingFragment target;

  @UiThread
  public BusinessProcessingFragment_ViewBinding(BusinessProcessingFragment target, View source) {
    this.target = target;

    target.mLvStationrideTicketingProcess = Utils.findRequiredViewAsType(source, R.id.lv_stationride_ticketing_process, "field 'mLvStationrideTicketingProcess'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BusinessProcessingFragment target = this.target;
    // A cleared target marks a binding already released, so a second unbind fails here instead of
    // silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLvStationrideTicketingProcess = null;
  }
}
