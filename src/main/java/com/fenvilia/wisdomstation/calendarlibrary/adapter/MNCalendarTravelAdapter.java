/*
 * Renders one calendar cell per Date in mDatas. Today is labelled "今", the selected start date
 * gets a filled circle, and days found in either trip list get a dot. Selection lives in
 * startDate, which changes through setStartDate or a tap on a cell, and each change calls
 * notifyDataSetChanged so every cell repaints. A tap passes the date and its lunar conversion to
 * the listener, while a long press passes only the date. Dates are matched as strings from the
 * shared MNConst.sdf_yyy_MM_dd formatter.
 */
package com.fenvilia.wisdomstation.calendarlibrary.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.TravelDate;
import com.fenvilia.wisdomstation.calendarlibrary.constant.MNConst;
import com.fenvilia.wisdomstation.calendarlibrary.model.Lunar;
import com.fenvilia.wisdomstation.calendarlibrary.model.MNCalendarConfig;
import com.fenvilia.wisdomstation.calendarlibrary.utils.LunarCalendarUtils;
import com.fenvilia.wisdomstation.listeners.OnCalendarItemClickListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 日历适配器类
 */
public class MNCalendarTravelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null means nothing is selected. The field is public, so outside code can read the tapped
     * date, but writing it directly skips the repaint that setStartDate triggers.
     */
    public Date startDate = null;
    private Context context;
    private MNCalendarConfig mnCalendarConfig;
    private Calendar currentCalendar;
    private ArrayList<Date> mDatas;
    private LayoutInflater layoutInflater;
    /**
     * Captured once at construction, so the "今" highlight follows that moment rather than the live
     * clock if the adapter outlives the day.
     */
    private Date nowDate = new Date();
    private OnCalendarItemClickListener onCalendarItemClickListener;
    /**
     * Both lists start empty so binding can loop over them before any setter runs. The setters
     * store the caller's list reference rather than a copy.
     */
    private List<TravelDate> curTravelDates = new ArrayList<>();
    private List<TravelDate> hisTravelDates = new ArrayList<>();

    /**
     * The datas list is kept by reference and read live by binding and getItemCount.
     * currentCalendar supplies the month that is compared against each cell.
     */
    public MNCalendarTravelAdapter(Context context, ArrayList<Date> datas, Calendar currentCalendar,
                             MNCalendarConfig mnCalendarConfig) {
        this.context = context;
        this.mDatas = datas;
        this.currentCalendar = currentCalendar;
        this.mnCalendarConfig = mnCalendarConfig;
        layoutInflater = LayoutInflater.from(context);
    }

    /**
     * 日历item点击事件
     *
     * @param onCalendarItemClickListener
     */
    public void setOnCalendarItemClickListener(OnCalendarItemClickListener onCalendarItemClickListener) {
        this.onCalendarItemClickListener = onCalendarItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.mn_item_calendar_travel, parent, false);
        return new MyViewHolder(view);
    }

    //***************************************************对外方法区***************************************************
    public void setStartDate(Date startDate){
        this.startDate = startDate;
        notifyDataSetChanged();
    }

    public void setCurTravelDates(List<TravelDate> curTravelDates){
        this.curTravelDates = curTravelDates;
        notifyDataSetChanged();
    }

    public void setHisTravelDates(List<TravelDate> hisTravelDates){
        this.hisTravelDates = hisTravelDates;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            final MyViewHolder myViewHolder = (MyViewHolder) holder;
            //获取要显示的日期
            Date currentDate = mDatas.get(position);

            //设置显示日期
            myViewHolder.tvDay.setText(String.valueOf(currentDate.getDate()));

            //判断date是否是当前月 不在当前月显示灰色
            Date date = currentCalendar.getTime();
            if (currentDate.getMonth() != date.getMonth()) {
                myViewHolder.tvDay.setTextColor(Color.parseColor("#c3c3c3"));
            }

            // Both dates go through the same formatter, so the comparisons below are plain string
            // equality on the formatted text.
            String todayData = MNConst.sdf_yyy_MM_dd.format(nowDate);
            String itemData = MNConst.sdf_yyy_MM_dd.format(currentDate);


            // Without a selection, only today gets the filled circle and white text.
            if (startDate == null) {
                if (todayData.equals(itemData)) {
                    myViewHolder.tvDay.setText("今");
                    myViewHolder.tvDay.setTextColor(Color.parseColor("#ffffff"));
                    myViewHolder.llDay.setBackgroundResource(R.drawable.mn_date_select_circle);
                } else {
                    myViewHolder.tvDay.setText(String.valueOf(currentDate.getDate()));
                    myViewHolder.tvDay.setTextColor(Color.parseColor("#909090"));
                    // Clearing the background matters because RecyclerView reuses holders, and a
                    // reused holder may still show an earlier circle.
                    myViewHolder.llDay.setBackground(null);
                }
            } else {
                // Today keeps its "今" label either way: it is white on a circle when it is also
                // the start date, and blue with no circle otherwise.
                if (MNConst.sdf_yyy_MM_dd.format(currentDate).equals(todayData)) {
                    myViewHolder.tvDay.setText("今");

                    if (MNConst.sdf_yyy_MM_dd.format(startDate).equals(MNConst.sdf_yyy_MM_dd.format(currentDate))) {
                        myViewHolder.tvDay.setTextColor(Color.parseColor("#ffffff"));
                        myViewHolder.llDay.setBackgroundResource(R.drawable.mn_date_select_circle);
                    } else {
                        myViewHolder.tvDay.setTextColor(Color.parseColor("#0196ff"));
                        myViewHolder.llDay.setBackground(null);
                    }
                } else {

                    // The numeral is set again because a reused holder may still show "今".
                    myViewHolder.tvDay.setText(String.valueOf(currentDate.getDate()));
                    if (MNConst.sdf_yyy_MM_dd.format(startDate).equals(MNConst.sdf_yyy_MM_dd.format(currentDate))) {
                        myViewHolder.tvDay.setTextColor(Color.parseColor("#ffffff"));
                        myViewHolder.llDay.setBackgroundResource(R.drawable.mn_date_select_circle);
                    } else {
                        myViewHolder.tvDay.setTextColor(Color.parseColor("#909090"));
                        myViewHolder.llDay.setBackground(null);
                    }
                }
            }

            // The dot is reset before the loops so a reused holder does not keep a stale one, and
            // INVISIBLE keeps its layout space. A match in either list shows it, for example an
            // itemData equal to any entry's getDate() in hisTravelDates. getDate() must return
            // text in the same format for a match to occur.
            myViewHolder.vPoint.setVisibility(View.INVISIBLE);
            for (int i = 0; i < curTravelDates.size(); i++) {
                if(itemData.equals(curTravelDates.get(i).getDate())){
                    myViewHolder.vPoint.setVisibility(View.VISIBLE);
                }
            }
            for (int i = 0; i < hisTravelDates.size(); i++) {
                if(itemData.equals(hisTravelDates.get(i).getDate())){
                    myViewHolder.vPoint.setVisibility(View.VISIBLE);
                }
            }
            //点击事件
            myViewHolder.itemView.setOnClickListener( DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The lunar date is computed first, then startDate is moved and the whole list
                    // is repainted, so both the old and new selected cells update before the
                    // listener hears of the change.
                    Date selectDate = mDatas.get(position);
                    Lunar lunarCalendar = LunarCalendarUtils.solarToLunar(selectDate);
                    startDate = selectDate;
                    notifyDataSetChanged();
                    if (onCalendarItemClickListener != null) {
                        onCalendarItemClickListener.onClick(startDate, lunarCalendar);
                    }
                }
            }));

            //长按事件
            myViewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    Date llLongClickDate = mDatas.get(position);
                    if (onCalendarItemClickListener != null) {
                        onCalendarItemClickListener.onLongClick(llLongClickDate);
                    }
                    // Returning true consumes the long press, so a normal click does not also
                    // fire.
                    return true;
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    /**
     * Looks up the day label, the background container and the dot once per inflated cell, so
     * binding avoids repeated findViewById calls.
     */
    private static class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView tvDay;
        private RelativeLayout llDay;
        private View vPoint;

        public MyViewHolder(View itemView) {
            super(itemView);
            llDay = (RelativeLayout) itemView.findViewById(R.id.ll_day);
            tvDay = (TextView) itemView.findViewById(R.id.tv_day);
            vPoint = itemView.findViewById(R.id.v_point);

        }
    }
}
