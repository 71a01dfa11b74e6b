/*
 * Shows station shops from a caller-supplied list of StationShop.DataBean, one recycled row per
 * shop. getView loads the shop image and star icon with Glide and writes the name, price per
 * person, comment count, opening hours and address. It hides the divider under the last row. The
 * list is held by reference, so after changing it the caller must call notifyDataSetChanged.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.StationShop;
import com.fenvilia.wisdomstation.view.CustomRoundAngleImageView;

import java.util.List;

public class ShopListAdapter extends BaseAdapter {
    private Context mContext;
    private List<StationShop.DataBean> shops;

    public ShopListAdapter(Context mContext, List<StationShop.DataBean> shops) {
        this.mContext = mContext;
        this.shops = shops;
    }

    @Override
    public int getCount() {
        // Throws if the list given to the constructor was null.
        return shops.size();
    }

    @Override
    public Object getItem(int position) {
        return shops.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay with a shop when the list changes.
        return position;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if(convertView == null){
            // Inflated against parent without attaching, so the row keeps its layout parameters;
            // the ListView attaches it itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_shop_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        StationShop.DataBean item = (StationShop.DataBean) getItem(position);

        Glide.with(mContext).load(item.getImg()).into(holder.ivImg);
        holder.tvName.setText(item.getName());
        holder.tvPrice.setText(String.valueOf(item.getAveragePrice()));
        holder.tvCommentCount.setText(item.commentCount+"条");

        // An average price of 35 shows "¥35/人".
        holder.tvPrice.setText("¥"+item.getAveragePrice()+"/人");
        holder.tvTime.setText("营业时间："+item.startTime+"—"+item.endTime);
        holder.tvAddress.setText("店铺地址："+item.getAddress());

        // Scores of 4.7 and up get ic_start_shop_list; anything lower, such as 4.69, gets
        // ic_start_shop_list_nor.
        if(item.getScore()>=4.7){
            Glide.with(mContext).load(R.drawable.ic_start_shop_list).into(holder.ivStar);
        }else {
            Glide.with(mContext).load(R.drawable.ic_start_shop_list_nor).into(holder.ivStar);
        }

        // Both branches set visibility, so a recycled row never keeps the divider state of its
        // last position.
        if(position == getCount()-1){
            holder.vLine.setVisibility(View.GONE);
        }else {
            holder.vLine.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.iv_img)
        CustomRoundAngleImageView ivImg;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_averagePrice)
        TextView tvPrice;
        @BindView(R.id.tv_commentCount)
        TextView tvCommentCount;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.iv_star)
        ImageView ivStar;
        @BindView(R.id.v_line)
        View vLine;
        @BindView(R.id.tv_service_time_shop_list)
        TextView tvTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
