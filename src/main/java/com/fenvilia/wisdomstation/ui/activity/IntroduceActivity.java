/*
 * Shows a station's introduction screen. onCreate sets up the title bar and reads a
 * StationInfoModel from the launching Intent, then init fills the text views and wires the VR
 * button. Tapping the button opens WebFootprint with a panorama URL under "InfoJump" and a heading
 * under "Title". When no model was passed, the two text views keep their layout contents and the
 * button uses a fixed URL.
 */
package com.fenvilia.wisdomstation.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.model.StationInfoModel;

public class IntroduceActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		BaseSetContentView(R.layout.introduce_activity);
		// Kept in a field so the anonymous click listener in init can build its Intents from this
		// Activity.
		context=this;
		setTitel("车站简介");
		setTitelColorString("#ffffff");
		SetFenGeXianVISIBLE();
		setLeftButton(R.drawable.back_black);
		// The extra can be absent, which leaves the model null. It must be read before init,
		// because init branches on it.
		stationInfoModel=(StationInfoModel) getIntent().getSerializableExtra("stationInfoModel");
		init();
	}
	private TextView   introduce_activity_textview,introduce_activity_station;
	private ImageView  introduce_activity_VR_button;
	private Context   context;
	private StationInfoModel stationInfoModel;
	/**
	 * 初始化
	 */
	public void init(){
		introduce_activity_textview=(TextView)findViewById(R.id.introduce_activity_textview);
		introduce_activity_station=(TextView)findViewById(R.id.introduce_activity_station);
		if(stationInfoModel!=null){
			// Html.fromHtml renders the stored intro markup as styled text instead of showing the
			// tags literally.
			introduce_activity_textview.setText(Html.fromHtml(stationInfoModel.introduce));//车站简介
			introduce_activity_station.setText(stationInfoModel.stationName);//车站名称
		}
			// The VR button opens the station's panorama when a model was passed, else a fixed one.
			introduce_activity_VR_button=(ImageView)findViewById(R.id.introduce_activity_VR_button);
			introduce_activity_VR_button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					//跳转VR界面
					if(stationInfoModel!=null){
					Intent intent=new Intent(context,WebFootprint.class);
					intent.putExtra("InfoJump", stationInfoModel.vr_url);
					// The name and suffix are joined with no separator, so station "A" gives the
					// heading "AVR全景".
					intent.putExtra("Title", stationInfoModel.stationName+"VR全景");
					startActivity(intent);
					}else{
						Intent intent=new Intent(context,WebFootprint.class);
						intent.putExtra("InfoJump", "http://720yun.com/t/57fjOdswef6?from=singlemessage&isappinstalled=0&pano_id=2059615&wxid=");
						intent.putExtra("Title", "VR全景");
						startActivity(intent);
					}
				}
			});
	}
}
