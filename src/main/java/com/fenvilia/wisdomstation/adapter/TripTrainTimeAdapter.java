/*
 * Lists the stops of one trip in a ListView, either in full or folded down to the first stop, a
 * placeholder row and the last stop. The list stays empty until setUnFold rebuilds roadStationList
 * from data.stationTimeVOList and notifies the view. getView draws a null entry as the placeholder
 * row, showing the trip's day offset and a tappable count of hidden stops that expands the list.
 * Real stops show their time, name, mileage, lateness text, and a notice when the date or train
 * code changes. Each real stop also gets the timeline icon and lines picked by setTimeView.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.TravelDetailBean;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.DateUtil;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class TripTrainTimeAdapter extends BaseAdapter {

    /**
     * color0 (grey) is used for rows whose state is 0, and color1 (dark) for every other state.
     */
    private static final int color0 = Color.parseColor("#999999"), color1 = Color.parseColor("#212121");
    private Context mContext;
    private TravelDetailBean.DataBean data;
    /**
     * In folded form this holds the first stop, an optional null placeholder and the last stop;
     * otherwise it holds a copy of every stop.
     */
    private List<TravelDetailBean.DataBean.RoadStationListBean> roadStationList = new ArrayList<>();
    /**
     * setUnFold hides this view in each of its branches.
     */
    private View llPush;

    /**
     * @param context
     * @param data
     * @param llPush
     */
    public TripTrainTimeAdapter(Context context, TravelDetailBean.DataBean data, View llPush) {
        this.mContext = context;
        this.data = data;
        this.llPush = llPush;
    }

    @Override
    public int getCount() {
        return roadStationList.size();
    }

    @Override
    public TravelDetailBean.DataBean.RoadStationListBean getItem(int position) {
        return roadStationList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view;
        ViewHolder holder;
        final TravelDetailBean.DataBean.RoadStationListBean itemBean = getItem(position);
        // A null entry is the folded placeholder, which setUnFold only ever puts at position 1.
        if (itemBean == null) {//显示全部
            view = View.inflate(mContext, R.layout.item_train_time_info2, null);
            holder = new ViewHolder(view);
            // The day offset is taken from the trip's last stop, comparing its departureDate with
            // its arriveDateTime.
            TravelDetailBean.DataBean.RoadStationListBean lastBean = data.stationTimeVOList.get(data.stationTimeVOList.size() - 1);
            int differDays = 0;
            if (position > 0) {
                try {
                    // If parsing fails the offset stays 0, which hides the label below.
                    differDays = DateUtil.differDays(lastBean.departureDate, lastBean.arriveDateTime);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            //相差天数显示
            if (differDays == 0) {
                // INVISIBLE rather than GONE keeps the label's space so the row layout does not
                // shift.
                holder.tvTime.setVisibility(View.INVISIBLE);
            } else {
                holder.tvTime.setVisibility(View.VISIBLE);
                holder.tvTime.setText("+" + differDays + "天");
            }
            int count = data.stationTimeVOList.size();
            // With more than five stops the label counts the hidden ones; for example, 8 stops
            // minus the first and last gives "6站". With five or fewer stops the list expands right
            // away.
            if (count > 5) {
                holder.tvStation.setText((count - 2) + "站");
            } else {
                setUnFold(true);
            }
            //设置点击编辑事件
            holder.tvStation.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setUnFold(true);
                }
            }));
            // The placeholder's top and bottom lines follow the trip-level data.state, not any
            // single stop.
            if (data.state == 2) {
                holder.ivTop.setBackgroundResource(R.drawable.line_zhi);
                holder.ivBottom.setBackgroundResource(R.drawable.line_xu);
            } else if (data.state == 0 || data.state == 1) {//与上一个虚线
                holder.ivTop.setBackgroundResource(R.drawable.line_xu);
                holder.ivBottom.setBackgroundResource(R.drawable.line_xu);
            } else {//与上一个实线
                holder.ivTop.setBackgroundResource(R.drawable.line_zhi);
                holder.ivBottom.setBackgroundResource(R.drawable.line_zhi);
            }
        } else {
            view = View.inflate(mContext, R.layout.item_train_time_info, null);
            holder = new ViewHolder(view);
            // The first row shows the departure time; every later row shows the arrival time.
            holder.tvTime.setText(position == 0 ? itemBean.depTime : itemBean.arrTime);
            if (TextUtils.isEmpty(itemBean.normalStayTime)) {
                holder.tvStation.setText(itemBean.stationName);
            } else {
                // A stay time is appended with an apostrophe, for example "name 3'".
                holder.tvStation.setText(itemBean.stationName + " " + itemBean.normalStayTime + "'");
            }
            // The first row shows "出发" instead of a distance. Other rows stay blank when
            // hasMileage is false, and otherwise show a value like "120km".
            holder.tvMileage.setText(position == 0 ? "出发" : !itemBean.hasMileage() ? "" : itemBean.mileage + "km");
            // The lateness text is blank only when arriveLateType and state are both 0.
            if (itemBean.arriveLateType == 0 && itemBean.state == 0) {
                holder.tvLate.setText("");
            } else {
                holder.tvLate.setText(itemBean.arriveLateInfo);
            }
            //变更提示
            if (position == 0 || position == getCount() - 1) {
                holder.tvMsg.setVisibility(View.GONE);
                holder.llytMsg.setVisibility(View.GONE);
            } else {
                String msg = "";
                // Compares against the previous row of roadStationList, which in full mode is the
                // previous stop.
                TravelDetailBean.DataBean.RoadStationListBean lastBean = roadStationList.get(position - 1);
                int dateDays = 0, differDays = 0;
                // Offsets are computed only from the third row on. At position 1 both stay 0, so
                // that row can only get a train-code notice.
                if (position > 1) {
                    try {
                        dateDays = DateUtil.differDays(itemBean.departureDate, itemBean.arriveDateTime);
                        differDays = DateUtil.differDays(lastBean.departureDate, lastBean.arriveDateTime);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }

                // A date notice appears when this stop's day offset differs from the previous
                // stop's, for example 1 against 0.
                boolean dateChange = dateDays != differDays;
                //车次变更判断  始发站除外
                boolean stationTrainCodeChange = !itemBean.stationTrainCode.equals(lastBean.stationTrainCode);

                if (dateChange) {
                    msg = itemBean.date + " " + itemBean.xinqi;
                }
                // The separator is added only when both notices are present, giving for example
                // "date xinqi | name 车次变更为code".
                if (!TextUtils.isEmpty(msg) && stationTrainCodeChange) {
                    msg += " | ";
                }
                if (stationTrainCodeChange) {
                    msg += AppUtil.dealStationName(itemBean.stationName) + " 车次变更为" + itemBean.stationTrainCode;
                }
                if (TextUtils.isEmpty(msg)) {
                    holder.tvMsg.setVisibility(View.GONE);
                    holder.llytMsg.setVisibility(View.GONE);
                } else {
                    holder.llytMsg.setVisibility(View.VISIBLE);
                    holder.tvMsg.setVisibility(View.VISIBLE);
                    holder.tvMsg.setText(msg);
                }
            }
            // arriveLateType is used as an index into colorArray, so under state 1 it must be
            // between 0 and 3 or the lookup throws. Types 0 and 1 share the dark colour.
            String[] colorArray = {"#212121", "#212121", "#2ab575", "#f95353"};
            if (itemBean.state == 1) {
                holder.tvLate.setTextColor(Color.parseColor(colorArray[itemBean.arriveLateType]));
            } else {
                holder.tvLate.setTextColor(Color.parseColor("#999999"));
            }
            //设置时间相关   颜色  图片
            setTimeView(holder, position, itemBean.state, itemBean.stationName.equals(data.nextStation));
            if (data.state == 2 || data.state == 0 || data.state == 1) {
                holder.ivLineXu.setBackgroundResource(R.drawable.line_xu);
            } else {
                holder.ivLineXu.setBackgroundResource(R.drawable.line_zhi);
            }
        }
        return view;
    }

    /**
     * 设置颜色  车站图标
     */
    private void setTimeView(ViewHolder holder, int position, int state, boolean currentStation) {
        // Time, station and mileage text share one colour, chosen only by whether state is 0.
        int color = state == 0 ? color0 : color1;
        holder.tvTime.setTextColor(color);
        holder.tvStation.setTextColor(color);
        holder.tvMileage.setTextColor(color);
        //始发站:1.图标   2.线
        if (position == 0) {
            holder.ivTop.setVisibility(View.INVISIBLE);
            holder.ivBottom.setVisibility(View.VISIBLE);
            if (state == 0) {//未经过  虚线
                holder.ivImg.setImageResource(R.drawable.icon_huised);
                holder.ivBottom.setBackgroundResource(R.drawable.line_xu);
            } else {
                holder.ivImg.setImageResource(R.drawable.icon_lansed);
                holder.ivBottom.setBackgroundResource(R.drawable.line_zhi);
            }
        }
        //终点站
        else if (position == getCount() - 1) {
            holder.ivTop.setVisibility(View.VISIBLE);
            holder.ivBottom.setVisibility(View.INVISIBLE);
            // The current stop gets the animated icon through Glide whatever its state, with
            // line_xu above it.
            if (currentStation) {//当前经过站
                Glide.with(mContext).load(R.drawable.icon_dongx).asGif().into(holder.ivImg);
                holder.ivTop.setBackgroundResource(R.drawable.line_xu);
            } else {
                if (state == 0) {
                    holder.ivImg.setImageResource(R.drawable.icon_huised);
                    holder.ivTop.setBackgroundResource(R.drawable.line_xu);
                } else {
                    holder.ivImg.setImageResource(R.drawable.icon_lansed);
                    holder.ivTop.setBackgroundResource(R.drawable.line_zhi);
                }
            }
        }
        //中间站
        else {
            // Middle stops show both lines; line_xu or line_zhi is applied to both together.
            holder.ivTop.setVisibility(View.VISIBLE);
            holder.ivBottom.setVisibility(View.VISIBLE);
            if (currentStation) {//当前经过站
                Glide.with(mContext).load(R.drawable.icon_dongx).asGif().into(holder.ivImg);
                holder.ivTop.setBackgroundResource(R.drawable.line_xu);
                holder.ivBottom.setBackgroundResource(R.drawable.line_xu);
            } else {
                if (state == 0) {
                    holder.ivImg.setImageResource(R.drawable.weijing_hui);
                    holder.ivTop.setBackgroundResource(R.drawable.line_xu);
                    holder.ivBottom.setBackgroundResource(R.drawable.line_xu);
                } else {
                    holder.ivImg.setImageResource(R.drawable.yijing_lam);
                    holder.ivTop.setBackgroundResource(R.drawable.line_zhi);
                    holder.ivBottom.setBackgroundResource(R.drawable.line_zhi);
                }
            }
        }
    }

    /**
     * Fields marked Nullable may be absent from a row layout and are then left null.
     */
    class ViewHolder {
        @BindView(R.id.iv_top)
        ImageView ivTop;
        @BindView(R.id.iv_bottom)
        ImageView ivBottom;
        @Nullable
        @BindView(R.id.iv_img)
        ImageView ivImg;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_station)
        TextView tvStation;
        @Nullable
        @BindView(R.id.tv_late)
        TextView tvLate;
        @BindView(R.id.tv_mileage)
        TextView tvMileage;
        @Nullable
        @BindView(R.id.tv_msg)
        TextView tvMsg;
        @Nullable
        @BindView(R.id.llyt_msg)
        LinearLayout llytMsg;
        @Nullable
        @BindView(R.id.iv_line_xu)
        ImageView ivLineXu;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * 展开和关闭
     *
     * @param unFold true:展开
     */
    public void setUnFold(boolean unFold) {
        // Expanding copies every stop. llPush is hidden whether there are more than two stops or
        // not.
        if (unFold) {
            roadStationList.clear();
            roadStationList.addAll(data.stationTimeVOList);
            this.notifyDataSetChanged();
            if (data.stationTimeVOList.size() > 2) {
                llPush.setVisibility(View.GONE);
            } else {
                llPush.setVisibility(View.GONE);
            }
        } else {
            // Folding keeps the first and last stops, with a null placeholder between them only
            // when there are more than two stops. For example, 5 stops give 3 rows and 2 stops
            // give 2 rows. The list needs at least one stop, and a single stop appears twice.
            roadStationList.clear();
            roadStationList.add(data.stationTimeVOList.get(0));
            if (data.stationTimeVOList.size() > 2) {
                roadStationList.add(null);
            }
            roadStationList.add(data.stationTimeVOList.get(data.stationTimeVOList.size() - 1));
            this.notifyDataSetChanged();
            llPush.setVisibility(View.GONE);
        }
    }

}
