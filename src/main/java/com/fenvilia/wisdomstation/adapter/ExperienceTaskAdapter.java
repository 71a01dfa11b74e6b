/*
 * Shows a list of experience tasks, each row holding a task name, an emptied extra text field and
 * a completion button. getView recycles rows through a ButterKnife-bound ViewHolder kept as the
 * view's tag, then styles the button from the task's isfinished flag. For two specific task names
 * it stores an Activity class as the button's tag. The adapter is the button's click listener and
 * starts that Activity on a tap; a button with no tag does nothing when pressed.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.newtrip.AddNewTripActivity;
import com.fenvilia.wisdomstation.activity.newtrip.ItineraryListActivity;
import com.fenvilia.wisdomstation.bean.ExperienceTaskBean;

import java.util.List;

public class ExperienceTaskAdapter extends ArrayAdapter<ExperienceTaskBean.DataBean.ExperienceTaskListBean> implements View.OnClickListener {
    public Context context;

    public ExperienceTaskAdapter(@NonNull Context context, @NonNull List<ExperienceTaskBean.DataBean.ExperienceTaskListBean> objects) {
        // Resource id 0 is never inflated, because getView builds its own layout and does not call
        // super.getView.
        super(context, 0, objects);
        this.context = context;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_experience_task, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        ExperienceTaskBean.DataBean.ExperienceTaskListBean item = getItem(position);
        holder.mTvTaskName.setText(item.name);
        holder.mTvExe.setText("");

        // The tag is cleared before any name check, so a recycled button never keeps another
        // task's target Activity.
        holder.mTvComplete.setTag(null);
        holder.mTvComplete.setOnClickListener(this);
        int isfinished = item.isfinished;
        // Only the value 1 counts as finished. Any other value, such as 0, gets the "go complete"
        // style.
        if (1 == isfinished) {
            holder.mTvComplete.setText("已完成");
            holder.mTvComplete.setTextColor(Color.parseColor("#777777"));
            holder.mTvComplete.setBackgroundResource(R.drawable.shape_down);
            // This has to come after setOnClickListener, because setOnClickListener makes the view
            // clickable again. In the reverse order, finished tasks would stay tappable.
            holder.mTvComplete.setClickable(false);
        } else {
            holder.mTvComplete.setText("去完成");
            holder.mTvComplete.setTextColor(Color.parseColor("#0196FF"));
            holder.mTvComplete.setBackgroundResource(R.drawable.shape_gofinish);
            holder.mTvComplete.setClickable(true);
        }

        if ("绑定微信账号".equals(item.name)) return convertView;
        if ("每日绑定行程".equals(item.name)) {
            holder.mTvComplete.setTag(AddNewTripActivity.class);
            return convertView;
        }
        if ("每日行程分享".equals(item.name)) {
            holder.mTvComplete.setTag(ItineraryListActivity.class);
            return convertView;
        }
        return convertView;
    }

    @Override
    public void onClick(View v) {
        Object target = v.getTag();
        // Buttons without a Class tag fall through here, so taps on them are ignored.
        if (target instanceof Class) {
            context.startActivity(new Intent(context, (Class<?>) target));
        }
    }

    static class ViewHolder {
        @BindView(R.id.tv_task_name)
        TextView mTvTaskName;
        @BindView(R.id.tv_exe)
        TextView mTvExe;
        @BindView(R.id.tv_complete)
        TextView mTvComplete;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
