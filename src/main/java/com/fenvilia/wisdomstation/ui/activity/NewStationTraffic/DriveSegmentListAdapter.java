/*
 * Feeds a list of drive-route rows. The constructor wraps the given DriveStep list with one
 * placeholder at each end. getView turns index 0 into the start row, the last index into the
 * arrival row and every index between into a step row. A step row reads both its own step and the
 * next item, kept in the shared field mItemAfter, to say which road the step leads into. Row views
 * are reused through a ViewHolder stored as the view's tag.
 */
package com.fenvilia.wisdomstation.ui.activity.NewStationTraffic;

import com.fenvilia.wisdomstation.util.AMapUtil;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.services.route.DriveStep;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.fenvilia.wisdomstation.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 驾车路段列表Adapter，首尾各加一个空项作为起点和终点
 */
public class DriveSegmentListAdapter extends BaseAdapter {
	private Context mContext;
	/**
	 * Holds the placeholders plus the steps in route order, so its size is the step count plus
	 * two. For 3 steps it has 5 entries, with the steps at indices 1 to 3.
	 */
	private List<DriveStep> mItemList = new ArrayList<DriveStep>();
	/**
	 * Set only while drawing a step row, to the item one index later. For the last real step that
	 * item is the end placeholder.
	 */
	private DriveStep mItemAfter;
	private String LoactionName;

	public DriveSegmentListAdapter(Context context, List<DriveStep> travelSegments) {
		mContext = context;
		mItemList.add(new DriveStep());
		for (DriveStep travelSegment : travelSegments) {
			mItemList.add(travelSegment);
		}
		mItemList.add(new DriveStep());
	}

	@Override
	public int getCount() {
		return mItemList.size();
	}

	@Override
	public Object getItem(int position) {
		return mItemList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Inflates the layout and looks up the child views once per new row; recycled rows reuse
		// the holder kept in the tag.
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = View.inflate(mContext, R.layout.item_driver_segment, null);
			holder.driveDirIcon = (ImageView) convertView
					.findViewById(R.id.bus_dir_icon);
			holder.tv_driver_road = (TextView) convertView
					.findViewById(R.id.tv_driver_road);
			holder.tv_driver_road_message = (TextView) convertView
					.findViewById(R.id.tv_driver_road_message);
			holder.driveDirUp = (ImageView) convertView
					.findViewById(R.id.bus_dir_icon_up);
			holder.driveDirDown = (ImageView) convertView
					.findViewById(R.id.bus_dir_icon_down);
			holder.splitLine = (ImageView) convertView
					.findViewById(R.id.bus_seg_split_line);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		DriveStep item = mItemList.get(position);
		// Position is at most size-2 here, so position+1 stays in range. The start and end rows
		// skip this and never read the field.
		if(position > 0 && position< mItemList.size()-1){
			mItemAfter = mItemList.get(position + 1);
		}
			if (position == 0) {
				holder.driveDirIcon.setImageResource(R.drawable.qi_2x); // 起点图标
				holder.tv_driver_road.setText("出发");
				holder.tv_driver_road_message.setVisibility(View.GONE);
				holder.splitLine.setVisibility(View.GONE);
				LogUtil.e("position == 0", item.getAction()+"---"+item.getInstruction()+"---"+item.getRoad());
			} else if (position == mItemList.size() - 1) {
				holder.driveDirIcon.setImageResource(R.drawable.zhong_2x); // 终点图标
				holder.tv_driver_road.setText("到达终点");
				holder.tv_driver_road_message.setVisibility(View.GONE);
				holder.splitLine.setVisibility(View.VISIBLE);
				LogUtil.e("position == 0", item.getAction()+"---"+item.getInstruction()+"---"+item.getRoad());
			}else{
				String actionName = item.getAction();
				int resID = AMapUtil.getDriveActionID(actionName);
				holder.driveDirIcon.setImageResource(resID);
				if (StringUtil.isEmpty(item.getRoad())){
					holder.tv_driver_road.setText("无名路");
				}else {
					holder.tv_driver_road.setText(item.getRoad());
				}
				holder.tv_driver_road_message.setVisibility(View.VISIBLE);
				// Example: a 120 m step with action 左转 followed by a step on road X produces
				// 行驶120米左转进入X; an empty next road gives 无名路 instead.
				if (StringUtil.isEmpty(mItemAfter.getRoad())){
					holder.tv_driver_road_message.setText("行驶"+item.getDistance()+"米"+item.getAction()+"进入无名路");
				}else {
					holder.tv_driver_road_message.setText("行驶"+item.getDistance()+"米"+item.getAction()+"进入"+mItemAfter.getRoad());
				}
				holder.splitLine.setVisibility(View.VISIBLE);
				LogUtil.e("position == 0", item.getAction()+"---"+item.getInstruction()+"---"+item.getRoad()+"---"
				+item.getDistance()+"---"+item.getOrientation());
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
