/*
 * Shows the details of one order. On creation it reads an order id from the launching intent,
 * fetches that order through the REST service and fills the header, ticket and payment views from
 * the response. setInfo first fills the fields common to every order through setOrderInfo. It then
 * chooses which panels to show from orderStatus and, for status 1, from useStatus. When an order
 * is within a day of expiring, a CountDownTimer updates the remaining time every second; when it
 * ends, the order is fetched again so the screen can show its new state. The merchant phone and
 * invoice status from the last response drive the contact and invoice buttons, and onDestroy
 * cancels any running timer.
 */
package com.fenvilia.wisdomstation.activity.order;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.activity.vip.VipListActivity;
import com.fenvilia.wisdomstation.adapter.OrderUseAdapter;
import com.fenvilia.wisdomstation.bean.OrderDetailBean;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.SystemUtil;
import com.fenvilia.wisdomstation.util.TextViewUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class OrderDetailActivity extends BaseActivity {

    @BindView(R.id.view_top_order_detail)
    View mTopView;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.rlty_bg)
    RelativeLayout mRlytBackGound;

    @BindView(R.id.tv_order_state)
    TextView mOrderState;//订单状态
    @BindView(R.id.tv_detail_remind1)
    TextView mRemind1;//倒计时
    @BindView(R.id.tv_detail_remind2)
    TextView mRemind2;//订单状态提示

    @BindView(R.id.iv_goods_img)
    ImageView mIvGoodsImg;//vip图片
    @BindView(R.id.tv_vip_address)
    TextView mVipAddress;//vip地址

    @BindView(R.id.iv_qr_code)
    ImageView mIvQrCode;//二维码
    @BindView(R.id.tv_qr_code)
    TextView mTvQrCode;//二维码号

    @BindView(R.id.tv_service_time_order)
    TextView mServiceTime;//服务时间
    @BindView(R.id.tv_validity_order)
    TextView mValidity;//有效期至
    @BindView(R.id.tv_use_count_order)
    TextView mUseCount;//使用人数
    @BindView(R.id.tv_use_time_order)
    TextView mUseTime;//使用时长

    @BindView(R.id.tv_order_number_detail)
    TextView mOrderNumber;//订单号
    @BindView(R.id.tv_name_detail)
    TextView mName;//联系人姓名
    @BindView(R.id.tv_mobile_detail)
    TextView mMobile;//联系电话
    @BindView(R.id.tv_pay_money_detail)
    TextView mPayMoney;//支付的现金
    @BindView(R.id.tv_youhui_detail)
    TextView mYouHui;//优惠
    @BindView(R.id.tv_hongbao_detail)
    TextView mHongBao;//代金券

    @BindView(R.id.tv_pay_money3)
    TextView mPayNum;//支付的金额,实付金额

    @BindView(R.id.tv_kefu)
    TextView mKefu;//联系客服
    @BindView(R.id.tv_invoice)
    TextView mInvoice;//申请发票
    @BindView(R.id.tv_buy_again)
    TextView mBayAgain;//再次购买

    @BindView(R.id.llyt_pay_time)
    LinearLayout mLlytPayTime;//支付时间父布局
    @BindView(R.id.tv_pay_time)
    TextView mPayTime;//支付时间
    @BindView(R.id.v_line_detail)
    View mLine;

    @BindView(R.id.llyt_use_descript1)
    LinearLayout mUseDescript1;//待使用和已过期使用说明布局
    @BindView(R.id.llyt_use_descript2)
    LinearLayout mUseDescript2;//已使用使用说明布局
    @BindView(R.id.llyt_use_descript3)
    LinearLayout mUseDescript3;//有剩余使用说明布局
    @BindView(R.id.tv_use_date2)
    TextView mUseDate2;
    @BindView(R.id.tv_use_count_order2)
    TextView mUseCount2;
    @BindView(R.id.tv_use_time_order2)
    TextView mUseTime2;
    @BindView(R.id.lv_order_detail3)
    ListView mListView3;
    @BindView(R.id.tv_not_use_count3)
    TextView mNotUseCount3;
    @BindView(R.id.tv_validity_order3)
    TextView mValidity3;

    @BindView(R.id.llyt_cancel)
    LinearLayout mLlytCancel;//订单取消父布局
    @BindView(R.id.tv_reserve_time)
    TextView mReserveTime;//下单时间
    @BindView(R.id.tv_cancel_time)
    TextView mCancelTime;//取消时间

    @BindView(R.id.tv_after_sale_order)
    TextView mAfterSale;
    @BindView(R.id.tv_remind_order)
    TextView mTvRemind;

    /**
     * Timer started by countdownTime; it is kept in this field so that onDestroy can cancel it.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * mMerchantMobile and mInvoiceApplyStatus are copied from the latest response in setOrderInfo
     * and keep their defaults, null and 0, until one arrives. mOrderId comes from the intent and
     * is reused for every fetch and for the invoice screens.
     */
    private String mMerchantMobile;
    private long mOrderId;
    private int mInvoiceApplyStatus;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_detail);
        init();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Makes the status bar transparent and lets the content draw beneath it. init then sizes
        // mTopView to the status bar height so that the title row sits just below the bar.
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarColor(R.color.transparent)
                .init();
    }

    private void init() {
        int statusBarHeight = SystemUtil.getStatusBarHeight(this);
        // Spacer as tall as the status bar, because the bar is drawn over the content rather than
        // above it.
        mTopView.getLayoutParams().height = statusBarHeight;
        mRlytBackGound.setBackgroundResource(R.drawable.bg_order_detail);
        mTitle.setText("订单详情");

        Intent intent = getIntent();
        // Fetches only when an intent is present. The id is read from its extras as a long, so a
        // missing key gives 0.
        if (intent!=null){
            mOrderId = intent.getExtras().getLong("orderId");
            getOrderDetail();
        }

    }

    @OnClick({R.id.iv_back, R.id.tv_copy_order_detail, R.id.tv_invoice, R.id.tv_kefu, R.id.tv_buy_again})
    public void onclick(View v) {
        // Returns early when SystemUtil reports a quick repeat click; the binding's listeners also
        // debounce clicks.
        if (SystemUtil.isFastDoubleClick())
            return;
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.tv_copy_order_detail:
                TextViewUtils.copy(this, mOrderNumber);
                break;

            case R.id.tv_invoice:
                Intent intent1;
                // Status 0 opens the apply screen. Any other value opens the info screen, passing
                // the merchant phone and invoice=true. Until the first response arrives, this
                // field is still 0.
                if (mInvoiceApplyStatus == 0){
                    intent1 = new Intent(this, InvoiceActivity.class);
                    intent1.putExtra("orderId",mOrderId);
                } else {
                    intent1 = new Intent(this, InvoiceInfoActivity.class);
                    intent1.putExtra("orderId",mOrderId);
                    intent1.putExtra("merchantMobile",mMerchantMobile);
                    intent1.putExtra("invoice",true);
                }

                startActivity(intent1);
                break;

            case R.id.tv_kefu:
                // ACTION_DIAL opens the dialer with the merchant number filled in but does not
                // place the call, so no call permission is needed.
                Uri uri = Uri.parse("tel:" + mMerchantMobile);
                Intent dial = new Intent(Intent.ACTION_DIAL, uri);
                startActivity(dial);
                break;

            case R.id.tv_buy_again: {
                // Reopens the VIP list for the current station. The stored station id must be a
                // decimal integer string, because Integer.parseInt throws otherwise.
                String stationId = AppUtil.getStationId(mContext);
                String s = AppUtil.getStationNow(mContext);
                s = AppUtil.dealStationName(s);
                Intent intent = new Intent(mContext, VipListActivity.class);
                intent.putExtra("stationId", Integer.parseInt(stationId));
                intent.putExtra("stationName", s);
                startActivity(intent);
                break;
            }
        }
    }

    /**
     * Shows the progress indicator, which is hidden again on both the response and the failure
     * paths. A non-zero code shows the server's msg instead of filling any views. The timer's
     * onFinish also calls this, and it then fills the same views again.
     */
    private void getOrderDetail(){
        showKProgress();
        addCall(RestfulService.getCXGServiceAPI().getOrderDetail(mOrderId))
                .enqueue(new Callback<OrderDetailBean>() {
                    @Override
                    public void onResponseOK(Call<OrderDetailBean> call, Response<OrderDetailBean> response) {
                        hidKprogress();
                        OrderDetailBean orderDetailBean = response.body();
                        if (orderDetailBean.code == 0){
                            setInfo(orderDetailBean.data);
                        } else {
                            ToastUtil.showShort(mContext,orderDetailBean.msg);
                        }
                    }

                    @Override
                    public void onFailure(Call<OrderDetailBean> call, Throwable t) {
                        hidKprogress();
                        ToastUtil.showNetError(mContext);
                    }
                });
    }

    /**
     * Calls setOrderInfo first so that the invoice status and merchant phone are set whatever the
     * status. Status 5 shows the cancelled layout, status 1 branches on useStatus, and any other
     * status gets only the common fields. Each branch changes only the views it names, so the
     * other views keep the visibility the layout or an earlier call gave them.
     */
    private void setInfo(OrderDetailBean.Bean bean) {
        //基本信息
        setOrderInfo(bean);

        int orderStatus = bean.orderStatus;

        switch (orderStatus) {
            // Cancelled: hides the ticket code, contact button and usage panel, and shows
            // buy-again. The cancel block replaces the pay time and shows the order time and
            // refundTime.
            case 5:
                //已取消
                mOrderState.setText("已取消");
                mRemind2.setText("超时未支付，订单已自动取消");
                mIvQrCode.setVisibility(View.GONE);
                mTvQrCode.setVisibility(View.GONE);
                mLine.setVisibility(View.GONE);
                mKefu.setVisibility(View.GONE);
                mUseDescript1.setVisibility(View.GONE);
                mBayAgain.setVisibility(View.VISIBLE);
                mLlytCancel.setVisibility(View.VISIBLE);
                mLlytPayTime.setVisibility(View.GONE);
                mReserveTime.setText(bean.createTime);
                mCancelTime.setText(bean.refundTime);
                break;

            case 1:
                //待使用订单//有可能，有部分使用，有部分未使用
                int useStatus = bean.useStatus;
                // Per the inline notes, 0 is waiting, 1 is partly used with tickets left, 2 is
                // used and 3 is expired. Any other value leaves only the common fields.
                switch (useStatus) {
                    case 0:
                        //待使用
                        mOrderState.setText("待使用");
                        //倒计时
                        countdownTime(bean.overdueCountdownTime);
                        //拼接请在什么时间前在哪里使用
                        String date = bean.effectiveDate;
                        // Takes characters 5-6 as the month and 8-9 as the day. effectiveDate must
                        // therefore be a yyyy-MM-dd style string at least ten characters long, or
                        // substring throws StringIndexOutOfBoundsException.
                        String dateEnd = date.substring(5,7)+"月"+date.substring(8,10)+"日";
                        mRemind2.setText("请在"+dateEnd+"前"+bean.goodsName+"室内使用");
                        mServiceTime.setText(bean.businessHours);
                        mUseCount.setText(bean.useCount+"人");
                        mValidity.setText(bean.effectiveDate);
                        break;

                    case 2:
                        //已使用
                        mOrderState.setText("已使用");
                        mRemind2.setText("畅行九州祝您旅途愉快");
                        mUseDescript1.setVisibility(View.GONE);
                        mUseDescript2.setVisibility(View.VISIBLE);
                        mUseDate2.setText(bean.useDate);
                        mUseCount2.setText(bean.useCount+"人");
                        // The used and expired branches are the only ones that make the invoice
                        // button visible.
                        mInvoice.setVisibility(View.VISIBLE);
                        break;

                    case 3:
                        //已过期
                        mOrderState.setText("已过期");
                        mRemind2.setText("超过30天未使用，已自动过期");
                        mServiceTime.setText(bean.businessHours);
                        mUseCount.setText(bean.useCount+"人");
                        mValidity.setText(bean.effectiveDate);
                        mInvoice.setVisibility(View.VISIBLE);
                        //部分使用过的，显示使用记录
                        List<OrderDetailBean.UseDetail> useDetails = bean.ticketUseDetailVOS;
                        // Switches from the plain usage panel to the usage-record panel only when
                        // at least one ticket was used; with no records the plain panel stays.
                        if (useDetails.size() > 0) {
                            mUseDescript1.setVisibility(View.GONE);
                            mUseDescript3.setVisibility(View.VISIBLE);
                            mNotUseCount3.setText(bean.remainCount+"张");
                            mValidity3.setText(bean.effectiveDate);
                            OrderUseAdapter adapter = new OrderUseAdapter(this, useDetails);
                            mListView3.setAdapter(adapter);
                        }
                        break;

                    case 1:
                        //有剩余
                        mOrderState.setText("已使用 有剩余");
                        // Uses the same overdueCountdownTime countdown as the waiting case.
                        countdownTime(bean.overdueCountdownTime);
                        mRemind2.setText("剩余"+bean.remainCount+"张VIP室休息劵，有效期至"+bean.effectiveDate);
                        mUseDescript1.setVisibility(View.GONE);
                        mUseDescript3.setVisibility(View.VISIBLE);
                        mNotUseCount3.setText(bean.remainCount+"张");
                        mValidity3.setText(bean.effectiveDate);
                        List<OrderDetailBean.UseDetail> ticketUseDetailVOS = bean.ticketUseDetailVOS;
                        // Unlike the expired branch, this binds the record list without checking
                        // its size.
                        OrderUseAdapter adapter3 = new OrderUseAdapter(this, ticketUseDetailVOS);
                        mListView3.setAdapter(adapter3);
                        break;
                }
                break;
        }
    }

    /**
     * Shows the countdown only when l > 0 and the whole hours in l, by integer division, are under
     * 24. For example, 86,399,999 ms gives 23 and is shown, 86,400,000 ms gives 24 and is not, and
     * l <= 0 shows nothing. The timer fires every 1000 ms and formats the time left with
     * DateUtil.getHMS.
     */
    private void countdownTime(long l) {
        if (l > 0 && l/1000/60/60<24) {
            mRemind1.setVisibility(View.VISIBLE);
            // Each call starts a new timer and stores it in mCountDownTimer, which is the one
            // onDestroy cancels.
            mCountDownTimer = new CountDownTimer(l, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                    String HMS = DateUtil.getHMS(millisUntilFinished);
                    mRemind1.setText(HMS + "后过期");
                }

                @Override
                public void onFinish() {
                    // When the time runs out, hides the countdown and fetches the order again so
                    // that setInfo redraws it in its new state.
                    mRemind1.setVisibility(View.GONE);
                    getOrderDetail();
                }
            }.start();
        }
    }

    private void setOrderInfo(OrderDetailBean.Bean bean) {

        // Stored in fields because the invoice and contact clicks read them later.
        mInvoiceApplyStatus = bean.invoiceApplyStatus;
        mMerchantMobile = bean.merchantMobile;

        mAfterSale.setText(bean.afterSales);
        mTvRemind.setText(bean.friendTips);

        //二维码
        Glide.with(this)
                .load(bean.ticketNoImg)
                .placeholder(R.drawable.image_default)
                .into(mIvQrCode);

        mTvQrCode.setText("劵码："+bean.ticketNo);

        mVipAddress.setText(bean.address);

        mOrderNumber.setText(bean.orderNo);
        mPayTime.setText(bean.payTime);

        mName.setText(bean.name);
        mMobile.setText(bean.mobile);

        // totalFee fills the cash row and payFee the paid-amount row. Each is prefixed with the
        // yuan sign and a space and appended exactly as received, with no rounding or formatting.
        mPayMoney.setText("¥ " + bean.totalFee);

        mPayNum.setText("¥ "+bean.payFee);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further ticks and the onFinish fetch once the activity is gone.
        if (mCountDownTimer!=null)
            mCountDownTimer.cancel();
    }
}
