/*
 * Lists station news items from a StationFragmentInformationModel, inflating a new row for each
 * position. Each row shows the item's picture through Universal Image Loader's shared instance,
 * its title, and its creation date as month-day text. The divider is hidden on the final row. The
 * model is replaced through SetModel.
 */
package com.fenvilia.wisdomstation.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.model.StationFragmentInformationModel;
import com.fenvilia.wisdomstation.util.DateUtil;

/**
 * 车站新闻资讯-适配器
 */

public class StationJournalismAdapter extends BaseAdapter{
	private StationFragmentInformationModel model;
	public StationJournalismAdapter(StationFragmentInformationModel model){
		this.model = model;
	}
	public void SetModel(StationFragmentInformationModel model){
		this.model = model;
	}
	@Override
	public int getCount() {
		return model.list.size();
	}

	@Override
	public Object getItem(int i) {
		return model.list.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		// Each row is newly inflated, so the divider hidden below never needs to be made visible
		// again for other rows.
		View access_ItemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.station_journalism_adapter,null);
		ImageView station_journalism_adapter_img = (ImageView)access_ItemView.findViewById(R.id.station_journalism_adapter_img);
		TextView station_journalism_adapter_text = (TextView)access_ItemView.findViewById(R.id.station_journalism_adapter_text);
		TextView station_journalism_adapter_datetime = (TextView)access_ItemView.findViewById(R.id.station_journalism_adapter_datetime);
		ImageView station_journalism_adapter_fengexian = (ImageView)access_ItemView.findViewById(R.id.station_journalism_adapter_fengexian);
		// displayImage loads asynchronously into the view, and the shared ImageLoader must already
		// be initialized with a configuration before any row is drawn.
		ImageLoader.getInstance().displayImage(this.model.list.get(i).picture,station_journalism_adapter_img);
		station_journalism_adapter_text.setText(this.model.list.get(i).title);//标题
		station_journalism_adapter_datetime.setText(DateUtil.getMonthAndDay3(this.model.list.get(i).createTime));//时间
		// With 4 items only i == 3 hides the divider; for a single item the one row has none.
		if (i == model.list.size() - 1){
			//数据的最后一行不显示分隔线
			station_journalism_adapter_fengexian.setVisibility(View.GONE);
		}
		return access_ItemView;
	}
}
