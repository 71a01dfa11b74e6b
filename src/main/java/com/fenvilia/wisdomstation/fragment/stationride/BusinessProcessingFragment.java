/*
 * Shows the comma-separated entries passed in the fragment arguments under "list3" and opens
 * TravelProcessInfoActivity for the tapped one. onCreateView inflates the layout, binds the
 * ListView through ButterKnife, fills it with a StationRideItemAdapter and installs a click
 * listener that turns the tapped string into title, id and video extras. onDestroyView releases
 * the binding made in onCreateView, so the two calls stay paired.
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

public class BusinessProcessingFragment extends BaseFragment {


    @BindView(R.id.lv_stationride_ticketing_process)
    ListView mLvStationrideTicketingProcess;
    /**
     * Replaced on each onCreateView; its unbind nulls mLvStationrideTicketingProcess and throws if
     * run twice.
     */
    Unbinder unbinder;
    private View view;

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false: container only supplies layout parameters, and returning the view
        // lets the framework attach it.
        view = inflater.inflate(R.layout.fragment_ticketing_process, container, false);
        unbinder = ButterKnife.bind(this, view);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Final so the anonymous listener can capture it; the adapter shows this same list, so
            // a clicked position indexes the matching entry.
            final ArrayList<String> list3 = bundle.getStringArrayList("list3");
            for (int i = 0; i < list3.size(); i++) {
                Log.e("aaaa", list3.get(i));
            }
            StationRideItemAdapter itemAdapter = new StationRideItemAdapter(mContext, list3);
            mLvStationrideTicketingProcess.setAdapter(itemAdapter);
            mLvStationrideTicketingProcess.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // item format: title,id[,video]
                    String title3 = list3.get(position);
                    // split drops trailing empty fields: "Gate,12,a.mp4" yields three parts, while
                    // "Gate,12" and "Gate,12," yield two and get an empty video.
                    String[] split3 = title3.split(",");
                    int length3 = split3.length;
                    Intent intent3 = new Intent(mContext, TravelProcessInfoActivity.class);
                    intent3.putExtra("title", split3[0]);
                    intent3.putExtra("id", split3[1]);
                    if (length3 == 2) {
                        intent3.putExtra("video", "");
                    } else {
                        intent3.putExtra("video", split3[2]);
                    }

                    startActivity(intent3);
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
