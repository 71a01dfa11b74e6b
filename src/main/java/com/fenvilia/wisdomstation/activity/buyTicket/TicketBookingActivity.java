/*
 * Lets the user pick passengers and, for some seat classes, specific seats on one train, then
 * places the order through a chain of five asynchronous requests. init reads a SeatAndPrice from
 * the intent and fills the trip header. When type is nonzero, it also builds the single passenger
 * from an existing ticket instead of letting the user choose. Pressing book builds two passenger
 * strings, then submitOrderRequest, initDc, checkOrderInfo, getQueueCount and
 * confirmSingleForQueue each start the next only on success. They share a token and page values
 * kept in fields. Every failure hides the progress indicator and shows a toast, and the final
 * success opens the payment screen.
 */
package com.fenvilia.wisdomstation.activity.buyTicket;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.adapter.AddRiderAdapter;
import com.fenvilia.wisdomstation.bean.CheckOrder;
import com.fenvilia.wisdomstation.bean.Passenger12306Bean;
import com.fenvilia.wisdomstation.bean.QueryMyOrderBean;
import com.fenvilia.wisdomstation.bean.SeatAndPrice;
import com.fenvilia.wisdomstation.bean.Station12306Bean;
import com.fenvilia.wisdomstation.bean.submitOrder;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.BuyTicketUtil;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.ListViewForScrollView;

import java.io.IOException;
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class TicketBookingActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.activity_booking_tv_date)
    TextView tvData;
    @BindView(R.id.activity_booking_tv_start_name)
    TextView tvStartName;
    @BindView(R.id.activity_booking_tv_train_code)
    TextView tvTrainCode;
    @BindView(R.id.activity_booking_tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.activity_booking_tv_end_time)
    TextView tvEndTime;
    @BindView(R.id.activity_booking_tv_end_name)
    TextView tvEndName;
    @BindView(R.id.activity_booking_tv_lishi)
    TextView tvLishi;
    @BindView(R.id.activity_booking_tv_zuowei)
    TextView tvZuowei;
    @BindView(R.id.activity_booking_tv_jiage)
    TextView tvJiage;
    @BindView(R.id.activity_booking_tv_add_ride)
    TextView tvAddRide;
    @BindView(R.id.activity_booking_lv)
    ListViewForScrollView mListView;
    @BindView(R.id.activity_booking_ll_add_rider)
    LinearLayout llAddRider;
    /**
     * The order of this list matters: indexes 0 to 4 are the first row and 5 to 9 the second, and
     * setSeatStatus hides views by index. Each view's tag is the seat code stored in seatList.
     */
    @BindViews({R.id.tv_seat_a1, R.id.tv_seat_b1, R.id.tv_seat_c1, R.id.tv_seat_d1, R.id.tv_seat_f1,
            R.id.tv_seat_a2, R.id.tv_seat_b2, R.id.tv_seat_c2, R.id.tv_seat_d2, R.id.tv_seat_f2})
    List<TextView> seatViewList;
    @BindView(R.id.tv_seat_tip)
    TextView tvSeatTip;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @BindView(R.id.ll_seat1)
    LinearLayout llSeat1;
    @BindView(R.id.ll_seat2)
    LinearLayout llSeat2;

    private SeatAndPrice seatAndPrice;
    private Station12306Bean station12306Bean;
    private AddRiderAdapter addRiderAdapter;
    /**
     * Selected passengers; the same list object is handed to the adapter, and the listener removes
     * entries from it by the adapter position.
     */
    private ArrayList<Passenger12306Bean.DataBean.NormalPassengersBean> rideInfos = new ArrayList<>();
    /**
     * Seat tags picked by the user, in the order picked, never more than rideInfos.size(); an
     * empty list means no seat preference.
     */
    private List<String> seatList = new ArrayList<>();
    /**
     * Both are rebuilt by initPassengerTicketInfo just before the request chain starts, and are
     * read by checkOrderInfo and confirmSingleForQueue.
     */
    private String oldPassengerStr, passengerTicketStr;
    /**
     * Filled by initDc from the page it downloads and then read by the later requests, so they are
     * only valid once initDc has succeeded.
     */
    private String repeat_submit_token, train_location, key_check_isChange, ypInfoDetail;
    /**
     * Stays null for a normal booking; init sets it to "0" when type is nonzero, and it is sent
     * with both checkOrderInfo and confirmSingleForQueue.
     */
    private String whatsSelect = null;
    private String mLishi;
    /**
     * Defaults for a normal booking; init replaces them with "gc" and null when type is nonzero.
     */
    private String tour_flag = "dc", dwAll = "N";
    private QueryMyOrderBean.DataBean.OrderDTODataListBean.TicketsBean ticketsBean;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ticket_booking);
        // Views must be bound before init, because init writes to them straight away.
        ButterKnife.bind(this);
        init();
        // Registers this screen so that the AppUtil.finishAllActivity call after a confirmed order
        // closes it as well.
        AppUtil.addActivity(this);
    }

    private void init() {
        Intent intent = getIntent();
        seatAndPrice = (SeatAndPrice) intent.getSerializableExtra("SeatAndPrice");
        type = intent.getIntExtra("type", 0);
        tvTitle.setText(BuyTicketUtil.getTitle("预订车票", type));
        station12306Bean = seatAndPrice.getStation12306Bean();
        tvZuowei.setText(seatAndPrice.getSeat());
        String price = seatAndPrice.getPrice();
        // Drops the first character of the price and appends 元, so a price of "X553.5" is shown as
        // "553.5元".
        tvJiage.setText(price.substring(1, price.length()) + "元");
        // initView has to run before the type branch below, because it creates addRiderAdapter,
        // which that branch fills.
        initView(seatAndPrice);
        setSeatStatus();
        if (type != 0) {//改签
            ticketsBean = (QueryMyOrderBean.DataBean.OrderDTODataListBean.TicketsBean) intent.getSerializableExtra("ticketsBean");
            tour_flag = "gc";
            dwAll = null;
            whatsSelect = "0";
            Passenger12306Bean.DataBean.NormalPassengersBean normalPassengersBean = new Passenger12306Bean.DataBean.NormalPassengersBean();
            QueryMyOrderBean.DataBean.OrderDTODataListBean.TicketsBean.PassengerDTOBean passengerDTOBean = ticketsBean.passengerDTO;
            normalPassengersBean.passenger_name = passengerDTOBean.passenger_name;
            normalPassengersBean.passenger_id_type_code = passengerDTOBean.passenger_id_type_code;
            normalPassengersBean.passenger_id_no = passengerDTOBean.passenger_id_no;
            // An empty mobile number makes initPassengerTicketInfo write an empty mobile field for
            // this passenger.
            normalPassengersBean.mobile_no = "";
            rideInfos.add(normalPassengersBean);
            addRiderAdapter.setDatas(rideInfos);
            tvAddRide.setVisibility(View.GONE);
            mListView.setVisibility(View.VISIBLE);
            // With exactly one passenger, this shows the seat tip and the first seat row only.
            setSeatLayouStatus();
        }
    }

    private void initView(SeatAndPrice seatAndPrice) {
        Station12306Bean station12306Bean = seatAndPrice.getStation12306Bean();
        tvStartName.setText(station12306Bean.getFrom_station_name());
        tvEndName.setText(station12306Bean.getTo_station_name());
        tvStartTime.setText(station12306Bean.getStart_time());
        tvEndTime.setText(station12306Bean.getArrive_time());
        tvTrainCode.setText(station12306Bean.getStation_train_code());
        String[] split = station12306Bean.getLishi().split(":");
        // Turns a duration such as "05:32" into "05小时32分"; the same text is later passed to the
        // payment screen.
        mLishi = split[0] + "小时" + split[1] + "分";
        tvLishi.setText(mLishi);
        // Date.valueOf needs the date in yyyy-mm-dd form and throws IllegalArgumentException
        // otherwise.
        String weekOfDate = DateUtil.getWeekOfDate(Date.valueOf(seatAndPrice.getDate()));
        tvData.setText(seatAndPrice.getDate() + " " + weekOfDate);
        // listener is a field initializer, so it is already assigned when onCreate reaches this
        // line.
        addRiderAdapter = new AddRiderAdapter(mContext, type, seatAndPrice, listener);
        mListView.setAdapter(addRiderAdapter);
    }

    @OnClick({R.id.iv_back, R.id.activity_booking_tv_add_ride, R.id.activity_booking_tv_add_edit, R.id.activity_booking_tv_book,
            R.id.tv_seat_a1, R.id.tv_seat_b1, R.id.tv_seat_c1, R.id.tv_seat_d1, R.id.tv_seat_f1,
            R.id.tv_seat_a2, R.id.tv_seat_b2, R.id.tv_seat_c2, R.id.tv_seat_d2, R.id.tv_seat_f2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.activity_booking_tv_add_ride:
            case R.id.activity_booking_tv_add_edit:
                Intent intent = new Intent(mContext, Passenger12306Activity.class);
                // Request code 1 is the one onActivityResult checks before reading the chosen
                // passengers.
                startActivityForResult(intent, 1);
                break;
            case R.id.activity_booking_tv_book:
                if (rideInfos == null || rideInfos.size() == 0) {
                    ToastUtil.showShort(mContext, "请选择乘车人");
                    return;
                }
                // Picking seats is optional, but if any are picked their count must equal the
                // passenger count.
                if (seatList.size() != 0 && seatList.size() != rideInfos.size()) {
                    ToastUtil.showShort(mContext, "请按照乘车人个数选择对应席位");
                    return;
                }
                // The passenger strings must exist before the chain starts, because the third and
                // fifth requests send them.
                initPassengerTicketInfo();
                submitOrderRequest();
                break;
            case R.id.tv_seat_a1:
            case R.id.tv_seat_b1:
            case R.id.tv_seat_c1:
            case R.id.tv_seat_d1:
            case R.id.tv_seat_f1:
            case R.id.tv_seat_a2:
            case R.id.tv_seat_b2:
            case R.id.tv_seat_c2:
            case R.id.tv_seat_d2:
            case R.id.tv_seat_f2:
                setSeatSelect(view);
                break;
            default:
                break;
        }
    }

    private AddRiderAdapter.AddRiderItemClickListener listener = new AddRiderAdapter.AddRiderItemClickListener() {
        @Override
        public void onItemClick(Passenger12306Bean.DataBean.NormalPassengersBean bean, View view, int position) {
            // The seat picks are cleared because the passenger count changed, and the seat rows
            // are resized for the new count.
            rideInfos.remove(position);
            resetAllSeat();
            setSeatLayouStatus();
            if (rideInfos.size() == 0) {
                tvAddRide.setVisibility(View.VISIBLE);
                llAddRider.setVisibility(View.GONE);
                mListView.setVisibility(View.GONE);
            }
        }
    };

    /**
     * Encodes the passengers into the two strings the order requests expect. For two passengers A
     * and B with seat type S, it gives "S,0,1,A,t,n1,,N_S,0,1,B,t,n2,,N" and "A,t,n1,1_B,t,n2,1_".
     * The first string ends in Y instead of N when type is nonzero. The caller has already checked
     * that rideInfos is not empty, which the trim at the end relies on.
     */
    private void initPassengerTicketInfo() {
        StringBuilder passengerTicketStrStr = new StringBuilder();
        StringBuilder oldPassengerStrStr = new StringBuilder();
        // The trailing "1" after each old-passenger entry is written only when more than one
        // passenger is booked.
        String moreRight = rideInfos.size() > 1 ? ",1_" : ",_";
        String seatType, passengerId1;
        for (Passenger12306Bean.DataBean.NormalPassengersBean bean : rideInfos) {
            seatType = seatAndPrice.getHandleSeatType() + ",0,1," + bean.passenger_name + "," + bean.passenger_id_type_code + ","
                    + bean.passenger_id_no + "," + (TextUtils.isEmpty(bean.mobile_no) ? "" : bean.mobile_no)
                    + (type == 0 ? ",N_" : ",Y_");
            passengerId1 = bean.passenger_name + "," + bean.passenger_id_type_code + ","
                    + bean.passenger_id_no + moreRight;
            passengerTicketStrStr.append(seatType);
            oldPassengerStrStr.append(passengerId1);
        }
        String str = passengerTicketStrStr.toString();
        // Removes only the final underscore; oldPassengerStr keeps its trailing one.
        passengerTicketStr = str.substring(0, str.length() - 1);
        oldPassengerStr = oldPassengerStrStr.toString();
    }

    /**
     * Toggles one seat view. When the user picks a new seat while already holding one seat per
     * passenger, the oldest pick is dropped first. For example, with one passenger, picking A1 and
     * then B1 deselects A1 and leaves seatList as [B1].
     */
    private void setSeatSelect(View view) {
        String seatNo = (String) view.getTag();
        if (seatList.contains(seatNo)) {
            seatList.remove(seatNo);
            view.setSelected(false);
        } else {
            if (seatList.size() == rideInfos.size()) {
                String firstSeat = seatList.get(0);
                for (TextView tv : seatViewList) {
                    // Finds the view of the evicted seat by comparing tags, so that its highlight
                    // can be cleared.
                    if (tv.getTag().equals(firstSeat)) {
                        tv.setSelected(false);
                        break;
                    }
                }
                seatList.remove(firstSeat);
            }
            seatList.add(seatNo);
            view.setSelected(true);
        }
        tvSeatTip.setText("已选 " + seatList.size() + "/" + rideInfos.size() + "个");
    }

    /**
     * 当list集合改变时重置座位的选中状态
     */
    private void resetAllSeat() {
        seatList.clear();
        for (TextView tv : seatViewList) {
            tv.setSelected(false);
        }
        // After the reset the tip reads 0 out of the current passenger count.
        tvSeatTip.setText("已选 " + seatList.size() + "/" + rideInfos.size() + "个");
    }

    /**
     * 设置座位的可选状态
     */
    private void setSeatStatus() {
        // By the BindViews order, indexes 1 and 6 are the b seats of each row and 3 and 8 are the
        // d seats. The first class named here hides the b seats, the second hides both b and d,
        // and any other class shows all five per row.
        if ("一等座".equals(seatAndPrice.getSeat())) {
            seatViewList.get(1).setVisibility(View.GONE);
            seatViewList.get(6).setVisibility(View.GONE);
        } else if ("商务座".equals(seatAndPrice.getSeat())) {
            seatViewList.get(1).setVisibility(View.GONE);
            seatViewList.get(6).setVisibility(View.GONE);
            seatViewList.get(3).setVisibility(View.GONE);
            seatViewList.get(8).setVisibility(View.GONE);
        }
    }

    /**
     * 根据乘车人个数显示不同的座位布局
     */
    private void setSeatLayouStatus() {
        String seat = seatAndPrice.getSeat();
        boolean canSeat = "一等座".equals(seat)
                || "二等座".equals(seat)
                || "商务座".equals(seat);
        // Seat rows are shown only for these three classes: none with no passengers, one row for
        // one passenger, and both rows for two or more.
        if (canSeat) {
            if (rideInfos.size() == 0) {
                tvSeatTip.setVisibility(View.GONE);
                llSeat1.setVisibility(View.GONE);
                llSeat2.setVisibility(View.GONE);
            } else if (rideInfos.size() == 1) {
                tvSeatTip.setVisibility(View.VISIBLE);
                llSeat1.setVisibility(View.VISIBLE);
                llSeat2.setVisibility(View.GONE);
            } else {
                tvSeatTip.setVisibility(View.VISIBLE);
                llSeat1.setVisibility(View.VISIBLE);
                llSeat2.setVisibility(View.VISIBLE);
            }
            // Any count text other than "有" must be a number, or Integer.valueOf throws
            // NumberFormatException. At 10 or fewer the tip is shown, and this method never hides
            // it again.
            if (!"有".equals(seatAndPrice.getNum())
                    && Integer.valueOf(seatAndPrice.getNum()) <= 10) {
                tvTip.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1) {
            ArrayList<Passenger12306Bean.DataBean.NormalPassengersBean> normalPassengersBeans = (ArrayList<Passenger12306Bean.DataBean.NormalPassengersBean>) data.getSerializableExtra("NormalPassengersBean");
            if (normalPassengersBeans != null && normalPassengersBeans.size() > 0) {
                tvAddRide.setVisibility(View.GONE);
                mListView.setVisibility(View.VISIBLE);
                llAddRider.setVisibility(View.VISIBLE);
                // The returned selection replaces the current passengers rather than being added
                // to them, so seat picks are reset to match.
                rideInfos.clear();
                rideInfos.addAll(normalPassengersBeans);
                addRiderAdapter.setDatas(rideInfos);
                resetAllSeat();
                setSeatLayouStatus();
            } else {
                // A missing or empty selection only restores the add button; rideInfos itself is
                // left as it was.
                tvAddRide.setVisibility(View.VISIBLE);
                mListView.setVisibility(View.GONE);
                llAddRider.setVisibility(View.GONE);
            }
        }
    }

    private void submitOrderRequest() {
        // The progress indicator stays up across the whole chain; each failure branch and the last
        // step hide it.
        showKProgress();
        // Both the outbound and return dates are set to the same travel date; the body is sent as
        // a form, but the values are joined as they are.
        String content = "secretStr=" + station12306Bean.getSecretStr()
                + "&train_date=" + seatAndPrice.getDate()
                + "&back_train_date=" + seatAndPrice.getDate()
                + "&tour_flag=" + tour_flag
                + "&purpose_codes=ADULT"
                + "&query_from_station_name=" + station12306Bean.getFrom_station_name()
                + "&query_to_station_name=" + station12306Bean.getTo_station_name()
                + "&undefined";
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"), content);
        RestfulService.getCookie12306ServiceAPI(mContext).submitOrderRequest(requestBody).enqueue(new Callback<submitOrder>() {
            @Override
            public void onResponseOK(Call<submitOrder> call, Response<submitOrder> response) {
                submitOrder order = response.body();
                // On success the progress indicator is left showing and initDc continues the
                // chain.
                if (order.status) {
                    initDc();
                } else {
                    hidKprogress();
                    ToastUtil.showShort(mContext, order.getMsg());
                }
            }

            @Override
            public void onFailure(Call<submitOrder> call, Throwable t) {
                hidKprogress();
                ToastUtil.showNetError(mContext);
            }
        });
    }

    private void initDc() {
        Call<ResponseBody> responseBodyCall;
        // type 0 loads the page through initDc, and any other type through initGc; both are parsed
        // the same way below.
        if (type == 0) {
            responseBodyCall = RestfulService.getCookie12306ServiceAPI(mContext).initDc("");
        } else {
            responseBodyCall = RestfulService.getCookie12306ServiceAPI(mContext).initGc("");
        }
        responseBodyCall.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponseOK(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    String result = response.body().string();
                    int index = result.indexOf("globalRepeatSubmitToken");
                    if (index == -1) {
                        ToastUtil.showNetError(mContext);
                        hidKprogress();
                        return;
                    }
                    // Reads the token from the 100 characters after its name, taking the text
                    // between the first quote and the following "';". For example,
                    // "globalRepeatSubmitToken = 'abc';" gives abc.
                    String tokenPart = result.substring(index, index + 100);
                    repeat_submit_token = tokenPart.substring(tokenPart.indexOf("'") + 1, tokenPart.indexOf("';"));
                    // The JSON is cut out of the text between these two variable declarations,
                    // from the first "{" up to the first ";", so the object itself must not
                    // contain a semicolon.
                    String substring = result.substring(result.indexOf("var ticketInfoForPassengerForm"), result.indexOf("var orderRequestDTO"));
                    String jsonStr = substring.substring(substring.indexOf("{"), substring.indexOf(";"));
                    try {
                        JSONObject jsonObject = new JSONObject(jsonStr);
                        JSONObject jsonObject1 = jsonObject.optJSONObject("queryLeftTicketRequestDTO");
                        ypInfoDetail = jsonObject1.optString("ypInfoDetail");
                        train_location = jsonObject.optString("train_location");
                        key_check_isChange = jsonObject.optString("key_check_isChange");
                    } catch (JSONException e) {
                        e.printStackTrace();
                        hidKprogress();
                        ToastUtil.showNetError(mContext);
                        return;
                    }
                    // Only reached when both the token and the JSON fields have been read, because
                    // the next requests send them.
                    checkOrderInfo();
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

    private void checkOrderInfo() {
        Call<CheckOrder> call = RestfulService.getCookie12306ServiceAPI(mContext).checkOrderInfo(
                "2", "000000000000000000000000000000", passengerTicketStr, oldPassengerStr, tour_flag,
                repeat_submit_token, "", "", whatsSelect);
        call.enqueue(new Callback<CheckOrder>() {
            @Override
            public void onResponseOK(Call<CheckOrder> call, Response<CheckOrder> response) {
                CheckOrder order = response.body();
                // The order goes on only when data.submitStatus is true; otherwise the server's
                // message is shown.
                if (order.data.submitStatus) {
                    getQueueCount();
                } else {
                    hidKprogress();
                    ToastUtil.showShort(mContext, order.getMsg());
                }
            }

            @Override
            public void onFailure(Call<CheckOrder> call, Throwable t) {
                hidKprogress();
                ToastUtil.showNetError(mContext);
            }
        });
    }

    private void getQueueCount() {
        // Sends the travel date in the form built by getGMTTime, together with the train, seat
        // type, station codes and the values taken from the page.
        RestfulService.getCookie12306ServiceAPI(mContext).getQueueCount(
                getGMTTime(), station12306Bean.getTrain_no(), station12306Bean.getStation_train_code(),
                seatAndPrice.getHandleSeatType(), station12306Bean.getFrom_station_telecode(),
                station12306Bean.getTo_station_telecode(), ypInfoDetail, "00", train_location, "",
                repeat_submit_token).enqueue(new Callback<submitOrder>() {
            @Override
            public void onResponseOK(Call<submitOrder> call, Response<submitOrder> response) {
                submitOrder order = response.body();
                if (order.status) {
                    confirmSingleForQueue();
                } else {
                    hidKprogress();
                    ToastUtil.showShort(mContext, order.getMsg());
                }
            }

            @Override
            public void onFailure(Call<submitOrder> call, Throwable t) {
                hidKprogress();
                ToastUtil.showNetError(mContext);
            }
        });
    }

    private void confirmSingleForQueue() {
        StringBuilder seat = new StringBuilder();
        // Seat tags are joined in the order picked with no separator, so tags x and then y are
        // sent as "xy"; an empty seatList sends an empty string.
        for (String s : seatList) {
            seat.append(s);
        }
        String type2 = type == 0 ? "Single" : "Resign";
        RestfulService.getCookie12306ServiceAPI(mContext).confirmForQueue(type2, passengerTicketStr, oldPassengerStr,
                "", "00", key_check_isChange, ypInfoDetail, train_location, seat.toString(), "000",
                "00", dwAll, whatsSelect, "", repeat_submit_token).enqueue(new Callback<CheckOrder>() {
            @Override
            public void onResponseOK(Call<CheckOrder> call, Response<CheckOrder> response) {
                // This is the last request, so the progress indicator is hidden before either
                // outcome is handled.
                hidKprogress();
                CheckOrder order = response.body();
                if (order.data.submitStatus) {
                    // All registered activities are closed before the payment screen opens, and
                    // the duration text and type are passed on to it.
                    AppUtil.finishAllActivity();
                    Intent intent = new Intent(mContext, OrderPayment12306Activity.class);
                    intent.putExtra("lishi", mLishi);
                    intent.putExtra("type", type);
                    startActivity(intent);
                } else {
                    ToastUtil.showShort(mContext, order.getMsg());
                }
            }

            @Override
            public void onFailure(Call<CheckOrder> call, Throwable t) {
                hidKprogress();
                ToastUtil.showNetError(mContext);
            }
        });
    }

    /**
     * Parses the travel date as a date at midnight in the device time zone. It is then formatted
     * with English weekday and month names, the time, a GMT offset such as +0800 and a fixed zone
     * label in parentheses. Locale.US keeps the names in English whatever the device language is.
     */
    private String getGMTTime() {
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        java.util.Date date = null;
        try {
            date = formatter.parse(seatAndPrice.getDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // 将Date转换成期望的格式
        return new SimpleDateFormat("EEE MMM dd yyyy HH:mm:ss 'GMT'Z (中国标准时间)",
                Locale.US).format(date);
    }
}
