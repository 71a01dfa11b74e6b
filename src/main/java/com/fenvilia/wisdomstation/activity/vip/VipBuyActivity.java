/*
 * Books a lounge item received as the "bean" extra and takes the user through ordering and paying
 * for it. The page shows the item, fills the mobile number from stored user info, and lets the
 * count run from 1 to 3, recomputing the total each time. Once verify() passes, the pay-method
 * popup's choice goes to getPayInfo, which creates the order on the server and hands the returned
 * parameters to Alipay or WeChat. isSelectPay, set when either payment starts, makes the next
 * onResume show a result popup; its answers lead to getOrderDetail or the unpaid-order screen. A
 * server code 315 instead offers to view or cancel an existing unpaid order.
 */
package com.fenvilia.wisdomstation.activity.vip;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.activity.order.OrderDetailActivity;
import com.fenvilia.wisdomstation.activity.order.OrderDetailPayNotActivity;
import com.fenvilia.wisdomstation.adapter.LabelsAdapter;
import com.fenvilia.wisdomstation.bean.OrderDetailBean;
import com.fenvilia.wisdomstation.bean.UserCenterBase;
import com.fenvilia.wisdomstation.bean.UserCenterUser;
import com.fenvilia.wisdomstation.bean.VipBean;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AliPayUtil;
import com.fenvilia.wisdomstation.util.EditTextViewUtils;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.SystemUtil;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.util.WechatPayUtils;
import com.fenvilia.wisdomstation.view.PayDetailPopup;
import com.fenvilia.wisdomstation.view.PayPopup;
import com.fenvilia.wisdomstation.view.PayResultPopup;
import com.fenvilia.wisdomstation.view.WrapHeightGridView;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class VipBuyActivity extends BaseActivity {

    @BindView(R.id.tv_name_vip_buy)
    TextView mETName;
    @BindView(R.id.tv_title)
    TextView mTitle;
    @BindView(R.id.et_name_vip_buy)
    EditText mUseName;
    @BindView(R.id.et_mobile_vip_buy)
    TextView mUseMobile;
    @BindView(R.id.tv_price_vip_buy)
    TextView mPrice;
    @BindView(R.id.tv_address_vip_buy)
    TextView mAddress;
    @BindView(R.id.iv_add_vip_buy)
    ImageView mIVadd;
    @BindView(R.id.iv_delete_vip_buy)
    ImageView mIVdelete;
    @BindView(R.id.tv_num_vip_buy)
    TextView mBuyNum;
    @BindView(R.id.iv_vip_buy)
    ImageView mImg;
    @BindView(R.id.tv_buy_money)
    TextView mBuyPrice;
    @BindView(R.id.gv_vip_buy_labels)
    WrapHeightGridView mLabelsGridView;
    @BindView(R.id.tv_hongbao_num)
    TextView mHBNum;
    @BindView(R.id.tv_youhuijuan_num)
    TextView mYHJNum;
    @BindView(R.id.iv_clear_mobile_vip_bug)
    ImageView mClearMobile;
    @BindView(R.id.iv_clear_name_vip_bug)
    ImageView mClearName;

    /**
     * Built on first open of the price detail and cleared whenever the count changes, so a stale
     * total is never shown.
     */
    private PayDetailPopup mPayDetailPopup;
    /**
     * Built once on the first purchase attempt and reused afterwards; the back key dismisses it.
     */
    private PayPopup mPayPopup;
    private PayResultPopup mPayResultPopup;
    /**
     * Item id from the bean, sent as goodsId when the order is created.
     */
    private long mGoodsId;
    /**
     * Order id as text from the create-order response; it is parsed to long when opening order
     * screens or fetching details.
     */
    private String mOrderId;
    /**
     * Filled by verify() from the input fields, so getPayInfo always sends values that passed
     * validation.
     */
    private String mBuyName, mBuyMobile;
    private String mCommodityName;
    private String mPoiId;
    private double mCommodityPrice; //商品单价
    /**
     * Booking count, kept between 1 and 3 by the add and delete buttons.
     */
    private int mBugCount = 1;
    /**
     * True from the moment a payment app is launched until the next onResume consumes it.
     */
    private boolean isSelectPay = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_buy);
        init();
    }

    /**
     * 页面初始化
     */
    private void init() {
        // Reset so a freshly created page never shows the result popup on its first resume.
        isSelectPay = false;
        mTitle.setText("预订休息室");
        EditTextViewUtils.setEditTextFilter(this, mUseName);
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            // The item arrives as a Serializable under the "bean" key; without it the page stays
            // empty, but the listeners below are still attached.
            VipBean.Bean bean = (VipBean.Bean) extras.getSerializable("bean");
            if (bean != null) {
                mGoodsId = bean.id;
                // Picture URLs are one comma-separated string and only the first is shown; a value
                // without a comma yields a one-element array.
                String[] urls = bean.commodityPirUrl.split(",");
                Glide.with(this).load(urls[0]).placeholder(R.drawable.image_default).into(mImg);
                mCommodityName = bean.commodityName;
                mPoiId = bean.poiId;
                mETName.setText(mCommodityName);
                mAddress.setText(bean.address);
                mCommodityPrice = bean.commodityPrice;
                // String concatenation uses Double.toString, so a price of 88 shows as "88.0".
                mPrice.setText(mCommodityPrice + "");
                mBuyPrice.setText(mCommodityPrice + "");
                // The mobile field starts with the number of the stored "userInfo" user, which the
                // user may clear and retype.
                UserCenterUser.UserBean userInfo = SPUtils.getUserInfo(mContext, "userInfo");
                mUseMobile.setText(userInfo.getMobile());

                //标签
                String label = bean.commodityLabel;
                // Labels are comma-separated as well; each piece becomes one cell of the label
                // grid.
                String[] labels = label.split(",");
                LabelsAdapter adapter = new LabelsAdapter(VipBuyActivity.this, labels);
                mLabelsGridView.setAdapter(adapter);
            }
        }

        // Shows the clear-name icon only while the name field has text.
        mUseName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    mClearName.setVisibility(View.GONE);
                } else {
                    mClearName.setVisibility(View.VISIBLE);
                }
            }
        });

        // Same visibility rule for the clear-mobile icon.
        mUseMobile.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    mClearMobile.setVisibility(View.GONE);
                } else {
                    mClearMobile.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isSelectPay is set just before the Alipay or WeChat flow starts, so coming back from the
        // payment app opens the result popup. It is cleared once the popup is shown, so only the
        // first resume after an attempt shows it.
        if (isSelectPay) {
            isSelectPay = false;
            showPayResult();
        }
    }

    @OnClick({R.id.iv_delete_vip_buy, R.id.iv_add_vip_buy, R.id.tv_buy_detail, R.id.iv_back, R.id.iv_clear_mobile_vip_bug, R.id.iv_clear_name_vip_bug, R.id.btn_vip_buy})
    public void onclick(View view) {
        // One guard for every button, so a fast second tap on anything, even the counter, is
        // dropped.
        if (SystemUtil.isFastDoubleClick()) {
            return;
        }
        Drawable dAdd, dDetele, ddAdd, ddDelete;
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // Decrement: below 2 the tap is ignored. From 3 to 2 the add icon is restored from its
            // greyed state; from 2 to 1 the delete icon turns to its greyed form.
            case R.id.iv_delete_vip_buy:
                dAdd = this.getResources().getDrawable(R.drawable.ic_add);
                dDetele = this.getResources().getDrawable(R.drawable.ic_delete);
                ddDelete = this.getResources().getDrawable(R.drawable.ic_delete_des);
                if (mBugCount > 1) {
                    mBugCount = mBugCount - 1;
                    if (mBugCount == 1) {
                        mIVdelete.setImageDrawable(ddDelete);
                    } else if (mBugCount > 1 && mBugCount < 3) {
                        mIVdelete.setImageDrawable(dDetele);
                        mIVadd.setImageDrawable(dAdd);
                    } else {
                        mIVdelete.setImageDrawable(dDetele);
                    }
                } else {
                    // At count 1 the tap returns early, so the label, total and detail popup are
                    // left as they are.
                    return;
                }
                mBuyNum.setText(String.valueOf(mBugCount));
                mBuyPrice.setText(totalPrice());
                // The detail popup has the old total baked in, so dropping it forces a rebuild on
                // the next open.
                mPayDetailPopup = null;
                break;
            // Increment mirrors the decrement: from 1 to 2 both icons are normal, and from 2 to 3
            // the add icon is greyed to show the limit.
            case R.id.iv_add_vip_buy:
                dAdd = this.getResources().getDrawable(R.drawable.ic_add);
                dDetele = this.getResources().getDrawable(R.drawable.ic_delete);
                ddAdd = this.getResources().getDrawable(R.drawable.ic_add_des);
                if (mBugCount < 3) {
                    mBugCount = mBugCount + 1;
                    if (mBugCount == 3) {
                        mIVadd.setImageDrawable(ddAdd);
                    } else if (mBugCount > 1 && mBugCount < 3) {
                        mIVadd.setImageDrawable(dAdd);
                        mIVdelete.setImageDrawable(dDetele);
                    } else {
                        mIVadd.setImageDrawable(dAdd);
                    }
                } else {
                    // At count 3 the tap is ignored, which caps one order at three.
                    return;
                }
                mBuyNum.setText(String.valueOf(mBugCount));
                mBuyPrice.setText(totalPrice());
                mPayDetailPopup = null;
                break;
            case R.id.iv_clear_mobile_vip_bug:
                mUseMobile.setText("");
                break;
            case R.id.iv_clear_name_vip_bug:
                mUseName.setText("");
                break;
            case R.id.tv_buy_detail:
                // The detail popup opens only after the name and mobile checks pass, so its pay
                // action can call onBuy without checking again.
                if (verify()) {
                    if (null == mPayDetailPopup) {
                        // Price, total and count are fixed when the popup is built. A count change
                        // drops the instance, so the next open builds it again.
                        mPayDetailPopup = new PayDetailPopup((VipBuyActivity) mContext, String.valueOf(mCommodityPrice), totalPrice(), String.valueOf(mBugCount));
                        mPayDetailPopup.setOnPayListener(new PayDetailPopup.OnPayListener() {
                            @Override
                            public void onPay() {
                                onBuy();
                            }
                        });
                    }
                    // A freshly inflated copy of this page's layout serves as the parent view
                    // passed to showAtLocation.
                    View rootview = LayoutInflater.from(mContext).inflate(R.layout.activity_vip_buy, null);
                    mPayDetailPopup.showAtLocation(rootview, Gravity.CENTER, 0, 0);
                }
                break;
            case R.id.btn_vip_buy:
                if (verify()) {
                    // The buy button skips the price detail and goes straight to choosing a pay
                    // method.
                    onBuy();
                }
                break;
        }
    }

    /**
     * Multiplies in BigDecimal so binary double errors do not show. For example, 0.1 × 3 gives
     * "0.3" rather than 0.30000000000000004, and 88.5 × 2 gives "177.0". toPlainString keeps the
     * result out of exponent notation.
     */
    private String totalPrice() {
        return BigDecimal.valueOf(mCommodityPrice).multiply(BigDecimal.valueOf(mBugCount)).toPlainString();
    }

    /**
     * 预订行前验证
     */
    private boolean verify() {
        // Stores the raw field texts into mBuyName and mBuyMobile before checking, so these fields
        // hold whatever was checked last.
        mBuyName = mUseName.getText().toString();
        mBuyMobile = mUseMobile.getText().toString();
        if (TextUtils.isEmpty(mBuyName)) {
            ToastUtil.showShort(this, "请输入姓名");
            return false;
        }
        if (TextUtils.isEmpty(mBuyMobile)) {
            ToastUtil.showShort(this, "请输入手机号");
            return false;
        }
        // Only the leading 1 and the length of 11 are checked. "13800000000" passes, while
        // "23800000000" or a 10-character number fails.
        if (!(mBuyMobile.startsWith("1") && mBuyMobile.length() == 11)) {
            ToastUtil.showShort(this, "手机号格式错误");
            return false;
        }

        return true;
    }

    /**
     * 预订结算
     */
    private void onBuy() {
        // The popup and its listener are created once; each chosen pay type string goes to
        // getPayInfo.
        if (null == mPayPopup) {
            mPayPopup = new PayPopup((VipBuyActivity) mContext);
            mPayPopup.setOnPayListener(new PayPopup.OnPayListener() {
                @Override
                public void onPay(String type) {
                    getPayInfo(type);
                }
            });
        }
        View rootview = LayoutInflater.from(mContext).inflate(R.layout.activity_vip_buy, null);
        mPayPopup.showAtLocation(rootview, Gravity.CENTER, 0, 0);
    }

    private void getPayInfo(String payType) {
        // The progress indicator is hidden in both callbacks before any result is handled.
        showKProgress();
        // startTime is the current epoch time in milliseconds when the order request is made.
        long startTime = new Date().getTime();
        // Falls back to 0 when no userId has been stored.
        int userId = (Integer) SPUtils.get(mContext, "userId", 0);
        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(userId));
        params.put("name", mBuyName);
        params.put("mobile", mBuyMobile); //用户手机号码
        params.put("startTime", String.valueOf(startTime));
        params.put("goodsId", String.valueOf(mGoodsId)); //商品ID
        params.put("buyCount", String.valueOf(mBugCount)); //购买数量
        // The pay type chosen in PayPopup is passed through unchanged as the order channel and
        // decides the branch below.
        params.put("orderChannel", payType);
        RestfulService.getCXGServiceAPI().createOrder(params).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponseOK(Call<ResponseBody> call, Response<ResponseBody> response) {
                hidKprogress();
                try {
                    // The body is read as raw JSON text rather than a typed bean, because the
                    // shape of "data" depends on code and pay type.
                    String result = new String(response.body().bytes());
                    JSONObject object = new JSONObject(result);
                    int code = object.getInt("code");
                    String msg = object.getString("msg");
                    if (code == 0) {
                        JSONObject data = object.getJSONObject("data");
                        // Only the exact string "alipay" takes the Alipay branch; any other type
                        // is treated as WeChat and needs all seven WeChat fields.
                        if (payType.equals("alipay")) {
                            String info = data.getString("params");
                            // mOrderId is set before alipay() or wechatPay() raises isSelectPay,
                            // so the result popup and order lookups always see the order of this
                            // attempt.
                            mOrderId = data.getString("orderId");
                            alipay(info);
                        } else {
                            String timestamp = data.getString("timestamp");
                            String packAge = data.getString("package");
                            String sign = data.getString("sign");
                            String appId = data.getString("appid");
                            String nonceStr = data.getString("noncestr");
                            String partnerId = data.getString("partnerid");
                            String prepayId = data.getString("prepayid");
                            mOrderId = data.getString("orderId");
                            wechatPay(timestamp, packAge, sign, appId, partnerId, prepayId, nonceStr);
                        }
                    } else if (code == 315) {
                        // With code 315, "data" is a bare number: the id of an unpaid order that
                        // already exists, which show() offers to view or cancel.
                        long orderId = object.getLong("data");
                        show(orderId);
                    } else {
                        // Any other code shows the server's msg, and the user stays on the page.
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

    private void alipay(String info) {
        // Raised before the SDK call so that returning from the payment app triggers the result
        // popup in onResume.
        this.isSelectPay = true;
        AliPayUtil aliPayUtil = new AliPayUtil(this, mContext);
        aliPayUtil.setOnPayListener(new AliPayUtil.OnPayListener() {
            @Override
            public void onPaySuccess() {
                Intent intent = new Intent(VipBuyActivity.this, PaySuccessActivity.class);
                intent.putExtra("mCommodityName", mCommodityName);
                intent.putExtra("poiId", mPoiId);
                intent.putExtra("orderId", mOrderId);
                startActivity(intent);
                finish();
            }

            @Override
            public void onPayFaile() {
            }
        });
        aliPayUtil.pay(info);
    }

    private void wechatPay(String timestamp, String packAge, String sign, String appId, String partnerId, String prepayId, String nonceStr) {
        this.isSelectPay = true;
        // A shared instance whose listener is replaced on every call, so only the latest attempt's
        // callbacks act on this page.
        WechatPayUtils wechatPayUtils = WechatPayUtils.getInstance();
        wechatPayUtils.init(mContext);
        wechatPayUtils.setOnPayListener(new WechatPayUtils.OnPayListener() {
            @Override
            public void onPaySuccess() {
                Intent intent = new Intent(VipBuyActivity.this, PaySuccessActivity.class);
                intent.putExtra("mCommodityName", mCommodityName);
                intent.putExtra("poiId", mPoiId);
                intent.putExtra("orderId", mOrderId);
                startActivity(intent);
                finish();
            }

            @Override
            public void onPayFaile() {
                ToastUtil.showShort(mContext, "微信支付失败");
            }

            @Override
            public void onPayCancel() {
                ToastUtil.showShort(mContext, "已取消微信支付");
            }
        });
        wechatPayUtils.pay(timestamp, packAge, sign, appId, partnerId, prepayId, nonceStr);
    }

    /**
     * 显示支付结果
     */
    private void showPayResult() {
        // Built once; later calls show the same popup again.
        if (null == mPayResultPopup) {
            mPayResultPopup = new PayResultPopup((VipBuyActivity) mContext);
            mPayResultPopup.setOnPayResultListener(new PayResultPopup.OnPayResultListener() {
                @Override
                public void onPaySucced() {
                    // The user's "paid" answer is not taken as proof: getOrderDetail asks the
                    // server for the real order status.
                    mPayResultPopup.dismiss();
                    getOrderDetail();
                }

                @Override
                public void onPayNot() {
                    mPayResultPopup.dismiss();
                    Intent intent = new Intent(mContext, OrderDetailPayNotActivity.class);
                    // A "not paid" answer leads to the unpaid-order screen for this order, and
                    // this page closes.
                    intent.putExtra("orderId", Long.parseLong(mOrderId));
                    mContext.startActivity(intent);
                    finish();
                }
            });
        }
        View rootview = LayoutInflater.from(mContext).inflate(R.layout.activity_vip_buy, null);
        mPayResultPopup.showAtLocation(rootview, Gravity.CENTER, 0, 0);
    }

    /**
     * 弹窗
     */
    private void show(final long orderId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog cannot be dismissed by back or outside taps, so the user must choose to view
        // or cancel.
        builder.setCancelable(false);
        builder.setTitle("温馨提示");
        builder.setMessage("存在未支付订单，是否查看订单？");
        builder.setPositiveButton("查看订单", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                dialog.dismiss();
                Intent intent = new Intent(mContext, OrderDetailPayNotActivity.class);
                intent.putExtra("orderId", orderId);
                // Viewing does not finish this page, so back returns here.
                mContext.startActivity(intent);
            }
        });
        builder.setNegativeButton("取消订单", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {
                dialog.dismiss();
                //取消订单
                cancelOrder(orderId);
            }
        });
        builder.create().show();
    }

    /**
     * 取消订单
     */
    private void cancelOrder(long orderId) {
        showKProgress();
        RestfulService.getCXGServiceAPI().cancelOrder(orderId, 1).enqueue(new Callback<UserCenterBase>() {
            @Override
            public void onResponseOK(Call<UserCenterBase> call, Response<UserCenterBase> response) {
                hidKprogress();
                UserCenterBase userCenterBase = response.body();
                // Success changes nothing on the page; the user has to tap buy again to create the
                // new order.
                if (userCenterBase.code == 0) {
                    ToastUtil.showShort(mContext, "待支付订单取消成功，可继续下单");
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

    /**
     * 获取订单详情，判断订单支付状态
     */
    private void getOrderDetail() {
        // No progress indicator is shown for this lookup, unlike order creation and cancellation.
        addCall(RestfulService.getCXGServiceAPI().getOrderDetail(Long.parseLong(mOrderId)))
                .enqueue(new Callback<OrderDetailBean>() {
                    @Override
                    public void onResponseOK(Call<OrderDetailBean> call, Response<OrderDetailBean> response) {
                        OrderDetailBean orderDetailBean = response.body();
                        if (orderDetailBean.code == 0) {
                            OrderDetailBean.Bean bean = orderDetailBean.data;
                            // Status 1 opens the paid order's details; 0 or 2 open the
                            // unpaid-order screen. Any other status does nothing, and the page
                            // stays open.
                            if (bean.orderStatus == 1) { //订单已支付
                                Intent intent = new Intent(mContext, OrderDetailActivity.class);
                                intent.putExtra("orderId", Long.parseLong(mOrderId));
                                startActivity(intent);
                                finish();
                            } else if (bean.orderStatus == 0 || bean.orderStatus == 2) { //未支付
                                // Dismissal is repeated here even though onPaySucced already
                                // dismissed the popup.
                                mPayResultPopup.dismiss();
                                Intent intent = new Intent(mContext, OrderDetailPayNotActivity.class);
                                intent.putExtra("orderId", Long.parseLong(mOrderId));
                                mContext.startActivity(intent);
                                finish();
                            }
                        } else {
                            ToastUtil.showShort(mContext, orderDetailBean.msg);
                        }
                    }

                    @Override
                    public void onFailure(Call<OrderDetailBean> call, Throwable t) {
                        ToastUtil.showNetError(mContext);
                    }
                });
    }

    //按键事件处理
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes the detail popup, then the pay popup, and each consumes the press. If
        // both are showing, one press closes only the detail popup. The result popup is not
        // handled here, so back then goes to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (null != mPayDetailPopup && mPayDetailPopup.isShowing()) {
                mPayDetailPopup.dismiss();
                return true;
            }
            if (null != mPayPopup && mPayPopup.isShowing()) {
                mPayPopup.dismiss();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
