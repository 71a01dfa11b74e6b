package com.fenvilia.wisdomstation.adapter;

import android.content.Context;

import com.fenvilia.wisdomstation.bean.Module;

import java.util.List;

/**
 * The station's server-side service entries, drawn like the home service grid.
 */
public class StationServiceNewAdapter extends HomeServiceAdapter {

    public StationServiceNewAdapter(Context context, List<Module> list) {
        super(context, list);
    }
}
