/*
 * Supplies the rows of a departures board from the list in a BigScreenModel: train number, start
 * and end stations, departure time, ticket gate and status. The model comes from a constructor or
 * is swapped later with SetModel, after which the caller notifies the list. Status text equal to
 * 正在检票 (ticket check in progress) is drawn green. Rows alternate between two board colours.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.model.BigScreenModel;

public class BigScreenAdapter extends BaseAdapter {

    /**
     * Preset so that the Context constructor has a model to count from before SetModel is called.
     */
    private BigScreenModel model = new BigScreenModel();
    private Context context ;

    public BigScreenAdapter(Context context){
        this.context = context;
    }

    /**
     * Leaves context null; this does not affect row creation, since getView inflates from the
     * parent's context.
     */
    public BigScreenAdapter(BigScreenModel model){
        this.model = model;
    }

    public void SetModel(BigScreenModel model){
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
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        View item = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.big_screen_adapter,null);
        TextView big_screen_adapter_code = item.findViewById(R.id.big_screen_adapter_code);
        TextView start_station  = item.findViewById(R.id.start_station);
        TextView end_station  = item.findViewById(R.id.end_station);
        TextView start_time  = item.findViewById(R.id.start_time);
        TextView ticket = item.findViewById(R.id.ticket);
        TextView type = item.findViewById(R.id.type);
        LinearLayout big_screen_adapter_layout = item.findViewById(R.id.big_screen_adapter_layout);
        // Filling and striping happen only when the list is non-empty; position 0 gets big_screen,
        // 1 gets big_screen2, and so on.
        if (model!=null){
            if (model.list.size()>0){
                big_screen_adapter_code.setText(model.list.get(position).trainNo);
                start_station.setText(model.list.get(position).startStation);
                end_station.setText(model.list.get(position).endStation);
                start_time.setText(model.list.get(position).startStationTime);
                type.setText(model.list.get(position).status);
                ticket.setText(model.list.get(position).ticketCheck);
                // The null check comes first because equals is called on the status string itself.
                if (model.list.get(position).status!=null){
                    if (model.list.get(position).status.equals("正在检票")){
                        type.setTextColor(Color.parseColor("#006000"));
                    }
                }
                if (position % 2 == 0){
                    big_screen_adapter_layout.setBackgroundResource(R.color.big_screen);
                }else{
                    big_screen_adapter_layout.setBackgroundResource(R.color.big_screen2);
                }
            }
        }
        return item;
    }
}
