/*
 * Shows a list of tasks, each row with a name, a reward line such as +10铁豆 for a score of 10, and
 * a state button. Status 1 means finished: the button reads 已完成 and clicks do nothing. Any other
 * status reads 去完成 and passes the task code to the registered ToTaskListener on click. Rows are
 * recycled through a ViewHolder stored as the view tag. refreshData replaces the backing list's
 * contents in place and asks the list to redraw.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.TaskCenterBean;

import java.util.List;

public class TaskAdapter extends BaseAdapter {
    private Context mContext;
    private List<TaskCenterBean.TaskBean> mList;
    /**
     * Chooses the background of unfinished tasks: bg_item_task_nor when true, bg_btn_signin when
     * false.
     */
    private boolean isTaskCenter ;

    public TaskAdapter(Context context, List<TaskCenterBean.TaskBean> list, boolean isTaskCenter) {
        mContext = context;
        mList = list;
        this.isTaskCenter = isTaskCenter;
    }


    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public TaskCenterBean.TaskBean getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row position itself serves as the id.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_task_center, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final TaskCenterBean.TaskBean taskBean = mList.get(i);
        // A null entry is skipped, so none of that row's text, background or listener is set for
        // this position.
        if (taskBean != null) {
            holder.title.setText(taskBean.getTaskName());
            holder.descrip.setText("+" + taskBean.getScore() + "铁豆");
            // Captured as final so the click listener below sees the status of this bind, not a
            // later one.
            final int state = taskBean.getStatus();
            if (state == 1) {
                holder.state.setText("已完成");
                holder.state.setBackgroundResource(R.drawable.bg_item_task_ok);
            } else {
                holder.state.setText("去完成");
                if (isTaskCenter){
                    holder.state.setBackgroundResource(R.drawable.bg_item_task_nor);
                }else {
                    holder.state.setBackgroundResource(R.drawable.bg_btn_signin);
                }
            }
            // A new listener is set on every bind, replacing the one a recycled view had for
            // another task.
            holder.state.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (state != 1) {
                        // The listener is optional; clicks are ignored until setToTaskListener
                        // supplies one.
                        if (mToTaskListener != null) {
                            mToTaskListener.toTask(taskBean.getTaskCode());
                        }
                    }
                }
            }));
        }
        return convertView;
    }

    /**
     * Clears and refills the same list object the adapter reads. Passing mList itself would empty
     * it, because clear runs before addAll.
     */
    public void refreshData(List<TaskCenterBean.TaskBean> newList) {
        mList.clear();
        mList.addAll(newList);
        notifyDataSetChanged();
    }

    static class ViewHolder {
        @BindView(R.id.tv_task_title)
        TextView title;
        @BindView(R.id.tv_task_descrip)
        TextView descrip;
        @BindView(R.id.tv_task_state)
        TextView state;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Receiver for clicks on unfinished tasks; may be null.
     */
    private ToTaskListener mToTaskListener;

    public void setToTaskListener(ToTaskListener listener) {
        mToTaskListener = listener;
    }

    public interface ToTaskListener {
        void toTask(String code);
    }
}
