/*
 * Draws one station row of a route track: the row inflates its layout into itself, shows the name
 * and stopover time of the station at index Type in model.roadStation, and styles its connector
 * lines from that station's status. SetTypeView switches between numbered styles by toggling solid
 * and dashed line images, text colours and icons. init only picks styles 2, 3 and 4, and it uses
 * Type to detect the first and last station of the route.
 */
package com.fenvilia.wisdomstation.ui.activity.Trip;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.model.ScheduleLocationModel;

public class LineTrackStationView extends LinearLayout {
    private View contextView;
    private Context context;
    private ImageView line_track_station_view_top, line_track_station_view_top_xu;
    private ImageView line_track_station_view_bottom, line_track_station_view_bottom_xu;
    private ImageView trip_line_add_station_view_img2, trip_line_add_station_view_img;
    private TextView trip_line_add_station_view_type, trip_line_add_station_view_station_name, trip_line_add_station_view_time;
    private ImageView line_track_station_view_img;
    /**
     * Index of this row's station in model.roadStation; 0 is the first station and size - 1 is the
     * last.
     */
    private int Type;
    private ScheduleLocationModel model;
    private TripTrack tripTrack;

    /**
     * Fields are set before init because init reads model and Type; Type must be a valid index
     * into model.roadStation, or the get calls in init fail.
     */
    public LineTrackStationView(Context context, ScheduleLocationModel model, int Type) {
        super(context);
        this.context = context;
        this.Type = Type;
        this.model = model;
        init();
    }

    public void init() {
        // With a non-null root and no attach flag, inflate attaches the layout to this view and
        // returns this, so contextView is the row itself.
        contextView = (View) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.line_track_station_view, this);
        line_track_station_view_top = (ImageView) contextView.findViewById(R.id.line_track_station_view_top);
        line_track_station_view_bottom = (ImageView) contextView.findViewById(R.id.line_track_station_view_bottom);
        trip_line_add_station_view_img2 = (ImageView) contextView.findViewById(R.id.trip_line_add_station_view_img2);
        trip_line_add_station_view_img = (ImageView) contextView.findViewById(R.id.trip_line_add_station_view_img);

        trip_line_add_station_view_type = (TextView) contextView.findViewById(R.id.trip_line_add_station_view_type);
        trip_line_add_station_view_station_name = (TextView) contextView.findViewById(R.id.trip_line_add_station_view_station_name);
        trip_line_add_station_view_time = (TextView) contextView.findViewById(R.id.trip_line_add_station_view_time);
        line_track_station_view_img = (ImageView) contextView.findViewById(R.id.line_track_station_view_img);
        line_track_station_view_top_xu = (ImageView) contextView.findViewById(R.id.line_track_station_view_top_xu);
        line_track_station_view_bottom_xu = (ImageView) contextView.findViewById(R.id.line_track_station_view_bottom_xu);
        trip_line_add_station_view_station_name.setText(model.roadStation.get(Type).station_name);
        trip_line_add_station_view_time.setText(model.roadStation.get(Type).stopover_time);
        //根据站点状态设置连线样式
        if (model.roadStation.get(Type).status.equals("1") && Type == 0) {
            SetTypeView(2);
        } else if (model.roadStation.get(Type).status.equals("2")) {
            SetTypeView(3);
        } else if (model.roadStation.get(Type).status.equals("3")) {
            SetTypeView(4);
            // The first-station check comes first, so a one-station route (size 1, Type 0) hides
            // only the top dashed line. On a three-station route with status "3", index 0 loses
            // its top dashed line, index 2 loses its bottom one and index 1 keeps both.
            if (Type == 0) {
                line_track_station_view_top_xu.setVisibility(View.GONE);
            } else if (Type == model.roadStation.size() - 1) {
                line_track_station_view_bottom_xu.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Each style changes only the views it names and leaves the rest as they were, so calling it
     * twice combines both styles' changes; values outside 1 to 7 change nothing.
     */
    public void SetTypeView(int type) {
        switch (type) {
            // No top line, a solid bottom line, and station name and time drawn in grey #C0C0C0.
            case 1:
                line_track_station_view_top.setVisibility(View.GONE);
                line_track_station_view_bottom.setVisibility(View.VISIBLE);
                line_track_station_view_bottom.setImageResource(R.color.ju);
                trip_line_add_station_view_img2.setImageResource(R.drawable.icon_lxt_zd3x);
                trip_line_add_station_view_station_name.setTextColor(Color.parseColor("#C0C0C0"));
                trip_line_add_station_view_time.setTextColor(Color.parseColor("#C0C0C0"));
                line_track_station_view_img.setVisibility(View.VISIBLE);
                break;
            // Same as style 1, except that the top line is also shown in the same colour.
            case 2:
                line_track_station_view_top.setVisibility(View.VISIBLE);
                line_track_station_view_bottom.setVisibility(View.VISIBLE);
                line_track_station_view_top.setImageResource(R.color.ju);
                line_track_station_view_bottom.setImageResource(R.color.ju);
                trip_line_add_station_view_img2.setImageResource(R.drawable.icon_lxt_zd3x);
                trip_line_add_station_view_station_name.setTextColor(Color.parseColor("#C0C0C0"));
                trip_line_add_station_view_time.setTextColor(Color.parseColor("#C0C0C0"));
                line_track_station_view_img.setVisibility(View.VISIBLE);
                break;
            case 3:
                // Visibility of the top and bottom lines is not set here, so they keep whatever
                // the layout or an earlier call gave them.
                line_track_station_view_top.setImageResource(R.color.ju);
                line_track_station_view_bottom.setImageResource(R.drawable.icon_xc_xuxian3x);
                line_track_station_view_img.setVisibility(View.VISIBLE);
                trip_line_add_station_view_img2.setVisibility(View.GONE);
                break;
            case 4:
                // Replaces both solid lines with their dashed counterparts.
                line_track_station_view_top.setVisibility(View.GONE);
                line_track_station_view_bottom.setVisibility(View.GONE);
                line_track_station_view_top_xu.setVisibility(View.VISIBLE);
                line_track_station_view_bottom_xu.setVisibility(View.VISIBLE);
                break;
            case 5:
                // Shows only the bottom dashed line; the top dashed line keeps its current
                // visibility.
                line_track_station_view_top.setVisibility(View.GONE);
                line_track_station_view_bottom.setVisibility(View.GONE);
                line_track_station_view_bottom_xu.setVisibility(View.VISIBLE);
                break;
            case 6:
                // Styles 6 and 7 make the same changes: the top dashed line and a different
                // station icon.
                line_track_station_view_bottom.setVisibility(View.GONE);
                line_track_station_view_top.setVisibility(View.GONE);
                line_track_station_view_top_xu.setVisibility(View.VISIBLE);
                trip_line_add_station_view_img.setImageResource(R.drawable.icon_zxlxt_zhong3x);
                break;
            case 7:
                line_track_station_view_bottom.setVisibility(View.GONE);
                line_track_station_view_top.setVisibility(View.GONE);
                line_track_station_view_top_xu.setVisibility(View.VISIBLE);
                trip_line_add_station_view_img.setImageResource(R.drawable.icon_zxlxt_zhong3x);
                break;
        }
    }
}
