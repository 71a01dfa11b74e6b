/*
 * Shows an add button on the trip details screen. Tapping it shows a toast and then calls
 * GoAddPerson. That method either asks the TripDetails activity for the contacts-read permission
 * or, when the permission is already granted, opens TogetherPersonActivity.
 */
package com.fenvilia.wisdomstation.ui.activity.Trip;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.model.ItemTripModel;

public class TripDetailsPeerAddView extends LinearLayout implements View.OnClickListener{

    private Context context;
    private View contextView;
    private RelativeLayout trip_details_peer_add_view_add_button;
    /**
     * Kept because ActivityCompat.requestPermissions needs an Activity, not just a Context.
     */
    private TripDetails activity;
    private ItemTripModel model = new ItemTripModel();

    public TripDetailsPeerAddView(Context context,TripDetails activity,ItemTripModel model) {
        super(context);
        this.context = context;
        this.activity = activity;
        this.model    = model;
        init();
    }

    public void init(){
        contextView = ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.trip_details_peer_add_view, this);

        trip_details_peer_add_view_add_button = (RelativeLayout) contextView.findViewById(R.id.trip_details_peer_add_view_add_button);
        trip_details_peer_add_view_add_button.setOnClickListener(this);

    }

    //进入添加同行人界面
    public void GoAddPerson(){
        if (ContextCompat.checkSelfPermission(getContext(),
                Manifest.permission.READ_CONTACTS)
                != PackageManager.PERMISSION_GRANTED) {
            // When the permission is missing, only the request is made, with request code 1. Its
            // result goes to the activity's onRequestPermissionsResult, and this view starts
            // nothing itself, so only a later tap after the grant reaches the else branch.
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.READ_CONTACTS},1);
        }else{
            context.startActivity(new Intent(context, TogetherPersonActivity.class));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.trip_details_peer_add_view_add_button:
                Toast.makeText(context,"你点了一下加号",Toast.LENGTH_SHORT).show();
                GoAddPerson();
                break;
        }
    }
}
