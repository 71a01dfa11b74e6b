/*
 * Draws one trip on an AMap MapView: one marker per station, and a grey polyline joining the
 * stations in list order. The constructor stores the context, view and trip data; setMapView reads
 * data.stationTimeVOList, centres the camera on the first station and picks each marker icon with
 * getMarkRes, using the context to decode it in getPositionMarker.
 */
package com.fenvilia.wisdomstation.util;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.TravelDetailBean;

import java.util.ArrayList;
import java.util.List;

public class TravelMapUtil {
    private Context context;
    private MapView mapview;
    private TravelDetailBean.DataBean data;

    public TravelMapUtil(Context context, MapView mapview,
                         TravelDetailBean.DataBean data) {
        this.context = context;
        this.mapview = mapview;
        this.data = data;
    }

    /**
     * Zoom is fixed at level 5 before the loop and only the centre moves afterwards; with an empty
     * station list no marker is added, the camera keeps its centre and the polyline has no points.
     */
    public void setMapView() {
        List<TravelDetailBean.DataBean.RoadStationListBean> stationList = data.stationTimeVOList;
        AMap aMap = mapview.getMap();
        aMap.moveCamera(CameraUpdateFactory.zoomTo(5.0f));
        //隐藏地图的放大缩小按钮
        aMap.getUiSettings().setZoomControlsEnabled(false);

        //添加线
        ArrayList<LatLng> latLngs = new ArrayList<>();
        for (int i = 0; i < stationList.size(); i++) {
            TravelDetailBean.DataBean.RoadStationListBean bean = stationList.get(i);
            // LatLng takes latitude first, so stationLat must hold latitude and stationLng
            // longitude.
            LatLng locationLatLng = new LatLng(bean.stationLat, bean.stationLng);
            if (i == 0) {
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(locationLatLng));
            }
            //线
            latLngs.add(locationLatLng);
            boolean isSE = false;
            // The first and last indexes count as start and end stations; a one-station list marks
            // that station as both.
            if (i == 0 || i == stationList.size() - 1) {
                isSE = true;
            }
            //点
            aMap.addMarker(getPositionMarker(locationLatLng, getMarkRes(isSE,bean.state,bean.stationName.equals(data.nextStation))));
        }

        // Added after the loop so it holds every station point in list order; drawn 15 px wide in
        // a fixed grey.
        aMap.addPolyline(new PolylineOptions().
                addAll(latLngs).width(15).color(Color.parseColor("#a0afbb")));
    }

    private MarkerOptions getPositionMarker(LatLng latLng, int iconRes) {
        // Decodes the drawable resource into a bitmap on every call, so each marker gets its own
        // bitmap.
        return new MarkerOptions()
                .icon(BitmapDescriptorFactory
                        .fromBitmap(BitmapFactory.
                                decodeResource(context.getResources(), iconRes)))
                .position(latLng).anchor((float) 0.5, (float) 0.5);//图标锚点居中
    }

    //下一站用 icon_dong；state 为 0 用灰色图标，否则用蓝色图标；起终点与途经站图标不同
    private int getMarkRes(boolean isSE,int state,boolean isCurrent) {
        // The next-station check comes first, then state, then start/end, e.g. a middle station
        // with state 1 that is not next gets yijing_lam, and a first station with state 0 gets
        // icon_huised.
        return isCurrent ? R.drawable.icon_dong :
                state==0?isSE ? R.drawable.icon_huised : R.drawable.weijing_hui :
                        isSE ? R.drawable.icon_lansed : R.drawable.yijing_lam;
    }
}
