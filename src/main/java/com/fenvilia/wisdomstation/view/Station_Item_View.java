/*
 * Shows one station as an icon next to a name label. The constructor stores the name and number,
 * inflates the layout and applies the default style. Callers then switch among four styles, each
 * of which sets the icon's visibility, the label background, the text color and the name again, so
 * the latest call alone decides the look.
 */
package com.fenvilia.wisdomstation.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;

public class Station_Item_View extends RelativeLayout {
	public Context context;
	private ImageView station_item_img;
	private TextView station_item_text;
	public LinearLayout station_item_button;
	private String station_name;
	private View view;
	/**
	 * Set from the constructor's item argument; nothing in this class reads it.
	 */
	public int number;
	public int postion;

	/**
	 * init needs context and station_name already stored, so both assignments must come before it.
	 */
	public Station_Item_View(Context context, String title, int item) {
		super(context);
		this.context = context;
		this.station_name = title;
		number = item;
		init();
	}

	public void init() {
		LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		view = layoutInflater.inflate(R.layout.station_item_view, this);
		station_item_img = (ImageView) view.findViewById(R.id.station_item_img);
		station_item_text = (TextView) view.findViewById(R.id.station_item_text);
		station_item_button = (LinearLayout) view.findViewById(R.id.station_item_button);
		// The plain AfterStation style stays in place until a caller picks another one.
		AfterStation();
	}

	// 起点站
	public void StartStation() {
		station_item_img.setImageResource(R.drawable.icon_czxz_qidian);
		station_item_img.setVisibility(View.VISIBLE);
		station_item_text.setBackgroundResource(R.drawable.icon_czxz_lk);
		station_item_text.setTextColor(Color.parseColor("#ffffff"));
		station_item_text.setText(station_name);

	}

	// 终点站
	public void EndStation() {
		station_item_img.setImageResource(R.drawable.icon_czxz_zhongdian);
		station_item_img.setVisibility(View.VISIBLE);
		station_item_text.setBackgroundResource(R.drawable.icon_czxz_hk);
		station_item_text.setTextColor(Color.parseColor("#ffffff"));
		station_item_text.setText(station_name);
	}

	// 后面站
	public void AfterStation() {
		// INVISIBLE rather than GONE keeps the icon's space, so the label does not shift when
		// switching styles.
		station_item_img.setVisibility(View.INVISIBLE);
		station_item_text.setBackgroundResource(R.drawable.xuanzemudizhan_biankuang);
		station_item_text.setTextColor(Color.parseColor("#000000"));
		station_item_text.setText(station_name);
	}

	// 暗一些站
	public void MoreStation() {
		station_item_img.setVisibility(View.INVISIBLE);
		station_item_text.setBackgroundResource(R.drawable.xuanzemudizhan_biankuang_huise2);
		station_item_text.setTextColor(Color.parseColor("#ffffff"));
		station_item_text.setText(station_name);
	}
}
