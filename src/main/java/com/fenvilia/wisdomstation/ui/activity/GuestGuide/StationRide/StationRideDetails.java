/*
 * StationRideDetails is an activity that shows one RideModel.RideData, which TicketFragment passes
 * in the intent. After finding its views and making the three section headings bold, init fills
 * four areas. SetTitle adds an optional video view and a numbered list of steps built from the
 * handle text. SetPosition adds one Ride_Add_VideoView_View2 per place entry. SetCareful adds one
 * Ride_Add_VideoView_View3 per careful block. Each multi-part text is split on blank lines
 * ("\n\n"). A section whose source text is empty is hidden, together with its heading and, for the
 * last two sections, a fengexian image.
 */
package com.fenvilia.wisdomstation.ui.activity.GuestGuide.StationRide;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.model.RideModel;
import com.fenvilia.wisdomstation.ui.activity.BaseActivity;
import com.fenvilia.wisdomstation.ui.view.Ride_Add_VideoView_View;

public class StationRideDetails extends BaseActivity {

    private Context context;
    /**
     * This is read in onCreate from the "StationRideDetails" extra, and the Set* methods read all
     * their text from it.
     */
    private RideModel.RideData model;
    private ImageView fengexian1;
    private ImageView fengexian2;

    private LinearLayout stationridedetails_add_videoview_layout;
    private LinearLayout stationridedetails_add_title_layout;
    private TextView stationridedetails_add_title_text;
    private LinearLayout stationridedetails_add_title_text_layout;

    private LinearLayout stationridedetails_add_videoview_layout2;
    private LinearLayout stationridedetails_add_title_layout2;
    private TextView stationridedetails_add_title_text2;
    private LinearLayout stationridedetails_add_title_text_layout2;


    private LinearLayout stationridedetails_add_videoview_layout3;
    private LinearLayout stationridedetails_add_title_layout3;
    private TextView stationridedetails_add_title_text3;
    private LinearLayout stationridedetails_add_title_text_layout3;

    /**
     * The loops in SetPosition and SetCareful overwrite these fields, so each field ends up
     * holding only the last view it created.
     */
    private Ride_Add_VideoView_View ride_add_videoView_view;
    private Ride_Add_VideoView_View2 ride_add_videoView_view2;
    private Ride_Add_VideoView_View3 ride_add_videoView_view3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BaseSetContentView(R.layout.station_ride_details);
        setTitelColorString("#ffffff");
        SetFenGeXianVISIBLE();
        setLeftButton(R.drawable.back_black);
        context = this;
        // The key matches the one TicketFragment.GoDetails uses. If the extra is missing, the
        // result is null and the title is not set.
        model = (RideModel.RideData) getIntent().getSerializableExtra("StationRideDetails");
        if (model != null) {
            setTitel(model.title);
        }
        init();
    }

    private Typeface fontFace;

    /**
     * All views are looked up before SetTitle, SetPosition and SetCareful run, because those
     * methods add children to these containers or hide them.
     */
    public void init() {
        fengexian1 = (ImageView) findViewById(R.id.fengexian1);
        fengexian2 = (ImageView) findViewById(R.id.fengexian2);
        stationridedetails_add_videoview_layout = (LinearLayout) findViewById(R.id.stationridedetails_add_videoview_layout);
        stationridedetails_add_title_layout = (LinearLayout) findViewById(R.id.stationridedetails_add_title_layout);
        stationridedetails_add_title_text = (TextView) findViewById(R.id.stationridedetails_add_title_text);
        stationridedetails_add_title_text_layout = (LinearLayout) findViewById(R.id.stationridedetails_add_title_text_layout);

        stationridedetails_add_videoview_layout2 = (LinearLayout) findViewById(R.id.stationridedetails_add_videoview_layout2);
        stationridedetails_add_title_layout2 = (LinearLayout) findViewById(R.id.stationridedetails_add_title_layout2);
        stationridedetails_add_title_text2 = (TextView) findViewById(R.id.stationridedetails_add_title_text2);
        stationridedetails_add_title_text_layout2 = (LinearLayout) findViewById(R.id.stationridedetails_add_title_text_layout2);

        stationridedetails_add_videoview_layout3 = (LinearLayout) findViewById(R.id.stationridedetails_add_videoview_layout3);
        stationridedetails_add_title_layout3 = (LinearLayout) findViewById(R.id.stationridedetails_add_title_layout3);
        stationridedetails_add_title_text3 = (TextView) findViewById(R.id.stationridedetails_add_title_text3);
        stationridedetails_add_title_text_layout3 = (LinearLayout) findViewById(R.id.stationridedetails_add_title_text_layout3);


        stationridedetails_add_title_text.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        stationridedetails_add_title_text2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        stationridedetails_add_title_text3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        SetTitle();
        SetPosition();
        SetCareful();
    }

    /**
     * When the video text is non-empty, a Ride_Add_VideoView_View is built from it. Otherwise the
     * video container is hidden.
     */
    public void SetTitle() {
        if (model.video != null && !TextUtils.isEmpty(model.video)) {//视频
            ride_add_videoView_view = new Ride_Add_VideoView_View(context, model.video);
            stationridedetails_add_videoview_layout.addView(ride_add_videoView_view);
        } else {
            stationridedetails_add_videoview_layout.setVisibility(View.GONE);
        }
        if (model.title != null && !TextUtils.isEmpty(model.title)) {//标题 文本处理
            stationridedetails_add_title_text.setText(model.title);

            String[] strarray = null;
            // For example, a handle of "Buy ticket\n\nPass gate" gives two rows numbered 1 and 2.
            // When handle is null, the array is empty and no rows are added.
            strarray = model.handle != null ? model.handle.split("\n\n") : new String[0];
            StationRideDetailsAddView myView;
            for (int i = 0; i < strarray.length; i++) {
                myView = new StationRideDetailsAddView(context, strarray[i], i);
                stationridedetails_add_title_text_layout.addView(myView);

            }
        } else {
            // An empty title hides the whole title section, including the steps, even when handle
            // has text.
            stationridedetails_add_title_layout.setVisibility(View.GONE);
        }
    }

    /**
     * A non-empty place text becomes one Ride_Add_VideoView_View2 per blank-line-separated entry.
     * An empty one hides the section, its heading and fengexian1.
     */
    public void SetPosition() {
        if (model.place != null && !TextUtils.isEmpty(model.place)) {
            String[] strarray02 = null;
            strarray02 = model.place.split("\n\n");
            for (int i = 0; i < strarray02.length; i++) {
                // With three entries, the rows at indexes 0 and 1 get false and keep their
                // fengexian image. The row at index 2 gets true and hides it.
                if (i == strarray02.length - 1) {
                    ride_add_videoView_view2 = new Ride_Add_VideoView_View2(context, strarray02[i], true);
                    stationridedetails_add_title_text_layout2.addView(ride_add_videoView_view2);
                } else {
                    ride_add_videoView_view2 = new Ride_Add_VideoView_View2(context, strarray02[i], false);
                    stationridedetails_add_title_text_layout2.addView(ride_add_videoView_view2);
                }
            }
        } else {
            stationridedetails_add_title_text_layout2.setVisibility(View.GONE);
            stationridedetails_add_title_text2.setVisibility(View.GONE);
            fengexian1.setVisibility(View.GONE);
        }
    }

    /**
     * This works like SetPosition, but every careful block becomes a plain text row with no
     * last-row flag. An empty text hides the section, its heading and fengexian2.
     */
    public void SetCareful() {
        if (model.careful != null && !TextUtils.isEmpty(model.careful)) {
            String[] strarray03 = null;
            strarray03 = model.careful.split("\n\n");
            for (int i = 0; i < strarray03.length; i++) {
                ride_add_videoView_view3 = new Ride_Add_VideoView_View3(context, strarray03[i]);
                stationridedetails_add_title_text_layout3.addView(ride_add_videoView_view3);
            }
        } else {
            stationridedetails_add_title_text_layout3.setVisibility(View.GONE);
            stationridedetails_add_title_text3.setVisibility(View.GONE);
            fengexian2.setVisibility(View.GONE);
        }
    }
}
