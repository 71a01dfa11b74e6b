/*
 * Turns the list inside a WaitingFragmentModel into rows for an AdapterView: the owner hands the
 * model over with SetModel, and the view then calls getCount, getItem and getView per position.
 * Each row shows trainNo, endStation, startStationTime, ticketCheck and status. The status
 * background is chosen from the status text, and the row background alternates by position.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.model.WaitingFragmentModel;
import com.fenvilia.wisdomstation.ui.activity.Trip.WaitingFragment;
import com.fenvilia.wisdomstation.util.StringUtil;

/**
 * 检票Fragment的适配器
 *
 */
public class WaitingFragmentAdapter extends BaseAdapter {

    /**
     * Null until SetModel runs. getCount, getItem and getView all read model.list, so SetModel
     * must be called before the adapter is attached or refreshed.
     */
    private WaitingFragmentModel model;

    private Context context;

    private WaitingFragment waitingFragment;

    public WaitingFragmentAdapter(Context context, WaitingFragment waitingFragment) {
        this.context = context;
        this.waitingFragment = waitingFragment;
    }

    public void SetModel(WaitingFragmentModel model) {
        this.model = model;
    }

    @Override
    public int getCount() {
        return model.list.size();
    }

    @Override
    public Object getItem(int position) {
        return model.list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so an id names a slot rather than a particular train, and
        // it shifts when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // A new row is inflated on each call, so a background set on an earlier row can never
        // carry over, and the branches below need no reset case.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.waiting_fragment_adapter, null);

        LinearLayout waiting_fragment_adapter_layout = (LinearLayout) view.findViewById(R.id.waiting_fragment_adapter_layout);
        TextView waiting_fragment_adapter_trainno = (TextView) view.findViewById(R.id.waiting_fragment_adapter_trainno);
        TextView waiting_fragment_adapter_end_station = (TextView) view.findViewById(R.id.waiting_fragment_adapter_end_station);
        TextView waiting_fragment_adapter_start_time = (TextView) view.findViewById(R.id.waiting_fragment_adapter_start_time);
        TextView waiting_fragment_adapter_ticketCheck = (TextView) view.findViewById(R.id.waiting_fragment_adapter_ticketCheck);
        TextView waiting_fragment_adapter_status = (TextView) view.findViewById(R.id.waiting_fragment_adapter_status);

        waiting_fragment_adapter_trainno.setText(model.list.get(position).trainNo);
        waiting_fragment_adapter_end_station.setText(model.list.get(position).endStation);
        waiting_fragment_adapter_start_time.setText(model.list.get(position).startStationTime);
        waiting_fragment_adapter_ticketCheck.setText(model.list.get(position).ticketCheck);
        waiting_fragment_adapter_status.setText(model.list.get(position).status);
        // 正在检票 gets shape_biankuang_lv, 停止检票 gets shape_biankuang_red, and any other text gets
        // touming_while0; a status for which StringUtil.isEmpty is true keeps the layout's own
        // background.
        if (!StringUtil.isEmpty(model.list.get(position).status)
                && model.list.get(position).status.equals("正在检票")) {
            waiting_fragment_adapter_status.setBackgroundResource(R.drawable.shape_biankuang_lv);
        }else if (!StringUtil.isEmpty(model.list.get(position).status)
                && model.list.get(position).status.equals("停止检票")) {
            waiting_fragment_adapter_status.setBackgroundResource(R.drawable.shape_biankuang_red);
        }else if (!StringUtil.isEmpty(model.list.get(position).status)){
            waiting_fragment_adapter_status.setBackgroundResource(R.color.touming_while0);
        }
        // Striping by parity: position 0 gets dibiancolor, 1 white, 2 dibiancolor, 3 white.
        if (position%2 == 0){
            waiting_fragment_adapter_layout.setBackgroundResource(R.color.dibiancolor);
        }else {
            waiting_fragment_adapter_layout.setBackgroundResource(R.color.white);
        }
        return view;
    }
}
