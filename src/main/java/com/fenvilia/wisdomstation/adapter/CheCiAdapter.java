/*
 * Lists train options in a RecyclerView, one rv_item_che_ci_message2 row per Station12306Bean.
 * Each row shows departure and arrival times and stations, the train code, the travel duration, a
 * card-support icon, a next-day marker and up to five seat-availability labels. There are two
 * click paths: each ViewHolder attaches the constructor's MyItemClickListener to the row's ll_root
 * view, and the optional OnItemClickListener from setOnItemClickListener is attached to the whole
 * item view at bind time. updateData swaps the list and redraws every row, and getData returns the
 * same list object the adapter reads from.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.Station12306Bean;

import java.util.ArrayList;

public class CheCiAdapter extends RecyclerView.Adapter<CheCiAdapter.ViewHolder> {
    int _talking_data_codeless_plugin_modified;

    /**
     * May be null; getItemCount then reports zero, so no row is ever bound.
     */
    private ArrayList<Station12306Bean> mList;
    private MyItemClickListener mListener;
    private OnItemClickListener mOnItemClickListener;
    private Context mContext;
    public CheCiAdapter(Context mContext,ArrayList<Station12306Bean> mList, MyItemClickListener mListener) {
        this.mContext = mContext;this.mList = mList;this.mListener = mListener;

    }

    /**
     * Replaces the list reference without copying it, then redraws every row; passing null leaves
     * the list empty.
     */
    public void updateData(ArrayList<Station12306Bean> arrayList){
        this.mList = arrayList;
        notifyDataSetChanged();
    }

    public ArrayList<Station12306Bean> getData(){
        return mList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public CheCiAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_item_che_ci_message2,parent,false);
        ViewHolder viewHolder = new CheCiAdapter.ViewHolder(v,mListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Station12306Bean bean = mList.get(position);
        holder.mTv_start_time.setText(bean.getStart_time());
        holder.tv_start_from.setText(bean.getFrom_station_name());
        holder.tv_end_time.setText(bean.getArrive_time());
        holder.tv_end_to.setText(bean.getTo_station_name());
        holder.tv_trip.setText(bean.getStation_train_code());
        // lishi is expected as "HH:mm". For "00:45" the text is "45分", and for "02:05" it is
        // "02小时05分", because the hour keeps its leading zero. A value with no colon makes
        // strings[1] throw.
        String[] strings = bean.getLishi().split(":");
        if ("00".equals(strings[0])){
            holder.tv_how_long.setText(strings[1]+"分");
        }else {
            holder.tv_how_long.setText(strings[0]+"小时"+strings[1]+"分");
        }
        // Only the exact string "0" hides the icon; null and every other value show it.
        if ("0".equals(bean.getIs_support_card())){
            holder.iv_trip.setVisibility(View.GONE);
        }else {
            holder.iv_trip.setVisibility(View.VISIBLE);
        }

        // INVISIBLE rather than GONE keeps the marker's space, so the arrival time does not shift
        // between rows.
        boolean showDay = isShowDay(bean.getStart_time(),bean.getLishi());
        if (showDay){
            holder.tv_end_time_1_day.setVisibility(View.VISIBLE);
        }else {
            holder.tv_end_time_1_day.setVisibility(View.INVISIBLE);
        }
        setSeat(holder,bean);

        // Set only when a listener exists at bind time. A holder bound earlier keeps its old
        // listener, and a listener set later takes effect only after rows are rebound. The
        // position is read when the tap happens, so it reflects the row's current place.
        if(mOnItemClickListener!=null){
            holder.itemView.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int pos = holder.getLayoutPosition();
                    mOnItemClickListener.onItemClick(holder.itemView, pos);
                }
            }));
        }

    }

    /**
     * Adds the start hour, the duration hours and the hours carried from the summed minutes. Start
     * "22:30" with lishi "01:40" gives 22 + 1 + 70/60 = 24, so the result is true. With "01:20" it
     * gives 22 + 1 + 50/60 = 23, so the result is false. Both strings need numeric parts on each
     * side of a colon, or parseInt throws.
     */
    private boolean isShowDay(String start_time,String lishi){
        String[] times = start_time.split(":");
        int startHour = Integer.parseInt(times[0]);
        int startMiniute = Integer.parseInt(times[1]);

        String[] lishis = lishi.split(":");
        int hour = Integer.parseInt(lishis[0]);
        int min = Integer.parseInt(lishis[1]);
        if (startHour + hour + (startMiniute + min)/60 >= 24){
            return true;
        }
        return false;
    }

    /**
     * All five labels are cleared first because setViewToText fills the first empty label, and a
     * recycled holder still carries the previous row's text. Seat classes are tried in this fixed
     * order, so only the first five that qualify get a label.
     */
    private void setSeat(ViewHolder holder, Station12306Bean bean){
        holder.tv_1.setText(""); holder.tv_2.setText(""); holder.tv_3.setText("");
        holder.tv_4.setText(""); holder.tv_5.setText("");
        String ze_num = bean.getZe_num();//二等
        // A seat class is skipped when its value is null, empty or "--".
        if (!TextUtils.isEmpty(ze_num)&&!"--".equals(ze_num)) setViewToText(holder,"二等座",ze_num);
        String zy_num = bean.getZy_num();
        if (!TextUtils.isEmpty(zy_num)&&!"--".equals(zy_num)) setViewToText(holder,"一等座",zy_num);
        String swz_num = bean.getSwz_num();
        if (!TextUtils.isEmpty(swz_num)&&!"--".equals(swz_num)) setViewToText(holder,"商务座",swz_num);
        String srrb_num = bean.getSrrb_num();
        if (!TextUtils.isEmpty(srrb_num)&&!"--".equals(srrb_num)) setViewToText(holder,"动卧",srrb_num);
        String gr_num = bean.getGr_num();
        if (!TextUtils.isEmpty(gr_num)&&!"--".equals(gr_num)) setViewToText(holder,"高级软卧",gr_num);
        String rw_num = bean.getRw_num();
        if (!TextUtils.isEmpty(rw_num)&&!"--".equals(rw_num)) setViewToText(holder,"软卧",rw_num);
        String rz_num = bean.getRz_num();
        if (!TextUtils.isEmpty(rz_num)&&!"--".equals(rz_num)) setViewToText(holder,"软座",rz_num);
        String yw_num = bean.getYw_num();
        if (!TextUtils.isEmpty(yw_num)&&!"--".equals(yw_num)) setViewToText(holder,"硬卧",yw_num);
        String yz_num = bean.getYz_num();
        if (!TextUtils.isEmpty(yz_num)&&!"--".equals(yz_num)) setViewToText(holder,"硬座",yz_num);
        String wz_num = bean.getWz_num();
        // wz_num is checked only for emptiness, so a "--" value still produces a label, and it is
        // the only one that can reach the "--" branch below.
        if (!TextUtils.isEmpty(wz_num)) setViewToText(holder,"无座",wz_num);

    }

    /**
     * Picks the first of tv_1 to tv_5 whose text is empty; if all five already hold text, this
     * seat class is dropped.
     */
    private void setViewToText(ViewHolder holder,String seatName,String num){
        TextView tv = null;
        if (TextUtils.isEmpty(holder.tv_1.getText().toString())){
            tv = holder.tv_1;
        }else if (TextUtils.isEmpty(holder.tv_2.getText().toString())){
            tv = holder.tv_2;
        }else if (TextUtils.isEmpty(holder.tv_3.getText().toString())){
            tv = holder.tv_3;
        }else if (TextUtils.isEmpty(holder.tv_4.getText().toString())){
            tv = holder.tv_4;
        }else if (TextUtils.isEmpty(holder.tv_5.getText().toString())){
            tv = holder.tv_5;
        }

        if (tv == null){
            return;
        }
        // Three literal values get plain black text. Any other value is treated as a count and
        // shown as seat name, "：", the value and "张", with the value rendered red through HTML
        // font tags.
        if ("有".equals(num)){
            tv.setText(seatName+"：有票");
            tv.setTextColor(0xff000000);
        }else if ("--".equals(num)){
            tv.setText(seatName+"：--");
            tv.setTextColor(0xff000000);
        }else if ("无".equals(num)){
            tv.setText(seatName+"：无");
            tv.setTextColor(0xff000000);
        }else {
            tv.setText(Html.fromHtml("<font color='#333333'>"+seatName+"：</font>"+"<font color='#ff3a32'>"+num+"张</font>"));
        }
    }

    @Override
    public int getItemCount() {
        return  mList == null?0:mList.size();
    }

     /**
      * Static, so it holds no adapter reference; its only click path is the listener it receives
      * in the constructor.
      */
     public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView mTv_start_time,tv_start_from,tv_end_time,tv_end_to,tv_end_time_1_day,
                tv_trip,tv_how_long,tv_money;
        TextView tv_1,tv_2,tv_3,tv_4,tv_5;
        ImageView iv_trip;
        private com.fenvilia.wisdomstation.adapter.MyItemClickListener mListener;
        public ViewHolder(View itemView, com.fenvilia.wisdomstation.adapter.MyItemClickListener mListener) {
            super(itemView);
            this.mListener = mListener;
            mTv_start_time = itemView.findViewById(R.id.tv_start_time);
            tv_start_from = itemView.findViewById(R.id.tv_start_from);
            tv_end_time = itemView.findViewById(R.id.tv_end_time);
            tv_end_to = itemView.findViewById(R.id.tv_end_to);
            tv_end_time_1_day = itemView.findViewById(R.id.tv_end_time_1_day);
            tv_trip = itemView.findViewById(R.id.tv_trip);
            iv_trip = itemView.findViewById(R.id.iv_trip);
            tv_how_long = itemView.findViewById(R.id.tv_how_long);
            tv_money = itemView.findViewById(R.id.tv_money);


            tv_1=itemView.findViewById(R.id.tv_1);
            tv_2=itemView.findViewById(R.id.tv_2);
            tv_3=itemView.findViewById(R.id.tv_3);
            tv_4=itemView.findViewById(R.id.tv_4);
            tv_5=itemView.findViewById(R.id.tv_5);

            itemView.findViewById(R.id.ll_root).setOnClickListener( this);
        }
        @Override
        public void onClick(View v) {
            if (mListener != null) {
                // Reports the holder's position at the moment of the tap.
                mListener.onItemClick(v,getPosition());
            }
        }

    }

    public interface OnItemClickListener {
        void onItemClick(View view , int position);
    }
}
