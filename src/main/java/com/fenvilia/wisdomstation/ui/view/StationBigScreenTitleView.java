/*
 * Provides the search bar for StationBigScreenActivity: a back icon that finishes the activity, a
 * train-number field, a search icon and a cancel label. A search starts either from the search
 * icon or from the keyboard's send action or Enter key. Both paths reject empty text with a toast;
 * otherwise they show the activity's progress spinner and pass the text, upper-cased and trimmed,
 * to httpSearch. Cancel clears the field and resets its text colour.
 */
package com.fenvilia.wisdomstation.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.ui.activity.StationBigScreenActivity;
import com.fenvilia.wisdomstation.util.LogUtil;

/**
 * One onClick handles all three clickable views and tells them apart by id.
 */
public class StationBigScreenTitleView extends LinearLayout implements View.OnClickListener {
    private Context context;
    private View contextView;
    private TextView station_big_screen_title_view_cancel;
    private StationBigScreenActivity stationBigScreenActivity;

    private EditText station_big_screen_title_view_edittext;
    private ImageView station_big_screen_title_view_back_button, station_big_screen_title_view_search_button;


    /**
     * The activity is passed in alongside the context because this view calls its finish,
     * showKProgress and httpSearch.
     */
    public StationBigScreenTitleView(Context context , StationBigScreenActivity stationBigScreenActivity) {
        super(context);
        this.context = context;
        this.stationBigScreenActivity = stationBigScreenActivity;
        init();
    }

    public void init() {

        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the layout to this view, so contextView is this view.
        contextView = mLayoutInflater.inflate(R.layout.station_big_screen_title_view, this);//这个页面

        station_big_screen_title_view_back_button = (ImageView) contextView.findViewById(R.id.station_big_screen_title_view_back_button);
        station_big_screen_title_view_search_button = (ImageView) contextView.findViewById(R.id.station_big_screen_title_view_search_button);

        station_big_screen_title_view_edittext = (EditText) contextView.findViewById(R.id.station_big_screen_title_view_edittext);
        station_big_screen_title_view_cancel = (TextView) contextView.findViewById(R.id.station_big_screen_title_view_cancel);

        station_big_screen_title_view_back_button.setOnClickListener(this);
        station_big_screen_title_view_search_button.setOnClickListener(this);
        station_big_screen_title_view_cancel.setOnClickListener(this);

        // The keyboard shows a send action, and the listener below treats that action as a search.
        station_big_screen_title_view_edittext.setImeOptions(EditorInfo.IME_ACTION_SEND);

        station_big_screen_title_view_edittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The event can be null when the action comes from the keyboard's own button,
                // hence the null check before reading a key code. A physical Enter key is caught
                // by the second condition.
                if ((actionId == EditorInfo.IME_ACTION_SEND) || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    LogUtil.e("EditText\u4fee\u6539\u5c0f\u952e\u76d8", "setOnEditorActionListener");
                    // isEmpty checks the raw text, so input made only of spaces passes this check
                    // and is trimmed to an empty query.
                    if (TextUtils.isEmpty(station_big_screen_title_view_edittext.getText())) {
                        Toast.makeText(context, "\u4eb2\uff0c\u8bf7\u8f93\u5165\u8f66\u6b21\u53f7\u54e6\uff01", Toast.LENGTH_SHORT).show();
                    } else {
                        stationBigScreenActivity.showKProgress();
                        // For example, " g101 " becomes " G101 " after toUpperCase and then "G101"
                        // after trim.
                        stationBigScreenActivity.httpSearch(station_big_screen_title_view_edittext.getText().toString().toUpperCase().trim());
                    }
                    // Returning true consumes the action, so the keyboard's default handling does
                    // not run. Any other action returns false and keeps that default.
                    return true;
                }
                return false;
            }
        });

    }

    /**
     * Only warns about an empty field; it never starts a search.
     */
    public void GetEditOK(){
        if (TextUtils.isEmpty(station_big_screen_title_view_edittext.getText())) {
            Toast.makeText(context, "\u4eb2\uff0c\u8bf7\u8f93\u5165\u8f66\u6b21\u53f7\u54e6\uff01", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.station_big_screen_title_view_back_button:
                stationBigScreenActivity.finish();
                break;
            case R.id.station_big_screen_title_view_search_button:
                if (TextUtils.isEmpty(station_big_screen_title_view_edittext.getText())) {
                    Toast.makeText(context, "\u4eb2\uff0c\u8bf7\u8f93\u5165\u8f66\u6b21\u53f7\u54e6\uff01", Toast.LENGTH_SHORT).show();
                } else {
                    stationBigScreenActivity.showKProgress();
                    // Uses the same upper-casing and trimming as the keyboard path, so both routes
                    // send the same query for the same text.
                    stationBigScreenActivity.httpSearch(station_big_screen_title_view_edittext.getText().toString().toUpperCase().trim());
                }
                break;

            case R.id.station_big_screen_title_view_cancel:
                station_big_screen_title_view_edittext.setText("");
                // The colour is reset together with the text; nothing else in this view changes
                // the text colour.
                station_big_screen_title_view_edittext.setTextColor(Color.parseColor("#666666"));
                break;
        }
    }
}
