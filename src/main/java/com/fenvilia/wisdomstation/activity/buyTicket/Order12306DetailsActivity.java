/*
 * Shows one rail-ticket order that the launching Intent passes in as a serialized bean. init
 * groups the order's tickets by train date into ticketList. OrderAdapter shows one outer row per
 * date and nests a RiderInfoAdapter that shows one row per passenger ticket. Each passenger row
 * can start a refund screen, or call resginTicket with flag "N" or "Y"; on a successful reply that
 * method opens TrainTicketActivity. ticketList must be filled before OrderAdapter is built,
 * because the adapter wraps that list directly.
 */
package com.fenvilia.wisdomstation.activity.buyTicket;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.bean.QueryMyOrderBean;
import com.fenvilia.wisdomstation.bean.submitOrder;
import com.fenvilia.wisdomstation.request.Callback;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.ListViewForScrollView;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class Order12306DetailsActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.activity_lv)
    ListView mListView;


    /**
     * Holds one inner list per distinct train_date, in the order each date first appears. Every
     * inner list has at least one ticket, which OrderAdapter.getView relies on when it reads item
     * 0.
     */
    private List<List<QueryMyOrderBean.DataBean.OrderDTODataListBean.TicketsBean>> ticketList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_12306_details);
        // Binding must come before init, which writes to tvTitle, tvNum and mListView.
        ButterKnife.bind(this);
        AppUtil.addActivity(this);

        init();
    }

    private void init() {
        tvTitle.setText("订单详情");
        Intent intent = getIntent();
        // The Intent must carry this extra. Without it bean is null, and reading tickets on the
        // next line throws.
        QueryMyOrderBean.DataBean.OrderDTODataListBean bean = (QueryMyOrderBean.DataBean.OrderDTODataListBean) intent.getSerializableExtra("OrderDTODataListBean");
        List<QueryMyOrderBean.DataBean.OrderDTODataListBean.TicketsBean> tickets = bean.tickets;

        ticketList = new ArrayList<>();
        List<String> train_dates = new ArrayList<>();

        // Collects the distinct dates while keeping first-seen order. The contains check is a
        // linear scan, which is acceptable for the few tickets in one order.
        for (QueryMyOrderBean.DataBean.OrderDTODataListBean.TicketsBean ticketsBean : tickets) {
            if (!train_dates.contains(ticketsBean.train_date)) {
                train_dates.add(ticketsBean.train_date);
            }
        }

        // For example, tickets t1, t2, t3 dated D1, D2, D1 give the dates [D1, D2] and ticketList
        // [[t1, t3], [t2]].
        for (String train_date : train_dates) {
            List<QueryMyOrderBean.DataBean.OrderDTODataListBean.TicketsBean> listBeans = new ArrayList<>();
            for (QueryMyOrderBean.DataBean.OrderDTODataListBean.TicketsBean ticketsBean : tickets) {
                if (train_date.equals(ticketsBean.train_date)) {
                    listBeans.add(ticketsBean);
                }
            }
            ticketList.add(listBeans);
        }

        OrderAdapter adapter = new OrderAdapter();
        mListView.setAdapter(adapter);

        tvNum.setText("订单号：" + bean.sequence_no);
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        // The id check keeps this handler limited to the back button if more ids are later added
        // to the @OnClick list.
        if (view.getId() == R.id.iv_back) {
            finish();
        }
    }


    /**
     * 证件号前6后4处理
     */
    private String handleIdNo(String idNo) {
        // Keeps the first six and last four characters and always puts ten asterisks between them,
        // whatever the real length. An 18-character id becomes 6 + 10 + 4 = 20 characters. An id
        // shorter than six characters makes substring throw.
        return idNo.substring(0, 6) + "**********" + idNo.substring(idNo.length() - 4, idNo.length());
    }


    /**
     * Builds the ticket string from sequence_no, a literal 1, coach_no, seat_no and
     * start_train_date_page, joined by commas and ending with '#'. changeTSFlag is passed through
     * unchanged: the gaiqian button sends "N" and the biangeng button sends "Y".
     */
    private void resginTicket(final String changeTSFlag, final QueryMyOrderBean.DataBean.OrderDTODataListBean.TicketsBean ticketsBean) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(ticketsBean.sequence_no).append(",");
        stringBuilder.append("1").append(",");
        stringBuilder.append(ticketsBean.coach_no).append(",");
        stringBuilder.append(ticketsBean.seat_no).append(",");
        stringBuilder.append(ticketsBean.start_train_date_page).append("#");
        // The progress indicator shown here is hidden in both callbacks, so a reply or a failure
        // always dismisses it.
        showKProgress();
        RestfulService.getCookie12306ServiceAPI(mContext).resginTicket(stringBuilder.toString(), ticketsBean.sequence_no, changeTSFlag, "")
                .enqueue(new Callback<submitOrder>() {
                    @Override
                    public void onResponseOK(Call<submitOrder> call, Response<submitOrder> response) {
                        hidKprogress();
                        submitOrder body = response.body();
                        // When status is false, nothing is shown beyond hiding the progress
                        // indicator.
                        if (body.status) {
                            Intent intent = new Intent(mContext, TrainTicketActivity.class);
                            intent.putExtra("ticketsBean", ticketsBean);
                            // Tells TrainTicketActivity which flow started it: 1 for flag "N" and
                            // 2 for any other flag.
                            intent.putExtra("type", "N".equals(changeTSFlag) ? 1 : 2);
                            startActivity(intent);
                        }

                    }

                    @Override
                    public void onFailure(Call<submitOrder> call, Throwable t) {
                        hidKprogress();
                        ToastUtil.showNetError(mContext);
                    }
                });
    }

    class OrderAdapter extends ArrayAdapter<List<QueryMyOrderBean.DataBean.OrderDTODataListBean.TicketsBean>> {
        public OrderAdapter() {
            // Resource id 0 is passed because getView inflates its own layout. The adapter's data
            // is the ticketList object itself, so it must already be filled.
            super(mContext, 0, ticketList);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // Reuses a recycled row and its tagged ViewHolder, so the view lookups happen only
            // once per inflated row.
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.item_order12306_info, null);
                holder = new ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            List<QueryMyOrderBean.DataBean.OrderDTODataListBean.TicketsBean> beans = getItem(position);

            // Train code, stations and times come from the group's first ticket only. The grouping
            // is by date alone, so a group shows that one ticket's train.
            QueryMyOrderBean.DataBean.OrderDTODataListBean.TicketsBean ticket = beans.get(0);

            holder.activityBookingTvTrainCode.setText(ticket.stationTrainDTO.station_train_code);

            // Keeps the first ten characters of train_date; a shorter string throws.
            holder.activityBookingTvDate.setText(ticket.train_date.substring(0, 10));
            holder.activityBookingTvStartName.setText(ticket.stationTrainDTO.from_station_name);
            holder.activityBookingTvEndName.setText(ticket.stationTrainDTO.to_station_name);

            String start_time = ticket.stationTrainDTO.start_time;

            String arrive_time = ticket.stationTrainDTO.arrive_time;

            // Takes characters 11 to 15; in a "yyyy-MM-dd HH:mm:ss" string these are the HH:mm
            // part. Strings shorter than 16 characters throw.
            holder.activityBookingTvStartTime.setText(start_time.substring(11, 16));
            holder.activityBookingTvEndTime.setText(arrive_time.substring(11, 16));

            // A new inner adapter is created on every bind, so a recycled outer row never shows
            // the previous date's passengers.
            RiderInfoAdapter adapter = new RiderInfoAdapter(beans);
            holder.activityBookingLv.setAdapter(adapter);
            return convertView;
        }

        class ViewHolder {
            @BindView(R.id.activity_booking_tv_train_code)
            TextView activityBookingTvTrainCode;
            @BindView(R.id.activity_booking_tv_date)
            TextView activityBookingTvDate;
            @BindView(R.id.activity_booking_tv_start_name)
            TextView activityBookingTvStartName;
            @BindView(R.id.activity_booking_tv_start_time)
            TextView activityBookingTvStartTime;
            @BindView(R.id.activity_booking_tv_lishi)
            TextView activityBookingTvLishi;
            @BindView(R.id.activity_booking_tv_end_name)
            TextView activityBookingTvEndName;
            @BindView(R.id.activity_booking_tv_end_time)
            TextView activityBookingTvEndTime;
            @BindView(R.id.activity_booking_lv)
            ListViewForScrollView activityBookingLv;

            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    class RiderInfoAdapter extends ArrayAdapter<QueryMyOrderBean.DataBean.OrderDTODataListBean.TicketsBean> {

        public RiderInfoAdapter(List<QueryMyOrderBean.DataBean.OrderDTODataListBean.TicketsBean> objects) {
            super(mContext, 0, objects);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a fresh row on every call and ignores convertView. Because of this, the
            // VISIBLE settings, the layout rule at the seat-type branch and the click listeners
            // below never carry over into another passenger's row.
            View view = View.inflate(mContext, R.layout.item_rider_info, null);
            ViewHolder holder = new ViewHolder(view);
            view.setTag(holder);

            final QueryMyOrderBean.DataBean.OrderDTODataListBean.TicketsBean ticketsBean = getItem(position);

            QueryMyOrderBean.DataBean.OrderDTODataListBean.TicketsBean.PassengerDTOBean passengerDTO = ticketsBean.passengerDTO;

            holder.tvCoachSeatNum.setText(ticketsBean.coach_no + "车厢" + ticketsBean.seat_no);
            holder.activityBookingTvUserName.setText(passengerDTO.passenger_name);
            holder.activityBookingTvUserId.setText(handleIdNo(passengerDTO.passenger_id_no));
            holder.activityBookingTvUserSeatType.setText(ticketsBean.seat_type_name);

            String money = ticketsBean.str_ticket_price_page;
            holder.activityBookingTvMoney.setText("￥" + money);

            String seat_no = ticketsBean.seat_no;
            // Looks up the last character of seat_no, for example the A in a seat ending with A,
            // through check. An empty seat_no throws here.
            String seatType = check(seat_no.substring(seat_no.length() - 1, seat_no.length()));

            // With no seat-type label, the tag is hidden and the coach/seat text is aligned to the
            // parent's right edge, taking the hidden tag's place.
            if (TextUtils.isEmpty(seatType)) {
                holder.tvSeatType.setVisibility(View.GONE);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.tvCoachSeatNum.getLayoutParams();
                layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                holder.tvCoachSeatNum.setLayoutParams(layoutParams);
            } else {
                holder.tvSeatType.setText(seatType);
            }


            int color = getResources().getColor(R.color.c44da84);
            String ticket_status_name = ticketsBean.ticket_status_name;
            // Drops everything from the first '(' onward so that the status can be compared with
            // the exact strings below.
            if (ticket_status_name.contains("(")) {
                int indexOf = ticket_status_name.indexOf("(");
                ticket_status_name = ticket_status_name.substring(0, indexOf);
            }


            // A paid ticket shows all three action buttons. A changed or destination-changed
            // ticket shows only refund and uses the cff3a32 colour. A completed ticket keeps the
            // c44da84 colour. Any other status uses cff3a32. Buttons not made visible keep the
            // visibility set in the freshly inflated layout.
            if ("已支付".equals(ticket_status_name)) {
                holder.tvRefund.setVisibility(View.VISIBLE);
                holder.tvGaiqian.setVisibility(View.VISIBLE);
                holder.tvBinggeng.setVisibility(View.VISIBLE);
            } else if ("改签票".equals(ticket_status_name) || "变更到站票".equals(ticket_status_name)) {
                holder.tvRefund.setVisibility(View.VISIBLE);
                color = getResources().getColor(R.color.cff3a32);
            } else if ("已完成".equals(ticket_status_name)) {
                // 已完成保持默认颜色
            } else {
                color = getResources().getColor(R.color.cff3a32);
            }

            holder.tvOrderType.setText("状态：" + ticket_status_name);
            holder.tvOrderType.setTextColor(color);
            // ticketsBean is final so that the three listeners can capture the ticket shown in
            // this row.
            holder.tvRefund.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, Refund12306Activity.class);
                    intent.putExtra("ticketsBean", ticketsBean);
                    startActivity(intent);
                }
            }));
            holder.tvGaiqian.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    resginTicket("N", ticketsBean);
                }
            }));
            holder.tvBinggeng.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    resginTicket("Y", ticketsBean);
                }
            }));

            return view;
        }

        /**
         * Maps the seat letters A and F to one label and C and D to another. Every other letter,
         * including B and E, returns an empty string, which the caller treats as no label.
         */
        private String check(String val) {
            String str = "";
            switch (val) {
                case "A":
                    str = "靠窗";
                    break;
                case "C":
                case "D":
                    str = "过道";
                    break;
                case "F":
                    str = "靠窗";
                    break;
            }
            return str;
        }

        class ViewHolder {
            @BindView(R.id.item_rider_info_tv_user_name)
            TextView activityBookingTvUserName;
            @BindView(R.id.tv_coach_seat_num)
            TextView tvCoachSeatNum;
            @BindView(R.id.item_rider_info_tv_user_id)
            TextView activityBookingTvUserId;
            @BindView(R.id.item_rider_info_tv_user_seat_type)
            TextView activityBookingTvUserSeatType;
            @BindView(R.id.item_rider_info_tv_user_ticket_type)
            TextView activityBookingTvUserTicketType;
            @BindView(R.id.item_rider_info_tv_money)
            TextView activityBookingTvMoney;
            @BindView(R.id.tv_order_type)
            TextView tvOrderType;
            @BindView(R.id.tv_coach_seat_type)
            TextView tvSeatType;
            @BindView(R.id.tv_refund)
            TextView tvRefund;
            @BindView(R.id.tv_gaiqian)
            TextView tvGaiqian;
            @BindView(R.id.tv_biangeng)
            TextView tvBinggeng;


            ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }
}
