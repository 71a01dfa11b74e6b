/*
 * Supplies the rows of a train-trip list, each showing origin, train number, destination,
 * departure time, duration, arrival time and three seat-class counts. Rows come from one of two
 * sources chosen by the Type flag: false reads the data list of a StationModel, and true reads a
 * separately supplied list of DataList entries. The UpdateAdapter overloads swap either source
 * together with the flag. Afterwards the caller must call notifyDataSetChanged for the list to
 * redraw.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.model.StationModel;
import com.fenvilia.wisdomstation.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class AddTripList_CZAdapter extends BaseAdapter {
    public StationModel ModelList = new StationModel();
    public Context context;
    private boolean Type;

    /**
     * Starts empty, so a true Type before any list is passed to UpdateAdapter gives zero rows.
     */
    private List<StationModel.DataList> NewModel = new ArrayList<>();

    public AddTripList_CZAdapter(Context context, StationModel ModelList, boolean Type){
        this.context=context;
        this.ModelList=ModelList;
        this.Type = Type;
    }

    public void UpdateAdapter(StationModel ModelList,boolean Type){
        this.ModelList=ModelList;
        this.Type = Type;
    }

    /**
     * Replaces only the flat list; the StationModel kept from the constructor or the other
     * overload stays in place for when Type is false again.
     */
    public void UpdateAdapter(List<StationModel.DataList> ModelList,boolean Type){
        this.NewModel = ModelList;
        this.Type = Type;
    }

    @Override
    public int getCount() {

        // getCount and getItem must read the same source as getView, or the list would ask for
        // positions the other source lacks.
        return !Type ? ModelList.data.size() : NewModel.size();
    }

    @Override
    public Object getItem(int i) {
        return !Type ? ModelList.data.get(i) : NewModel.get(i) ;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // A fresh row is inflated on every call and the recycled view is ignored, so no colour or
        // text from an earlier row carries into this one.
        View items_arrive= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.addtriplist_cz_item,null);
        TextView cfd = items_arrive.findViewById(R.id.cfd);//出发地
        TextView ch = items_arrive.findViewById(R.id.ch);//车次
        TextView mdd = items_arrive.findViewById(R.id.mdd);//目的地
        TextView cf_time = items_arrive.findViewById(R.id.cf_time);//出发时间
        TextView yongshi_time = items_arrive.findViewById(R.id.yongshi_time);//用时时间
        TextView dd_time = items_arrive.findViewById(R.id.dd_time);//到达时间
        TextView swc = items_arrive.findViewById(R.id.swc);//商务座
        TextView yidengzuo = items_arrive.findViewById(R.id.yidengzuo);//一等座
        TextView erdengzuo = items_arrive.findViewById(R.id.erdengzuo);//二等座
        RelativeLayout addtriplist_cz_item_layout=items_arrive.findViewById(R.id.addtriplist_cz_item_layout);

        // Alternating stripes: positions 0, 2 and 4 take dibiancolor, and 1, 3 and 5 take white.
        if(i%2==0){
            addtriplist_cz_item_layout.setBackgroundResource(R.color.dibiancolor);
        }else {
            addtriplist_cz_item_layout.setBackgroundResource(R.color.white);
        }

        if (!Type){
            erdengzuo.setText(ModelList.data.get(i).ze_num);
            yidengzuo.setText(ModelList.data.get(i).zy_num);
            swc.setText(ModelList.data.get(i).swz_num);

            dd_time.setText(ModelList.data.get(i).arrive_time);

            // The raw lishi value goes through DateUtil.SetDateTime before display rather than
            // being shown as is.
            yongshi_time.setText(DateUtil.SetDateTime(ModelList.data.get(i).lishi));
            cf_time.setText(ModelList.data.get(i).start_time);

            mdd.setText(ModelList.data.get(i).to_station_name);
            ch.setText(ModelList.data.get(i).station_train_code);

            cfd.setText(ModelList.data.get(i).from_station_name);
        }else {
            erdengzuo.setText(NewModel.get(i).ze_num);
            yidengzuo.setText(NewModel.get(i).zy_num);
            swc.setText(NewModel.get(i).swz_num);

            dd_time.setText(NewModel.get(i).arrive_time);

            yongshi_time.setText(DateUtil.SetDateTime(NewModel.get(i).lishi));
            cf_time.setText(NewModel.get(i).start_time);

            mdd.setText(NewModel.get(i).to_station_name);
            ch.setText(NewModel.get(i).station_train_code);

            cfd.setText(NewModel.get(i).from_station_name);
        }

        return items_arrive;
    }
}
