/*
 * Shows untravelled ticket orders as list rows, reusing recycled rows through a ViewHolder kept in
 * the view's tag. Each row shows its details from the order's first ticket, plus a departure label
 * built from the number of calendar days between today and the train date. The two import buttons
 * only show a toast.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.UnTravelOrderBean;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.ToastUtil;

import java.util.Calendar;
import java.util.List;

/**
 * 车票导入适配器
 */

public class OrderImportAdapter extends ArrayAdapter<UnTravelOrderBean.DataBean.OrderDTODataListBean> {
    private Context context;
    /**
     * A field shared by all rows, so a date that throws leaves the previous row's value here; the
     * parsed flag below stops that value from being shown.
     */
    private long mStartTime;

    public OrderImportAdapter(@NonNull Context context, @NonNull List<UnTravelOrderBean.DataBean.OrderDTODataListBean> objects) {
        super(context, 0, objects);
        this.context = context;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            // A view is inflated and bound only when there is no recycled view; otherwise the
            // holder stored in the tag is reused.
            convertView = View.inflate(context, R.layout.item_order_import, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        UnTravelOrderBean.DataBean.OrderDTODataListBean model = getItem(position);
        holder.mTvTrainno.setText(model.train_code_page);
        // Reads tickets.get(0) here and below, so every order needs at least one ticket.
        holder.mTvStation.setText(
                (model.tickets.get(0).stationTrainDTO.from_station_name +
                        "-" + model.tickets.get(0).stationTrainDTO.to_station_name));
        holder.mTvMoney.setText("¥" + model.ticket_total_price_page);
        holder.mTvTime.setText(model.start_train_date_page);
        holder.mTvSeatLv.setText(model.tickets.get(0).seat_type_name);
        holder.mTvName.setText(model.tickets.get(0).passengerDTO.passenger_name);
        holder.mTvSeatMsg.setText(model.tickets.get(0).coach_name + "车厢" + model.tickets.get(0).seat_name);

        String start_train_date_page = model.start_train_date_page;
        // On a parse failure the day count of this row is left blank.
        boolean parsed = false;
        try {
            //得到车次起车日期并转时间戳
            mStartTime = DateUtil.dateToStampS(start_train_date_page);
            // dateToStampS answers 0 for a date it cannot read.
            parsed = mStartTime != 0;
        } catch (Exception e) {
            e.printStackTrace();
        }
        //拿到当前时间戳
        long nowTime = Calendar.getInstance().getTimeInMillis();
        //拿到当前时间和车次时间相差时间
        long day = Math.round((startOfDay(mStartTime) - startOfDay(nowTime)) / (double) (1000 * 60 * 60 * 24));
        int howDay = Integer.parseInt(day + "");

        if (!parsed) {
            holder.mTvDay.setText("");
        } else if (howDay == 0) {
            holder.mTvDay.setText("今天出发");
        } else {
            holder.mTvDay.setText(howDay + "天后出发");
        }

        // Listeners are set again on every call because a recycled row still holds the listener of
        // the row it showed before.
        holder.mTvImportCc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.showShort(context, "导入乘车");
            }
        });

        holder.mTvImportJc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil.showShort(context, "导入接车");
            }
        });

        return convertView;
    }

    /**
     * Cuts a timestamp down to midnight of the same day in the default time zone.
     */
    private static long startOfDay(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    static class ViewHolder {
        @BindView(R.id.tv_trainno)
        TextView mTvTrainno;
        @BindView(R.id.tv_station)
        TextView mTvStation;
        @BindView(R.id.tv_money)
        TextView mTvMoney;
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.tv_seat_lv)
        TextView mTvSeatLv;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_seat_msg)
        TextView mTvSeatMsg;
        @BindView(R.id.tv_day)
        TextView mTvDay;
        @BindView(R.id.tv_id_type)
        TextView mTvIdType;
        @BindView(R.id.tv_import_cc)
        TextView mTvImportCc;
        @BindView(R.id.tv_import_jc)
        TextView mTvImportJc;

        ViewHolder(View view) {
            // Fails at construction if any bound id is missing from the row layout.
            ButterKnife.bind(this, view);
        }
    }
}
