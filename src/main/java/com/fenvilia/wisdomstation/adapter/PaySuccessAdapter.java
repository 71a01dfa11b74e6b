/*
 * Fills each pay-success banner row with an image taken from a drawable resource id on the bean,
 * not from a URL.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.StationBannerBean;

import java.util.List;

/**
 * Banner rows of the pay-success screen, each a local image.
 */
public class PaySuccessAdapter extends ArrayAdapter<StationBannerBean.BeannerBean> {

    public PaySuccessAdapter(Context context, List<StationBannerBean.BeannerBean> list) {
        super(context, 0, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows keep their ImageView. setImageResource replaces the previous picture on
        // every bind, so no stale banner stays.
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_pay_success_banner, null);
        }
        ((ImageView) convertView.findViewById(R.id.iv_banner_pay_success)).setImageResource(getItem(position).localImg);
        return convertView;
    }
}
