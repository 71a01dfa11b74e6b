/*
 * A station cell for a selection list, built from a name and a number. The constructor inflates
 * its layout into this view and applies the AfterStation look. Callers then switch the look with
 * StartStation, EndStation, AfterStation or MoreStation. Each of these sets the icon visibility,
 * text background, text color and text, so the last call decides what shows.
 */
package com.fenvilia.wisdomstation.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;

/**
 * 车站点击选择界面的显示;
 *
 */


public class Station_Item_View extends RelativeLayout {
    public Context context;

    /**
     * Never assigned in this class; stays 0 unless a caller sets it.
     */
    public int postion;

    private View view;

    private ImageView station_item_img;

    private TextView station_item_text;

    /**
     * Public, but this class attaches no listener to it.
     */
    public LinearLayout station_item_button;

    public int number;

    private String station_name;

    public Station_Item_View(Context context, String str, int number) {
        super(context);
        this.context = context;
        station_name = str;
        this.number = number;
        // init reads context and station_name, so both must be assigned before this call.
        init();
    }

    public void init() {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as root attaches the layout's children to this view, and inflate then
        // returns this same view.
        view = inflater.inflate(R.layout.station_item_view, this);
        station_item_img = (ImageView) view.findViewById(R.id.station_item_img);
        station_item_text = (TextView) view.findViewById(R.id.station_item_text);
        station_item_button = (LinearLayout) view.findViewById(R.id.station_item_button);
        // Every new cell starts in the AfterStation look until a caller picks another.
        AfterStation();
    }

    public void StartStation() {
        // StartStation and EndStation both show the icon with white text and differ only in icon
        // and background.
        station_item_img.setImageResource(R.drawable.ico_way_destiny2x);
        station_item_img.setVisibility(View.VISIBLE);
        station_item_text.setBackgroundResource(R.drawable.xuanzemudizhan_blue_color);
        station_item_text.setTextColor(Color.parseColor("#ffffff"));
        station_item_text.setText(station_name);
    }

    public void EndStation() {
        station_item_img.setImageResource(R.drawable.ico_way_originating2x);
        station_item_img.setVisibility(View.VISIBLE);
        station_item_text.setBackgroundResource(R.drawable.xuanzemudizhan_style_color);
        station_item_text.setTextColor(Color.parseColor("#ffffff"));
        station_item_text.setText(station_name);
    }

    public void AfterStation() {
        // INVISIBLE, unlike GONE, keeps the icon's space, so the text does not shift when the look
        // changes.
        station_item_img.setVisibility(View.INVISIBLE);
        station_item_text.setBackgroundResource(R.drawable.xuanzemudizhan_biankuang);
        station_item_text.setTextColor(Color.parseColor("#000000"));
        station_item_text.setText(station_name);
    }

    public void MoreStation() {
        station_item_img.setVisibility(View.INVISIBLE);
        // Like AfterStation the icon is hidden, but the text is white on another background.
        station_item_text.setBackgroundResource(R.drawable.xuanzemudizhan_biankuang_huise2);
        station_item_text.setTextColor(Color.parseColor("#ffffff"));
        station_item_text.setText(station_name);
    }
}
