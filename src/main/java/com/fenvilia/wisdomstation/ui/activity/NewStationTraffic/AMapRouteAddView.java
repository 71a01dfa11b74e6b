/*
 * A summary row for one transit route. The constructor stores the seven values and then calls
 * init, which inflates the row layout into this view and fills its three text views. The values
 * are read only in init, so the row shows what it was built with and nothing changes it
 * afterwards.
 */
package com.fenvilia.wisdomstation.ui.activity.NewStationTraffic;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;

public class AMapRouteAddView extends LinearLayout {
    private Context context;
    private View contextView;
    private TextView amap_route_add_view_code;
    private TextView amap_route_add_view_context;
    private TextView amap_route_add_view_distance;
    private String Code,piaojia,Station,time;
    private int hc;
    private String buxing;
    public AMapRouteAddView(Context context, String Code , String piaojia ,  String Station, String time,int hc, String buxing) {
        super(context);
        this.context = context;
        this.Code = Code;
        this.piaojia = piaojia;
        this.Station = Station;
        this.time = time;
        this.hc = hc;
        this.buxing = buxing;
        init();
    }

    public void init(){
        contextView = ((LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.amap_route_add_view, this);
        amap_route_add_view_code = contextView.findViewById(R.id.amap_route_add_view_code);
        amap_route_add_view_context = contextView.findViewById(R.id.amap_route_add_view_context);
        amap_route_add_view_distance = contextView.findViewById(R.id.amap_route_add_view_distance);
        amap_route_add_view_code.setText(Code);
        amap_route_add_view_context.setText(piaojia+"途径"+Station+"个站,"+time);
        amap_route_add_view_distance.setText("换乘"+hc+"次，"+buxing);
        // An hc of zero or below replaces the text set just above. For example, hc = -1, which
        // BusRouteDetailActivity passes for a one-step path, shows the fixed alternative text
        // followed by buxing.
        if (hc==0 || hc<0){
            amap_route_add_view_distance.setText("无换乘，"+buxing);
        }
    }

}
