/*
 * Renders points history rows and adds a month header with that month's total on the first row of
 * each month. The rows come through the ArrayAdapter list, while the month totals arrive
 * separately through setList. Each getView tests the row's time text against every count's month
 * prefix and checks the row above to decide whether the header belongs here.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.UserRecentLog;

import java.util.ArrayList;
import java.util.List;

/**
 * Points history rows: task, points added and time; the first row of a month carries the month's total.
 */
public class RecentLogAdapter extends ArrayAdapter<UserRecentLog.DataBean.ResultBean> {

    /**
     * Starts empty, so rows render without headers until setList supplies the counts.
     */
    private List<UserRecentLog.DataBean.CountBean> counts = new ArrayList<>();

    public RecentLogAdapter(Context context, List<UserRecentLog.DataBean.ResultBean> list) {
        super(context, 0, list);
    }

    public void setList(List<UserRecentLog.DataBean.CountBean> count) {
        // A null argument keeps the previous counts but still redraws the list.
        if (count != null) counts = count;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = View.inflate(getContext(), R.layout.item_recent_log, null);
        }
        UserRecentLog.DataBean.ResultBean bean = getItem(position);
        String time = bean.createdTimeFormat == null ? "" : bean.createdTimeFormat;
        String month = "";
        for (UserRecentLog.DataBean.CountBean c : counts) {
            // A row counts as first in its month when it is the top row, or when the row above has
            // no time or a time that does not start with that month. For example, with prefix M,
            // rows timed Ma and Mb get the header only on Ma.
            boolean first = position == 0 || c.month == null || getItem(position - 1).createdTimeFormat == null
                    || !getItem(position - 1).createdTimeFormat.startsWith(c.month);
            // The header reads as month, two spaces, then "+total". If several counts match, the
            // last one wins, because month is overwritten on each pass.
            if (c.month != null && time.startsWith(c.month) && first) month = c.month + "  +" + c.monthTotal;
        }
        TextView tvMonth = convertView.findViewById(R.id.tv_month_log);
        tvMonth.setText(month);
        // GONE rather than INVISIBLE, so rows without a header take no space. A recycled row that
        // had a header is reset here.
        tvMonth.setVisibility(month.isEmpty() ? View.GONE : View.VISIBLE);
        ((TextView) convertView.findViewById(R.id.tv_task_log)).setText(bean.taskName);
        ((TextView) convertView.findViewById(R.id.tv_score_log)).setText("+" + bean.addScoreAmount);
        ((TextView) convertView.findViewById(R.id.tv_time_log)).setText(time);
        return convertView;
    }
}
