/*
 * Renders tour products, each with a Glide-loaded picture, a name and a price. Rows are recycled
 * when a convert view is supplied, and every field is rebound each time.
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
import com.fenvilia.wisdomstation.bean.WuTieBean;

import java.util.List;

/**
 * Tour products on the home tab: picture, name and price.
 */
public class HomePageWuTieTravelAdapter extends ArrayAdapter<WuTieBean.DataBean> {

    public HomePageWuTieTravelAdapter(Context context, List<WuTieBean.DataBean> list) {
        super(context, 0, list);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        if (view == null) {
            view = View.inflate(getContext(), R.layout.item_homepage_wutie_travel, null);
        }
        WuTieBean.DataBean bean = getItem(position);
        // Shows the default image while the picture loads, or in place of it if it does not.
        Glide.with(getContext()).load(bean.imgUrl).placeholder(R.drawable.image_default)
                .into((ImageView) view.findViewById(R.id.iv_img));
        ((TextView) view.findViewById(R.id.tv_name)).setText(bean.name);
        ((TextView) view.findViewById(R.id.tv_money)).setText(bean.salePrice == null ? "" : "¥" + bean.salePrice.toPlainString());
        return view;
    }
}
