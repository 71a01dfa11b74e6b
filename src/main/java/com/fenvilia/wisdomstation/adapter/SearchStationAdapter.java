/*
 * Fills a list of train search results, one row per TrainsDetaiListBean.DataBean, and reuses row
 * views through a ViewHolder kept in each view's tag. getView disables the text views of rows
 * whose valid flag is 0 and writes the train number, stations, times, travel time and type. It
 * marks arrivals on another day with a day offset and shows the bottom text only under the last
 * row. A single selected position, set through setSelectedIndex, gets the highlighted border and
 * shows ivIschoice.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.TrainsDetaiListBean;
import com.fenvilia.wisdomstation.util.DateUtil;

import java.util.List;

public class SearchStationAdapter extends ArrayAdapter<TrainsDetaiListBean.DataBean> {
    private Context context;
    private List<TrainsDetaiListBean.DataBean> list;
    private OnItemClickListener listener;
    private TrainsDetaiListBean.DataBean item;
    /**
     * valid and item are rewritten on every getView call, so they only hold the values of the row
     * drawn last.
     */
    private int valid;
    /**
     * -1 means no row is selected, since no position equals it.
     */
    private int selectedIndex = -1;

    public SearchStationAdapter(Context context, List<TrainsDetaiListBean.DataBean> data) {
        super(context, 0, data);
        this.context = context;
        this.list = data;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
        // Rebinds all rows so the old selection loses its highlight and the new one gains it.
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }


    public interface OnItemClickListener {
        void onClick(int position, RelativeLayout rl_msg);
    }

    @NonNull
    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        ViewHolder mHolder;
        if (convertView == null) {
            // Inflated without a parent, so the row root's layout_* attributes are not applied.
            convertView = View.inflate(context, R.layout.item_station_search, null);
            mHolder = new ViewHolder(convertView);
            convertView.setTag(mHolder);
        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }
        if (list != null) {
            // Only the last position shows the bottom text; recycled views need the GONE branch to
            // hide it again.
            mHolder.tvBottom.setVisibility(position == list.size() - 1 ? View.VISIBLE : View.GONE);
        }
        item = getItem(position);
        valid = item.valid;
        // A valid value of 0 disables every text view of the row; any other value, negatives
        // included, enables them.
        mHolder.tvTrainNo.setEnabled(valid != 0);
        mHolder.tvStartStation.setEnabled(valid != 0);
        mHolder.tvStartTime.setEnabled(valid != 0);
        mHolder.tvEndStation.setEnabled(valid != 0);
        mHolder.tvEndTime.setEnabled(valid != 0);
        mHolder.tvUseTime.setEnabled(valid != 0);
        mHolder.tvTrainType.setEnabled(valid != 0);
        mHolder.tvIsday.setEnabled(valid != 0);

        mHolder.tvTrainNo.setText(item.trainNo);
        mHolder.tvStartStation.setText(item.dptStationName);
        mHolder.tvStartTime.setText(item.dptTime);
        mHolder.tvEndStation.setText(item.arrStationName);
        mHolder.tvEndTime.setText(item.arrTime);
        mHolder.tvUseTime.setText(item.interval);
        mHolder.tvTrainType.setText(item.trainType);
        // 0 本日，1 1天后，-1 1天前
        int gapDay = DateUtil.getGapDay(item.dptDate, item.arrDate);
        // Same-day trips hide the marker; a gap of 1 shows "+1天". The text is set even while the
        // marker is hidden.
        mHolder.tvIsday.setVisibility((gapDay == 0) ? View.GONE : View.VISIBLE);
        mHolder.tvIsday.setText("+" + gapDay + "天");
        // Both branches set the background and the icon, so a recycled view never keeps the
        // selection state of the row it showed before.
        if (selectedIndex == position) {
            mHolder.rlMsg.setBackgroundResource(R.drawable.shape_biankuang_search_station);
            mHolder.ivIschoice.setVisibility(View.VISIBLE);
        } else {
            mHolder.rlMsg.setBackgroundResource(R.drawable.shape_biankuang_search_station1);
            mHolder.ivIschoice.setVisibility(View.GONE);
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_train_no)
        TextView tvTrainNo;
        @BindView(R.id.tv_start_station)
        TextView tvStartStation;
        @BindView(R.id.tv_start_time)
        TextView tvStartTime;
        @BindView(R.id.tv_use_time)
        TextView tvUseTime;
        @BindView(R.id.tv_train_type)
        TextView tvTrainType;
        @BindView(R.id.tv_end_station)
        TextView tvEndStation;
        @BindView(R.id.tv_end_time)
        TextView tvEndTime;
        @BindView(R.id.tv_isday)
        TextView tvIsday;
        @BindView(R.id.rl_msg)
        RelativeLayout rlMsg;
        @BindView(R.id.tv_bottom_text)
        TextView tvBottom;
        @BindView(R.id.iv_ischoice)
        ImageView ivIschoice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
