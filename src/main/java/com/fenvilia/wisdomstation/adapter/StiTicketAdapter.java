/*
 * Shows each seat type of a ticket with its count, as an ArrayAdapter over a list of SeatsBean.
 * getView reuses rows through a tagged ViewHolder. It writes the seat name and the count, and
 * greys out the count when it is "-1".
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.GetTicketBean;

import java.util.List;

public class StiTicketAdapter extends ArrayAdapter<GetTicketBean.ListBean.SeatsBean> {

    private Context context;

    public StiTicketAdapter(Context context, List<GetTicketBean.ListBean.SeatsBean> resource) {
        // Resource id 0 is passed because getView is overridden and inflates its own layout, so
        // ArrayAdapter never builds views itself.
        super(context, 0, resource);
        this.context = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_sti_ticket, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        GetTicketBean.ListBean.SeatsBean item = getItem(position);
        holder.tvType.setText(item.teatsName + ":");
        // The count is compared with the string "-1". That value prints as "0张" and is coloured
        // c999999, while any other value, for example "3", prints as "3张" in c333333.
        holder.tvNum.setText((("-1".equals(item.count)) ? 0 : item.count) + "张");
        holder.tvNum.setTextColor(("-1".equals(item.count)) ? context.getResources().getColor(R.color.c999999) : context.getResources().getColor(R.color.c333333));
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_num)
        TextView tvNum;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
