package com.fenvilia.wisdomstation.adapter;

import android.content.Context;

import com.fenvilia.wisdomstation.bean.HotelBean;

import java.util.List;

/**
 * The home page hotel rows without the home page's two-row cap.
 */
public class StationHotelAdapter extends HomePageWuTieHotelAdapter {
    private final List<HotelBean.DataBean> list;

    public StationHotelAdapter(Context context, List<HotelBean.DataBean> list) {
        super(context, list);
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }
}
