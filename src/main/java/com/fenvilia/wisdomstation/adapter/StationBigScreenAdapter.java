/*
 * Binds train board rows from Start.DataBean and uses the isWait flag to switch which fields of
 * the same items are shown, without reloading the list.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.Start;

import java.util.List;

/**
 * Station board rows: train, terminus or origin, time, and the gate or exit. isWait picks the
 * departure columns (true) or the arrival columns (false).
 */
public class StationBigScreenAdapter extends ArrayAdapter<Start.DataBean> {
    /**
     * Defaults to departures, so a new adapter shows the terminus, the departure time and the
     * check gate.
     */
    private boolean isWait = true;

    public StationBigScreenAdapter(Context context, List<Start.DataBean> list) {
        super(context, 0, list);
    }

    public void setIsWait(boolean isWait) {
        this.isWait = isWait;
        // Needs a redraw, because the flag only takes effect when getView runs again.
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = View.inflate(getContext(), R.layout.item_station_big_screen, null);
        }
        // The train number is always shown. The other three texts are chosen by isWait; for
        // example, false shows the origin, the arrival time and the exit.
        Start.DataBean bean = getItem(position);
        ((TextView) view.findViewById(R.id.tv_train_no)).setText(bean.stationTrainCode);
        ((TextView) view.findViewById(R.id.tv_station)).setText(isWait ? bean.endStation : bean.startStation);
        ((TextView) view.findViewById(R.id.tv_time)).setText(isWait ? bean.startDateTime : bean.arriveDateTime);
        ((TextView) view.findViewById(R.id.tv_check)).setText(isWait ? bean.ticketCheck : bean.ticketCheckOut);
        return view;
    }
}
