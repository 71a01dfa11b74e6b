/*
 * Connects each view field of the train-row holder to the view with the matching id in an inflated
 * row, and clears those fields again on unbind. The constructor looks up all fourteen views at
 * once, so they are ready before the adapter first reads them. unbind may be called only once per
 * binding.
 */
package com.fenvilia.wisdomstation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.view.WrapHeightGridView;

public class SurplusTicketInquiryAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled; it is kept until unbind, and null afterwards marks the
   * binding as cleared.
   */
  private SurplusTicketInquiryAdapter.ViewHolder target;

  public SurplusTicketInquiryAdapter$ViewHolder_ViewBinding(SurplusTicketInquiryAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The required lookups throw an exception naming the field in the quoted text if the row
    // layout lacks that id. The AsType variants also cast the view, here to TextView, ImageView or
    // WrapHeightGridView.
    target.v = Utils.findRequiredView(source, R.id.v, "field 'v'");
    target.tvDays = Utils.findRequiredViewAsType(source, R.id.tv_days, "field 'tvDays'", TextView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    target.tvStartTips = Utils.findRequiredViewAsType(source, R.id.tv_start_tips, "field 'tvStartTips'", TextView.class);
    target.tvStartStation = Utils.findRequiredViewAsType(source, R.id.tv_start_station, "field 'tvStartStation'", TextView.class);
    target.ivIdImg = Utils.findRequiredViewAsType(source, R.id.iv_id_img, "field 'ivIdImg'", ImageView.class);
    target.tvUseTime = Utils.findRequiredViewAsType(source, R.id.tv_use_time, "field 'tvUseTime'", TextView.class);
    target.tvTrainCode = Utils.findRequiredViewAsType(source, R.id.tv_train_code, "field 'tvTrainCode'", TextView.class);
    target.tvIsWutie = Utils.findRequiredViewAsType(source, R.id.tv_is_wutie, "field 'tvIsWutie'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    target.tvEndStation = Utils.findRequiredViewAsType(source, R.id.tv_end_station, "field 'tvEndStation'", TextView.class);
    target.tvEndTips = Utils.findRequiredViewAsType(source, R.id.tv_end_tips, "field 'tvEndTips'", TextView.class);
    target.tvBottomTips = Utils.findRequiredViewAsType(source, R.id.tv_bottom_tips, "field 'tvBottomTips'", TextView.class);
    target.gvTicket = Utils.findRequiredViewAsType(source, R.id.gv_ticket, "field 'gvTicket'", WrapHeightGridView.class);
  }

  @Override
  public void unbind() {
    SurplusTicketInquiryAdapter.ViewHolder target = this.target;
    // A second unbind call fails here instead of clearing an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so any later unbind call is caught by
    // the check above.
    this.target = null;

    target.v = null;
    target.tvDays = null;
    target.tvStartTime = null;
    target.tvStartTips = null;
    target.tvStartStation = null;
    target.ivIdImg = null;
    target.tvUseTime = null;
    target.tvTrainCode = null;
    target.tvIsWutie = null;
    target.tvEndTime = null;
    target.tvEndStation = null;
    target.tvEndTips = null;
    target.tvBottomTips = null;
    target.gvTicket = null;
  }
}
