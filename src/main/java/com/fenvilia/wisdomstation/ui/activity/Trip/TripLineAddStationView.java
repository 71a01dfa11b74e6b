/*
 * Builds one stop of a route line from model.roadStation at index Type. The constructor stores
 * context, Type and model before init runs. init reads them without null checks, so the model must
 * be set and roadStation must hold index Type. init inflates the layout into this view and shows
 * the stop's time, name and stopover value. It then picks which connector images and icons are
 * visible, based on the stop's status and its position. SetTypeView holds the numbered visibility
 * presets that init chooses among.
 */
package com.fenvilia.wisdomstation.ui.activity.Trip;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.model.ScheduleLocationModel;
import com.fenvilia.wisdomstation.util.LogUtil;

public class TripLineAddStationView extends LinearLayout {

    private View contextView;
    private Context context;
    /*************************站点属性*****************/
    private int Type;//站点段类型

    private ImageView trip_line_add_station_view_left_shixian, trip_line_add_station_view_left_xuxian, trip_line_add_station_view_righ_shixian,
            trip_line_add_station_view_righ_xuxian, trip_line_add_station_view_img, trip_line_add_station_view_img2;
    private TextView trip_line_add_station_view_type, trip_line_add_station_view_station_name, trip_line_add_station_view_time;

    private ScheduleLocationModel model;

    public TripLineAddStationView(Context context, int Type, ScheduleLocationModel model) {
        super(context);
        this.context = context;
        this.Type = Type;
        this.model = model;

        init();
    }

    public void init() {
        contextView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.trip_line_add_station_view, this);

        trip_line_add_station_view_left_shixian = (ImageView) contextView.findViewById(R.id.trip_line_add_station_view_left_shixian);
        trip_line_add_station_view_left_xuxian = (ImageView) contextView.findViewById(R.id.trip_line_add_station_view_left_xuxian);
        trip_line_add_station_view_righ_shixian = (ImageView) contextView.findViewById(R.id.trip_line_add_station_view_righ_shixian);
        trip_line_add_station_view_righ_xuxian = (ImageView) contextView.findViewById(R.id.trip_line_add_station_view_righ_xuxian);
        trip_line_add_station_view_img = (ImageView) contextView.findViewById(R.id.trip_line_add_station_view_img);
        trip_line_add_station_view_img2 = (ImageView) contextView.findViewById(R.id.trip_line_add_station_view_img2);
        trip_line_add_station_view_type = (TextView) contextView.findViewById(R.id.trip_line_add_station_view_type);
        trip_line_add_station_view_station_name = (TextView) findViewById(R.id.trip_line_add_station_view_station_name);
        trip_line_add_station_view_time = (TextView) findViewById(R.id.trip_line_add_station_view_time);

        //设置文字基本信息
        LogUtil.e("Add了", "init" + model.roadStation.get(Type).station_name);

        // Index 0 shows start_time; every later index shows arrive_time instead.
        if (Type == 0){
            trip_line_add_station_view_station_name.setText(model.roadStation.get(Type).start_time);
        }else{
            trip_line_add_station_view_station_name.setText(model.roadStation.get(Type).arrive_time);
        }

        trip_line_add_station_view_time.setText(model.roadStation.get(Type).station_name);
        trip_line_add_station_view_type.setText(model.roadStation.get(Type).stopover_time);

        // Status "1" takes effect only at index 0. Status "1" at any other index, or any status
        // other than "1", "2" and "3", keeps the layout's default visibility.
        if (model.roadStation.get(Type).status.equals("1") && Type == 0) {
            SetTypeView(1);
        } else if (model.roadStation.get(Type).status.equals("2")) {
            // Status "2" applies preset 3 at any index.
            SetTypeView(3);
        } else if (model.roadStation.get(Type).status.equals("3")) {
            // Preset 4 shows both xuxian images, and at an end of the list one of them is hidden
            // again. With five stops, index 0 keeps only righ_xuxian and index 4 keeps only
            // left_xuxian. With a single stop, index 0 takes only the first branch.
            SetTypeView(4);
            if (Type == 0) {
                trip_line_add_station_view_left_xuxian.setVisibility(GONE);
            } else if (Type == model.roadStation.size() - 1) {
                trip_line_add_station_view_righ_xuxian.setVisibility(GONE);
            }
        }
    }

    /**
     * The parameter shadows the field Type and is a preset number from 1 to 7; any other value
     * changes nothing. Each preset sets only some of the six images, so views it doesn't name keep
     * their earlier state. Presets 1, 2, 3 and 7 leave img as it was, presets 4, 5 and 6 leave
     * img2, and preset 4 also leaves left_shixian.
     */
    public void SetTypeView(int Type) {
        switch (Type) {
            case 1:
                //开始站点
                trip_line_add_station_view_left_shixian.setVisibility(GONE);
                trip_line_add_station_view_left_xuxian.setVisibility(GONE);
                trip_line_add_station_view_righ_xuxian.setVisibility(GONE);
                trip_line_add_station_view_righ_shixian.setVisibility(VISIBLE);
                trip_line_add_station_view_img2.setVisibility(GONE);
                break;
            case 2:
                //经过站点
                trip_line_add_station_view_left_shixian.setVisibility(VISIBLE);
                trip_line_add_station_view_righ_shixian.setVisibility(VISIBLE);
                trip_line_add_station_view_left_xuxian.setVisibility(GONE);
                trip_line_add_station_view_righ_xuxian.setVisibility(GONE);
                trip_line_add_station_view_img2.setVisibility(GONE);
                break;
            case 3:
                //结束站
                trip_line_add_station_view_left_shixian.setVisibility(VISIBLE);
                trip_line_add_station_view_left_xuxian.setVisibility(GONE);
                trip_line_add_station_view_righ_shixian.setVisibility(GONE);
                trip_line_add_station_view_righ_xuxian.setVisibility(VISIBLE);
                trip_line_add_station_view_img2.setVisibility(GONE);
                break;
            case 4:
                //被删除站点
                trip_line_add_station_view_left_xuxian.setVisibility(VISIBLE);
                trip_line_add_station_view_righ_xuxian.setVisibility(VISIBLE);
                // Preset 4 hides img rather than img2, so the icon shown differs from presets 1 to
                // 3.
                trip_line_add_station_view_img.setVisibility(GONE);
                trip_line_add_station_view_righ_shixian.setVisibility(GONE);
                break;
            case 5:
                //未选择站点（起点之前）
                trip_line_add_station_view_left_shixian.setVisibility(GONE);
                trip_line_add_station_view_left_xuxian.setVisibility(GONE);
                trip_line_add_station_view_righ_shixian.setVisibility(GONE);
                trip_line_add_station_view_righ_xuxian.setVisibility(VISIBLE);
                trip_line_add_station_view_img.setVisibility(GONE);
                break;
            case 6:
                //未选择站点（终点之后）
                trip_line_add_station_view_left_shixian.setVisibility(GONE);
                trip_line_add_station_view_left_xuxian.setVisibility(VISIBLE);
                trip_line_add_station_view_righ_shixian.setVisibility(GONE);
                trip_line_add_station_view_righ_xuxian.setVisibility(GONE);
                trip_line_add_station_view_img.setVisibility(GONE);
                break;
            case 7:
                //未选择站点（中间站点）
                trip_line_add_station_view_left_shixian.setVisibility(GONE);
                trip_line_add_station_view_left_xuxian.setVisibility(GONE);
                trip_line_add_station_view_righ_xuxian.setVisibility(VISIBLE);
                trip_line_add_station_view_righ_shixian.setVisibility(GONE);
                trip_line_add_station_view_img2.setVisibility(GONE);
                break;
        }
    }
}
