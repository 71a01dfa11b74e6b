/*
 * TicketFragment is a fragment page that lists ride-process entries for one type. It reads the
 * type from its arguments and maps it to a flow code with SetStr. It then requests the matching
 * list through AppApi.SelectBusinessProcess for AppData.CityStation. The JSON response is parsed
 * with Gson into a RideModel, which backs a StationRideAdapter. Tapping an item passes that item's
 * RideData to StationRideDetails.
 */
package com.fenvilia.wisdomstation.ui.activity.GuestGuide.StationRide;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.google.gson.Gson;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.config.AppApi;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.model.RideModel;
import com.fenvilia.wisdomstation.ui.BaseFragment;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class TicketFragment extends BaseFragment {

    private String type = "";
    private View Contextview;
    private Context context;

    private ListView ticket_fragment_listview;
    private StationRideAdapter adapter;

    /**
     * This builds the same "type" argument bundle that StationRide builds by hand for its three
     * fragments.
     */
    public static TicketFragment newInstance(String type) {
        TicketFragment newFragment = new TicketFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        View view = inflater.inflate(R.layout.ticket_fragment, null);
        this.Contextview = view;
        Log.e(">>>>>>>>>>>>>", "StationFragment");
        // The progress indicator is shown before the request starts, and each callback path in
        // http hides it again.
        showKProgress();
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getString("type");
            LogUtil.e("type>>>>>>>>", type);
        }
        init();
        return view;
    }


    public void init() {
        ticket_fragment_listview = (ListView) Contextview.findViewById(R.id.ticket_fragment_listview);

        // The request is sent each time the view is created, using the flow code derived from the
        // type argument.
        http(SetStr(type));

        ticket_fragment_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes model.list, the same list the adapter is built from in
                // onResponse.
                GoDetails(model.list.get(position));
            }
        });
    }

    private RideModel model;

    public void http(String flowBigType) {
        LogUtil.e("flowBigType>>>>>>>>", flowBigType);
        AppApi.getInstance().SelectBusinessProcess(AppData.CityStation, flowBigType, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                hidKprogress();
                Show("通讯问题,请检查网络");
            }

            @Override
            public void onResponse(String response) {
                Log.e("乘车流程response>>>>>>", response);
                model = new Gson().fromJson(response, RideModel.class);
                // Only a state of "1" sets the adapter. Any other state just hides the progress
                // indicator and leaves the list without items.
                if (model.state.equals("1")) {
                    hidKprogress();
                    adapter = new StationRideAdapter(model);
                    ticket_fragment_listview.setAdapter(adapter);
                } else {
                    hidKprogress();
                }
            }
        });
    }

    /**
     * The result is decided by the type field, which onCreateView sets from the arguments. For
     * example, "进站出站" gives "flow1", "票务流程" gives "flow2" and "业务流程" gives "flow3". Any other type
     * gives an empty string.
     */
    public String SetStr(String flowType) {
        String StrType = "";
        if (type.equals("票务流程")) {
            StrType = "flow2";
        } else if (type.equals("进站出站")) {
            StrType = "flow1";
        } else if (type.equals("业务流程")) {
            StrType = "flow3";
        }
        return StrType;
    }

    /**
     * The RideData is passed as a Serializable extra under the key StationRideDetails.onCreate
     * reads.
     */
    public void GoDetails(RideModel.RideData model) {
        Intent intent = new Intent(getActivity(), StationRideDetails.class);
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("StationRideDetails", model);
        intent.putExtras(mBundle);
        startActivity(intent);
    }
}
