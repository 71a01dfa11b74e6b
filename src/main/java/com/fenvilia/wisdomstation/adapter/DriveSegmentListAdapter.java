/*
 * Turns a driving route's steps into list rows, each with a direction icon, a road name and a
 * sentence about the next manoeuvre. The constructor wraps the given steps between two empty
 * DriveStep placeholders, so row 0 is the start and the last row is the destination. getView picks
 * each row's content by its position. Middle rows also read the following step to name the road
 * being entered.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.services.route.DriveStep;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.util.AMapUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 驾车结果列表adapter
 *
 */
public class DriveSegmentListAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * Holds the caller's steps plus the start and end placeholders, so its size is the input size
     * + 2. For example, three steps give five rows.
     */
    private List<DriveStep> mItemList = new ArrayList<DriveStep>();

    public DriveSegmentListAdapter(Context context, List<DriveStep> driveSegments) {
        this.mContext = context;
        // Placeholder for the start row. getView draws that row from its position alone and never
        // reads this object's fields.
        DriveStep step = new DriveStep();
        mItemList.add(step);
        for (DriveStep driveSegment : driveSegments) {
            mItemList.add(driveSegment);
        }
        // Placeholder for the destination row, added after all real steps.
        step = new DriveStep();
        mItemList.add(step);
    }

    public int getCount() {
        int count = 0;
        if (mItemList != null) {
            count = mItemList.size();
        }
        return count;
    }

    public Object getItem(int position) {
        return mItemList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }


    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // Rows are recycled: a new row is inflated, and its views cached in the tag, only when no
        // convertView is offered.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = View.inflate(mContext,R.layout.item_driver_segment,null);
            viewHolder.driveDirIcon = ((ImageView) convertView
                    .findViewById(R.id.bus_dir_icon));
            viewHolder.tv_driver_road = ((TextView) convertView
                    .findViewById(R.id.tv_driver_road));
            viewHolder.tv_driver_road_message = ((TextView) convertView
                    .findViewById(R.id.tv_driver_road_message));
            viewHolder.driveDirUp = ((ImageView) convertView
                    .findViewById(R.id.bus_dir_icon_up));
            viewHolder.driveDirDown = ((ImageView) convertView
                    .findViewById(R.id.bus_dir_icon_down));
            viewHolder.splitLine = ((ImageView) convertView
                    .findViewById(R.id.bus_seg_split_line));
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        DriveStep item = mItemList.get(position);
        // Each branch sets the visibility of the message and the split line explicitly. A recycled
        // row may come from a start or end row, where those views were hidden.
        if (position == 0) {
            viewHolder.driveDirIcon.setImageResource(R.drawable.qi_2x);
            viewHolder.tv_driver_road.setText("出发");
            viewHolder.tv_driver_road_message.setVisibility(View.GONE);
            viewHolder.splitLine.setVisibility(View.GONE);

        } else if (position == mItemList.size() - 1) {
            viewHolder.driveDirIcon.setImageResource(R.drawable.zhong_2x);
            viewHolder.tv_driver_road.setText("到达终点");
            viewHolder.tv_driver_road_message.setVisibility(View.GONE);
            viewHolder.splitLine.setVisibility(View.VISIBLE);


        } else {
            // position + 1 is always in range here, since this branch excludes the last index. For
            // the last real step, it is the end placeholder.
            DriveStep mItemAfter = mItemList.get(position + 1);
            viewHolder.splitLine.setVisibility(View.VISIBLE);
            String actionName = item.getAction();
            // AMapUtil.getDriveActionID maps the step's action text to a drawable id for the
            // direction icon.
            int resID = AMapUtil.getDriveActionID(actionName);
            viewHolder.driveDirIcon.setImageResource(resID);

            // Steps without a road name show 无名路 instead of an empty label.
            if (TextUtils.isEmpty(item.getRoad())){
                viewHolder.tv_driver_road.setText("无名路");
            }else {
                viewHolder.tv_driver_road.setText(item.getRoad());
            }
            viewHolder.tv_driver_road_message.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(mItemAfter.getRoad())){
                // The int cast truncates the distance, so 352.9 shows as 352. When the next step
                // has no road name, position == getCount() - 2 picks out the last real step. That
                // step ends with the arrival text instead of the unnamed-road text.
                viewHolder.tv_driver_road_message.setText("行驶"+ (int) item.getDistance()+"米"+item.getAction()+((position == (getCount() - 2))? "到达终点" : "进入无名路"));
            }else {
                viewHolder.tv_driver_road_message.setText("行驶"+ (int)item.getDistance()+"米"+item.getAction()+"进入"+mItemAfter.getRoad());
            }
        }

        return convertView;
    }

    private class ViewHolder {
        ImageView driveDirIcon;
        TextView tv_driver_road;
        TextView tv_driver_road_message;
        ImageView driveDirUp;
        ImageView driveDirDown;
        ImageView splitLine;
    }
}
