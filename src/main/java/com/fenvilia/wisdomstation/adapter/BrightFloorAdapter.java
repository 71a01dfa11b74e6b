/*
 * Lists the floors of a TYMapView as buttons, one per entry of allMapInfo, each labelled with its
 * floor name. SetModel stores the index of the selected floor. That row is drawn with
 * style_color_title_blue and white text, and the rest with touming_while90 and black text.
 */
package com.fenvilia.wisdomstation.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.ty.mapsdk.TYMapInfo;
import com.ty.mapsdk.TYMapView;
import com.fenvilia.wisdomstation.R;

public class BrightFloorAdapter extends BaseAdapter {
    private TYMapView mapView;
    /**
     * Index of the highlighted floor, not a count; it starts at 0, so the first floor is
     * highlighted until SetModel is called.
     */
    private int size;
    public BrightFloorAdapter(TYMapView mapView){
        this.mapView = mapView;
    }

    public void SetModel(int position){
       this.size = position;
    }

    @Override
    public int getCount() {
        // Read from the map view on every call, so the list follows whatever floors the map
        // currently holds.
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        View view2 = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.bright_floor_adapter,null);
        TextView set_floor_button = view2.findViewById(R.id.set_floor_button);
        TYMapInfo mapinfo = (TYMapInfo) mapView.allMapInfo().get(i);
        set_floor_button.setText(mapinfo.getFloorName() );
        if (i == size){
            set_floor_button.setBackgroundResource(R.color.style_color_title_blue);
            set_floor_button.setTextColor(Color.parseColor("#ffffff"));
        }else {
            set_floor_button.setBackgroundResource(R.color.touming_while90);
            set_floor_button.setTextColor(Color.parseColor("#000000"));
        }
        return view2;
    }
}
