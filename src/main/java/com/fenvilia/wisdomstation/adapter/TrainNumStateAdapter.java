/*
 * Shows a train's stops as a list in which the stops from startIndex to endIndex are always
 * present, and the stops before and after that range sit behind collapsible placeholder rows.
 * setStartEndIndex builds stationList, the flat row list that getCount, getItem and getView read;
 * a null entry there marks a placeholder. Tapping a placeholder flips isPreExtend or isLastExtend
 * and rebuilds through refreshListView. updateData also finds the row positions of the start and
 * end stations (_startIndex, _endIndex), which getView uses to pick dashed or solid line pieces
 * and to grey out rows outside the range.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.TrainNum;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.DateUtil;

import java.util.ArrayList;
import java.util.List;

public class TrainNumStateAdapter extends BaseAdapter {

    int _talking_data_codeless_plugin_modified;
    private Context mContext;
    /**
     * Full stop list; startIndex and endIndex index into it. Until setStartEndIndex runs,
     * stationList stays empty and the list shows no rows.
     */
    private ArrayList<TrainNum.DataBean> data;
    private int startIndex = -1;
    private int endIndex = -1;

    private List<TrainNum.DataBean> stationList = new ArrayList<>();
    /**
     * lineBgs is indexed by bean.state and lateColorArr by bean.lateStatus, so both values must
     * lie in 0..3 or getView throws ArrayIndexOutOfBoundsException.
     */
    private int[] lineBgs = {R.drawable.yuan_blue, R.drawable.icon_lansed, R.drawable.weijing_hui, R.drawable.yijing_lam};
    private String[] lateColorArr = {"#212121", "#212121", "#2ab575", "#f95353"};
    private boolean isPreExtend = false;
    private boolean isLastExtend = false;
    /**
     * Row positions in stationList of the start and end stations, as opposed to startIndex and
     * endIndex, which are positions in data.
     */
    private int _startIndex = -1;
    private int _endIndex = -1;
    private static final int color0 = Color.parseColor("#999999");//灰
    private static final int color1 = Color.parseColor("#212121");//黑

    public TrainNumStateAdapter(Context context, ArrayList<TrainNum.DataBean> mystationList) {
        super();
        mContext = context;
        data = mystationList;
    }

    /**
     * 设置首末索引
     *
     * @param startIndex
     * @param endIndex
     */
    public void setStartEndIndex(int startIndex, int endIndex) {
        // Only the row list is rebuilt here and the adapter is not notified, so changing the
        // indices on a list already on screen also needs a refresh.
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        updateData();
    }

    @Override
    public int getCount() {
        return stationList.size();
    }

    @Override
    public TrainNum.DataBean getItem(int position) {
        return stationList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final TrainNum.DataBean bean = getItem(position);
        ViewHolder holder;
        // A null row is a placeholder. Position 0 is the leading "before" placeholder, because
        // updateData adds it first whenever startIndex is not 0; any other null row is the
        // trailing "after" one.
        if (bean == null) {
            view = View.inflate(mContext, R.layout.item_train_state_info2, null);
            ViewHolder2 holder2 = new ViewHolder2(view);
            if (position == 0) {
                holder2.ivTop.setVisibility(View.INVISIBLE);
                setExtendInfo(holder2.tvExtend, isPreExtend);
            } else {
                // A collapsed trailing placeholder is the last row, so its lower line is hidden;
                // once expanded, the following stops hang below it.
                if (!isLastExtend) holder2.ivBottom.setVisibility(View.INVISIBLE);
                setExtendInfo(holder2.tvExtend, isLastExtend);
            }
            holder2.tvExtend.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The captured position decides which flag flips; the rows are then rebuilt
                    // and the list is redrawn.
                    if (position == 0) isPreExtend = !isPreExtend;
                    else isLastExtend = !isLastExtend;
                    refreshListView();
                }
            }));
            // Placeholder text counts the hidden stops. With 10 stops, startIndex 3 and endIndex
            // 6, the leading row reads 3 before-stops and the trailing row reads 10-6-1 = 3
            // after-stops.
            if (position == 0) holder2.tvStation.setText(startIndex + "个前序站");
            else
                holder2.tvStation.setText((data.size() - endIndex - 1) + "个后序站");
        } else {
            view = View.inflate(mContext, R.layout.item_train_state_info, null);
            holder = new ViewHolder(view);

            holder.tvStation.setText(bean.stationName);
            holder.tvArrTime.setText(TextUtils.isEmpty(bean.arrTime) ? "--" : bean.arrTime);
            // A missing stay time shows "--"; otherwise a minute mark is appended.
            holder.tvStayTime.setText(TextUtils.isEmpty(bean.expectedToStayTime) ? "--" : bean.expectedToStayTime + "'");
            holder.tvDepTime.setText(TextUtils.isEmpty(bean.depTime) ? "--" : bean.depTime);
            holder.tvLate.setText(getLateInfo(bean));
            setChangeMsg(bean, holder.tvMsg, position);

            //设置颜色
            holder.tvLate.setTextColor(Color.parseColor(lateColorArr[bean.lateStatus]));
            holder.ivImg.setImageResource(lineBgs[bean.state]);

            // Inside the range both line pieces are solid. The start row gets a dashed top and the
            // end row a dashed bottom. Rows outside the range keep the layout's default
            // backgrounds. If start and end are the same row, the start branch wins.
            if (position > _startIndex && position < _endIndex) {
                holder.ivTop.setBackgroundResource(R.drawable.line_zhi);
                holder.ivBottom.setBackgroundResource(R.drawable.line_zhi);
            } else if (position == _startIndex) {
                holder.ivTop.setBackgroundResource(R.drawable.line_xu);
                holder.ivBottom.setBackgroundResource(R.drawable.line_zhi);
            } else if (position == _endIndex) {
                holder.ivTop.setBackgroundResource(R.drawable.line_zhi);
                holder.ivBottom.setBackgroundResource(R.drawable.line_xu);
            }
            // When there is no leading placeholder, row 0 is the first stop and nothing lies above
            // it; likewise the last row has nothing below it.
            if (startIndex == 0 && position == 0) holder.ivTop.setVisibility(View.INVISIBLE);
            if (position == getCount() - 1) holder.ivBottom.setVisibility(View.INVISIBLE);

            // Rows in the start-to-end range use dark text; all others use grey.
            setTextView(holder, position >= _startIndex && position <= _endIndex);
        }
        return view;
    }

    /**
     * 获取晚点信息
     *
     * @param bean
     * @return
     */
    private String getLateInfo(TrainNum.DataBean bean) {
        // A zero lateTime adds no number. For lateStatus 3 and lateTime 5, behind is "晚点5'".
        // trainArrStatus 1 returns it as is, 2 returns "预计晚点5'", 3 returns an empty string, and
        // any other value returns "--". A lateStatus of 0 leaves behind empty.
        String time = bean.lateTime != 0 ? bean.lateTime + "'" : "";
        String behind = "";
        if (bean.lateStatus == 1) behind = "正点";
        else if (bean.lateStatus == 2) behind = "早点" + time;
        else if (bean.lateStatus == 3) behind = "晚点" + time;

        if (bean.trainArrStatus == 1) {
            return !TextUtils.isEmpty(behind) ? behind : "--";
        } else if (bean.trainArrStatus == 2) {
            return !TextUtils.isEmpty(behind) ? "预计" + behind : "";
        } else if (bean.trainArrStatus == 3) {
            return "";
        } else {
            return "--";
        }
    }

    /**
     * 设置日期及车次变更信息
     *
     * @param bean
     * @param tvMsg
     * @param position
     */
    private void setChangeMsg(TrainNum.DataBean bean, TextView tvMsg, int position) {
        // The message compares each row with the row above, so the first row never shows it.
        if (position == 0) {
            tvMsg.setVisibility(View.GONE);
        } else {
            // The row above may be the leading placeholder (null). In that case the method returns
            // and tvMsg keeps the layout's default visibility.
            TrainNum.DataBean preBean = stationList.get(position - 1);
            if (preBean == null) return;
            boolean isDateChange = bean.dayType != preBean.dayType;//日期是否变化
            // bean.nowTrainNo must be non-null, or equals throws.
            boolean isTrainNoChange = !bean.nowTrainNo.equals(preBean.nowTrainNo);//车次是否变化
            String msg = "";
            if (isDateChange) msg += DateUtil.getDateWeek(bean.arrDate);
            // The separator is added only when both parts are present, giving "date | station
            // 车次变更为X".
            if (!TextUtils.isEmpty(msg) && isTrainNoChange) msg += " | ";
            if (isTrainNoChange)
                msg += AppUtil.dealStationName(bean.stationName) + " 车次变更为" + bean.nowTrainNo;

            if (!TextUtils.isEmpty(msg)) {
                tvMsg.setVisibility(View.VISIBLE);
                tvMsg.setText(msg);
            } else {
                tvMsg.setVisibility(View.GONE);
            }
        }

    }

    /**
     * 设置首末展开状态提示信息
     *
     * @param tvExtend
     * @param expanded
     */
    private void setExtendInfo(TextView tvExtend, boolean expanded) {
        // When expanded, the button offers to collapse.
        Drawable right = expanded ? mContext.getResources().getDrawable(R.drawable.icon_shouqi) : mContext.getResources().getDrawable(R.drawable.icon_zhankai);
        tvExtend.setText(expanded ? "收起" : "展开");
        tvExtend.setCompoundDrawablesWithIntrinsicBounds(null, null, right, null);
    }

    /**
     * 修改字体颜色
     *
     * @param holder
     * @param inRange
     */
    private void setTextView(ViewHolder holder, boolean inRange) {
        int color = inRange ? color1 : color0;
        holder.tvStation.setTextColor(color);
        holder.tvArrTime.setTextColor(color);
        holder.tvStayTime.setTextColor(color);
        holder.tvDepTime.setTextColor(color);
    }

    private void refreshListView() {
        // Rows are rebuilt before notifying, so getCount and getView already see the new list when
        // the ListView redraws.
        updateData();
        this.notifyDataSetChanged();
    }

    private void updateData() {
        // With 10 stops, startIndex 3 and endIndex 6, and both placeholders collapsed, the rows
        // are [null, s3..s6, null]. With isPreExtend they are [null, s0..s6, null], so the
        // placeholder stays on top. With isLastExtend, s7..s9 follow the trailing null.
        stationList.clear();
        if (startIndex != 0) stationList.add(null);
        if (isPreExtend) {
            for (int i = 0; i <= endIndex; i++) {
                stationList.add(data.get(i));
            }
        } else {
            for (int i = startIndex; i <= endIndex; i++) {
                stationList.add(data.get(i));
            }
        }

        if (endIndex != data.size() - 1) stationList.add(null);

        if (isLastExtend) {
            for (int i = endIndex + 1; i < data.size(); i++) {
                stationList.add(data.get(i));
            }
        }

        // Matching is by stationName, and the last matching row wins if a name repeats. In the
        // collapsed example this gives _startIndex 1 and _endIndex 4; with isPreExtend it gives 4
        // and 7.
        for (int i = 0; i < stationList.size(); i++) {
            if (stationList.get(i) != null) {
                if (data.get(startIndex).stationName.equals(stationList.get(i).stationName)) {
                    _startIndex = i;
                }
                if (data.get(endIndex).stationName.equals(stationList.get(i).stationName)) {
                    _endIndex = i;
                }
            }
        }
    }

    //普通item
    static class ViewHolder {
        @BindView(R.id.tv_msg)
        TextView tvMsg;
        @BindView(R.id.iv_top)
        ImageView ivTop;
        @BindView(R.id.iv_bottom)
        ImageView ivBottom;
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_station)
        TextView tvStation;
        @BindView(R.id.tv_arrTime)
        TextView tvArrTime;
        @BindView(R.id.tv_stayTime)
        TextView tvStayTime;
        @BindView(R.id.tv_depTime)
        TextView tvDepTime;
        @BindView(R.id.tv_late)
        TextView tvLate;

        /**
         * ButterKnife.bind fills the annotated fields from the inflated row through the matching
         * _ViewBinding class; it is called before getView touches any field.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    //首末item
    static class ViewHolder2 {
        @BindView(R.id.iv_top)
        ImageView ivTop;
        @BindView(R.id.iv_bottom)
        ImageView ivBottom;
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_station)
        TextView tvStation;
        @BindView(R.id.tv_extend)
        TextView tvExtend;

        ViewHolder2(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
