/*
 * Renders a hotel's rooms, each with a Glide-loaded picture, a name, a summary line and a price.
 * Rows are recycled when a convert view is supplied.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.HotelRoomBean;

import java.util.List;

/**
 * Rooms of a hotel: picture, name, bed, size and price.
 */
public class HotelListRoomAdapter extends ArrayAdapter<HotelRoomBean.DataBean> {

    public HotelListRoomAdapter(Context context, List<HotelRoomBean.DataBean> list) {
        super(context, 0, list);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) view = View.inflate(getContext(), R.layout.item_hotel_room, null);
        HotelRoomBean.DataBean bean = getItem(position);
        // Shows the default image while the room picture loads, or in place of it if it does not.
        Glide.with(getContext()).load(bean.roomPicUrl).placeholder(R.drawable.image_default).into((ImageView) view.findViewById(R.id.iv_img));
        ((TextView) view.findViewById(R.id.tv_name)).setText(bean.roomName);
        ((TextView) view.findViewById(R.id.tv_text)).setText(bean.roomBed + " " + bean.roomSize + "㎡ " + bean.peopleNum + "人");
        ((TextView) view.findViewById(R.id.tv_money)).setText("¥" + bean.roomPrice);
        return view;
    }
}
