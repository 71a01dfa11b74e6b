/*
 * Lists passengers, with each row showing the name, a masked ID number, and the seat name and
 * price taken from one shared SeatAndPrice. The adapter keeps its own list, filled by setDatas.
 * Tapping a row's delete icon removes that passenger, redraws the rows and then reports the
 * removed passenger and its old position to the listener.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.Passenger12306Bean;
import com.fenvilia.wisdomstation.bean.SeatAndPrice;

import java.util.ArrayList;

public class AddRiderAdapter extends BaseAdapter {

    private Context mContext;
    private int type;
    private ArrayList<Passenger12306Bean.DataBean.NormalPassengersBean> mList;
    private final SeatAndPrice seatAndPrice;
    private final AddRiderItemClickListener listener;
    private final LayoutInflater inflater;

    //type 不为0时不显示删除按钮
    public AddRiderAdapter(Context mContext, int type, SeatAndPrice seatAndPrice, AddRiderItemClickListener listener) {
        this.mContext = mContext;
        mList = new ArrayList<>();
        this.seatAndPrice = seatAndPrice;
        this.listener = listener;
        this.inflater = LayoutInflater.from(mContext);
        this.type = type;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Passenger12306Bean.DataBean.NormalPassengersBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh row is inflated on every call and convertView is ignored, so each listener is
        // bound to the position of this call.
        final View itemView = inflater.inflate(R.layout.item_add_roder, null);
        TextView tvRide = (TextView) itemView.findViewById(R.id.item_add_roder_tv_ride);
        TextView tvRideId = (TextView) itemView.findViewById(R.id.item_add_roder_tv_ride_id);
        TextView tvSeatName = (TextView) itemView.findViewById(R.id.item_add_roder_tv_seat_name);
        TextView tvPrice = (TextView) itemView.findViewById(R.id.item_add_roder_tv_price);
        ImageView ivDel = (ImageView) itemView.findViewById(R.id.item_add_roder_iv_del);
        final Passenger12306Bean.DataBean.NormalPassengersBean rideInfo = getItem(position);

        tvRide.setText(rideInfo.passenger_name);
        tvRideId.setText(handleIdNo(rideInfo.passenger_id_no));
        tvSeatName.setText(seatAndPrice.getSeat());
        tvPrice.setText(seatAndPrice.getPrice());

        if(type!=0){
            ivDel.setVisibility(View.GONE);
        }

        ivDel.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The removal happens before the callback, so the listener sees the shortened
                // list; position is the index from when the row was drawn, and the redraw gives
                // the later rows new positions.
                mList.remove(position);
                notifyDataSetChanged();
                listener.onItemClick(rideInfo, view, position);
                //移除了的
            }
        }));

        return itemView;
    }

    /**
     * Keeps the first six and last four characters with ten asterisks between them, so
     * ABCDEF12345678WXYZ becomes ABCDEF**********WXYZ; the id needs at least six characters for
     * substring to succeed.
     */
    private String handleIdNo(String id) {
        return id.substring(0, 6) + "**********" + id.substring(id.length() - 4, id.length());
    }

    public void setDatas(ArrayList<Passenger12306Bean.DataBean.NormalPassengersBean> list) {
        // Items are copied into the adapter's own list after it is cleared, so later changes to
        // the caller's list do not show until setDatas runs again.
        mList.clear();
        for (int i = 0; i < list.size(); i++) {
            mList.add(list.get(i));
        }
        notifyDataSetChanged();
    }

    public interface AddRiderItemClickListener {
        void onItemClick(Passenger12306Bean.DataBean.NormalPassengersBean passenger, View view, int p);
    }
}
