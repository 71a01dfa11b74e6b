/*
 * Presents the entries stored under the "list1" argument in a ListView and launches
 * TravelProcessInfoActivity for whichever row is tapped. onCreateView inflates and binds the
 * layout and logs each entry. It then hands the list both to a StationRideItemAdapter and to a
 * click listener that splits the tapped entry into title, id and video extras; onDestroyView
 * unbinds what onCreateView bound.
 */
package com.fenvilia.wisdomstation.fragment.stationride;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.TravelProcessInfoActivity;
import com.fenvilia.wisdomstation.adapter.StationRideItemAdapter;
import com.fenvilia.wisdomstation.fragment.BaseFragment;
import com.fenvilia.wisdomstation.util.Log;

import java.util.ArrayList;

public class TicketingProcessFragment extends BaseFragment{

    @BindView(R.id.lv_stationride_ticketing_process)
    ListView mLvStationrideTicketingProcess;
    /**
     * Set by ButterKnife.bind in onCreateView; unbinding nulls the ListView field, so that field
     * is unusable after onDestroyView.
     */
    Unbinder unbinder;
    private View view;
    private String video;


    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing container with attachToRoot false applies its layout parameters without adding
        // the view; the framework attaches the returned view.
        view = inflater.inflate(R.layout.fragment_ticketing_process, container, false);
        unbinder = ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Final because the anonymous listener reads it; the adapter was built from the same
            // list, so clicked positions match its entries.
            final ArrayList<String> list1 = bundle.getStringArrayList("list1");
            for (int i = 0; i < list1.size(); i++) {
                String s = list1.get(i);
                Log.e("aaaa", s);
            }
            StationRideItemAdapter itemAdapter = new StationRideItemAdapter(mContext, list1);
            mLvStationrideTicketingProcess.setAdapter(itemAdapter);
             mLvStationrideTicketingProcess.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                 @Override
                 public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                     // item format: title,id[,video]
                     String title1 = list1.get(position);
                     // For "Ticket,3,v1" the three parts fill title, id and video; "Ticket,3"
                     // leaves two, so the length check sends an empty video.
                     String[] split = title1.split(",");
                     int length = split.length;
                     Intent intent = new Intent(mContext, TravelProcessInfoActivity.class);

                     intent.putExtra("title", split[0]);
                     intent.putExtra("id", split[1]);
                     if (length == 2) {
                         intent.putExtra("video", "");
                     } else {
                         intent.putExtra("video", split[2]);
                     }

                    startActivity(intent);

                 }
             });
        } else {
            Log.e("bbbb", "555555555555555555555");
        }


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

}
