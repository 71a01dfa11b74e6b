/*
 * Inflates a tappable overlay into this LinearLayout on behalf of ArriveFragment. Tapping anywhere
 * on its root layout calls arriveFragment.DeleteAddView, so the removal is handled by the
 * fragment.
 */
package com.fenvilia.wisdomstation.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.model.ArriveFragmentModel;
import com.fenvilia.wisdomstation.ui.activity.Trip.ArriveFragment;

public class StationBigScreenAddView extends LinearLayout {
    private Context context;
    private ArriveFragment arriveFragment;
    private ArriveFragmentModel model;
    private View contextView;
    private RelativeLayout station_vig_screen_add_view_layout;
    public StationBigScreenAddView(Context context, ArriveFragment arriveFragment, ArriveFragmentModel model) {
        super(context);
        this.context = context;
        this.arriveFragment = arriveFragment;
        this.model = model;
        init();
    }

    public void init() {

        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the layout directly, so inflate returns this view
        // itself and findViewById searches its new children.
        contextView = mLayoutInflater.inflate(R.layout.station_vig_screen_add_view, this);//这个页面

        if (model != null){
        }

        station_vig_screen_add_view_layout = (RelativeLayout) contextView.findViewById(R.id.station_vig_screen_add_view_layout);
        //整体的layout可以点击，点击后 删除view
        station_vig_screen_add_view_layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The view does not detach itself; removing it is left entirely to the fragment.
                arriveFragment.DeleteAddView();
            }

        });

    }

}
