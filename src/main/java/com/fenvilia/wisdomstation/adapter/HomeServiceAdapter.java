/*
 * Renders service modules as rows of an AdapterView, each with an icon and a name, and reuses row
 * views and their ViewHolder through the view tag. The icon comes either from a resource bundled
 * in the app or from a remote link, chosen per module by isLocalImg. Glide loads it with a shared
 * placeholder.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.Module;

import java.util.List;

public class HomeServiceAdapter extends ArrayAdapter<Module> {

    private Context context;
    private List<Module> list;

    public HomeServiceAdapter(Context context, List<Module> list) {
        super(context, 0, list);
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        // Inflate and bind only when there is no view to recycle; a recycled view already carries
        // its holder as the tag.
        if (view == null) {
            view = View.inflate(context, R.layout.item_homepage_station_service, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        Module module = getItem(position);
        // localImg goes through Integer.valueOf so Glide receives an Integer model, which it loads
        // as a resource id. Otherwise linkPic is loaded, with the placeholder shown until it
        // arrives.
        if (module.isLocalImg) {
            Glide.with(context)
                    .load(Integer.valueOf(module.localImg))
                    .placeholder(R.drawable.image_default)
                    .into(viewHolder.ivImg);
        } else {
            Glide.with(context)
                    .load(module.linkPic)
                    .placeholder(R.drawable.image_default)
                    .into(viewHolder.ivImg);
        }

        // The name is set on every call because a recycled row still shows the text of its
        // previous module.
        viewHolder.tvText.setText(module.name);

        return view;
    }


    static class ViewHolder {
        @BindView(R.id.llyt_root)
        LinearLayout llyt;
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_text)
        TextView tvText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
