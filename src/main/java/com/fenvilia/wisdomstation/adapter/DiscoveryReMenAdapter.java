/*
 * Fills a ListView with discovery articles, each row showing a title, an introduction, a date and
 * a picture loaded by Glide. It reads from a list of RMFragment.ItemMessage handed in at
 * construction and recycles rows through a ViewHolder stored as the view's tag. The list is held
 * by reference, so changes to it show after notifyDataSetChanged.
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
import com.fenvilia.wisdomstation.ui.fragment.HomePagerFragment.MyDiscoveryFragment.RMFragment;

import java.util.List;

public class DiscoveryReMenAdapter extends BaseAdapter {
    public Context context;
    private List<RMFragment.ItemMessage> mItemList;
    private LayoutInflater inflater;

    /**
     * mItemList must be non-null, since getCount calls size on it directly.
     */
    public DiscoveryReMenAdapter(Context context, List<RMFragment.ItemMessage> mItemList) {
        this.context = context;
        this.mItemList = mItemList;
        this.inflater = LayoutInflater.from(context);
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflating only when no view is recycled limits the lookups to one per row view; a
        // recycled view brings its holder back through getTag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.rv_item_fa_xian,null);
            holder = new ViewHolder();
            holder.tv_faxian_item_title = (TextView) convertView.findViewById(R.id.tv_faxian_item_title);
            holder.tv_faxian_item_text = (TextView) convertView.findViewById(R.id.tv_faxian_item_text);
            holder.tv_faxian_item_time = (TextView) convertView.findViewById(R.id.tv_faxian_item_time);
            holder.iv_faxian_item_pic = (ImageView) convertView.findViewById(R.id.iv_faxian_item_pic);

            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_faxian_item_title.setText(mItemList.get(position).biaoTi);
        holder.tv_faxian_item_text.setText(mItemList.get(position).jieShao);
        holder.tv_faxian_item_time.setText(mItemList.get(position).riqi);
        // Glide is bound to the adapter's context. Loading into a recycled ImageView replaces any
        // earlier request for that view, so an old picture does not land in a reused row.
        Glide.with(context)
                .load(mItemList.get(position).picture)
                .into(holder.iv_faxian_item_pic);
        return convertView;
    }

    private static class ViewHolder{
        TextView tv_faxian_item_title;//标题
        TextView tv_faxian_item_text;//介绍
        TextView tv_faxian_item_time;//日期
        ImageView iv_faxian_item_pic;

    }
}
