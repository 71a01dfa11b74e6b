/*
 * Fills each row of a train list with remaining-ticket details for one ListBean. The row shows
 * departure and arrival time and station, travel time, train number, start or terminal markers, a
 * day-offset badge and an ID-card icon. Each row also shows a nested grid of seat entries with its
 * own StiTicketAdapter. Rows are recycled: the first inflation stores a ViewHolder as the view's
 * tag, and later calls reuse it. Because of that, every visibility and text is set again on each
 * call. The spacer v appears only above the first row, and the bottom tips only below the last
 * row.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.GetTicketBean;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.view.WrapHeightGridView;

import java.util.List;

//余票查询适配器
public class SurplusTicketInquiryAdapter extends ArrayAdapter<GetTicketBean.ListBean> {


    private Context context;
    private List<GetTicketBean.ListBean> list;
    /**
     * Seat list of the row bound most recently; each getView call overwrites it.
     */
    private List<GetTicketBean.ListBean.SeatsBean> seats;


    /**
     * Layout resource 0 is passed because getView inflates its own layout rather than relying on
     * the default ArrayAdapter view.
     */
    public SurplusTicketInquiryAdapter(Context context, List<GetTicketBean.ListBean> list) {
        super(context, 0, list);
        this.context = context;
        this.list = list;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflated with no parent. The holder is kept as the tag so recycled rows skip the id
            // lookups.
            convertView = View.inflate(context, R.layout.item_surplus_ticket_inquiry, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // The spacer shows only for position 0 and is GONE for every other row, so a recycled
        // first row loses it.
        viewHolder.v.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        // Compares with the size of the constructor list; for five items, only position 4 shows
        // the bottom tips.
        viewHolder.tvBottomTips.setVisibility(position == list.size() - 1 ? View.VISIBLE : View.GONE);
        GetTicketBean.ListBean item = getItem(position);

        viewHolder.tvStartTime.setText(item.dptTime);
        viewHolder.tvStartStation.setText(item.dptStationName);
        viewHolder.tvEndTime.setText(item.arrTime);
        viewHolder.tvEndStation.setText(item.arrStationName);
        viewHolder.tvUseTime.setText(item.interval);
        viewHolder.tvTrainCode.setText(item.trainNo);
        // isWT 0 hides the marker, and any other value shows it.
        viewHolder.tvIsWutie.setVisibility(item.isWT == 0 ? View.GONE : View.VISIBLE);
        // The departure marker reads 始 when the train's origin is the passenger's departure
        // station, otherwise 过. The arrival marker below does the same with the terminal, reading
        // 终 or 过.
        viewHolder.tvStartTips.setText(item.startStationName.equals(item.dptStationName) ? "始" : "过");
        viewHolder.tvEndTips.setText(item.endStationName.equals(item.arrStationName) ? "终" : "过");
        // Comparing from the literal means a null supportCard simply hides the icon.
        viewHolder.ivIdImg.setVisibility("1".equals(item.supportCard) ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the badge's space when the gap is zero. If getGapDay
        // returns 1 for the two dates, the badge is visible and reads +1天.
        viewHolder.tvDays.setVisibility(DateUtil.getGapDay(item.dptDate,item.arrDate)==0?View.INVISIBLE:View.VISIBLE);
        viewHolder.tvDays.setText("+"+DateUtil.getGapDay(item.dptDate,item.arrDate)+"天");

        //余票适配器
        seats = item.seats;
        // A fresh seat adapter is built on every bind, so a recycled grid never keeps the seats of
        // the row it showed before.
        StiTicketAdapter stiTicketAdapter = new StiTicketAdapter(context,seats);
        viewHolder.gvTicket.setAdapter(stiTicketAdapter);

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_start_time)
        TextView tvStartTime;
        @BindView(R.id.tv_start_tips)
        TextView tvStartTips;
        @BindView(R.id.tv_start_station)
        TextView tvStartStation;
        @BindView(R.id.iv_id_img)
        ImageView ivIdImg;
        @BindView(R.id.tv_use_time)
        TextView tvUseTime;
        @BindView(R.id.tv_train_code)
        TextView tvTrainCode;
        @BindView(R.id.tv_is_wutie)
        TextView tvIsWutie;
        @BindView(R.id.tv_end_time)
        TextView tvEndTime;
        @BindView(R.id.tv_end_station)
        TextView tvEndStation;
        @BindView(R.id.tv_end_tips)
        TextView tvEndTips;
        @BindView(R.id.tv_bottom_tips)
        TextView tvBottomTips;
        @BindView(R.id.v)
        View v;
        @BindView(R.id.tv_days)
        TextView tvDays;
        @BindView(R.id.gv_ticket)
        WrapHeightGridView gvTicket;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


}
