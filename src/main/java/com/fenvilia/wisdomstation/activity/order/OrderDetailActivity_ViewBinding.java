/*
 * Binds OrderDetailActivity's annotated view fields and its click handler to the views of its
 * layout, and clears them again on unbind. The constructor looks up each required view under the
 * given root and stores it on the target. If an id is missing or has the wrong type, it raises an
 * error that names the field. Five clickable views get a debouncing listener that forwards to
 * target.onclick, and their references are kept so that unbind can replace those listeners. unbind
 * may run only once; a second call throws.
 */
package com.fenvilia.wisdomstation.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
  int _talking_data_codeless_plugin_modified;
  /**
   * Set by the constructor and cleared by unbind; null marks the binding as already cleared.
   */
  private OrderDetailActivity target;
  /**
   * Views that have click listeners, kept so that unbind can replace those listeners and then drop
   * the references.
   */
  private View viewKefu;
  private View viewInvoice;
  private View viewBuyAgain;
  private View viewBack;
  private View viewCopyOrder;

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
    // Searches under the window's decor view, so setContentView must have run before this
    // constructor, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailActivity_ViewBinding(OrderDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent under source, and the quoted text names the
    // field in that error. The AsType variants also check that the view has the expected class.
    target.mTopView = Utils.findRequiredView(source, R.id.view_top_order_detail, "field 'mTopView'");
    target.mTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTitle'", TextView.class);
    target.mRlytBackGound = Utils.findRequiredViewAsType(source, R.id.rlty_bg, "field 'mRlytBackGound'", RelativeLayout.class);
    target.mOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_state, "field 'mOrderState'", TextView.class);
    target.mRemind1 = Utils.findRequiredViewAsType(source, R.id.tv_detail_remind1, "field 'mRemind1'", TextView.class);
    target.mRemind2 = Utils.findRequiredViewAsType(source, R.id.tv_detail_remind2, "field 'mRemind2'", TextView.class);
    target.mIvGoodsImg = Utils.findRequiredViewAsType(source, R.id.iv_goods_img, "field 'mIvGoodsImg'", ImageView.class);
    target.mVipAddress = Utils.findRequiredViewAsType(source, R.id.tv_vip_address, "field 'mVipAddress'", TextView.class);
    target.mIvQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'mIvQrCode'", ImageView.class);
    target.mTvQrCode = Utils.findRequiredViewAsType(source, R.id.tv_qr_code, "field 'mTvQrCode'", TextView.class);
    target.mServiceTime = Utils.findRequiredViewAsType(source, R.id.tv_service_time_order, "field 'mServiceTime'", TextView.class);
    target.mValidity = Utils.findRequiredViewAsType(source, R.id.tv_validity_order, "field 'mValidity'", TextView.class);
    target.mUseCount = Utils.findRequiredViewAsType(source, R.id.tv_use_count_order, "field 'mUseCount'", TextView.class);
    target.mUseTime = Utils.findRequiredViewAsType(source, R.id.tv_use_time_order, "field 'mUseTime'", TextView.class);
    target.mOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number_detail, "field 'mOrderNumber'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name_detail, "field 'mName'", TextView.class);
    target.mMobile = Utils.findRequiredViewAsType(source, R.id.tv_mobile_detail, "field 'mMobile'", TextView.class);
    target.mPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money_detail, "field 'mPayMoney'", TextView.class);
    target.mYouHui = Utils.findRequiredViewAsType(source, R.id.tv_youhui_detail, "field 'mYouHui'", TextView.class);
    target.mHongBao = Utils.findRequiredViewAsType(source, R.id.tv_hongbao_detail, "field 'mHongBao'", TextView.class);
    target.mPayNum = Utils.findRequiredViewAsType(source, R.id.tv_pay_money3, "field 'mPayNum'", TextView.class);
    // A view that is both a field and a click target is looked up once, cast to its field type,
    // and given a listener that forwards to onclick; onclick tells the views apart by id.
    view = Utils.findRequiredView(source, R.id.tv_kefu, "field 'mKefu' and method 'onclick'");
    target.mKefu = Utils.castView(view, R.id.tv_kefu, "field 'mKefu'", TextView.class);
    viewKefu = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has handled the
    // previous one, across all such listeners, so rapid taps on bound views run onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invoice, "field 'mInvoice' and method 'onclick'");
    target.mInvoice = Utils.castView(view, R.id.tv_invoice, "field 'mInvoice'", TextView.class);
    viewInvoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_buy_again, "field 'mBayAgain' and method 'onclick'");
    target.mBayAgain = Utils.castView(view, R.id.tv_buy_again, "field 'mBayAgain'", TextView.class);
    viewBuyAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    target.mLlytPayTime = Utils.findRequiredViewAsType(source, R.id.llyt_pay_time, "field 'mLlytPayTime'", LinearLayout.class);
    target.mPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'mPayTime'", TextView.class);
    target.mLine = Utils.findRequiredView(source, R.id.v_line_detail, "field 'mLine'");
    target.mUseDescript1 = Utils.findRequiredViewAsType(source, R.id.llyt_use_descript1, "field 'mUseDescript1'", LinearLayout.class);
    target.mUseDescript2 = Utils.findRequiredViewAsType(source, R.id.llyt_use_descript2, "field 'mUseDescript2'", LinearLayout.class);
    target.mUseDescript3 = Utils.findRequiredViewAsType(source, R.id.llyt_use_descript3, "field 'mUseDescript3'", LinearLayout.class);
    target.mUseDate2 = Utils.findRequiredViewAsType(source, R.id.tv_use_date2, "field 'mUseDate2'", TextView.class);
    target.mUseCount2 = Utils.findRequiredViewAsType(source, R.id.tv_use_count_order2, "field 'mUseCount2'", TextView.class);
    target.mUseTime2 = Utils.findRequiredViewAsType(source, R.id.tv_use_time_order2, "field 'mUseTime2'", TextView.class);
    target.mListView3 = Utils.findRequiredViewAsType(source, R.id.lv_order_detail3, "field 'mListView3'", ListView.class);
    target.mNotUseCount3 = Utils.findRequiredViewAsType(source, R.id.tv_not_use_count3, "field 'mNotUseCount3'", TextView.class);
    target.mValidity3 = Utils.findRequiredViewAsType(source, R.id.tv_validity_order3, "field 'mValidity3'", TextView.class);
    target.mLlytCancel = Utils.findRequiredViewAsType(source, R.id.llyt_cancel, "field 'mLlytCancel'", LinearLayout.class);
    target.mReserveTime = Utils.findRequiredViewAsType(source, R.id.tv_reserve_time, "field 'mReserveTime'", TextView.class);
    target.mCancelTime = Utils.findRequiredViewAsType(source, R.id.tv_cancel_time, "field 'mCancelTime'", TextView.class);
    target.mAfterSale = Utils.findRequiredViewAsType(source, R.id.tv_after_sale_order, "field 'mAfterSale'", TextView.class);
    target.mTvRemind = Utils.findRequiredViewAsType(source, R.id.tv_remind_order, "field 'mTvRemind'", TextView.class);
    // The back and copy buttons have no field, so only a listener is set and the view is kept for
    // unbind.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onclick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy_order_detail, "method 'onclick'");
    viewCopyOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OrderDetailActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else marks the binding as cleared even if a later line
    // throws.
    this.target = null;

    // Nulling every bound field means the activity no longer holds references to its views.
    target.mTopView = null;
    target.mTitle = null;
    target.mRlytBackGound = null;
    target.mOrderState = null;
    target.mRemind1 = null;
    target.mRemind2 = null;
    target.mIvGoodsImg = null;
    target.mVipAddress = null;
    target.mIvQrCode = null;
    target.mTvQrCode = null;
    target.mServiceTime = null;
    target.mValidity = null;
    target.mUseCount = null;
    target.mUseTime = null;
    target.mOrderNumber = null;
    target.mName = null;
    target.mMobile = null;
    target.mPayMoney = null;
    target.mYouHui = null;
    target.mHongBao = null;
    target.mPayNum = null;
    target.mKefu = null;
    target.mInvoice = null;
    target.mBayAgain = null;
    target.mLlytPayTime = null;
    target.mPayTime = null;
    target.mLine = null;
    target.mUseDescript1 = null;
    target.mUseDescript2 = null;
    target.mUseDescript3 = null;
    target.mUseDate2 = null;
    target.mUseCount2 = null;
    target.mUseTime2 = null;
    target.mListView3 = null;
    target.mNotUseCount3 = null;
    target.mValidity3 = null;
    target.mLlytCancel = null;
    target.mReserveTime = null;
    target.mCancelTime = null;
    target.mAfterSale = null;
    target.mTvRemind = null;

    // Each stored clickable view gets the listener that DotOnclickListener returns for null in
    // place of the forwarding one, and then its reference is dropped.
    viewKefu.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewKefu = null;
    viewInvoice.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewInvoice = null;
    viewBuyAgain.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewBuyAgain = null;
    viewBack.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewBack = null;
    viewCopyOrder.setOnClickListener(DotOnclickListener.getDotOnclickListener(null));
    viewCopyOrder = null;
  }
}
