/*
 * Builds one tile for a service facility, inflating a layout into this LinearLayout that shows the
 * facility's name and an image loaded from a URL. Tapping the tile opens FacilityDetails with the
 * facility's title and id as extras. Each tile keeps its own title, id and url, which it gets at
 * construction.
 */
package com.fenvilia.wisdomstation.ui.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.fenvilia.wisdomstation.MainApplication;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.ui.activity.GuestGuide.FacilityDetails;
import com.fenvilia.wisdomstation.util.StringUtil;

/**
 * 服务设施改
 */
public class ServiceFacilitiesAddView extends LinearLayout implements View.OnClickListener {
    private Context context;
    private View view;
    private TextView service_facilities_addview_text;
    private ImageView service_facilities_addview_img;
    private LinearLayout service_facilities_addview_layout;
    /**
     * Sent as the "id" extra to FacilityDetails; it is not displayed.
     */
    private String id = "";
    private String title = "", url = "";

    public ServiceFacilitiesAddView(Context context, String title, String id, String url) {
        super(context);
        this.context = context;
        this.title = title;
        this.id = id;
        this.url = url;
        init();
    }

    public void init() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        // Inflating into this makes the tile's views children of this LinearLayout.
        view = inflater.inflate(R.layout.service_facilities_addview, this);
        service_facilities_addview_img = (ImageView) view.findViewById(R.id.service_facilities_addview_img);
        service_facilities_addview_text = (TextView) view.findViewById(R.id.service_facilities_addview_text);
        service_facilities_addview_layout = (LinearLayout) view.findViewById(R.id.service_facilities_addview_layout);

        service_facilities_addview_layout.setOnClickListener(this);

        // Text is set only for a non-empty title; otherwise the layout's own default text stays.
        if (!StringUtil.isEmpty(title) && !title.equals("")) {
            service_facilities_addview_text.setText(title);//设施名称
        }
        // With no url the ImageView keeps whatever the layout gives it.
        if (!StringUtil.isEmpty(url) && !url.equals("")) {
            ShowImg(url, service_facilities_addview_img);
        }
    }

    //<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<IMG加载框架<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<

    public void ShowImg(String tpdz, final ImageView img) {
        // Loads asynchronously with the app-wide display options from MainApplication; tpdz is the
        // image URI.
        ImageLoader.getInstance().displayImage(tpdz, img, MainApplication.getInstance().options, new SimpleImageLoadingListener() {
            //图片加载成功
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                // Sets the decoded bitmap on the view that was passed in once loading completes.
                img.setImageBitmap(loadedImage);//将加载的图片放入ImageView中
            }
        });
    }
//<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<

    //<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<点击事件<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.service_facilities_addview_layout://跳转设施详情 设施ID 名称
                Intent intent = new Intent();
                intent.putExtra("title", title);
                intent.putExtra("id", id);
                // context must be able to start activities; a non-Activity context generally needs
                // FLAG_ACTIVITY_NEW_TASK, which is not added here.
                intent.setClass(context, FacilityDetails.class);
                context.startActivity(intent);
                break;
        }
    }
//<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<点击事件<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<<
}
