/*
 * Shows each shop product as its picture, which Glide loads from the bean's img, together with its
 * name.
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
import com.fenvilia.wisdomstation.bean.ShopProductBean;

import java.util.List;

/**
 * Shop photos and products: the picture with its name.
 */
public class ShopPhotoAdapter extends ArrayAdapter<ShopProductBean.DataBean> {

    public ShopPhotoAdapter(Context context, List<ShopProductBean.DataBean> list) {
        super(context, 0, list);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) view = View.inflate(getContext(), R.layout.item_shop_photo, null);
        ShopProductBean.DataBean bean = getItem(position);
        // Glide ties the request to the ImageView, so a recycled row drops its earlier load. The
        // placeholder shows until the new picture arrives, so a reused row never shows the
        // previous product's image.
        Glide.with(getContext()).load(bean.img).placeholder(R.drawable.image_default).into((ImageView) view.findViewById(R.id.iv_img));
        ((TextView) view.findViewById(R.id.tv_name)).setText(bean.name);
        return view;
    }
}
