/*
 * A news-style list row built from one information model. It inflates its layout into itself and
 * fills the picture, title, date and content from the model. Tapping the row opens a web screen
 * with the model's url. The item flag hides the separator. A null model leaves the layout's
 * defaults and makes taps do nothing. All work runs once from the constructor, so a row shows one
 * model for its lifetime.
 */
package com.fenvilia.wisdomstation.ui.view.wheelview;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.model.StationFragmentInformationModel;
import com.fenvilia.wisdomstation.ui.activity.WebJournalismActivity;
import com.fenvilia.wisdomstation.util.DateUtil;

/**
 * 车站咨询相关的Item
 */


public class StationFragmentInformation extends LinearLayout {

    private Context context;

    private StationFragmentInformationModel.Information model;

    /**
     * When true, init hides the separator image.
     */
    private boolean item;

    private View contextView;

    private LinearLayout station_fragment_information_layout;

    private ImageView station_fragment_information_img_url;

    private TextView station_fragment_information_text;

    private TextView station_fragment_information_datetime;

    private ImageView station_fragment_information_fengexian;

    private TextView station_fragment_information_text2;

    public StationFragmentInformation(Context context, StationFragmentInformationModel.Information model, boolean item) {
        super(context);
        this.context = context;
        this.model = model;
        this.item = item;

        init();
    }

    public void init() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contextView = inflater.inflate(R.layout.station_fragment_information, this);
        station_fragment_information_layout = contextView.findViewById(R.id.station_fragment_information_layout);
        station_fragment_information_img_url = contextView.findViewById(R.id.station_fragment_information_img_url);
        station_fragment_information_text = contextView.findViewById(R.id.station_fragment_information_text);
        station_fragment_information_datetime = contextView.findViewById(R.id.station_fragment_information_datetime);
        station_fragment_information_fengexian = contextView.findViewById(R.id.station_fragment_information_fengexian);
        station_fragment_information_text2 = contextView.findViewById(R.id.station_fragment_information_text2);
        // GONE also removes the separator's space from the row.
        if (item) {
            station_fragment_information_fengexian.setVisibility(View.GONE);
        }
        // A null model skips all binding; the click handler checks this again.
        if (model != null) {
            // Universal Image Loader loads the picture URL asynchronously into the view. Its
            // singleton must be initialised with a configuration before this runs.
            ImageLoader.getInstance().displayImage(model.picture, station_fragment_information_img_url);
            station_fragment_information_text.setText(model.title);
            // createTime is shown as formatted by DateUtil.getMonthAndDay3.
            station_fragment_information_datetime.setText(DateUtil.getMonthAndDay3(model.createTime));
            station_fragment_information_text2.setText(model.content);
        }
        station_fragment_information_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row without a model opens nothing.
                if (model == null) {
                    return;
                }
                Intent _intent1 = new Intent(context,WebJournalismActivity.class);
                // Passes the url and a fixed title under these key strings; the receiving screen
                // must read the same keys.
                _intent1.putExtra("InfoJump", model.url);
                _intent1.putExtra("Title", "车站资讯");
                context.startActivity(_intent1);
            }
        });
    }
}
