/*
 * Shows a pending train ticket order, or a pending ticket change when the "type" extra is nonzero,
 * and lets the user pay for it, cancel it or add the trip to their itinerary. On create it waits
 * three seconds, fetches the pending order, fills the ticket views and re-opens the order for
 * payment with pay_flag; for a change it also loads a page whose embedded JSON gives the old
 * tickets' prices. A Handler runnable counts down 30 minutes from the reserve time and sets
 * payType, which decides what the pay and right-hand title buttons do. Payment runs through
 * paycheckNew, payGateway and payWebBusiness, and the final HTML is shown in the WebView, where
 * alipay links go to the installed app; a later re-query that returns no data marks the order
 * finished.
 */
package com.fenvilia.wisdomstation.activity.buyTicket;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.activity.WebViewActivity;
import com.fenvilia.wisdomstation.activity.usercenter.LoginActivity;
import com.fenvilia.wisdomstation.adapter.TicketsBeanAdapter;
import com.fenvilia.wisdomstation.bean.BindTripPopupModel;
import com.fenvilia.wisdomstation.bean.CancelNoCompleteMyorderBean;
import com.fenvilia.wisdomstation.bean.MyOrderNoComplete;
import com.fenvilia.wisdomstation.bean.OldTicketDTO;
import com.fenvilia.wisdomstation.bean.PayConfirm;
import com.fenvilia.wisdomstation.bean.PayNoCompleteMyOrder;
import com.fenvilia.wisdomstation.bean.StationApiModel;
import com.fenvilia.wisdomstation.bean.eventbus.AddTripEvent;
import com.fenvilia.wisdomstation.bean.submitOrder;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.BuyTicketUtil;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.ListViewForScrollView;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Response;

//继续支付/改签界面
public class OrderPayment12306Activity extends BaseActivity {
    @BindView(R.id.activity_booking_tv_train_code)
    TextView activityBookingTvTrainCode;
    @BindView(R.id.activity_booking_tv_date)
    TextView activityBookingTvDate;
    @BindView(R.id.activity_booking_tv_num)
    TextView activityBookingTvNum;
    @BindView(R.id.activity_booking_tv_start_time)
    TextView activityBookingTvStartTime;
    @BindView(R.id.activity_booking_tv_start_name)
    TextView activityBookingTvStartName;
    @BindView(R.id.activity_booking_tv_end_time)
    TextView activityBookingTvEndTime;
    @BindView(R.id.activity_booking_tv_end_name)
    TextView activityBookingTvEndName;
    @BindView(R.id.activity_booking_tv_lishi)
    TextView activityBookingTvLishi;
    @BindView(R.id.lv_payment)
    ListViewForScrollView lvPayment;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_check_order)
    TextView tvCheckOrder;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_countdown1)
    TextView tvCountdown1;
    @BindView(R.id.ll_12306_jdyd)
    LinearLayout ll12306Jdyd;
    @BindView(R.id.ll_12306_zc)
    LinearLayout ll12306Zc;
    @BindView(R.id.ll_12306_czsc)
    LinearLayout ll12306Czsc;
    @BindView(R.id.ll_12306_dc)
    LinearLayout ll12306Dc;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.ll_12306_pay_type_zhifubao)
    LinearLayout ll12306PayTypeZhifubao;
    @BindView(R.id.ll_pay_type_choice)
    LinearLayout llPayTypeChoice;
    @BindView(R.id.ll_pay)
    LinearLayout llPay;
    @BindView(R.id.rl_type_countdown)
    LinearLayout rlTypeCountdown;
    @BindView(R.id.ll_type_cancel)
    LinearLayout llTypeCancel;
    @BindView(R.id.ll_type_success)
    LinearLayout llTypeSuccess;
    @BindView(R.id.ll_order_finish)
    LinearLayout llOrderFinish;
    @BindView(R.id.tv_go_on)
    TextView tvGoOn;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_add_trip)
    TextView tvAddTrip;
    @BindView(R.id.ll_resign)
    LinearLayout llResign;
    @BindView(R.id.tv_more_title)
    TextView tvMoreTitle;
    @BindView(R.id.tv_12306pay_type)
    ImageView tv12306payType;
    /**
     * Never read or written by the code shown here.
     */
    int _talking_data_codeless_plugin_modified;

    /**
     * Duration text passed in by the caller and shown unchanged in setOrderInfo.
     */
    private String lishi;
    /**
     * First ticket of the pending order, set in setOrderInfo and null before that. onResume checks
     * it before re-querying; continuePayNoCompleteMyOrder, payConfirm, cancelMyOrder and
     * requestStationsApi read it without a check, so they rely on setOrderInfo having run.
     */
    private MyOrderNoComplete.DataBean.OrderDBListBean.TicketsBean ticketsBean;
    /**
     * Milliseconds left before the payment deadline. getTimeDuring sets it, each runnable tick
     * subtracts 1000, and finishing or cancelling sets it to -1.
     */
    private long countdownTime;

    /***
     * 支付状态   0 是没有选择，1是可以支付，2是已超时或已取消，3是支付已完成
     ***/
    private int payType;
    /**
     * Cancel-confirmation popup built by intShowDialog; onKeyDown dismisses it while
     * popupWindowType is 1.
     */
    private PopupWindow mPopupWindow;
    /**
     * newPrice is the new order total from setOrderInfo. oldPrice is the sum of the old tickets'
     * prices from payOrderInit and is only filled for a change (type != 0). Comparing the two at
     * tv_pay chooses between payConfirm and paycheckNew.
     */
    private float oldPrice, newPrice;
    /**
     * JSON text cut out of the payOrderInit page. It is sent back unchanged to payConfirm.
     */
    private String parOrderDTOJson, oldTicketDTOJson;
    /**
     * 0 for a plain payment. Any other value means a ticket change, which switches the request
     * flags, the title and the pay path.
     */
    private int type;
    /**
     * Payment window length: 1000 * 60 * 30 = 1,800,000 ms, that is 30 minutes.
     */
    private long chaoshitime;
    private String timefromServer;
    /**
     * False until the first onResume, so that first resume does not repeat the query onCreate
     * already started.
     */
    private boolean first;
    /**
     * Defaults for a plain order. onCreate replaces both with the change variants when type is
     * nonzero.
     */
    private String pay_flag = "pay";
    private String cancel_flag = "cancel_order";
    /**
     * Read again in onResume, so a login made in LoginActivity is seen when the user returns here.
     */
    private boolean isLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_payment_12306);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        lishi = intent.getStringExtra("lishi");
        isLogin = (boolean) SPUtils.get(mContext, "isUCLogin", false);
        type = intent.getIntExtra("type", 0);
        // Any nonzero type, not only one value, switches both flags, so the later continue-pay and
        // cancel requests act on the change.
        if (type != 0){
            pay_flag = "resign";
            cancel_flag = "cancel_resign";
        }
        tvTitle.setText(BuyTicketUtil.getTitle("订单支付", type));
        tvRight.setText("取消订单");
        // Starts the delayed first fetch. initWebView runs right after it, so the WebView client
        // is set up long before any payment page arrives.
        queryNoComplete(true);
        initWebView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        isLogin = (boolean) SPUtils.get(mContext, "isUCLogin", false);
        // Once the order is finished (payType 3), or cancelled or timed out (payType 2), nothing
        // is re-queried. The first onResume after
        // onCreate only sets first, because onCreate already started the query. Later resumes
        // re-query, for example after returning from the payment app.
        if (payType != 3 && payType != 2){
            if (first){
                if (ticketsBean != null){
                    queryNoComplete(false);
                }
            }else{
                first = true;
            }
        }
    }

    /**
     * Shows the progress indicator, then waits 3 seconds before querying. The Handler is created
     * on the UI thread, so the query also starts there; the query's callbacks hide the indicator
     * again.
     */
    private void queryNoComplete(boolean isFirst) {
        showKProgress();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                queryMyOrderNoComplete(isFirst);
            }
        }, 3000);

    }


    /**
     * Drives the countdown. onDestroy, the back paths, setOrderFinish and cancelMyOrder remove the
     * runnable from it.
     */
    Handler handler = new Handler();
    /**
     * One tick per second. While time remains it shows the time and posts itself again; once time
     * runs out it shows the expired layout and stops posting.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            countdownTime = countdownTime - 1000;

            Log.e("countdownTime", countdownTime + "");
            // The remaining milliseconds are formatted as minutes and seconds. For example, 125000
            // ms gives "02:05", which is shown as 02分05秒.
            SimpleDateFormat formatter = new SimpleDateFormat("mm:ss");
            // 按时长格式化，不受设备时区影响
            formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
            if (countdownTime >= 0) {
                String time = formatter.format(countdownTime);
                String[] times = time.split(":");
                tvCountdown1.setText(times[0] + "分" + times[1] + "秒");
                // The next tick is posted only on this branch, so the countdown stops by itself at
                // the first negative value.
                handler.postDelayed(this, 1000);
                // Set on every tick, so payType is 1 only after the first tick, one second after
                // getTimeDuring. Until then tv_pay shows the timeout toast.
                payType = 1;
                tvRight.setText("取消订单");
                tvRight.setVisibility(View.VISIBLE);
            } else {
                llTypeCancel.setVisibility(View.VISIBLE);
                llTypeSuccess.setVisibility(View.GONE);
                rlTypeCountdown.setVisibility(View.GONE);
                // Greys out the pay button. payType 2 then blocks paying in onViewClicked.
                tvPay.setBackgroundResource(R.color.cd2d2d2);
                payType = 2;
                tvRight.setVisibility(View.GONE);
            }
        }
    };


    /**
     * Removing the pending tick keeps the runnable from touching views after the activity is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        handler.removeCallbacks(runnable);
    }

    /**
     * Switches to the success layout and hides every payment control. payType 3 stops onResume
     * from re-querying and makes tv_right simply close the screen.
     */
    private void setOrderFinish() {
        llTypeCancel.setVisibility(View.GONE);
        llTypeSuccess.setVisibility(View.VISIBLE);
        llOrderFinish.setVisibility(View.VISIBLE);
        rlTypeCountdown.setVisibility(View.GONE);
        llPay.setVisibility(View.GONE);
        llPayTypeChoice.setVisibility(View.GONE);
        payType = 3;
        // -1 together with removeCallbacks means no tick runs again.
        countdownTime = -1;
        handler.removeCallbacks(runnable);
        tvRight.setText("完成");
        tvRight.setVisibility(View.VISIBLE);
    }

    //查询未完成的历史订单
    private void queryMyOrderNoComplete(final boolean isFirst) {
        RestfulService
                .getCookie12306ServiceAPI(mContext)
                .queryMyOrderNoComplete("")
                .enqueue(new Callback<MyOrderNoComplete>() {
                    @Override
                    public void onResponseOK(Call<MyOrderNoComplete> call, Response<MyOrderNoComplete> response) {
                        MyOrderNoComplete myOrderNoComplete = response.body();
                        if (myOrderNoComplete.status) {
                            if (isFirst) {
                                if (myOrderNoComplete.data != null && myOrderNoComplete.data.orderDBList != null) {
                                    // If the response carries a cached message, that message is
                                    // shown and the screen closes instead of showing the order.
                                    if (myOrderNoComplete.data.orderCacheDTO != null && myOrderNoComplete.data.orderCacheDTO.message != null) {
                                        ToastUtil.showLong(mContext, myOrderNoComplete.data.orderCacheDTO.message.message);
                                        hidKprogress();
                                        finish();
                                    } else {
                                        // Only the first pending order in the list is shown and
                                        // paid.
                                        MyOrderNoComplete.DataBean.OrderDBListBean orderDBListBean = myOrderNoComplete.data.orderDBList.get(0);
                                        setOrderInfo(orderDBListBean);
                                        // The progress indicator stays up here.
                                        // continuePayNoCompleteMyOrder or payOrderInit hides it.
                                        continuePayNoCompleteMyOrder();
                                    }
                                } else {
                                    ToastUtil.showLong(mContext, "订单异常请重试！");
                                    hidKprogress();
                                    finish();
                                }

                            } else {
                                hidKprogress();
                                if (myOrderNoComplete.data == null) {
                                    setOrderFinish();
                                }
                            }
                        } else {
                            hidKprogress();
                            ToastUtil.showShort(mContext, myOrderNoComplete.getMsg());
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Call<MyOrderNoComplete> call, Throwable t) {
                        hidKprogress();
                        ToastUtil.showNetError(mContext);
                        finish();
                    }
                });
    }

    //设置历史数据
    private void setOrderInfo(MyOrderNoComplete.DataBean.OrderDBListBean orderDBListBean) {

        ticketsBean = orderDBListBean.tickets.get(0);
        activityBookingTvTrainCode.setText(ticketsBean.stationTrainDTO.station_train_code);
        // Keeps only the text before the first space of train_date, the date without the time.
        activityBookingTvDate.setText(ticketsBean.train_date.split(" ")[0]);
        activityBookingTvNum.setText("取票号：" + ticketsBean.sequence_no);
        activityBookingTvStartName.setText(ticketsBean.stationTrainDTO.from_station_name);
        activityBookingTvEndName.setText(ticketsBean.stationTrainDTO.to_station_name);
        activityBookingTvStartTime.setText(orderDBListBean.start_time_page);
        activityBookingTvEndTime.setText(orderDBListBean.arrive_time_page);
        activityBookingTvLishi.setText(lishi);

        List<MyOrderNoComplete.DataBean.OrderDBListBean.TicketsBean> tickets = orderDBListBean.tickets;
        TicketsBeanAdapter ticketsBeanAdapter = new TicketsBeanAdapter(mContext, tickets);
        lvPayment.setAdapter(ticketsBeanAdapter);
        // The raw total is stored for the later price comparison, and tvMoney shows the same value
        // with a ¥ sign.
        newPrice = orderDBListBean.ticket_total_price_page;
        tvMoney.setText("¥" + orderDBListBean.ticket_total_price_page);
        // Starts the countdown from the ticket's reserve time.
        getTimeDuring();
    }


    //继续支付历史数据
    private void continuePayNoCompleteMyOrder() {
        // Builds the train argument as code,arrive_time; for the order's first ticket.
        String string = ticketsBean.stationTrainDTO.station_train_code + "," + ticketsBean.stationTrainDTO.arrive_time + ";";
        RestfulService
                .getCookie12306ServiceAPI(mContext)
                .continuePayNoCompleteMyOrder(pay_flag, ticketsBean.sequence_no, string, "")
                .enqueue(new Callback<submitOrder>() {
                    @Override
                    public void onResponseOK(Call<submitOrder> call, Response<submitOrder> response) {
                        submitOrder submitOrder = response.body();
                        if (submitOrder.status) {
                            // A change needs the old-ticket prices, so payOrderInit runs next and
                            // hides the progress itself. A plain payment is ready once this
                            // succeeds.
                            if (type != 0) {
                                payOrderInit();
                            } else {
                                hidKprogress();
                            }
                        } else {
                            hidKprogress();
                            ToastUtil.showShort(mContext, submitOrder.getMsg());
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Call<submitOrder> call, Throwable t) {
                        hidKprogress();
                        ToastUtil.showNetError(mContext);
                        finish();
                    }
                });
    }

    //继续支付初始化
    private void payOrderInit() {

        RestfulService.getCookie12306ServiceAPI(mContext)
                .payOrderInit()
                .enqueue(new Callback<ResponseBody>() {

                    @Override
                    public void onResponseOK(Call<ResponseBody> call, Response<ResponseBody> response) {
                        hidKprogress();
                        try {
                            String string = response.body().string();
                            // A page without the marker text is treated as a failed load, and the
                            // screen closes.
                            if (string.indexOf("parOrderDTOJson") == -1) {
                                ToastUtil.showNetError(mContext);
                                finish();
                            } else {
                                // Each value is cut from its marker's first brace (or bracket) to
                                // the first "'; and then has \" unescaped to ". For example,
                                // parOrderDTOJson = '{\"a\":1}'; becomes {"a":1}.
                                parOrderDTOJson = string.substring(string.indexOf("parOrderDTOJson"));
                                parOrderDTOJson = parOrderDTOJson.substring(parOrderDTOJson.indexOf("{"), parOrderDTOJson.indexOf("';"));
                                parOrderDTOJson = parOrderDTOJson.replaceAll("\\\\\"", "\"");
                                oldTicketDTOJson = string.substring(string.indexOf("oldTicketDTOJson"));
                                oldTicketDTOJson = oldTicketDTOJson.substring(oldTicketDTOJson.indexOf("["), oldTicketDTOJson.indexOf("';"));
                                oldTicketDTOJson = oldTicketDTOJson.replaceAll("\\\\\"", "\"");
                                Gson gson = new Gson();
                                // Parsed only to read the prices. The string itself is still what
                                // gets sent to payConfirm.
                                List<OldTicketDTO> dtos = gson.fromJson(oldTicketDTOJson, new TypeToken<List<OldTicketDTO>>() {
                                }.getType());
                                // The old tickets' prices are summed and compared with the whole
                                // new order total.
                                oldPrice = 0;
                                for (OldTicketDTO dto : dtos) {
                                    oldPrice += dto.str_ticket_price_page;
                                }
                                if (type != 0) {
                                    llResign.setVisibility(View.VISIBLE);
                                    tvPrice.setText("¥" + oldPrice);
                                    // For example, an old sum of 120.5 and a new total of 100
                                    // shows the refund label and ¥20.5. Otherwise the difference
                                    // new minus old is shown under the existing label.
                                    if (oldPrice > newPrice) {
                                        tvMoreTitle.setText("退款");
                                        tvMore.setText("¥" + (oldPrice - newPrice));
                                    } else {
                                        tvMore.setText("¥" + (newPrice - oldPrice));
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        hidKprogress();
                        ToastUtil.showNetError(mContext);
                        finish();
                    }
                });
    }

    //改签确认，新票价不高于原票价时调用
    private void payConfirm(String isNotify) {
        showKProgress();
        RestfulService.getCookie12306ServiceAPI(mContext)
                .payConfirm(isNotify, parOrderDTOJson, oldTicketDTOJson, ticketsBean.sequence_no, ticketsBean.batch_no, "")
                .enqueue(new Callback<PayConfirm>() {

                    @Override
                    public void onResponseOK(Call<PayConfirm> call, Response<PayConfirm> response) {
                        hidKprogress();
                        PayConfirm payConfirm = response.body();
                        // Success needs both the status and resignStatus. On failure the screen
                        // stays open, so the user can tap pay again.
                        if (payConfirm.status && payConfirm.data.resignStatus) {
                            ToastUtil.showShort(mContext, "改签成功");
                            setOrderFinish();
                        } else {
                            ToastUtil.showShort(mContext, "改签失败");
                        }
                    }

                    @Override
                    public void onFailure(Call<PayConfirm> call, Throwable t) {
                        hidKprogress();
                        ToastUtil.showNetError(mContext);
                    }
                });
    }

    //获取支付数据
    private void paycheckNew() {
        showKProgress();
        RestfulService.getCookie12306ServiceAPI(mContext)
                .paycheckNew("", "", "", "", "", "", "", "", "N", "", "")
                .enqueue(new Callback<PayNoCompleteMyOrder>() {

                    @Override
                    public void onResponseOK(Call<PayNoCompleteMyOrder> call, Response<PayNoCompleteMyOrder> response) {

                        PayNoCompleteMyOrder payNoCompleteMyOrder = response.body();
                        if (payNoCompleteMyOrder.status) {
                            // The progress indicator stays up through payGateway and
                            // payWebBusiness. The last callback hides it.
                            payGateway(payNoCompleteMyOrder.data.payForm);
                        } else {
                            hidKprogress();
                            ToastUtil.showShort(mContext, payNoCompleteMyOrder.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(Call<PayNoCompleteMyOrder> call, Throwable t) {
                        hidKprogress();
                        ToastUtil.showNetError(mContext);
                    }
                });
    }

    //进行支付
    private void payGateway(final PayNoCompleteMyOrder.DataBean.PayFormBean payForm) {

        RestfulService.getPay12306ServiceAPI()
                .payGateway(payForm.interfaceName, payForm.interfaceVersion, payForm.tranData, payForm.merSignMsg, payForm.appId, payForm.transType)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponseOK(Call<ResponseBody> call, Response<ResponseBody> response) {
                        try {
                            String string = response.body().string();
                            // If the marker text is not found in the page, the step is treated as
                            // failed and the chain stops here.
                            if (string.indexOf("支付宝") == -1) {
                                ToastUtil.showNetError(mContext);
                                hidKprogress();
                            } else {
                                String s = string.substring(string.indexOf("支付宝"));
                                // 取支付宝脚本调用中的两个单引号参数
                                s = s.substring(s.indexOf("'"), s.indexOf(");"));
                                // For a script segment such as 'abc','def' left by the cut above,
                                // signData is abc (between the first quote and ',) and type2 is
                                // def (from ,' to the last quote).
                                String signData = s.substring(s.indexOf("'") + 1, s.indexOf("',"));
                                String type2 = s.substring(s.indexOf(",'") + 2, s.lastIndexOf("'"));
                                // 取 myform 表单中的隐藏字段值
                                String[] split = string.substring(string.indexOf("name=\"myform\">"), string.indexOf("<input type=\"hidden\" name=\"bankId\" />"))
                                        .split("<input type=\"hidden\" value=\"");
                                String massge = split[2];
                                massge = massge.substring(0, massge.indexOf("\""));
                                String signType = split[3];
                                signType = signType.substring(0, signType.indexOf("\""));
                                String charset = split[4];
                                charset = charset.substring(0, charset.indexOf("\""));
                                String appId = split[6];
                                appId = appId.substring(0, appId.indexOf("\""));
                                String transType = split[7];
                                transType = transType.substring(0, transType.indexOf("\""));
                                // tranData and merSignMsg are reused from payForm. The rest come
                                // from the scraped page.
                                payWebBusiness(payForm.tranData, massge, signType, charset, payForm.merSignMsg, appId, transType, signData, type2);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            hidKprogress();
                            ToastUtil.showNetError(mContext);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        hidKprogress();
                        ToastUtil.showNetError(mContext);
                    }
                });
    }

    //提交支付，返回的页面在webview中加载
    private void payWebBusiness(String tranData, String massge, String signType, String charset,
                                String merSignMsg, String appId, String transType, String signData, String type2) {
        RestfulService.getPay12306ServiceAPI()
                .payWebBusiness(tranData, massge, signType, charset, merSignMsg, appId, transType, signData, type2, "0")
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponseOK(Call<ResponseBody> call, Response<ResponseBody> response) {
                        hidKprogress();
                        try {
                            String data = response.body().string();
                            // With a null base URL the HTML is loaded exactly as returned. Its
                            // scripts run because initWebView enables JavaScript.
                            webview.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
                        } catch (IOException e) {
                            e.printStackTrace();
                            ToastUtil.showNetError(mContext);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        hidKprogress();
                        ToastUtil.showNetError(mContext);
                    }
                });
    }

    /**
     * Must run before payWebBusiness loads a page. Otherwise navigation from the payment page
     * would not reach the handler that opens alipay links.
     */
    private void initWebView() {
        // JavaScript is enabled so the returned payment page's scripts can run.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.e(TAG, "url:" + url);

                // 支付宝链接交给支付宝客户端打开，其他链接在本webview中加载
                if (url.startsWith("alipays") || url.startsWith("alipay")) {
                    try {
                        // ACTION_VIEW on the alipay scheme opens the installed app. Any exception,
                        // such as no app able to handle it, shows the install prompt.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (Exception e) {
                        new AlertDialog.Builder(mContext).setMessage("未检测到支付宝客户端，请安装后重试。")
                                .setPositiveButton("立即安装", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Uri alipayUrl = Uri.parse("https://d.alipay.com");
                                        startActivity(new Intent("android.intent.action.VIEW", alipayUrl));
                                    }
                                }).setNegativeButton("取消", null).show();
                    }
                    // Returning true stops the WebView from trying to load the app scheme itself.
                    return true;
                }
                // Every other URL is loaded in the same WebView, so the user stays inside the
                // payment flow.
                view.loadUrl(url);
                return true;
            }
        });

    }

    @OnClick({R.id.iv_back, R.id.tv_pay, R.id.ll_12306_jdyd, R.id.ll_12306_czsc, R.id.ll_12306_dc, R.id.ll_12306_zc, R.id.tv_check_order, R.id.tv_right, R.id.tv_go_on, R.id.tv_add_trip})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // Removes the pending tick before closing, as onKeyDown and tv_right also do.
                handler.removeCallbacks(runnable);
                finish();
                break;
            case R.id.tv_go_on:
                finish();
                break;
            case R.id.tv_check_order:
                startActivity(new Intent(mContext, StationOrderListActivity.class));
                break;
            case R.id.ll_12306_jdyd:
                WebViewActivity.start(mContext, "酒店预订", "http://m.ctrip.com/webapp/hotel/?allianceid=YOUR_ALLIANCE_ID&sid=YOUR_SID&sourceid=2056&popup=close&openapp=3&downapp=3&ouid=12");
                break;
            case R.id.ll_12306_zc:
                WebViewActivity.start(mContext, "畅行专车", "http://m.ctrip.com/webapp/car/?allianceid=YOUR_ALLIANCE_ID&sid=YOUR_SID&sourceid=2056&popup=close&openapp=3&downapp=3&ouid=12");
                break;
            case R.id.ll_12306_dc:
                showNothingWindow(R.layout.activity_order_payment_12306);
                break;
            case R.id.tv_add_trip:
                // Adding a trip needs a logged-in user, because bindTirp sends the stored userId.
                if (!isLogin) {
                    ToastUtil.showShort(mContext, "请先登录");
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    requestStationsApi();
                }
                break;
            case R.id.ll_12306_czsc:
                showNothingWindow(R.layout.activity_order_payment_12306);
                break;
            case R.id.tv_right:
                // payType 1 asks for cancel confirmation. Payment type 2 does nothing, and the
                // button is hidden in that state anyway. Payment type 0 or 3 just closes the
                // screen.
                if (payType == 1) {
                    intShowDialog();
                } else if (payType == 2) {
                } else {
                    handler.removeCallbacks(runnable);
                    finish();
                }
                break;
            case R.id.tv_pay:
                // Paying is allowed only while the countdown runs. Payment type 0 (before the
                // first tick), 2 or 3 all show the timeout toast.
                if (payType == 1) {
                    if (type == 0) {
                        paycheckNew();
                    } else {
                        // For a change, an old sum of 100 and a new total of 120 goes to
                        // paycheckNew. 100 against 100 confirms with "N", and 120 against 100
                        // confirms with "T".
                        if (oldPrice > newPrice) {
                            payConfirm("T");
                        } else if (oldPrice == newPrice) {
                            payConfirm("N");
                        } else {
                            paycheckNew();
                        }
                    }
                } else {
                    ToastUtil.showShort(mContext, "订单已超时！");
                }
                break;
        }
    }

    /***
     * 查询车次信息，找到与订单车次相同的车次才绑定行程，否则提示没有车次
     */

    public void requestStationsApi() {
        showKProgress();
        RestfulService
                .getCommonServiceAPI()
                .trainStationQueryApi(ticketsBean.stationTrainDTO.from_station_name, ticketsBean.stationTrainDTO.to_station_name, ticketsBean.train_date.split(" ")[0])
                .enqueue(new Callback<StationApiModel>() {
                    @Override
                    public void onResponseOK(Call<StationApiModel> call, Response<StationApiModel> response) {
                        hidKprogress();
                        StationApiModel stationApiModel = response.body();
                        // The list is read before the null check, but it is only looped over after
                        // that check passes.
                        List<StationApiModel.ListBean> list = stationApiModel.getList();
                        StationApiModel.ListBean listBean = null;
                        if (stationApiModel.getList() != null && stationApiModel.getList().size() > 0) {
                            boolean found = false;
                            for (int i = 0; i < list.size(); i++) {
                                // listBean keeps the matching entry when the loop breaks. found
                                // tells the match apart from the last entry of the loop.
                                listBean = list.get(i);
                                if (listBean.getTrainNo().equals(ticketsBean.stationTrainDTO.station_train_code)) {
                                    found = true;
                                    break;
                                }
                            }
                            if (found) {
                                bindTirp(listBean);
                            } else {
                                ToastUtil.showShort(mContext, "没有车次");
                            }
                        } else {
                            Log.e(">>>>>>>>>>", "没有车次");
                            ToastUtil.showShort(mContext, "没有车次");
                        }
                    }

                    @Override
                    public void onFailure(Call<StationApiModel> call, Throwable t) {
                        hidKprogress();
                        ToastUtil.showNetError(mContext);
                    }
                });
    }

    /***
     * 绑定行程
     ***/
    public void bindTirp(StationApiModel.ListBean beans) {
        showKProgress();
        Log.e("发送>>>>>>>>>>>>>>>>", "绑定行程请求");
        String dptTime = beans.getDptDate() + " " + beans.getDptTime();
        String arrTime = beans.getArrDate() + " " + beans.getArrTime();
        Log.e("车次编号", beans.getTrainNo());
        Log.e("始发站", beans.getDptStationName());
        Log.e("终点站", beans.getArrStationName());
        Log.e("发站时间", dptTime);
        Log.e("到站时间", arrTime);
        int userId = (int) SPUtils.get(mContext, "userId", 0);
        RestfulService
                .getCommonServiceAPI()
                .addTrip(String.valueOf(userId), beans.getTrainNo(), beans.getDptStationName(), beans.getArrStationName(), dptTime, arrTime, "1")
                .enqueue(new Callback<BindTripPopupModel>() {
                    @Override
                    public void onResponseOK(Call<BindTripPopupModel> call, Response<BindTripPopupModel> response) {
                        BindTripPopupModel bindTripPopupModel = response.body();
                        // State "1" is success. It posts AddTripEvent for subscribers elsewhere
                        // and closes the screen; any other state shows the server message.
                        if ("1".equals(bindTripPopupModel.state)) {
                            hidKprogress();
                            EventBus.getDefault().post(new AddTripEvent());
                            finish();
                        } else {
                            hidKprogress();
                            ToastUtil.showShort(mContext, bindTripPopupModel.msg);
                        }
                    }

                    @Override
                    public void onFailure(Call<BindTripPopupModel> call, Throwable t) {
                        hidKprogress();
                        ToastUtil.showNetError(mContext);
                    }
                });
    }
/**
 * 取消订单
 */

    private void cancelMyOrder() {
        showKProgress();
        RestfulService
                .getCookie12306ServiceAPI(mContext)
                .cancelNoCompleteMyorder(ticketsBean.sequence_no, cancel_flag, "")
                .enqueue(new Callback<CancelNoCompleteMyorderBean>() {
                    @Override
                    public void onResponseOK(Call<CancelNoCompleteMyorderBean> call, Response<CancelNoCompleteMyorderBean> response) {
                        hidKprogress();
                        CancelNoCompleteMyorderBean cancelNoCompleteMyorderBean = response.body();
                        if (cancelNoCompleteMyorderBean.status && "N".equals(cancelNoCompleteMyorderBean.data.existError)) {
                            ToastUtil.showShort(mContext, "取消订单成功!");
                            llTypeCancel.setVisibility(View.VISIBLE);
                            llTypeSuccess.setVisibility(View.GONE);
                            rlTypeCountdown.setVisibility(View.GONE);
                            tvPay.setBackgroundResource(R.color.cd2d2d2);
                            // payType 2 and removing the countdown match the timeout branch of the
                            // runnable, so pay and resume re-queries are blocked from here on.
                            payType = 2;
                            countdownTime = -1;
                            handler.removeCallbacks(runnable);
                            tvRight.setVisibility(View.GONE);
                            tvCancel.setText("订单已取消");
                        } else {
                            ToastUtil.showShort(mContext, "取消订单失败!");
                        }
                    }

                    @Override
                    public void onFailure(Call<CancelNoCompleteMyorderBean> call, Throwable t) {
                        hidKprogress();
                        ToastUtil.showNetError(mContext);
                    }
                });
    }

    /**
     * Shows a full-screen cancel confirmation. popupWindowType is set to 1 so the back key closes
     * the popup rather than the screen.
     */
    private void intShowDialog() {
        popupWindowType = 1;
        View contentView = LayoutInflater.from(this).inflate(R.layout.cancelorder12306layout, null);
        mPopupWindow = new PopupWindow(contentView);
        mPopupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        mPopupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        mPopupWindow.setContentView(contentView);
        TextView yes = (TextView) contentView.findViewById(R.id.tv_yes);
        TextView no = (TextView) contentView.findViewById(R.id.tv_no);

        yes.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset before dismissing, so a later back press closes the screen again.
                popupWindowType = 0;
                mPopupWindow.dismiss();
                // The popup closes before the request starts, so it is gone while cancelMyOrder
                // shows its progress indicator.
                cancelMyOrder();
            }
        }));
        no.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindowType = 0;
                mPopupWindow.dismiss();
            }
        }));

        mPopupWindow.setAnimationStyle(R.style.contextMenuAnim);
        View ivParent = getWindow().getDecorView();
        mPopupWindow.showAtLocation(ivParent, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 1 while the cancel popup is open, 0 otherwise.
     */
    private int popupWindowType = 0;

    /**
     * Back is always consumed. It closes the popup if one is open; otherwise it stops the
     * countdown and closes the screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (popupWindowType == 0) {
                handler.removeCallbacks(runnable);
                finish();
            } else {
                popupWindowType = 0;
                mPopupWindow.dismiss();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Remaining time is 30 minutes minus the time since reserve_time. For example, a reserve time
     * 10 minutes ago gives 1,800,000 - 600,000 = 1,200,000 ms, and the first tick a second later
     * shows 19分59秒.
     */
    private void getTimeDuring() {
        chaoshitime = 1000 * 60 * 30;
        timefromServer = ticketsBean.reserve_time;
        // The reserve time is parsed in the device's default time zone and compared with the
        // current epoch time.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            Date date = simpleDateFormat.parse(timefromServer);
            long a = new Date().getTime();
            long delat = a - date.getTime();
            countdownTime = chaoshitime - delat;
            handler.postDelayed(runnable, 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
