/*
 * A clickable tile for one facility type, showing its title and picture, that opens
 * FacilityDetailsActivity for that type. The constructor stores the title, id and image url and
 * calls init. init inflates the layout into this LinearLayout, sets the text and starts the Glide
 * image load. Only the inner layout is registered for clicks, and onClick builds the intent from
 * the stored fields.
 */
package com.fenvilia.wisdomstation.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.FacilityDetailsActivity;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.StringUtil;

public class ServiceFacilitiesAddView extends LinearLayout implements View.OnClickListener{
    private View view;
    private LinearLayout service_facilities_addview_layout;
    private ImageView service_facilities_addview_img;
    private TextView service_facilities_addview_text;
    private Context context;
    /**
     * The "" defaults are always overwritten by the constructor, with null if null is passed.
     */
    private String title = "";//标题
    private String url = "";//图片
    private String id = "";//id

    public ServiceFacilitiesAddView(Context context, String title,final String id,String url) {
        super(context);
        this.context = context;
        this.title = title;
        this.id = id;
        this.url = url;
        init();
    }

    public void init() {
        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        view = mLayoutInflater.inflate(R.layout.service_facilities_addview, this);
        service_facilities_addview_img = (ImageView) view.findViewById(R.id.service_facilities_addview_img);
        service_facilities_addview_text = (TextView) view.findViewById(R.id.service_facilities_addview_text);
        service_facilities_addview_layout = (LinearLayout) view.findViewById(R.id.service_facilities_addview_layout);
        service_facilities_addview_layout.setOnClickListener(this);
        // The title replaces the layout's text only when StringUtil.isEmpty rejects it and it is
        // not the empty string; otherwise the default text stays.
        if (!StringUtil.isEmpty(title)&&!title.equals("")) {
            service_facilities_addview_text.setText(title);
        }
        // The same two checks guard the url; when they skip it, no Glide load starts and the
        // ImageView keeps what the layout gives it.
        if (!StringUtil.isEmpty(url)&&!url.equals("")) {
            ShowImg(url,service_facilities_addview_img);
        }
    }

    public void ShowImg(String imgUrl, ImageView img){
        // The banner drawable is shown in the ImageView while the remote image loads.
        Glide.with(context).load(imgUrl).placeholder(R.drawable.icon_banner_roc_2x).into(img);
    }

    @Override
    public void onClick(View v) {
        // Only the tile layout has this listener, so this is the one case that ever arrives.
        switch (v.getId()){
            case R.id.service_facilities_addview_layout:
                // FacilityDetailsActivity reads the station, the tile's id and title under these keys.
                Intent intent = new Intent();
                // The station id is read from AppUtil when the tile is tapped, not when it is
                // built.
                intent.putExtra("stationId", AppUtil.getStationId(context));
                intent.putExtra("facTypeName",title);
                intent.putExtra("facTypeId",id);
                intent.setClass(context,FacilityDetailsActivity.class);
                context.startActivity(intent);
                break;
        }
    }
}
