/*
 * Shows six fixed trip groups, one per row, with each row holding a nested list fed by its own
 * HomeTravelAdapter. getView picks the DataBean list for the row index and hands it over together
 * with that index, which the inner adapter uses as its group index. Empty groups get a null list,
 * so their inner list shows no rows. Delete clicks from inner adapters are forwarded to the
 * listener set here.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.Travel;
import com.fenvilia.wisdomstation.view.ListViewForScrollView;

import java.util.List;

/**
 * 行程
 *
 */
public class HomeTravelListAdapter extends BaseAdapter {
    private Context context;
    private Travel.DataBean data;
    private List<Travel.DataBean.TripBean> list;

    public HomeTravelListAdapter(Context context, Travel.DataBean data) {
        this.data = data;
        this.context = context;
    }

    @Override
    public int getCount() {
        // Always six rows, in the group order current, today, tomorrow, afterTomorrow, longer,
        // overLess.
        return 6;
    }

    @Override
    public Object getItem(int position) {
        // Rows carry no item object or id; all content comes from data.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view = null;
        if (convertView == null) {
            view = View.inflate(context, R.layout.item_home_travel_list, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        // list is a field, so it is reset first; without this, a row whose group is empty would
        // reuse the previous row's list. Each list in data must be non-null for size() to work.
        list = null;
        if (position == 0 && data.current.size() > 0) {// 当前行程
            list = data.current;
        }
        if (position == 1 && data.today.size() > 0) {// 今天
            list = data.today;
        }
        if (position == 2 && data.tomorrow.size() > 0) {// 明天
            list = data.tomorrow;
        }
        if (position == 3 && data.afterTomorrow.size() > 0) {// 后天
            list = data.afterTomorrow;
        }
        if (position == 4 && data.longer.size() > 0) {// 更久以后
            list = data.longer;
        }
        if (position == 5 && data.overLess.size() > 0) {// 刚刚结束
            list = data.overLess;
        }
        // A new inner adapter is created on every bind, even for a recycled row.
        HomeTravelAdapter adapter = new HomeTravelAdapter(context, list, position);
        holder.lv.setAdapter(adapter);
        adapter.setOnItemDeleteClickListener(new HomeTravelAdapter.onItemDeleteListener() {
            @Override
            public void onDeleteClick(String id) {
                // Forwarding needs mOnItemDeleteListener to be set before a delete click arrives.
                mOnItemDeleteListener.onDeleteClick(id);
            }
        });
        // The divider view and the bottom bar are hidden for every group.
        holder.v.setVisibility(View.GONE);
        holder.ll_bottom.setVisibility(View.GONE);

        return view;
    }

    private onItemDeleteListener mOnItemDeleteListener;

    public void setOnItemDeleteClickListener(onItemDeleteListener mOnItemDeleteListener) {
        this.mOnItemDeleteListener = mOnItemDeleteListener;
    }

    public interface onItemDeleteListener {
        void onDeleteClick(String id);
    }

    static class ViewHolder {

        @BindView(R.id.lv)
        ListViewForScrollView lv;
        @BindView(R.id.v)
        View v;
        @BindView(R.id.ll_bottom)
        LinearLayout ll_bottom;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
