/*
 * Connects the activity's annotated view fields to views found by id under a root view and sends
 * clicks on four of those views to the activity's onclick method, which tells them apart by id.
 * The one-argument constructor uses the window's decor view as that root, and a missing or
 * mistyped view throws during binding. unbind sets every bound field to null and replaces the four
 * click listeners; it may run only once.
 */
package com.fenvilia.wisdomstation.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.view.WrapHeightGridView;

public class OrderDetailPayNotActivity_ViewBinding implements Unbinder {
  int _talking_data_codeless_plugin_modified;

  /**
   * Becomes null in unbind, which is how a second unbind call is detected.
   */
  private OrderDetailPayNotActivity target;

  /**
   * These four views are kept so unbind can reach them to replace their listeners: view7f090779
   * holds tv_pay_detail, view7f0900cc btn_pay, view7f090246 iv_back and view7f090633
   * tv_cancel_order.
   */
  private View view7f090779;

  private View view7f0900cc;

  private View view7f090246;

  private View view7f090633;

  public OrderDetailPayNotActivity_ViewBinding(OrderDetailPayNotActivity target) {
    // The decor view holds the whole content, so every id in the layout can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailPayNotActivity_ViewBinding(final OrderDetailPayNotActivity target,
      View source) {
    this.target = target;

    View view;
    // A required lookup fails when the id is absent, and the quoted field name appears in that
    // error message.
    target.mTopView = Utils.findRequiredView(source, R.id.view_top_order_detail_paynot, "field 'mTopView'");
    target.mRlytBackGound = Utils.findRequiredViewAsType(source, R.id.rlty_bg, "field 'mRlytBackGound'", RelativeLayout.class);
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mDetailRemind = Utils.findRequiredViewAsType(source, R.id.tv_detail_remind, "field 'mDetailRemind'", TextView.class);
    target.mImg = Utils.findRequiredViewAsType(source, R.id.iv_detail_pay_not, "field 'mImg'", ImageView.class);
    target.mVipName = Utils.findRequiredViewAsType(source, R.id.tv_detail_vip_name, "field 'mVipName'", TextView.class);
    target.mAddress = Utils.findRequiredViewAsType(source, R.id.tv_detail_address, "field 'mAddress'", TextView.class);
    target.mDetailMoney = Utils.findRequiredViewAsType(source, R.id.tv_detail_money, "field 'mDetailMoney'", TextView.class);
    target.mNum = Utils.findRequiredViewAsType(source, R.id.tv_detail_num, "field 'mNum'", TextView.class);
    target.mServiceTme = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'mServiceTme'", TextView.class);
    target.mValidity = Utils.findRequiredViewAsType(source, R.id.tv_validity, "field 'mValidity'", TextView.class);
    target.mUseCount = Utils.findRequiredViewAsType(source, R.id.tv_use_count, "field 'mUseCount'", TextView.class);
    target.mUseTime = Utils.findRequiredViewAsType(source, R.id.tv_use_time, "field 'mUseTime'", TextView.class);
    target.mOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'mOrderNumber'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    target.mMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile, "field 'mMobile'", TextView.class);
    target.mTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'mTotalMoney'", TextView.class);
    target.mLabelsGridView = Utils.findRequiredViewAsType(source, R.id.gv_order_detail_labels, "field 'mLabelsGridView'", WrapHeightGridView.class);
    target.mYouHui = Utils.findRequiredViewAsType(source, R.id.tv_youhui, "field 'mYouHui'", TextView.class);
    target.mHongBao = Utils.findRequiredViewAsType(source, R.id.tv_hongbao, "field 'mHongBao'", TextView.class);
    target.mPayCount = Utils.findRequiredViewAsType(source, R.id.tv_pay_count, "field 'mPayCount'", TextView.class);
    target.mPayMoney2 = Utils.findRequiredViewAsType(source, R.id.tv_pay_money2, "field 'mPayMoney2'", TextView.class);
    target.mAfterSale = Utils.findRequiredViewAsType(source, R.id.tv_after_sale, "field 'mAfterSale'", TextView.class);
    target.mTvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind, "field 'mTvRemind'", TextView.class);
    // All four clickable views call the same target.onclick, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.tv_pay_detail, "method 'onclick'");
    view7f090779 = view;
    // DebouncingOnClickListener drops extra clicks that arrive in quick succession before they
    // reach doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "method 'onclick'");
    view7f0900cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    view7f090246 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_order, "method 'onclick'");
    view7f090633 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onclick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailPayNotActivity target = this.target;
    // Calling unbind twice throws, because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are set to null so the activity no longer references its views after unbinding.
    target.mTopView = null;
    target.mRlytBackGound = null;
    target.mTitle = null;
    target.mDetailRemind = null;
    target.mImg = null;
    target.mVipName = null;
    target.mAddress = null;
    target.mDetailMoney = null;
    target.mNum = null;
    target.mServiceTme = null;
    target.mValidity = null;
    target.mUseCount = null;
    target.mUseTime = null;
    target.mOrderNumber = null;
    target.mName = null;
    target.mMobile = null;
    target.mTotalMoney = null;
    target.mLabelsGridView = null;
    target.mYouHui = null;
    target.mHongBao = null;
    target.mPayCount = null;
    target.mPayMoney2 = null;
    target.mAfterSale = null;
    target.mTvRemind = null;

    // Each listener is replaced before its reference is dropped, since the view cannot be reached
    // afterwards.
    view7f090779.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f090779 = null;
    view7f0900cc.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f0900cc = null;
    view7f090246.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f090246 = null;
    view7f090633.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    view7f090633 = null;
  }
}
