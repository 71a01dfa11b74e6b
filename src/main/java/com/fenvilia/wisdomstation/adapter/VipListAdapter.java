/*
 * Shows VIP commodity beans as item_vip_list rows, each with an image, name, current price,
 * struck-through old price and service time. getView inflates a row only when no recycled view is
 * given, and keeps its ViewHolder in the view's tag. It reads each bean from the list passed to
 * the constructor, the same list that is handed to ArrayAdapter.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.VipBean;

import java.util.List;

public class VipListAdapter extends ArrayAdapter<VipBean.Bean> {

    /**
     * getView reads rows from this field directly, not through getItem.
     */
    private List<VipBean.Bean> mDatas;
    private Context mContext;

    public VipListAdapter(Context context, List<VipBean.Bean> strings) {
        super(context, 0, strings);
        this.mDatas = strings;
        mContext = context;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means there is nothing to recycle. Otherwise the holder stored in the
        // tag is reused, and its views are overwritten below.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_vip_list, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        VipBean.Bean bean = mDatas.get(position);
        // A null bean skips every setText, so a recycled row keeps showing its previous content.
        if (bean != null) {
            // commodityPirUrl may hold several comma-separated addresses, and only the first is
            // shown: "a.jpg,b.jpg" loads "a.jpg".
            String[] imgs = bean.commodityPirUrl.split(",");
            Glide.with(mContext).load(imgs[0]).placeholder(R.drawable.image_default).into(holder.icon);
            holder.time.setText(bean.serviceTime);
            // Appending an empty string turns the price into text. setText given an int would
            // treat it as a resource id instead.
            holder.money.setText(bean.commodityPrice + "");
            holder.oldMoney.setText("¥" + bean.commodityOldPrice);
            // The strike-through flag is ORed into the existing flags, so other paint flags stay
            // set. On a recycled row the flag is already present, and ORing it again changes
            // nothing.
            holder.oldMoney.setPaintFlags(holder.oldMoney.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 中划线
            holder.name.setText(bean.commodityName);
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_vip)
        ImageView icon;
        @BindView(R.id.tv_vip_money)
        TextView money;
        @BindView(R.id.tv_vip_name)
        TextView name;
        @BindView(R.id.tv_vip_money_old)
        TextView oldMoney;
        @BindView(R.id.tv_vip_time)
        TextView time;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
