/*
 * Shows one unpaid order, fetched by the id in the launching intent, and counts down its payment
 * deadline while the user decides to pay or cancel. init reads the id and calls getOrderDetail,
 * whose response setInfo copies into the views and into fields (price, count, total, goods name,
 * poiId) that the popups and the success screen read later. Payment runs from btn_pay or the
 * detail popup through pay() to PayPopup, then getPayInfo for server parameters, then alipay or
 * wechatPay, which set isSelectPay so the next onResume shows PayResultPopup. The screen is
 * replaced by OrderDetailActivity when the server reports status 1 or the countdown ends, by
 * PaySuccessActivity when a payment library reports success, and is closed after a successful
 * cancel.
 */
package com.fenvilia.wisdomstation.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.gyf.immersionbar.ImmersionBar;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.activity.vip.PaySuccessActivity;
import com.fenvilia.wisdomstation.adapter.LabelsAdapter;
import com.fenvilia.wisdomstation.bean.OrderDetailBean;
import com.fenvilia.wisdomstation.bean.UserCenterBase;
import com.fenvilia.wisdomstation.bean.eventbus.RefreshOrderListEvent;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AliPayUtil;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.SystemUtil;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.util.WechatPayUtils;
import com.fenvilia.wisdomstation.view.PayDetailPopup;
import com.fenvilia.wisdomstation.view.PayPopup;
import com.fenvilia.wisdomstation.view.PayResultPopup;
import com.fenvilia.wisdomstation.view.WrapHeightGridView;

import de.greenrobot.event.EventBus;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class OrderDetailPayNotActivity extends BaseActivity {

    @BindView(R.id.view_top_order_detail_paynot)
    View mTopView;
    @BindView(R.id.rlty_bg)
    RelativeLayout mRlytBackGound;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.tv_detail_remind)
    TextView mDetailRemind;
    @BindView(R.id.iv_detail_pay_not)
    ImageView mImg;
    @BindView(R.id.tv_detail_vip_name)
    TextView mVipName;
    @BindView(R.id.tv_detail_address)
    TextView mAddress;
    @BindView(R.id.tv_detail_money)
    TextView mDetailMoney;
    @BindView(R.id.tv_detail_num)
    TextView mNum;
    @BindView(R.id.tv_service_time)
    TextView mServiceTme;
    @BindView(R.id.tv_validity)
    TextView mValidity;
    @BindView(R.id.tv_use_count)
    TextView mUseCount;
    @BindView(R.id.tv_use_time)
    TextView mUseTime;
    @BindView(R.id.tv_order_number)
    TextView mOrderNumber;
    @BindView(R.id.tv_name)
    TextView mName;
    @BindView(R.id.tv_mobile)
    TextView mMobile;
    @BindView(R.id.tv_pay_money)
    TextView mTotalMoney;
    @BindView(R.id.gv_order_detail_labels)
    WrapHeightGridView mLabelsGridView;
    @BindView(R.id.tv_youhui)
    TextView mYouHui;
    @BindView(R.id.tv_hongbao)
    TextView mHongBao;
    @BindView(R.id.tv_pay_count)
    TextView mPayCount;
    @BindView(R.id.tv_pay_money2)
    TextView mPayMoney2;
    @BindView(R.id.tv_after_sale)
    TextView mAfterSale;
    @BindView(R.id.tv_remind)
    TextView mTvRemind;

    /**
     * Set once in init from the "orderId" extra; every server request and every intent to another
     * screen is built from it.
     */
    private long mOrderId;
    /**
     * At most one timer runs: countDownTime cancels the previous one before starting, and
     * onDestroy cancels it so onFinish cannot open OrderDetailActivity once this screen is gone.
     */
    private CountDownTimer mCountDownTimer;
    /**
     * Both popups are built on first use and then reused, so their listeners are attached only
     * once; onKeyDown dismisses them on back.
     */
    private PayDetailPopup mPayDetailPopup;
    private PayPopup mPayPopup;

    /**
     * True from the moment a third-party payment is launched until the next onResume consumes it
     * to show the result popup.
     */
    private boolean isSelectPay = false;
    /**
     * Price, total and count are handed to PayDetailPopup only when it is first built; goods name
     * and poiId go to PaySuccessActivity.
     */
    private int mBuyCount;
    private double mGoodsPrice;
    private double mTotalFee;
    private String mBuyName;
    private String mBuyMobile;
    private long mGoodsId;
    private String mGoodsName;
    private String mPoiId;
    private PayResultPopup mPayResultPopup;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init, because init writes to the bound views.
        setContentView(R.layout.activity_order_detail_paynot);
        init();
    }

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // A transparent status bar with fitsSystemWindows(false) lets the background draw under
        // it; init then compensates with mTopView.
        ImmersionBar.with(this).fitsSystemWindows(false).statusBarColor(R.color.transparent).init();
    }

    private void init() {
        isSelectPay = false;
        mTitle.setText("订单详情");
        // mTopView acts as a spacer exactly as tall as the status bar, pushing the title and
        // content below it.
        int statusBarHeight1 = SystemUtil.getStatusBarHeight(OrderDetailPayNotActivity.this);
        mTopView.getLayoutParams().height = statusBarHeight1;
        mRlytBackGound.setBackgroundResource(R.drawable.bg_order_detail);
        Intent intent = getIntent();
        if (intent != null) {
            // Bundle.getLong returns 0 when the key is absent, so a missing extra requests order
            // 0.
            mOrderId = intent.getExtras().getLong("orderId");
            getOrderDetail();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This only runs after a payment was started, so the first resume after onCreate shows
        // nothing. It is cleared once the popup is shown, so only the first resume after an
        // attempt shows it.
        if (isSelectPay) {
            isSelectPay = false;
            showPayResult();
        }
    }

    private void showPayResult() {
        // Built once; on "paid" it reloads the order, which leaves this screen if the server now
        // reports status 1, and on "not paid" it only closes, leaving the countdown running.
        if (mPayResultPopup == null) {
            mPayResultPopup = new PayResultPopup((OrderDetailPayNotActivity) mContext);
            mPayResultPopup.setOnPayResultListener(new PayResultPopup.OnPayResultListener() {
                @Override
                public void onPaySucced() {
                    mPayResultPopup.dismiss();
                    getOrderDetail();
                }

                @Override
                public void onPayNot() {
                    mPayResultPopup.dismiss();
                }
            });
        }
        // A freshly inflated copy of the layout serves only as the anchor argument; the popup's
        // place comes from Gravity.CENTER with zero offsets.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.activity_order_detail_paynot, null);
        mPayResultPopup.showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }

    private void getOrderDetail() {
        showKProgress();
        addCall(
                RestfulService.getCXGServiceAPI()
                        .getOrderDetail(mOrderId)
        ).enqueue(new Callback<OrderDetailBean>() {
            @Override
            public void onResponseOK(Call<OrderDetailBean> call, Response<OrderDetailBean> response) {
                // The progress indicator is hidden first in both callbacks, so every outcome
                // clears it.
                hidKprogress();
                OrderDetailBean orderDetailBean = response.body();
                if (orderDetailBean.code == 0) {
                    OrderDetailBean.Bean bean = orderDetailBean.data;
                    // setInfo runs even for a status-1 order, so it may start a timer just before
                    // finish(); onDestroy cancels that timer.
                    setInfo(bean);

                    // Status 1 opens OrderDetailActivity for the same order, and this activity is
                    // finished.
                    if (bean.orderStatus == 1) {
                        Intent intent = new Intent(mContext, OrderDetailActivity.class);
                        intent.putExtra("orderId", mOrderId);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    // A non-zero code leaves the screen as it was and only shows the server's
                    // message.
                    ToastUtil.showShort(mContext, orderDetailBean.msg);
                }
            }

            @Override
            public void onFailure(Call<OrderDetailBean> call, Throwable t) {
                hidKprogress();
                ToastUtil.showNetError(mContext);
            }
        });
    }

    private void setInfo(OrderDetailBean.Bean bean) {
        // These values are cached for later clicks and callbacks, not only displayed.
        mBuyCount = bean.buyCount;
        mGoodsPrice = bean.goodsPrice;
        mTotalFee = bean.totalFee;
        mBuyName = bean.name;
        mBuyMobile = bean.mobile;
        mGoodsId = bean.goodsId;

        long time = bean.countdownTime;
        // countdownTime is passed to CountDownTimer, which counts milliseconds; zero or a negative
        // value starts no timer, so the remind text keeps its layout value.
        if (time > 0) {
            countDownTime(time, bean.orderId);
        }

        mAfterSale.setText(bean.afterSales);
        mTvRemind.setText(bean.friendTips);

        Glide.with(this)
                .load(bean.goodsImg)
                .placeholder(R.drawable.image_default)
                .into(mImg);
        mGoodsName = bean.goodsName;
        mPoiId = bean.poiId;
        mVipName.setText(mGoodsName);
        mAddress.setText(bean.address);
        // presentFee is shown in three places (item price, pay count, second pay amount), while
        // totalFee fills mTotalMoney.
        mDetailMoney.setText(bean.presentFee + "");
        mNum.setText("x" + bean.buyCount);
        mServiceTme.setText(bean.businessHours);
        mValidity.setText(bean.effectiveDate);
        mOrderNumber.setText(bean.orderNo);
        mName.setText(bean.name);
        mMobile.setText(bean.mobile);
        mTotalMoney.setText(String.valueOf(bean.totalFee));
        mPayCount.setText(String.valueOf(bean.presentFee));
        mPayMoney2.setText(bean.presentFee + "");
        // Labels are comma-separated: "a,b" gives two cells, "a,b," also gives two because split
        // drops trailing empty strings, and "" gives one empty cell.
        String[] s = bean.commodityLabel.split(",");
        LabelsAdapter labelsAdapter = new LabelsAdapter(this, s);
        mLabelsGridView.setAdapter(labelsAdapter);
    }

    private void countDownTime(long time, long orderId) {
        // getOrderDetail can run again after a reported payment, so an older timer must be stopped
        // or both would fire onFinish and open OrderDetailActivity twice.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
        // Ticks every 1000 ms; a 90000 ms deadline yields roughly one text update per second until
        // onFinish.
        mCountDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                String parse = DateUtil.timeParse(millisUntilFinished);
                mDetailRemind.setText("请在" + parse + "完成支付，超时订单将被自动取消");
            }

            @Override
            public void onFinish() {
                // On expiry the order list is asked to refresh and this screen is swapped for
                // OrderDetailActivity, using the orderId passed from the bean rather than
                // mOrderId.
                EventBus.getDefault().post(new RefreshOrderListEvent());

                Intent intent = new Intent(mContext, OrderDetailActivity.class);
                intent.putExtra("orderId", orderId);
                startActivity(intent);
                finish();
            }
        };

        mCountDownTimer.start();
    }

    @OnClick({R.id.tv_cancel_order, R.id.tv_pay_detail, R.id.btn_pay, R.id.iv_back})
    public void onclick(View view) {
        // Rapid repeat clicks are dropped here, in addition to the debouncing listener installed
        // by the binding class.
        if (SystemUtil.isFastDoubleClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.tv_pay_detail:

                // Created once with the values setInfo cached at that moment; its pay button leads
                // to the same pay() as btn_pay.
                if (mPayDetailPopup == null) {
                    mPayDetailPopup = new PayDetailPopup(
                            (OrderDetailPayNotActivity) mContext,
                            String.valueOf(mGoodsPrice),
                            String.valueOf(mTotalFee),
                            String.valueOf(mBuyCount));
                    mPayDetailPopup.setOnPayListener(new PayDetailPopup.OnPayListener() {
                        @Override
                        public void onPay() {
                            pay();
                        }
                    });
                }
                View contentView = LayoutInflater.from(mContext).inflate(R.layout.activity_order_detail_paynot, null);
                mPayDetailPopup.showAtLocation(contentView, Gravity.CENTER, 0, 0);
                break;

            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_cancel_order:
                cancelOrder();
                break;
            case R.id.btn_pay:
                pay();
                break;
            default:
                break;
        }
    }

    private void pay() {
        // PayPopup reports the chosen pay type as a string, which getPayInfo sends to the server
        // and then branches on.
        if (mPayPopup == null) {
            mPayPopup = new PayPopup(((OrderDetailPayNotActivity) mContext));
            mPayPopup.setOnPayListener(new PayPopup.OnPayListener() {
                @Override
                public void onPay(String payType) {
                    getPayInfo(payType);
                }
            });
        }

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.activity_order_detail_paynot, null);
        mPayPopup.showAtLocation(contentView, Gravity.CENTER, 0, 0);
    }

    private void getPayInfo(String payType) {
        showKProgress();

        // The body is read as raw JSON because the shape of "data" depends on the pay type.
        RestfulService.getCXGServiceAPI()
                .payOrder(mOrderId, payType)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponseOK(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Hidden before parsing, so a body that fails to parse does not leave the
                        // indicator showing; such failures are only printed, with no toast.
                        hidKprogress();
                        try {
                            String string = new String(response.body().bytes());
                            JSONObject jsonObject = new JSONObject(string);
                            int code = jsonObject.getInt("code");
                            String msg = jsonObject.getString("msg");
                            if (code == 0) {
                                JSONObject data = jsonObject.getJSONObject("data");
                                // 支付宝
                                if (payType.equals("alipay")) {
                                    String parmas = data.getString("params");
                                    alipay(parmas);
                                } else { // 微信
                                    String timestamp = data.getString("timestamp");
                                    String aPackage = data.getString("package");
                                    String sign = data.getString("sign");
                                    String appid = data.getString("appid");
                                    String noncestr = data.getString("noncestr");
                                    String partnerid = data.getString("partnerid");
                                    String prepayid = data.getString("prepayid");
                                    data.getString("orderId");
                                    wechatPay(timestamp, aPackage, sign, appid, partnerid, prepayid, noncestr);
                                }
                            } else if (code == 315) {
                                jsonObject.getInt("data");
                                ToastUtil.showShort(mContext, msg);
                            } else {
                                ToastUtil.showShort(mContext, msg);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        hidKprogress();
                        ToastUtil.showNetError(mContext);
                    }
                });
    }

    private void alipay(String params) {
        // Set before launching so that returning to this activity shows the result popup, whatever
        // the payment outcome.
        isSelectPay = true;
        AliPayUtil aliPayUtil = new AliPayUtil(this, mContext);
        aliPayUtil.setOnPayListener(new AliPayUtil.OnPayListener() {
            @Override
            public void onPaySuccess() {
                // On success, a list refresh is posted and this screen is replaced by
                // PaySuccessActivity, passing the goods name and poiId cached by setInfo and the order id.
                EventBus.getDefault().post(new RefreshOrderListEvent());
                Intent intent = new Intent(OrderDetailPayNotActivity.this, PaySuccessActivity.class);
                intent.putExtra("mCommodityName", mGoodsName);
                intent.putExtra("poiId", mPoiId);
                intent.putExtra("orderId", String.valueOf(mOrderId));
                startActivity(intent);
                finish();
            }

            @Override
            public void onPayFaile() {
            }
        });
        aliPayUtil.pay(params);
    }

    private void wechatPay(String timestamp, String aPackage, String sign, String appid, String partnerid, String prepayid, String noncestr) {
        isSelectPay = true;
        // A shared instance is used, so it gets this screen's context and listener just before pay
        // is called.
        WechatPayUtils wechatPayUtils = WechatPayUtils.getInstance();
        wechatPayUtils.init(mContext);
        wechatPayUtils.setOnPayListener(new WechatPayUtils.OnPayListener() {
            @Override
            public void onPaySuccess() {
                EventBus.getDefault().post(new RefreshOrderListEvent());

                Intent intent = new Intent(OrderDetailPayNotActivity.this, PaySuccessActivity.class);
                intent.putExtra("mCommodityName", mGoodsName);
                intent.putExtra("poiId", mPoiId);
                intent.putExtra("orderId", String.valueOf(mOrderId));
                startActivity(intent);
                finish();
            }

            @Override
            public void onPayFaile() {
                // Failure and cancel only show a toast; isSelectPay stays set, so the result popup
                // still appears on resume.
                ToastUtil.showShort(mContext, "微信支付失败");
            }

            @Override
            public void onPayCancel() {
                ToastUtil.showShort(mContext, "已取消微信支付");
            }
        });
        wechatPayUtils.pay(timestamp, aPackage, sign, appid, partnerid, prepayid, noncestr);
    }

    private void cancelOrder() {
        showKProgress();
        RestfulService.getCXGServiceAPI()
                .cancelOrder(mOrderId, 1)
                .enqueue(new Callback<UserCenterBase>() {
                    @Override
                    public void onResponseOK(Call<UserCenterBase> call, Response<UserCenterBase> response) {
                        hidKprogress();
                        UserCenterBase userCenterBase = response.body();
                        // A successful cancel refreshes the order list and closes the screen
                        // without opening another one.
                        if (userCenterBase.code == 0) {
                            ToastUtil.showShort(mContext, "订单取消成功");
                            EventBus.getDefault().post(new RefreshOrderListEvent());
                            finish();
                        } else {
                            ToastUtil.showShort(mContext, userCenterBase.msg);
                        }
                    }

                    @Override
                    public void onFailure(Call<UserCenterBase> call, Throwable t) {
                        hidKprogress();
                        ToastUtil.showNetError(mContext);
                    }
                });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Each back press closes at most one popup, the detail popup first, and returning true
        // stops the activity from closing; with neither showing, back falls through to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (mPayDetailPopup != null && mPayDetailPopup.isShowing()) {
                mPayDetailPopup.dismiss();
                return true;
            } else if (mPayPopup != null && mPayPopup.isShowing()) {
                mPayPopup.dismiss();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a pending countdown so its onFinish cannot start an activity after this one is
        // destroyed.
        if (mCountDownTimer != null) {
            mCountDownTimer.cancel();
        }
    }
}
