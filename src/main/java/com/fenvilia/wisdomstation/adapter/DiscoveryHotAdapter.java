/*
 * Supplies a list widget with discovery items, each row showing a title, summary text, a date and
 * a picture. getView inflates a row only when no recycled view is offered. It caches the row's
 * four views in a ViewHolder stored as the view's tag, so later calls reuse them before filling in
 * the entry at that position. Pictures are loaded asynchronously through Glide, with a fixed
 * placeholder drawable shown until each picture arrives.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.fragment.discovery.HotFragment;

import java.util.List;

public class DiscoveryHotAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * Held by reference and must not be null, because getCount calls size on it.
     */
    private List<HotFragment.ItemMessage> mItemList;
    public Context context;

    public DiscoveryHotAdapter(Context context, List<HotFragment.ItemMessage> list) {
        this.context = context;
        this.mItemList = list;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mItemList.size();
    }

    @Override
    public Object getItem(int position) {
        return mItemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Item ids are simply positions, so an item's id changes when items are inserted or
        // removed before it.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_discovery_hot, null);
            holder = new ViewHolder();
            holder.tv_faxian_item_title = convertView.findViewById(R.id.tv_faxian_item_title);
            holder.tv_faxian_item_text = convertView.findViewById(R.id.tv_faxian_item_text);
            holder.tv_faxian_item_time = convertView.findViewById(R.id.tv_faxian_item_time);
            holder.iv_faxian_item_pic = convertView.findViewById(R.id.iv_faxian_item_pic);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_faxian_item_title.setText(mItemList.get(position).biaoTi);
        holder.tv_faxian_item_text.setText(mItemList.get(position).jieShao);
        holder.tv_faxian_item_time.setText(mItemList.get(position).riqi);
        // Glide is called on every bind, including for recycled rows. A new load into an ImageView
        // replaces any pending load for it, so a slow earlier picture does not land in a reused
        // row.
        Glide.with(context).load(mItemList.get(position).picture).placeholder(R.drawable.icon_banner_roc_2x)
                        .into(holder.iv_faxian_item_pic);
        return convertView;
    }

    private static class ViewHolder {
        TextView tv_faxian_item_title, tv_faxian_item_text, tv_faxian_item_time;
        ImageView iv_faxian_item_pic;
    }
}
