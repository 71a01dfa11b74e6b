/*
 * Fills a two-slot news card from the FindNewsBean given to the constructor. Each slot shows an
 * image, a title, a digest and a date formatted from createTime. init binds the views and fills
 * the slots from the first two entries. ShowImg loads each picture URL through ImageLoader with
 * the application's shared display options.
 */
package com.fenvilia.wisdomstation.ui.view;

import android.content.Context;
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
import com.fenvilia.wisdomstation.bean.FindNewsBean;
import com.fenvilia.wisdomstation.util.DateUtil;

public class Station_Fragment_XWTJ_AddView extends LinearLayout {

	private View view;
	public Context context;
	private FindNewsBean findNewsBean;
	private LinearLayout station_fragment_xwtj_addview_item1;
	private LinearLayout station_fragment_xwtj_addview_item2;
	private TextView station_fragment_xwtj_addview_context1;
	private TextView station_fragment_xwtj_addview_context2;
	private ImageView station_fragment_xwtj_addview_img;
	private ImageView station_fragment_xwtj_addview_img2;
	private TextView station_fragment_xwtj_addview_title1;
	private TextView station_fragment_xwtj_addview_title2;
	private TextView station_fragment_xwtj_addview_datetime1;
	private TextView station_fragment_xwtj_addview_datetime2;

	public Station_Fragment_XWTJ_AddView(Context context,
			FindNewsBean findNewsBean) {
		super(context);// 利用LinearLayout来做布局
		this.context = context;
		// Stored before init, which dereferences it straight away, so a null bean throws there.
		this.findNewsBean = findNewsBean;
		init();
	}

	public void init() {
		// With this as the parent the layout is attached here and inflate returns this view, so
		// view and this are the same object.
		view = ((LayoutInflater) context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(
				R.layout.station_fragment_xwtj_addview, this);// 装载进去
		station_fragment_xwtj_addview_item1 = ((LinearLayout) view
				.findViewById(R.id.station_fragment_xwtj_addview_item1));
		station_fragment_xwtj_addview_item2 = ((LinearLayout) view
				.findViewById(R.id.station_fragment_xwtj_addview_item2));
		station_fragment_xwtj_addview_img = ((ImageView) view
				.findViewById(R.id.station_fragment_xwtj_addview_img));
		station_fragment_xwtj_addview_img2 = ((ImageView) view
				.findViewById(R.id.station_fragment_xwtj_addview_img2));
		station_fragment_xwtj_addview_title1 = ((TextView) view
				.findViewById(R.id.station_fragment_xwtj_addview_title1));
		station_fragment_xwtj_addview_title2 = ((TextView) view
				.findViewById(R.id.station_fragment_xwtj_addview_title2));
		station_fragment_xwtj_addview_context1 = ((TextView) view
				.findViewById(R.id.station_fragment_xwtj_addview_context1));
		station_fragment_xwtj_addview_context2 = ((TextView) view
				.findViewById(R.id.station_fragment_xwtj_addview_context2));
		station_fragment_xwtj_addview_datetime1 = ((TextView) view
				.findViewById(R.id.station_fragment_xwtj_addview_datetime1));
		station_fragment_xwtj_addview_datetime2 = ((TextView) view
				.findViewById(R.id.station_fragment_xwtj_addview_datetime2));

		// A null or empty list leaves the layout defaults; with one entry the second item keeps
		// its defaults.
		if (findNewsBean.findNews != null && findNewsBean.findNews.size() > 0) {
			// Entry 0 fills the first slot and entry 1 the second; any entries after the second
			// are never shown.
			ShowImg(findNewsBean.findNews.get(0).picture,
					station_fragment_xwtj_addview_img);
			station_fragment_xwtj_addview_title1
					.setText(findNewsBean.findNews.get(0).title);
			station_fragment_xwtj_addview_context1
					.setText(findNewsBean.findNews.get(0).digest);

			station_fragment_xwtj_addview_datetime1.setText(DateUtil
					.getMonthAndDay3(findNewsBean.findNews.get(0).createTime));
			if (findNewsBean.findNews.size() > 1) {
				ShowImg(findNewsBean.findNews.get(1).picture,
						station_fragment_xwtj_addview_img2);
				station_fragment_xwtj_addview_title2
						.setText(findNewsBean.findNews.get(1).title);
				station_fragment_xwtj_addview_context2
						.setText(findNewsBean.findNews.get(1).digest);
				station_fragment_xwtj_addview_datetime2.setText(DateUtil
						.getMonthAndDay3(findNewsBean.findNews.get(1).createTime));
			}
		}

	}

	/**
	 * Requests the image at tpdz for img and, in the completion listener, sets the returned bitmap
	 * on that same view; img is final because the anonymous listener captures it. Failed or
	 * cancelled loads fall through to SimpleImageLoadingListener's empty default methods.
	 */
	public void ShowImg(String tpdz, final ImageView img) {
		ImageLoader.getInstance().displayImage(tpdz, img,
				MainApplication.getInstance().options,
				new SimpleImageLoadingListener() {
					@Override
					public void onLoadingComplete(String imageUri, View view,
							Bitmap loadedImage) {
						img.setImageBitmap(loadedImage);
					}
				});
	}



}
