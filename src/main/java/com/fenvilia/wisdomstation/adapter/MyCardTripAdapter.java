/*
 * Lists the user's trips and returns the tapped one to whichever activity started the host for a
 * result. Each row shows train number, stations and start time. A tap puts the train number and
 * the first ten characters of the start time into a result intent, then finishes the host. The
 * context passed in must therefore be that Activity.
 */
package com.fenvilia.wisdomstation.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.MyCardTripListBean;

import java.util.List;

/**
 * The user's unstarted trips; a tap returns the trip's train number and date to the caller.
 */
public class MyCardTripAdapter extends RecyclerView.Adapter<MyCardTripAdapter.TripHolder> {
    private Context mContext;
    /**
     * This list may be null, and `getItemCount` treats null as empty.
     */
    private List<MyCardTripListBean.DataBean> mList;

    public MyCardTripAdapter(Context context, List<MyCardTripListBean.DataBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public TripHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so the row's layout parameters come from
        // the RecyclerView.
        return new TripHolder(LayoutInflater.from(mContext).inflate(R.layout.item_card_trip, parent, false));
    }

    @Override
    public void onBindViewHolder(TripHolder holder, int position) {
        // Final so the click listener below can capture this row's item.
        final MyCardTripListBean.DataBean item = mList.get(position);
        holder.tvTrainNo.setText(item.trainNo);
        holder.tvStation.setText(item.startStation + "-" + item.endStation);
        holder.tvTime.setText(item.startTime);
        // The listener is replaced on every bind, so a recycled holder always acts on its current
        // item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("trainNo", item.trainNo);
                // Keeps the first ten characters of `startTime`, which is the date part when it
                // begins with a yyyy-MM-dd form; a shorter string throws
                // `StringIndexOutOfBoundsException`.
                intent.putExtra("date", item.startTime.substring(0, 10));
                ((Activity) mContext).setResult(Activity.RESULT_OK, intent);
                ((Activity) mContext).finish();
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class TripHolder extends RecyclerView.ViewHolder {
        TextView tvTrainNo, tvStation, tvTime;

        TripHolder(View itemView) {
            super(itemView);
            tvTrainNo = itemView.findViewById(R.id.tv_train_no);
            tvStation = itemView.findViewById(R.id.tv_site);
            tvTime = itemView.findViewById(R.id.tv_time);
        }
    }
}
