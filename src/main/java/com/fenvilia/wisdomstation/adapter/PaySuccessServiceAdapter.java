/*
 * Fills a list of pay-success service tiles, each an icon and a name taken from one Module. The
 * ArrayAdapter base gets layout resource 0 because getView inflates its own row and never asks the
 * base to build one. Rows are reused through a ViewHolder stored as the view's tag.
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

/**
 * 支付成功页面adapter
 */
public class PaySuccessServiceAdapter extends ArrayAdapter<Module> {

    private Context context;
    private List<Module> list;

    public PaySuccessServiceAdapter(Context context, List<Module> list) {
        super(context, 0, list);
        this.context = context;
        this.list = list;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a new row is inflated and bound; a recycled convertView already carries its holder
        // in the tag set just below.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_paysuccess_service, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Module module = getItem(position);

        // Local modules load localImg as an Android resource id, and the others load the linkPic
        // address. Both show image_default while loading.
        if (module.isLocalImg) {
            Glide.with(context)
                    .load(Integer.valueOf(module.localImg))
                    .placeholder(R.drawable.image_default) // 设置默认背景
                    .into(holder.ivImg);
        } else {
            Glide.with(context) // 设置外链
                    .load(module.linkPic)
                    .placeholder(R.drawable.image_default) // 设置默认背景
                    .into(holder.ivImg);
        }

        holder.tvText.setText(module.name);
        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.iv_img_pay_sucess)
        ImageView ivImg;
        @BindView(R.id.tv_text_pay_sucess)
        TextView tvText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
