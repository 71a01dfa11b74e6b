/*
 * Lists the strings found under the argument key "list2" and, on a tap, opens
 * TravelProcessInfoActivity with the title, id and optional video taken from the tapped string.
 * onCreateView builds the view, binds mLvStationrideTicketingProcess, and attaches a
 * StationRideItemAdapter and the click listener; onDestroyView undoes that binding, so it must
 * follow the matching onCreateView.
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

public class InOrOutStationFragment extends BaseFragment {
    @BindView(R.id.lv_stationride_ticketing_process)
    ListView mLvStationrideTicketingProcess;
    /**
     * Holds the binding from the latest onCreateView; onDestroyView unbinds it, which nulls the
     * ListView field.
     */
    Unbinder unbinder;
    private View view;


    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_ticketing_process, container, false);
        unbinder = ButterKnife.bind(this, view);
        Bundle bundle = getArguments();

        if (bundle != null) {
            // Captured by the listener below, which needs it final; positions from the ListView
            // index this list because the adapter was built from it.
            final ArrayList<String> list2 = bundle.getStringArrayList("list2");
            for (int i = 0; i < list2.size(); i++) {
                Log.e("aaaa", list2.get(i));
            }
            StationRideItemAdapter itemAdapter = new StationRideItemAdapter(mContext, list2);
            mLvStationrideTicketingProcess.setAdapter(itemAdapter);
             mLvStationrideTicketingProcess.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                 @Override
                 public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                     // item format: title,id[,video]
                     String title2 = list2.get(position);
                     // Example: "Exit,5" splits into two parts, so video is sent as "";
                     // "Exit,5,clip" gives three and sends "clip"; any parts after the third are
                     // ignored.
                     String[] split2 = title2.split(",");
                     int length2 = split2.length;
                     Intent intent2 = new Intent(mContext, TravelProcessInfoActivity.class);
                     intent2.putExtra("title", split2[0]);
                     intent2.putExtra("id", split2[1]);
                     if (length2== 2) {
                         intent2.putExtra("video", "");
                     } else {
                         intent2.putExtra("video", split2[2]);
                     }

                     startActivity(intent2);
                 }
             });
        } else {
            // With no arguments the ListView gets no adapter and the screen shows an empty list.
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
