/*
 * Lists the tickets of one order, one passenger per row. Each row shows the name, coach and seat,
 * a window or aisle tip, a masked ID number, the seat type and the price. The seat tip comes from
 * the last character of seat_no, mapped by check. The ID masking keeps only the first six and last
 * four characters. Rows reuse a ViewHolder stored as the view tag, so check sets the tip's
 * visibility every time.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.MyOrderNoComplete;

import java.util.List;

public class TicketsBeanAdapter extends ArrayAdapter<MyOrderNoComplete.DataBean.OrderDBListBean.TicketsBean> {
    private Context context;
    private List<MyOrderNoComplete.DataBean.OrderDBListBean.TicketsBean> list;
    /**
     * Last character of the current row's seat_no; each bind overwrites it.
     */
    private String seatLetter;

    public TicketsBeanAdapter(Context context, List<MyOrderNoComplete.DataBean.OrderDBListBean.TicketsBean> list) {
        super(context, 0, list);
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_payment_12306, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        MyOrderNoComplete.DataBean.OrderDBListBean.TicketsBean item = list.get(position);
        viewHolder.activityBookingTvUserName.setText(item.passengerDTO.passenger_name);
        // Joins coach and seat; coach_no 3 and seat_no 12F give 3车厢12F.
        viewHolder.tvCoachSeatNum.setText(item.coach_no + "车厢" + item.seat_no);
        // Takes the final character, F in 12F. An empty seat_no would make the start index -1 and
        // throw.
        seatLetter = item.seat_no.substring(item.seat_no.length() - 1, item.seat_no.length());
        check(viewHolder.tvSeatTips, seatLetter);
        // The ID number must have at least six characters, or handleIdNo throws.
        viewHolder.activityBookingTvUserId.setText(handleIdNo(item.passengerDTO.passenger_id_no));
        viewHolder.activityBookingTvUserSeatType.setText(item.seat_type_name);
        viewHolder.activityBookingTvMoney.setText("¥"+item.str_ticket_price_page);
        return convertView;
    }

    /**
     * Maps A and F to 靠窗 and C and D to 过道. B and any other letter hide the tip, so a recycled row
     * never keeps an earlier row's text visible.
     */
    private void check(TextView tvSeatTips, String seatLetter) {

        if (seatLetter.equals("A")) {
            tvSeatTips.setVisibility(View.VISIBLE);
            tvSeatTips.setText("靠窗");
        } else if (seatLetter.equals("B")) {
            tvSeatTips.setVisibility(View.GONE);
        } else if (seatLetter.equals("C")) {
            tvSeatTips.setVisibility(View.VISIBLE);
            tvSeatTips.setText("过道");
        } else if (seatLetter.equals("D")) {
            tvSeatTips.setVisibility(View.VISIBLE);
            tvSeatTips.setText("过道");
        } else if (seatLetter.equals("F")) {
            tvSeatTips.setVisibility(View.VISIBLE);
            tvSeatTips.setText("靠窗");
        } else {
            tvSeatTips.setVisibility(View.GONE);
        }
    }

    static class ViewHolder {
        @BindView(R.id.activity_booking_tv_user_name)
        TextView activityBookingTvUserName;
        @BindView(R.id.tv_coach_seat_num)
        TextView tvCoachSeatNum;
        @BindView(R.id.tv_seat_tips)
        TextView tvSeatTips;
        @BindView(R.id.activity_booking_tv_user_id)
        TextView activityBookingTvUserId;
        @BindView(R.id.activity_booking_tv_user_seat_type)
        TextView activityBookingTvUserSeatType;
        @BindView(R.id.activity_booking_tv_user_ticket_type)
        TextView activityBookingTvUserTicketType;
        @BindView(R.id.activity_booking_tv_money)
        TextView activityBookingTvMoney;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Keeps characters 0 to 5 and the last four, with ten asterisks between. An 18-character
     * number becomes 20 characters: 6 + 10 + 4.
     */
    private String handleIdNo(String idNo) {
        return idNo.substring(0, 6) + "**********" + idNo.substring(idNo.length() - 4, idNo.length());
    }


}
