/*
 * Shows a list of ArticleDetail entries as news rows with a picture, title, station name and
 * creation time. getView inflates a row only when none is recycled. It binds the row's views once
 * through a ButterKnife ViewHolder stored in the tag and refills them on every call.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.ArticleDetail;

import java.util.List;

public class NewsInfoAdapter extends ArrayAdapter<ArticleDetail> {
    private Context context;

    public NewsInfoAdapter(@NonNull Context context, @NonNull List<ArticleDetail> objects) {
        // Resource 0 is passed because getView is overridden and inflates the row itself, so
        // ArrayAdapter never uses a layout of its own.
        super(context, 0, objects);
        this.context = context;
    }

    @Override
    @NonNull
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ArticleDetail bean = getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_news_info, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Glide shows the default image until bean.picture loads into the row's image view.
        // Loading into the same view again replaces its earlier request, so a recycled row ends up
        // showing the current entry's picture.
        Glide.with(context).load(bean.picture).placeholder(R.drawable.image_default).into(holder.mIvItemOnePic);
        holder.mTvItemOneTitle.setText(bean.title);
        holder.mTvItemStation.setText(bean.stationName);
        holder.mTvItemTime.setText(bean.createTime);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.item_news_info_iv)
        ImageView mIvItemOnePic;
        @BindView(R.id.item_news_info_title)
        TextView mTvItemOneTitle;
        @BindView(R.id.item_news_info_station)
        TextView mTvItemStation;
        @BindView(R.id.item_news_info_time)
        TextView mTvItemTime;

        ViewHolder(View view) {
            // Fills the annotated fields from view by their ids; a missing or mistyped view fails
            // here, when the holder is built.
            ButterKnife.bind(this, view);
        }
    }
}
