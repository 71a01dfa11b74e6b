/*
 * Feeds a list of hotels to an AdapterView, showing each hotel's name, its price without a leading
 * yen sign, and the first of its pictures loaded with Glide. getView reuses an inflated row and
 * its ViewHolder through the view tag. getCount caps the list at two, so only the first two hotels
 * ever appear.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.HotelBean;
import com.fenvilia.wisdomstation.view.CustomRoundAngleImageView;

import java.util.List;

public class HomePageWuTieHotelAdapter extends ArrayAdapter<HotelBean.DataBean> {

    private Context context;

    public HomePageWuTieHotelAdapter(Context context, List<HotelBean.DataBean> list) {
        super(context, 0, list);
        this.context = context;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        // A null view means there is no row to recycle, so one is inflated and its holder is kept
        // in the tag so later calls skip the view lookups.
        if (view == null) {
            view = View.inflate(context, R.layout.item_homepage_wuite_hotel, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        HotelBean.DataBean bean = getItem(position);

        viewHolder.tvHotelName.setText(bean.hotelInfo.hotelName);
        // 金额格式调整
        String priceSrc = bean.hotelInfo.price;
        String priceFinal = priceSrc;
        // Strips one leading yen sign so the text is just the number, e.g. "¥268" becomes "268". A
        // price without the sign passes through unchanged.
        if (priceSrc.startsWith("\u00a5")) {
            priceFinal = priceSrc.substring(1, priceSrc.length());
        }
        viewHolder.tvMoney.setText(priceFinal);

        // 获取酒店图片url
        String picUrl = TextUtils.isEmpty(bean.hotelInfo.picUrl) ? ""
                : bean.hotelInfo.picUrl.split("\\|")[0];

        // picUrl can hold several addresses separated by '|' and only the first is loaded, e.g.
        // "a.jpg|b.jpg" gives "a.jpg". An empty or null value becomes "", so split is never called
        // on null.
        Glide.with(context)
                .load(picUrl)
                .placeholder(R.drawable.image_default)
                .into(viewHolder.ivImg);


        return view;
    }


    @Override
    public int getCount() {
        // Caps the row count at two: with five hotels getCount returns 2, and with one it returns
        // 1. As a result, getView is only asked for the first two positions.
        if (super.getCount() > 2) {
            return 2;
        } else {
            return super.getCount();
        }
    }


    static class ViewHolder {
        @BindView(R.id.iv_img)
        CustomRoundAngleImageView ivImg;
        @BindView(R.id.tv_hotel_name)
        TextView tvHotelName;
        @BindView(R.id.tv_logo)
        TextView tvLogo;
        @BindView(R.id.tv_money)

        TextView tvMoney;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
