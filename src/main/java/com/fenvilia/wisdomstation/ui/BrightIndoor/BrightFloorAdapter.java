/*
 * Lists one row per floor map held by the given TYMapView. It reads allMapInfo() on every call, so
 * the row count and names follow what the map view holds at that moment. SetModel stores the index
 * of the highlighted floor but does not refresh the list by itself.
 */
package com.fenvilia.wisdomstation.ui.BrightIndoor;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ty.mapsdk.TYMapInfo;
import com.ty.mapsdk.TYMapView;
import com.fenvilia.wisdomstation.R;

/**
 * 楼层数据适配器
 */
public class BrightFloorAdapter extends BaseAdapter {

    private TYMapView mapView;
    /**
     * Row index drawn as selected; it defaults to 0, so the first floor is highlighted until
     * SetModel is called.
     */
    private int size;

    public BrightFloorAdapter(TYMapView mapView) {
        this.mapView = mapView;
    }
    public void SetModel(int size){
        this.size=size;
    }
    @Override
    public int getCount() {
        return mapView.allMapInfo().size();
    }

    @Override
    public Object getItem(int i) {
        return mapView.allMapInfo().get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bright_floor_adapter, null);
        TextView textView = (TextView) inflate.findViewById(R.id.set_floor_button);
        TYMapInfo tyMapInfo = (TYMapInfo) mapView.allMapInfo().get(position);
        textView.setText(tyMapInfo.getFloorName());
        if(position==size){
            textView.setBackgroundResource(R.color.style_color_title_blue);
            textView.setTextColor(Color.parseColor("#ffffff"));
        }
        else{
            textView.setBackgroundResource(R.color.touming_while90);
            textView.setTextColor(Color.parseColor("#000000"));
        }

        return inflate;
    }
}
