/*
 * Draws one station cell of a trip line, fed by one of three sources that the constructor chooses
 * together with type. init inflates the layout, finds the child views and branches on type. Type 0
 * reads a train-run stop and its int status through setStationStatusView. Types 1 to 4 read string
 * statuses and go through setStartView, setMiddleView or setEndView, depending on whether index is
 * first, last or in between. For a middle station with status "1", setMiddleView asks getUpIndex
 * and getDownIndex where the run of "1" stations begins and ends, to decide which connector to
 * color.
 */
package com.fenvilia.wisdomstation.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.FirstTrip;
import com.fenvilia.wisdomstation.bean.PunctualityLateQueryNew;
import com.fenvilia.wisdomstation.bean.QueryTrainrunStatusBean;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.Log;

import java.util.List;

public class TripStationsView extends LinearLayout {

    private int index;
    private ImageView trip_line_add_station_view_img;
    private Context context;
    private TextView trip_line_add_station_view_station_name;
    private TextView trip_line_add_station_view_time;
    private View trip_line_add_station_view_left_shixian;
    private View trip_line_add_station_view_righ_shixian;
    private Typeface font;
    private PunctualityLateQueryNew lateQuery;
    /**
     * Selects the source and drawing rules: 0 reads trainrunStatus, 1, 2 and 3 read lateQuery, and
     * 4 reads firstTrip. Only the field set by the chosen constructor is non-null, so type has to
     * match it.
     */
    private int type;
    private FirstTrip firstTrip;
    private QueryTrainrunStatusBean trainrunStatus;
    private TextView trip_line_add_station_view_type;
    /**
     * Holds the inflated root, which is this view itself.
     */
    private View contextView;

    public TripStationsView(Context context, int index, QueryTrainrunStatusBean trainrunStatus, int type) {
        super(context);
        this.context = context;
        // The font is loaded from assets on every construction and applied only to the time text.
        font = Typeface.createFromAsset(context.getAssets(), "fonts/quartzRegular.ttf");
        this.index = index;
        this.trainrunStatus = trainrunStatus;
        this.type = type;

        init();
    }


    /**
     * Only types 1, 2 and 3 read lateQuery in init. Type 0 reads trainrunStatus, which stays null
     * on this path, and any other value sets no station data.
     */
    public TripStationsView(Context context, int index, PunctualityLateQueryNew lateQuery, int type) {
        super(context);
        this.context = context;
        font = Typeface.createFromAsset(context.getAssets(), "fonts/quartzRegular.ttf");
        this.index = index;
        this.lateQuery = lateQuery;

        this.type = type;

        init();
    }


    public TripStationsView(Context context, int index, FirstTrip firstTrip) {
        super(context);
        this.context = context;
        font = Typeface.createFromAsset(context.getAssets(), "fonts/quartzRegular.ttf");
        this.index = index;
        this.firstTrip = firstTrip;
        // Fixed at 4 so that init and the index helpers read firstTrip.
        this.type = 4;
        init();
    }

    public void init() {
        // With a non-null root the layout is attached to this and the returned view is this. The
        // later lookups through contextView and through this view's own findViewById therefore
        // reach the same children.
        contextView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.trip_line_add_station_view, this);
        trip_line_add_station_view_type = (TextView) contextView.findViewById(R.id.trip_line_add_station_view_type);
        trip_line_add_station_view_left_shixian =  contextView.findViewById(R.id.trip_line_add_station_view_left_shixian);
        trip_line_add_station_view_img = (ImageView)  contextView.findViewById(R.id.trip_line_add_station_view_img);
        trip_line_add_station_view_righ_shixian =  contextView.findViewById(R.id.trip_line_add_station_view_righ_shixian);
        trip_line_add_station_view_station_name = (TextView) findViewById(R.id.trip_line_add_station_view_station_name);
        trip_line_add_station_view_time = (TextView) findViewById(R.id.trip_line_add_station_view_time);

        trip_line_add_station_view_time.setTypeface(font);


        // Type 0 uses the int status of a train-run stop and the switch in setStationStatusView.
        // The other types use string statuses and the start, middle and end helpers.
        if (type == 0) {
            trip_line_add_station_view_type.setVisibility(GONE);
            trip_line_add_station_view_station_name.setTextColor(Color.parseColor("#212121"));
            trip_line_add_station_view_time.setTextColor(Color.parseColor("#212121"));
            // Throws if index is outside stopOverInfoVOList.
            QueryTrainrunStatusBean.DataBean.StopOverInfoVOListBean stopOverInfoVOListBean = trainrunStatus.data.stopOverInfoVOList.get(index);
            Log.e("Add了","listBean.stationName: " + stopOverInfoVOListBean.stationName);
            Log.e("Add了","index: " +index);
            Log.e("Add了","listBean.status: " + stopOverInfoVOListBean.status );
            setStationStatusView(stopOverInfoVOListBean.status);
            trip_line_add_station_view_station_name.setText(stopOverInfoVOListBean.stationName);
            // The first stop shows its departure time and every later stop its arrival time.
            if (index == 0)
                trip_line_add_station_view_time.setText(stopOverInfoVOListBean.departTime);
            else
                trip_line_add_station_view_time.setText(stopOverInfoVOListBean.arriveTime);
        } else if (type == 1) {
            trip_line_add_station_view_type.setVisibility(GONE);
            trip_line_add_station_view_station_name.setTextColor(Color.parseColor("#212121"));
            trip_line_add_station_view_time.setTextColor(Color.parseColor("#212121"));
            PunctualityLateQueryNew.DataBean.ListBean roadStation = lateQuery.getData().getList().get(index);
            Log.e("Add了","roadStation.getStation_name(): " + roadStation.getStation_name());
            Log.e("Add了","index: " +index);
            Log.e("Add了","roadStation.getStatus(): " + roadStation.getStatus() );

            // Position picks the helper. With a single station, index 0 is checked first, so it is
            // drawn as a start.
            if (index == 0) {
                setStartView(roadStation.getStatus());
            } else if (index == lateQuery.getData().getList().size() - 1) {
                setEndView(roadStation.getStatus());
            } else {
                // Middle stations get their stopover time followed by a quote, so a stopover of 3
                // gives "3 '". For type 1 the label was hidden above, so this text is not shown.
                trip_line_add_station_view_type.setText(roadStation.getStopover_time() + " '");
                setMiddleView(roadStation.getStatus());
            }
            trip_line_add_station_view_station_name.setText(roadStation.getStation_name());
            if (index == 0)
                trip_line_add_station_view_time.setText(roadStation.getStart_time());
            else
                trip_line_add_station_view_time.setText(roadStation.getArrive_time());


        } else if (type == 2 || type == 3) {
            // Types 2 and 3 keep the label as inflated and draw all text white. They read the same
            // list as type 1, but the helpers ignore status for them.
            trip_line_add_station_view_type.setTextColor(Color.parseColor("#ffffff"));
            trip_line_add_station_view_station_name.setTextColor(Color.parseColor("#ffffff"));
            trip_line_add_station_view_time.setTextColor(Color.parseColor("#ffffff"));
            PunctualityLateQueryNew.DataBean.ListBean roadStation = lateQuery.getData().getList().get(index);
            Log.e("Add了","roadStation.getStation_name(): " + roadStation.getStation_name());
            Log.e("Add了","index: " +index);
            Log.e("Add了","roadStation.getStatus(): " + roadStation.getStatus() );

            if (index == 0) {
                setStartView(roadStation.getStatus());
            } else if (index == lateQuery.getData().getList().size() - 1) {
                setEndView(roadStation.getStatus());
            } else {
                trip_line_add_station_view_type.setText(roadStation.getStopover_time() + " '");
                setMiddleView(roadStation.getStatus());
            }
            trip_line_add_station_view_station_name.setText(roadStation.getStation_name());
            if (index == 0)
                trip_line_add_station_view_time.setText(roadStation.getStart_time());
            else
                trip_line_add_station_view_time.setText(roadStation.getArrive_time());
        } else if (type == 4) {
            // a trip's own stop list (older trip details), drawn as type 1
            trip_line_add_station_view_type.setVisibility(GONE);
            trip_line_add_station_view_station_name.setTextColor(Color.parseColor("#212121"));
            trip_line_add_station_view_time.setTextColor(Color.parseColor("#212121"));
            List<FirstTrip.DataBean.RoadStationBean> stations = firstTrip.getData().getRoadStation();
            FirstTrip.DataBean.RoadStationBean roadStation = stations.get(index);
            // Same position rule as types 1 to 3. Middle stations set no stopover text here.
            if (index == 0) setStartView(roadStation.getStatus());
            else if (index == stations.size() - 1) setEndView(roadStation.getStatus());
            else setMiddleView(roadStation.getStatus());
            trip_line_add_station_view_station_name.setText(roadStation.getStation_name());
            trip_line_add_station_view_time.setText(index == 0 ? roadStation.getStart_time() : roadStation.getArrive_time());
        }
    }

    /**
     * Draws a type 0 cell from its int status. Statuses 1, 2 and 3 each pick a marker and line
     * drawables, and 2 also passes the marker to AppUtil.startPropertyAnim. Any other value leaves
     * the layout's defaults. Only the type 0 branch calls this, because the end check reads
     * trainrunStatus.
     */
    private void setStationStatusView(int status) {
        if (index == 0) {
            trip_line_add_station_view_left_shixian.setVisibility(View.GONE);
            switch (status) {
                case 1:
                    trip_line_add_station_view_img.setImageResource(R.drawable.lc_point_01);
                    trip_line_add_station_view_righ_shixian.setBackgroundResource(R.drawable.lc_line_shix);
                    break;
                case 2:
                    trip_line_add_station_view_img.setImageResource(R.drawable.point_06);
                    trip_line_add_station_view_righ_shixian.setBackgroundResource(R.drawable.lc_line_xuxi);
                    AppUtil.startPropertyAnim(trip_line_add_station_view_img);
                    break;
                case 3:
                    trip_line_add_station_view_img.setImageResource(R.drawable.lc_point_04);
                    trip_line_add_station_view_righ_shixian.setBackgroundResource(R.drawable.lc_line_xuxi);
                    break;
            }
        } else if (index == trainrunStatus.data.stopOverInfoVOList.size() - 1) {
            trip_line_add_station_view_righ_shixian.setVisibility(View.GONE);
            switch (status) {
                case 1:
                    trip_line_add_station_view_img.setImageResource(R.drawable.lc_point_01);
                    trip_line_add_station_view_left_shixian.setBackgroundResource(R.drawable.lc_line_shix);
                    break;
                case 2:
                    trip_line_add_station_view_img.setImageResource(R.drawable.point_06);
                    trip_line_add_station_view_left_shixian.setBackgroundResource(R.drawable.lc_line_xuxi);
                    AppUtil.startPropertyAnim(trip_line_add_station_view_img);
                    break;
                case 3:
                    trip_line_add_station_view_img.setImageResource(R.drawable.lc_point_04);
                    trip_line_add_station_view_left_shixian.setBackgroundResource(R.drawable.lc_line_xuxi);
                    break;
            }
        } else {
            // Middle stops use other marker images than the ends, but the same line drawable for
            // each status.
            switch (status) {
                case 1:
                    trip_line_add_station_view_img.setImageResource(R.drawable.lc_point_02);
                    trip_line_add_station_view_left_shixian.setBackgroundResource(R.drawable.lc_line_shix);
                    trip_line_add_station_view_righ_shixian.setBackgroundResource(R.drawable.lc_line_shix);
                    break;
                case 2:
                    trip_line_add_station_view_img.setImageResource(R.drawable.map_location);
                    trip_line_add_station_view_left_shixian.setBackgroundResource(R.drawable.lc_line_xuxi);
                    trip_line_add_station_view_righ_shixian.setBackgroundResource(R.drawable.lc_line_xuxi);
                    AppUtil.startPropertyAnim(trip_line_add_station_view_img);
                    break;
                case 3:
                    trip_line_add_station_view_img.setImageResource(R.drawable.lc_point_03);
                    trip_line_add_station_view_left_shixian.setBackgroundResource(R.drawable.lc_line_xuxi);
                    trip_line_add_station_view_righ_shixian.setBackgroundResource(R.drawable.lc_line_xuxi);
                    break;
            }
        }
    }

    /**
     * Sets the start label and hides the left connector. For types 1 and 4, "0" only colors the
     * right line, "1" also swaps the marker, and any other string keeps the defaults. Types 2 and
     * 3 ignore status. status must be non-null, since equals is called on it.
     */
    private void setStartView(String status) {
        trip_line_add_station_view_type.setText("起点站");
        trip_line_add_station_view_left_shixian.setVisibility(View.GONE);
        if (type == 1 || type == 4) {
            if (status.equals("0")) {
                trip_line_add_station_view_righ_shixian
                        .setBackgroundColor(Color.parseColor("#E8EEF3"));
            } else if (status.equals("1")) {
                trip_line_add_station_view_img.setImageResource(R.drawable.point_06);
                trip_line_add_station_view_righ_shixian
                        .setBackgroundColor(Color.parseColor("#FFB20F"));
            }
        } else if (type == 2 || type == 3) {
            trip_line_add_station_view_img.setImageResource(R.drawable.icon_xcqczwfw_hyd);
            // #99ffffff is white with alpha 0x99 of 0xff, about 60 percent opaque.
            trip_line_add_station_view_righ_shixian.setBackgroundColor(Color.parseColor("#99ffffff"));
        }

    }

    /**
     * Colors both connectors of a middle cell. For types 1 and 4, "0" makes both pale (#E8EEF3).
     * "1" sets point_06 and colors only the side facing the other "1" stations. Any other string
     * sets map_location and colors both sides #FFB20F. Types 2 and 3 draw the same translucent
     * white lines whatever the status.
     */
    private void setMiddleView(String status) {
        if (type == 1 || type == 4) {
            if (status.equals("0")) {
                trip_line_add_station_view_left_shixian
                        .setBackgroundColor(Color.parseColor("#E8EEF3"));
                trip_line_add_station_view_righ_shixian
                        .setBackgroundColor(Color.parseColor("#E8EEF3"));
            } else if (status.equals("1")) {
                trip_line_add_station_view_img.setImageResource(R.drawable.point_06);
                // With statuses 0,1,1,1,0, getUpIndex returns 1 and getDownIndex returns 3.
                // Station 1 gets a pale left line and a #FFB20F right line, and station 3 the
                // reverse. Station 2 matches neither, so its lines keep the layout default. A lone
                // "1" station is both first and last, so the first branch wins.
                if (this.index == getUpIndex()) {
                    trip_line_add_station_view_left_shixian
                            .setBackgroundColor(Color.parseColor("#E8EEF3"));
                    trip_line_add_station_view_righ_shixian
                            .setBackgroundColor(Color.parseColor("#FFB20F"));
                } else if (this.index == getDownIndex()) {
                    trip_line_add_station_view_left_shixian
                            .setBackgroundColor(Color.parseColor("#FFB20F"));
                    trip_line_add_station_view_righ_shixian
                            .setBackgroundColor(Color.parseColor("#E8EEF3"));
                }
            } else {
                trip_line_add_station_view_left_shixian
                        .setBackgroundColor(Color.parseColor("#FFB20F"));
                trip_line_add_station_view_img.setImageResource(R.drawable.map_location);
                trip_line_add_station_view_righ_shixian
                        .setBackgroundColor(Color.parseColor("#FFB20F"));
            }
        } else if (type == 2 || type == 3) {
            trip_line_add_station_view_left_shixian
                    .setBackgroundColor(Color.parseColor("#99ffffff"));
            trip_line_add_station_view_img.setImageResource(R.drawable.icon_xcqczwfw_byd);
            trip_line_add_station_view_righ_shixian.setBackgroundColor(Color.parseColor("#99ffffff"));
        }
    }

    /**
     * The end counterpart of setStartView: it sets the end label, hides the right connector and
     * colors the left one. For types 1 and 4, "1" also sets point_06, while "0" leaves the marker
     * as inflated.
     */
    private void setEndView(String status) {
        trip_line_add_station_view_type.setText("终点站");
        trip_line_add_station_view_righ_shixian.setVisibility(View.GONE);
        if (type == 1 || type == 4) {
            if (status.equals("0")) {
                trip_line_add_station_view_left_shixian
                        .setBackgroundColor(Color.parseColor("#E8EEF3"));
            } else if (status.equals("1")) {
                trip_line_add_station_view_left_shixian
                        .setBackgroundColor(Color.parseColor("#FFB20F"));
                trip_line_add_station_view_img.setImageResource(R.drawable.point_06);
            }
        } else if (type == 2 || type == 3) {
            trip_line_add_station_view_left_shixian.setBackgroundColor(Color.parseColor("#99ffffff"));
            trip_line_add_station_view_img.setImageResource(R.drawable.icon_xcqczwfw_hyd);
        }
    }

    /**
     * 第一个状态为"1"的站点下标，没有则为0
     */
    private int getUpIndex() {
        // Type 4 scans firstTrip's stations and every other type scans lateQuery's list. Each call
        // rescans from the start, and a null status met before the match throws.
        if (type == 4) {
            List<FirstTrip.DataBean.RoadStationBean> roadStations = firstTrip.getData().getRoadStation();
            for (int i = 0; i < roadStations.size(); i++) {
                if (roadStations.get(i).getStatus().equals("1")) {
                    return i;
                }
            }
            return 0;
        }
        List<PunctualityLateQueryNew.DataBean.ListBean> stationList = lateQuery.getData().getList();
        for (int i = 0; i < stationList.size(); i++) {
            if (stationList.get(i).getStatus().equals("1")) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Mirrors getUpIndex by scanning from the end for the last station whose status is "1",
     * returning 0 when none matches. setMiddleView calls both only for a station whose own status
     * is "1", so from there a match always exists and the 0 fallback is not reached.
     */
    private int getDownIndex() {
        if (type == 4) {
            List<FirstTrip.DataBean.RoadStationBean> roadStations = firstTrip.getData().getRoadStation();
            for (int i = roadStations.size() - 1; i > -1; i--) {
                if (roadStations.get(i).getStatus().equals("1")) {
                    return i;
                }
            }
            return 0;
        }
        List<PunctualityLateQueryNew.DataBean.ListBean> stationList = lateQuery.getData().getList();
        for (int i = stationList.size() - 1; i > -1; i--) {
            if (stationList.get(i).getStatus().equals("1")) {
                return i;
            }
        }
        return 0;
    }


}
