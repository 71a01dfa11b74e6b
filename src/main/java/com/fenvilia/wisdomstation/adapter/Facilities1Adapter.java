package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.FacilitiesInfoBean;

import java.util.List;

/**
 * Lists facilities grouped by floor, with the floor label shown only on the first row of each run
 * of equal floors. Rows of one floor must be next to each other, or the label repeats.
 */
public class Facilities1Adapter extends BaseAdapter {
    private Context mContext;
    private List<FacilitiesInfoBean.Facilities1ListBean.ListBean> mList;
    private LayoutInflater inflater;

    public Facilities1Adapter(Context context, List<FacilitiesInfoBean.Facilities1ListBean.ListBean> mList) {
        this.mContext = context;
        this.mList = mList;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_facilities, null);
            holder = new ViewHolder();
            holder.ll_fac = convertView.findViewById(R.id.ll_fac);
            holder.tv_floor = convertView.findViewById(R.id.tv_floor);
            holder.tv_fac_msg = convertView.findViewById(R.id.tv_fac_msg);
            holder.tv_fac_msg_time = convertView.findViewById(R.id.tv_fac_msg_time);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // 第一条显示楼层文字；之后判断当前楼层和上一条是否一样，一样不显示；不一样，显示
        if (position == 0) {
            holder.tv_floor.setText(mList.get(position).floor);
            holder.tv_floor.setVisibility(View.VISIBLE);
        } else if (mList.get(position).floor.equals(mList.get(position - 1).floor)) {
            // INVISIBLE keeps the label's space, so the rows without a label stay aligned with the
            // labelled ones.
            holder.tv_floor.setVisibility(View.INVISIBLE);
        } else {
            holder.tv_floor.setText(mList.get(position).floor);
            holder.tv_floor.setVisibility(View.VISIBLE);
        }
        // For example, facilitiesName "X" with position "Y" shows as "X(Y)".
        holder.tv_fac_msg.setText(mList.get(position).facilitiesName + "(" + mList.get(position).position + ")");
        holder.tv_fac_msg_time.setText("开放时间   " + mList.get(position).openTime);
        return convertView;
    }

    private static class ViewHolder {
        LinearLayout ll_fac;
        TextView tv_floor, tv_fac_msg, tv_fac_msg_time;
    }
}
