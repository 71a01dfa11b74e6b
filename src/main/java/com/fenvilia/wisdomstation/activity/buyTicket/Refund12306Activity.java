/*
 * Runs a two-step refund against the cookie-based 12306 service for the ticket passed in as
 * ticketsBean. On open, refundTicketOne asks for the refund figures and fills in the fee and
 * refund amounts, while initView shows the ticket details. Tapping the confirm button while logged
 * in runs refundTicketTwo, which on success reveals the finished panel and chains into deleteTrip.
 * refundTicketBean is the state carried from the first step to the second. The screen registers
 * itself with AppUtil, and each button that leaves it, along with the hardware back key, calls
 * AppUtil.finishAllActivity instead of plain finish.
 */
package com.fenvilia.wisdomstation.activity.buyTicket;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.activity.usercenter.LoginActivity;
import com.fenvilia.wisdomstation.bean.Base;
import com.fenvilia.wisdomstation.bean.QueryMyOrderBean;
import com.fenvilia.wisdomstation.bean.RefundTicketBean;
import com.fenvilia.wisdomstation.bean.RefundTicketTwoBean;
import com.fenvilia.wisdomstation.bean.eventbus.ReturnTicketEvent;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;

import de.greenrobot.event.EventBus;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 铁路12306退票页面
 */
public class Refund12306Activity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.activity_booking_tv_train_code)
    TextView activityBookingTvTrainCode;
    @BindView(R.id.activity_booking_tv_num)
    TextView activityBookingTvNum;
    @BindView(R.id.activity_booking_tv_start_name)
    TextView activityBookingTvStartName;
    @BindView(R.id.activity_booking_tv_start_time)
    TextView activityBookingTvStartTime;
    @BindView(R.id.activity_booking_tv_lishi)
    TextView activityBookingTvLishi;
    @BindView(R.id.activity_booking_tv_date)
    TextView activityBookingTvDate;
    @BindView(R.id.activity_booking_tv_end_name)
    TextView activityBookingTvEndName;
    @BindView(R.id.activity_booking_tv_end_time)
    TextView activityBookingTvEndTime;
    @BindView(R.id.activity_booking_tv_user_name)
    TextView activityBookingTvUserName;
    @BindView(R.id.activity_booking_tv_user_id)
    TextView activityBookingTvUserId;
    @BindView(R.id.activity_booking_tv_user_ticket_type)
    TextView activityBookingTvUserTicketType;
    @BindView(R.id.activity_booking_tv_user_seat_type)
    TextView activityBookingTvUserSeatType;
    @BindView(R.id.activity_booking_tv_money)
    TextView activityBookingTvMoney;
    @BindView(R.id.tv_coach_seat_num)
    TextView tvCoachSeatNum;
    @BindView(R.id.tv_return_price)
    TextView tvReturnPrice;
    @BindView(R.id.tv_return_code)
    TextView tvReturnCode;
    @BindView(R.id.tv_look_orfer)
    TextView tvLookOrfer;
    @BindView(R.id.tv_buy_ticket)
    TextView tvBuyTicket;
    @BindView(R.id.ll_refund_finish)
    LinearLayout llRefundFinish;
    @BindView(R.id.tv_seat_tips)
    TextView tvSeatTips;
    @BindView(R.id.tv_money1)
    TextView tvMoney1;
    @BindView(R.id.tv_tips1)
    TextView tvTips1;
    @BindView(R.id.tv_tips2)
    TextView tvTips2;
    @BindView(R.id.tv_money2)
    TextView tvMoney2;
    @BindView(R.id.tv_qr_refund)
    TextView tvQrRefund;
    @BindView(R.id.ll_type_finish)
    LinearLayout llTypeFinish;

    /**
     * Read once from the intent extra in init; every request and every detail field reads from it,
     * so it must be present before refundTicketOne runs.
     */
    private QueryMyOrderBean.DataBean.OrderDTODataListBean.TicketsBean ticketsBean;
    /**
     * Set only by a successful first step; refundTicketTwo reads its return_price for the success
     * message, so the second step relies on the first having succeeded.
     */
    private RefundTicketBean.DataBean refundTicketBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_12306);
        ButterKnife.bind(this);
        // Registering here lets AppUtil.finishAllActivity close this screen together with the
        // other activities it tracks.
        AppUtil.addActivity(this);
        init();
    }

    private void init() {
        tvTitle.setText("退票");
        tvRight.setText("完成");
        ticketsBean = (QueryMyOrderBean.DataBean.OrderDTODataListBean.TicketsBean) getIntent().getSerializableExtra
                ("ticketsBean");
        // The request is sent before initView fills in the static fields; both read from
        // ticketsBean, and the response arrives later on its callback.
        refundTicketOne();
        initView();
    }

    //进行退票第一步申请
    private void refundTicketOne() {
        showKProgress();
        QueryMyOrderBean.DataBean.OrderDTODataListBean.TicketsBean.StationTrainDTOBean stationTrainDTO = ticketsBean
                .stationTrainDTO;
        QueryMyOrderBean.DataBean.OrderDTODataListBean.TicketsBean.PassengerDTOBean passengerDTO = ticketsBean
                .passengerDTO;
        // Step one sends the ticket's coach, seat, train, station and passenger details; the
        // spinner shown above is hidden on either outcome.
        RestfulService.getCookie12306ServiceAPI(mContext).returnTicketAffirm(ticketsBean.sequence_no, ticketsBean
                .batch_no, ticketsBean.coach_no, ticketsBean.seat_no, ticketsBean.start_train_date_page,
                stationTrainDTO.station_train_code, ticketsBean.coach_name, ticketsBean.seat_no, ticketsBean
                        .seat_type_name, ticketsBean.train_date, stationTrainDTO.from_station_name, stationTrainDTO
                        .to_station_name, stationTrainDTO.start_time, passengerDTO.passenger_name, stationTrainDTO
                        .from_station_telecode, stationTrainDTO.to_station_telecode, stationTrainDTO.trainDTO
                        .train_no, passengerDTO.passenger_id_type_code, passengerDTO.passenger_id_no, "").enqueue
                (new Callback<RefundTicketBean>() {
                    @Override
                    public void onResponseOK(Call<RefundTicketBean> call, Response<RefundTicketBean> response) {
                        hidKprogress();
                        RefundTicketBean bean = response.body();
                        // return_cost goes to tvMoney1 and return_price to tvMoney2, each prefixed
                        // with the yuan sign.
                        if (bean.isStatus()) {
                            refundTicketBean = bean.getData();
                            tvMoney1.setText("￥" + refundTicketBean.getReturn_cost());
                            tvMoney2.setText("￥" + refundTicketBean.getReturn_price());
                        } else {
                            // Without the refund figures the screen cannot go on, so a false
                            // status closes it just as a network failure does.
                            ToastUtil.showShort(mContext, "数据获取失败，请重试");
                            finish();
                        }
                    }

                    @Override
                    public void onFailure(Call<RefundTicketBean> call, Throwable t) {
                        ToastUtil.showShort(mContext, "数据获取失败，请重试");
                        hidKprogress();
                        finish();
                    }
                });
    }

    private void initView() {
        activityBookingTvTrainCode.setText(ticketsBean.stationTrainDTO.station_train_code);
        QueryMyOrderBean.DataBean.OrderDTODataListBean.TicketsBean.StationTrainDTOBean stationTrainDTO =
                ticketsBean.stationTrainDTO;
        activityBookingTvNum.setText("取票号：" + ticketsBean.sequence_no);//取票号
        // Keeps the first ten characters of start_train_date_page, which is the date part for a
        // yyyy-MM-dd layout.
        activityBookingTvDate.setText(ticketsBean.start_train_date_page.substring(0, 10));//发车时间

        activityBookingTvStartName.setText(stationTrainDTO.from_station_name);//起始站
        activityBookingTvEndName.setText(stationTrainDTO.to_station_name);//终点站

        String start_time = stationTrainDTO.start_time;//出发时间
        String arrive_time = stationTrainDTO.arrive_time;//到达时间
        // substring(11, 16) keeps characters 11 to 15, the HH:mm part of a "yyyy-MM-dd HH:mm"
        // layout; both time strings must be at least 16 characters long.
        activityBookingTvStartTime.setText(start_time.substring(11, 16));
        activityBookingTvEndTime.setText(arrive_time.substring(11, 16));
        QueryMyOrderBean.DataBean.OrderDTODataListBean.TicketsBean.PassengerDTOBean passengerDTO = ticketsBean
                .passengerDTO;
        // Joins coach number and seat name around 车厢; for example, coach 05 and seat 12A give
        // 05车厢12A.
        tvCoachSeatNum.setText(ticketsBean.coach_no + "车厢" + ticketsBean.seat_name);
        activityBookingTvUserName.setText(passengerDTO.passenger_name);
        activityBookingTvUserId.setText(handleIdNo(passengerDTO.passenger_id_no));
        activityBookingTvUserSeatType.setText(ticketsBean.seat_type_name);
        activityBookingTvMoney.setText("￥" + ticketsBean.str_ticket_price_page);
    }


    @OnClick({R.id.iv_back, R.id.tv_right, R.id.tv_buy_ticket, R.id.tv_look_orfer, R.id.tv_qr_refund})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                AppUtil.finishAllActivity();
                break;
            case R.id.tv_right:
                AppUtil.finishAllActivity();
                break;
            case R.id.tv_buy_ticket:
                // The event carrying true is posted before the tracked screens close, so any
                // ReturnTicketEvent subscriber receives it first.
                EventBus.getDefault().post(new ReturnTicketEvent(true));
                AppUtil.finishAllActivity();
                break;
            case R.id.tv_look_orfer:
                AppUtil.finishAllActivity();
                break;
            case R.id.tv_qr_refund:
                // The login flag is read with false as its default. Without a login the user is
                // sent to LoginActivity and no refund starts, so they must tap again after logging
                // in.
                boolean isUCLogin = (boolean) SPUtils.get(mContext, "isUCLogin", false);
                if (!isUCLogin) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    refundTicketTwo();
                }
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key on ACTION_DOWN and closes all tracked activities, not just this
        // one; any other key goes to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getAction() == KeyEvent.ACTION_DOWN) {
            AppUtil.finishAllActivity();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //进行第二次退票
    private void refundTicketTwo() {
        // The spinner is not hidden on the success path here; deleteTrip's callback hides it, so
        // it covers both requests.
        showKProgress();
        RestfulService.getCookie12306ServiceAPI(mContext).returnTicket("").enqueue(new Callback<RefundTicketTwoBean>
                () {
            @Override
            public void onResponseOK(Call<RefundTicketTwoBean> call, Response<RefundTicketTwoBean> response) {
                RefundTicketTwoBean body = response.body();
                // On success the screen switches to its finished state: the refund panel and
                // second tip are shown, the first tip and the confirm button are hidden, and the
                // 完成 action becomes visible.
                if (body.isStatus()) {
                    tvReturnPrice.setText("退票成功共计退款：" + refundTicketBean.getReturn_price() + "元");
                    llRefundFinish.setVisibility(View.VISIBLE);
                    tvTips1.setVisibility(View.GONE);
                    tvTips2.setVisibility(View.VISIBLE);
                    llTypeFinish.setVisibility(View.VISIBLE);
                    tvQrRefund.setVisibility(View.GONE);
                    tvRight.setVisibility(View.VISIBLE);
                    // Runs after the UI has already switched to the finished state, so a failure
                    // here only shows a toast and leaves the refund result on screen.
                    deleteTrip();
                } else {
                    hidKprogress();
                    ToastUtil.showShort(mContext, "数据获取失败，请重试");
                }
            }

            @Override
            public void onFailure(Call<RefundTicketTwoBean> call, Throwable t) {
                hidKprogress();
                ToastUtil.showNetError(mContext);
            }
        });
    }

    private void deleteTrip() {
        // The stored userId, with 0 as its default, is sent as a string along with the train code,
        // departure station and start date.
        int userId = (int) SPUtils.get(mContext, "userId", 0);
        RestfulService.getCommonServiceAPI().deleteTrip(String.valueOf(userId),
                ticketsBean.stationTrainDTO.station_train_code,
                ticketsBean.stationTrainDTO.from_station_name,
                ticketsBean.start_train_date_page, "1").enqueue(new Callback<Base>() {
            @Override
            public void onResponseOK(Call<Base> call, Response<Base> response) {
                hidKprogress();
                Base baseBody = response.body();
                // The server's msg is shown as-is, whatever the response reports.
                ToastUtil.showShort(mContext, baseBody.msg);

            }

            @Override
            public void onFailure(Call<Base> call, Throwable t) {
                hidKprogress();
                ToastUtil.showNetError(mContext);
            }
        });
    }

    /**
     * Uses the same masking as the passenger list: the first six and last four characters are kept
     * with ten asterisks between them, and the id needs at least six characters.
     */
    private String handleIdNo(String id) {
        return id.substring(0, 6) + "**********" + id.substring(id.length() - 4, id.length());
    }
}
