/*
 * Renders one station card of a trip's details. The constructor stores context, Type and model and
 * then calls init, which reads all three. When a model is given, init inflates the card layout
 * into this view and fills it from the model.data entry at index Type: station name, an English
 * label built from that name, weather text and icon, temperature, PM reading and quality. Tapping
 * the phone row asks AppApi for that station's phone directory. A non-empty reply opens the
 * StationMorePhone screen for the station; any other reply shows a full-screen popup that its own
 * button dismisses.
 */
package com.fenvilia.wisdomstation.ui.activity.Trip;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.config.AppApi;
import com.fenvilia.wisdomstation.model.StationMorePhoneModel;
import com.fenvilia.wisdomstation.model.TripDetailsModel;
import com.fenvilia.wisdomstation.ui.activity.StationMorePhone;
import com.fenvilia.wisdomstation.util.Cn2Spell;
import com.fenvilia.wisdomstation.util.StringUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

/**
 * The view is its own OnClickListener, so the phone row registered in init sends its taps to
 * onClick below.
 */
public class TripDetailsActivityStationView extends LinearLayout implements View.OnClickListener{

    /*************************站点属性***************/
    private int Type;
    /**
     * Holds the result of inflate. Because this view is passed as the root, inflate returns this
     * view itself, so contextView.findViewById and plain findViewById search the same tree.
     */
    private View contextView;
    /**
     * Used to reach the inflater service in init and to start the StationMorePhone activity from
     * the directory reply.
     */
    private Context context;
    /**
     * Trip data. When it is null, init leaves every view as the layout defines it.
     */
    private TripDetailsModel model;
    //电话本
    private StationMorePhoneModel mModel;
    /**
     * Holds the most recently built empty-result popup. The popup's button dismisses whatever this
     * field holds at the moment it is tapped.
     */
    private PopupWindow mPopWindow;
    /*************************控件属性****************/
    private LinearLayout trip_details_activity_start_view_phone;
    private ImageView    trip_details_activity_start_view_station_img,trip_details_activity_start_view_tq_img;
    /**
     * Filled by init from one model.data entry; the tq text and tq image are always set together
     * through SetTQ.
     */
    private TextView     trip_details_activity_start_view_station_name,trip_details_activity_start_view_station_ename,
            trip_details_activity_start_view_tq_text,trip_details_activity_start_view_tq_code,
            trip_details_activity_start_view_pm_text,trip_details_activity_start_quality;


    /**
     * Fields are assigned before init runs because init reads context, Type and model. Type is the
     * model.data index, and only 0 or 1 causes the views to be filled.
     */
    public TripDetailsActivityStationView (Context context, int Type, TripDetailsModel model){
        super(context);
        this.context = context;
        this.Type    = Type;
        this.model   = model;

        init();

    }

    public void init(){
        // Inflating with this as root attaches the layout to this view, so every view found below
        // lives inside the custom view.
        contextView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.trip_details_activity_station_view, this);

        trip_details_activity_start_view_phone = (LinearLayout) contextView.findViewById(R.id.trip_details_activity_start_view_phone);
        // Only the phone row gets a listener; the other views only display data.
        trip_details_activity_start_view_phone.setOnClickListener(this);

        trip_details_activity_start_view_station_img = (ImageView) contextView.findViewById(R.id.trip_details_activity_start_view_station_img);
        trip_details_activity_start_view_station_name = (TextView) contextView.findViewById(R.id.trip_details_activity_start_view_station_name);
        trip_details_activity_start_view_station_ename = (TextView) contextView.findViewById(R.id.trip_details_activity_start_view_station_ename);
        trip_details_activity_start_view_tq_text = (TextView) contextView.findViewById(R.id.trip_details_activity_start_view_tq_text);
        trip_details_activity_start_view_tq_code = (TextView) contextView.findViewById(R.id.trip_details_activity_start_view_tq_code);
        trip_details_activity_start_view_pm_text = (TextView) contextView.findViewById(R.id.trip_details_activity_start_view_pm_text);
        trip_details_activity_start_quality      = (TextView) contextView.findViewById(R.id.trip_details_activity_start_quality);
        trip_details_activity_start_view_tq_img = (ImageView) findViewById(R.id.trip_details_activity_start_view_tq_img);


        // With no model, the views keep their layout defaults.
        if (model!=null){
            // Cases 0 and 1 run identical steps with Type as the list index, e.g. Type 1 reads
            // model.data.get(1). Any other Type fills nothing.
            switch (Type){
                case 0:
                    trip_details_activity_start_view_station_img.setImageResource(R.drawable.tieluju3x);
                    trip_details_activity_start_view_station_name.setText(model.data.get(Type).station);
                    // The label is the station name passed through Cn2Spell.getSelling and then
                    // StringUtil.SetStr, with " Railway Station" appended.
                    trip_details_activity_start_view_station_ename.setText(StringUtil.SetStr(Cn2Spell.getInstance().getSelling(model.data.get(Type).station)) + " Railway Station");
                    // SetTQ writes the weather text and chooses its icon in one step.
                    SetTQ(model.data.get(Type).wheather.weather);

                    // ℃ is appended to the temperature, and the ipm2_5 value is prefixed with PM,
                    // e.g. an ipm2_5 of 35 shows as PM35.
                    trip_details_activity_start_view_tq_code.setText(model.data.get(Type).wheather.temp + "℃");
                    trip_details_activity_start_view_pm_text.setText("PM" + model.data.get(Type).wheather.ipm2_5);
                    trip_details_activity_start_quality.setText(model.data.get(Type).wheather.quality);
                    break;
                case 1:
                    trip_details_activity_start_view_station_img.setImageResource(R.drawable.tieluju3x);
                    trip_details_activity_start_view_station_name.setText(model.data.get(Type).station);
                    trip_details_activity_start_view_station_ename.setText(StringUtil.SetStr(Cn2Spell.getInstance().getSelling(model.data.get(Type).station)) + " Railway Station");
                    SetTQ(model.data.get(Type).wheather.weather);

                    trip_details_activity_start_view_tq_code.setText(model.data.get(Type).wheather.temp + "℃");
                    trip_details_activity_start_view_pm_text.setText("PM" + model.data.get(Type).wheather.ipm2_5);
                    trip_details_activity_start_quality.setText(model.data.get(Type).wheather.quality);
                    break;
            }
        }

    }

    /**
     * Always writes the given value to the tq text view, even when it is empty. Only a non-empty
     * value is then compared, by exact equality, against a fixed list of weather strings. Each
     * match sets a drawable as the tq image's background, not its image source. Several strings
     * share a drawable, e.g. four map to icon_homepage_fog2x, four to icon_homepage_fogalt2x and
     * four to icon_homepage_rain32x. A string not in the list leaves the previous background in
     * place.
     */
    public void SetTQ(String weather){
        trip_details_activity_start_view_tq_text.setText(weather);
        if (!StringUtil.isEmpty(weather)) {
            if (weather.equals("晴")){
                trip_details_activity_start_view_tq_img.setBackgroundResource(R.drawable.icon_homepage_sun2x);
            }else if (weather.equals("阴")){
                trip_details_activity_start_view_tq_img.setBackgroundResource(R.drawable.icon_homepage_cloud2x);
            }else if (weather.equals("雨")){
                trip_details_activity_start_view_tq_img.setBackgroundResource(R.drawable.icon_homepage_drizzle2x);
            }else if (weather.equals("雪")){
                trip_details_activity_start_view_tq_img.setBackgroundResource(R.drawable.icon_homepage_snowalt2x);
            }else if (weather.equals("多云")){
                trip_details_activity_start_view_tq_img.setBackgroundResource(R.drawable.icon_homepage_cloudsun2x);
            }else if (weather.equals("中雨")){
                trip_details_activity_start_view_tq_img.setBackgroundResource(R.drawable.icon_homepage_rain22x);
            }else if (weather.equals("小雨")){
                trip_details_activity_start_view_tq_img.setBackgroundResource(R.drawable.icon_homepage_drizzle2x);
            }else if (weather.equals("大雨")){
                trip_details_activity_start_view_tq_img.setBackgroundResource(R.drawable.icon_homepage_rain32x);
            }else if (weather.equals("暴雨")){
                trip_details_activity_start_view_tq_img.setBackgroundResource(R.drawable.icon_homepage_rain32x);
            }else if (weather.equals("大暴雨")){
                trip_details_activity_start_view_tq_img.setBackgroundResource(R.drawable.icon_homepage_rain32x);
            }else if (weather.equals("特大暴雨")){
                trip_details_activity_start_view_tq_img.setBackgroundResource(R.drawable.icon_homepage_rain32x);
            }else if (weather.equals("冻雨")){
                trip_details_activity_start_view_tq_img.setBackgroundResource(R.drawable.icon_homepage_hail2x);
            }else if (weather.equals("阵雨")){
                trip_details_activity_start_view_tq_img.setBackgroundResource(R.drawable.icon_homepage_rainsun2x);
            }else if (weather.equals("小雪")){
                trip_details_activity_start_view_tq_img.setBackgroundResource(R.drawable.icon_homepage_snowalt2x);
            }else if (weather.equals("雷阵雨")){
                trip_details_activity_start_view_tq_img.setBackgroundResource(R.drawable.icon_homepage_lightning2x);
            }else if (weather.equals("雷阵雨伴有冰雹")){
                trip_details_activity_start_view_tq_img.setBackgroundResource(R.drawable.icon_homepage_lzybbb12x);
            }else if (weather.equals("雨夹雪")){
                trip_details_activity_start_view_tq_img.setBackgroundResource(R.drawable.icon_homepage_yujiaxue2x);
            }else if (weather.equals("阵雪")){
                trip_details_activity_start_view_tq_img.setBackgroundResource(R.drawable.icon_homepage_snowzhong2x);
            }else if (weather.equals("大雪")){
                trip_details_activity_start_view_tq_img.setBackgroundResource(R.drawable.icon_homepage_snowzhong2x);
            }else if (weather.equals("暴雪")){
                trip_details_activity_start_view_tq_img.setBackgroundResource(R.drawable.icon_homepage_snowda2x);
            }else if (weather.equals("雾")){
                trip_details_activity_start_view_tq_img.setBackgroundResource(R.drawable.icon_homepage_fog2x);
            }else if (weather.equals("大雾")){
                trip_details_activity_start_view_tq_img.setBackgroundResource(R.drawable.icon_homepage_fog2x);
            }else if (weather.equals("浓雾")){
                trip_details_activity_start_view_tq_img.setBackgroundResource(R.drawable.icon_homepage_fog2x);
            }else if (weather.equals("强浓雾")){
                trip_details_activity_start_view_tq_img.setBackgroundResource(R.drawable.icon_homepage_fog2x);
            }else if (weather.equals("沙尘暴")){
                trip_details_activity_start_view_tq_img.setBackgroundResource(R.drawable.icon_homepage_shachenbao2x);
            }else if (weather.equals("强沙尘暴")){
                trip_details_activity_start_view_tq_img.setBackgroundResource(R.drawable.icon_homepage_shachenbao2x);
            }else if (weather.equals("浮尘")){
                trip_details_activity_start_view_tq_img.setBackgroundResource(R.drawable.icon_homepage_fuchen2x);
            }else if (weather.equals("扬沙")){
                trip_details_activity_start_view_tq_img.setBackgroundResource(R.drawable.icon_homepage_yangsha2x);
            }else if (weather.equals("霾")){
                trip_details_activity_start_view_tq_img.setBackgroundResource(R.drawable.icon_homepage_fogalt2x);
            }else if (weather.equals("中度霾")){
                trip_details_activity_start_view_tq_img.setBackgroundResource(R.drawable.icon_homepage_fogalt2x);
            }else if (weather.equals("重度霾")){
                trip_details_activity_start_view_tq_img.setBackgroundResource(R.drawable.icon_homepage_fogalt2x);
            }else if (weather.equals("严重霾")){
                trip_details_activity_start_view_tq_img.setBackgroundResource(R.drawable.icon_homepage_fogalt2x);
            }

        }
    }


    @Override
    public void onClick(View v) {
        // Switching on the view id makes the shared listener react only to the phone row.
        switch (v.getId()){
            case R.id.trip_details_activity_start_view_phone:
                // The directory is queried by the station name from the same model.data entry the
                // card shows; the reply arrives asynchronously in the callbacks below.
                AppApi.getInstance().PhoneDirectory(model.data.get(Type).station, new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        // A failed request only shows a short toast; mModel and the screen are
                        // left unchanged.
                        Toast.makeText(getContext(),"网络异常",Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        // The reply is parsed with Gson into mModel, replacing any earlier result.
                        mModel = new Gson().fromJson(response,StationMorePhoneModel.class);
                        // The list opens only when state is exactly "1" and the list has at least
                        // one entry. For example, state "1" with an empty list still falls through
                        // to the popup.
                        if (mModel.state.equals("1")&&mModel.list.size()>0) {
                            Intent intent = new Intent(context, StationMorePhone.class);
                            // The station name is passed under the extra key "type" for
                            // StationMorePhone to read.
                            intent.putExtra("type", model.data.get(Type).station);
                            context.startActivity(intent);
                        }else{
                            LayoutInflater mLayoutInflater = LayoutInflater.from(getContext());
                            View contentView = mLayoutInflater.inflate(R.layout.nothingpopuplayout, null);
                            // A new popup is built on every reply that doesn't open the list, and
                            // its reference replaces any earlier one in mPopWindow.
                            mPopWindow = new PopupWindow(contentView);
                            mPopWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                            // MATCH_PARENT for both width and height makes the popup cover the
                            // whole window.
                            mPopWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
                            mPopWindow.setContentView(contentView);
                            Button btn_queding = (Button)contentView.findViewById(R.id.btn_queding);
                            btn_queding.setOnClickListener(new OnClickListener() {
                                @Override
                                public void onClick(View arg0) {
                                    // Dismisses the popup that mPopWindow holds at the moment of
                                    // the tap.
                                    mPopWindow.dismiss();
                                }
                            });
                            mPopWindow.setAnimationStyle(R.style.anim_popup_centerbar);
                            // A fresh copy of the card layout is inflated to serve as the parent
                            // argument. The popup is placed at the window center with zero
                            // offsets.
                            View rootview = LayoutInflater.from(getContext()).inflate(R.layout.trip_details_activity_station_view,null);
                            mPopWindow.showAtLocation(rootview, Gravity.CENTER, 0, 0);
                        }
                    }
                });
                break;
        }
    }
}
