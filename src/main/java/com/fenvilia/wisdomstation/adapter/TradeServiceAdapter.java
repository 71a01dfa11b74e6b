package com.fenvilia.wisdomstation.adapter;

import android.content.Context;

import com.fenvilia.wisdomstation.bean.Module;

import java.util.List;

/**
 * The home tab's business-travel entries, drawn like the home service grid.
 */
public class TradeServiceAdapter extends HomeServiceAdapter {

    public TradeServiceAdapter(Context context, List<Module> list) {
        super(context, list);
    }
}
