/*
 * Adapts traffic modules to rows showing an icon and a name, inflating item_homepage_traffic only
 * when no row can be recycled and keeping each row's ViewHolder in its tag. For every position it
 * picks the image source by isLocalImg, either a bundled resource or a remote link. Glide then
 * loads that source over a default placeholder.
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

public class HomeTrafficAdapter extends ArrayAdapter<Module> {

    private Context context;
    private List<Module> list;

    public HomeTrafficAdapter(Context context, List<Module> list) {
        super(context, 0, list);
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        // The tag set here is what the else branch casts back, so every row view must come from
        // this method.
        if (view == null) {
            view = View.inflate(context, R.layout.item_homepage_traffic, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        Module module = getItem(position);


        // Integer.valueOf gives Glide an Integer model, which it loads as a resource id; for
        // remote modules linkPic is passed as it is.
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


        // Setting the name on every call overwrites the text a recycled row kept from its previous
        // module.
        viewHolder.tvText.setText(module.name);

        return view;
    }


    static class ViewHolder {
        @BindView(R.id.iv_img_traffic)
        ImageView ivImg;
        @BindView(R.id.tv_text_traffic)
        TextView tvText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
