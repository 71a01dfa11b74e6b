/*
 * Fills a list of Module entries with item_vip_service cells, each showing an icon and a name.
 * Rows are recycled through a ViewHolder stored in the view tag. Each module is fetched through
 * ArrayAdapter.getItem from the list given to the superclass.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.Module;

import java.util.List;

public class VipServiceAdapter extends ArrayAdapter<Module> {

    private Context context;
    private List<Module> list;

    public VipServiceAdapter(Context context, List<Module> strings) {
        super(context, 0, strings);
        this.context = context;
        list = strings;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_vip_service, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // This goes through getItem, so it reads the superclass's list rather than the list field.
        // A null module would throw on the next line.
        Module module = getItem(position);
        // isLocalImg picks the image source: true loads the local resource in localImg, false
        // loads the remote linkPic address. Both show image_default while loading.
        if (module.isLocalImg) {
            Glide.with(context).load(module.localImg).placeholder(R.drawable.image_default).into(holder.ivImg);
        } else {
            Glide.with(context).load(module.linkPic).placeholder(R.drawable.image_default).into(holder.ivImg);
        }
        holder.tvText.setText(module.name);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_img_vip)
        ImageView ivImg;
        @BindView(R.id.tv_text_vip)
        TextView tvText;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
