/*
 * Builds the rows of one group of train trips, turning each trip bean into a card with stations,
 * times, train number, a status badge and buttons for details, share and taxi. The group index
 * passed to the constructor picks the group label and whether the rows are shown disabled, while
 * the row index decides whether the group header appears. getView reuses a ViewHolder kept in the
 * row's tag, then derives the badge text and background from the trip state, its late code and the
 * time left before departure. A check-in gate badge replaces the text and colour computed before
 * it. Click listeners are rebuilt on each bind, so they act on the bean currently shown.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tendcloud.dot.DotOnclickListener;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.travel.TraveldetailsActivity;
import com.fenvilia.wisdomstation.bean.Travel;
import com.fenvilia.wisdomstation.util.AppUtil;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.ShareUtil;
import com.fenvilia.wisdomstation.util.WXSmallProgramUtil;

import java.util.List;

/**
 * 行程
 *
 */
public class HomeTravelAdapter extends ArrayAdapter<Travel.DataBean.TripBean> {
    private Context context;
    /**
     * Same list handed to ArrayAdapter, kept here so getCount can report zero when it is null.
     */
    private List<Travel.DataBean.TripBean> objects;
    /**
     * Group labels indexed by _position. keys2 lists matching English names in the same order,
     * which are also the names of the DataBean lists that HomeTravelListAdapter picks from.
     */
    private String[] keys = new String[]{"进行中", "今天", "明天", "后天", "更久以后", "刚刚结束"};
    private String[] keys2 = new String[]{"current", "today", "tomorrow", "afterTomorrow", "longer", "overLess"};
    /**
     * Group index 0 to 5 chosen by the caller. It indexes keys directly, so a value outside that
     * range makes getView throw ArrayIndexOutOfBoundsException.
     */
    private int _position;

    /**
     * position here is the group index, not a row index.
     */
    public HomeTravelAdapter(Context context, List<Travel.DataBean.TripBean> objects, int position) {
        super(context, 0, objects);
        this.objects = objects;
        this.context = context;
        this._position = position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        View view = null;
        // Only a fresh row is inflated and gets a new holder; a recycled convertView already
        // carries its holder in the tag.
        if (convertView == null) {
            view = View.inflate(context, R.layout.item_home_travel, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            view = convertView;
            holder = (ViewHolder) view.getTag();
        }
        final Travel.DataBean.TripBean bean = getItem(position);
        holder.tvState.setText(keys[_position]);

        // Both date views get the same text, and the switch below decides which one is visible.
        holder.tvTarvelDate1.setText(bean.date);
        holder.tvTarvelDate2.setText(bean.date);
        switch (_position) {
            case 0:
                holder.tvTarvelDate1.setVisibility(View.GONE);
                holder.tvTarvelDate2.setVisibility(View.VISIBLE);
                break;
            case 1:
            case 2:
            case 3:
                holder.tvTarvelDate1.setVisibility(View.GONE);
                holder.tvTarvelDate2.setVisibility(View.VISIBLE);
                break;
            case 4:
            case 5:
                holder.tvTarvelDate1.setVisibility(View.GONE);
                holder.tvTarvelDate2.setVisibility(View.VISIBLE);
                break;
        }
        // Only the first row of a group shows the rlState header with the group label, so the
        // label appears once per group.
        if (position == 0) {
            holder.rlState.setVisibility(View.VISIBLE);
        } else {
            holder.rlState.setVisibility(View.GONE);
        }
        // While the trip is between stations (state 2), the remaining time is shown; otherwise the
        // trip length is shown.
        holder.tvTimeTips.setText(bean.state == 2 ? bean.fullRemainTime : bean.lengthTime);
        String text = "";
        //行程状态，0:待出发；1:行程中出发站；2:行程中到站前；其他:行程结束
        int drawable = 0;
        // Picks the badge text and background from state. default covers any state other than 0, 1
        // and 2, even though it is written before case 2.
        switch (bean.state) {
            case 0:// 待出发
                String startLessTime = bean.startLessTime;
                // 四天及以上显示计划出发，否则显示几天后出发
                if (startLessTime.contains("天")) {
                    // The part before 天 must be a plain integer, or parseInt throws. For example,
                    // 5天 gives days 5 and the text 计划出发, while 2天 gives 2天后出发. A value containing
                    // none of 天, 小时 or 分钟 leaves the text empty.
                    int days = Integer.parseInt(startLessTime.substring(0, startLessTime.indexOf("天")));
                    if (days >= 4) {
                        text = "计划出发";
                    } else {
                        text = days + "天后出发";
                    }
                } else if (startLessTime.contains("小时") || startLessTime.contains("分钟")) {
                    text = startLessTime;
                }
                drawable = R.drawable.shap_item_home_travel_right_blue_bg;
                break;
            case 1:// 行程中出发站
                switch (bean.late) {
                    case 0:
                        // A bare 后出发 with no amount is shown as 1分钟后出发; any other value is shown
                        // as received.
                        text = "后出发".equals(bean.startLessTime) ? "1分钟后出发" : bean.startLessTime;
                        drawable = R.drawable.shap_item_home_travel_right_blue_bg;
                        break;
                    case 1:
                        text = "正点";
                        drawable = R.drawable.shap_item_home_travel_right_blue_bg;
                        break;
                    case 2:
                        text = bean.lateState;
                        drawable = R.drawable.shap_item_home_travel_right_blue_bg;
                        break;
                    case 3:
                        // 能获取到晚点情况，例如宝鸡西站晚点2小时17分钟，预计16:57:00 到站
                        text = bean.lateState;
                        drawable = R.drawable.shap_item_home_travel_right_blue_bg;
                        break;
                    // An unknown late code keeps text empty and drawable 0, so
                    // setBackgroundResource(0) below clears the badge background.
                    default:
                        break;
                }
                break;
            default:// 行程结束
                drawable = R.drawable.shap_item_home_travel_right_blue_bg;
                text = "已结束";
                break;
            case 2:// 行程中到站前
                switch (bean.late) {
                    case 0:
                    case 1:
                        text = bean.late == 1 ? "正点" : "";
                        drawable = R.drawable.shap_item_home_travel_right_blue_bg;
                        break;
                    case 2:
                        text = bean.lateState;
                        drawable = R.drawable.shap_item_home_travel_right_blue_bg;
                        break;
                    case 3:
                        // 能获取到晚点情况，例如宝鸡西站晚点2小时17分钟，预计16:57:00 到站
                        text = bean.lateState;
                        drawable = R.drawable.shap_item_home_travel_right_blue_bg;
                        break;
                }
                // Within state 2 the next station is always appended. For example, with late 1 and
                // next station X the text becomes 正点·下一站 X, while with late 0 it is just 下一站 X.
                text = TextUtils.isEmpty(text) ? "下一站 " + bean.nextStation : text + "·下一站 " + bean.nextStation;
                break;
        }
        // Schedule times are parsed with DateUtil.SDF_8 and reduced to hour and minute for
        // display.
        String startTime = DateUtil.getHMTime(DateUtil.parseDate(bean.schedule.startTime, DateUtil.SDF_8));
        String endTime = DateUtil.getHMTime(DateUtil.parseDate(bean.schedule.endTime, DateUtil.SDF_8));
        // 距出发时间差在(0, 2]内且有检票口信息时，显示红色检票口角标
        long time = DateUtil.getTimeDiffer(bean.schedule.startTime);
        String ticketCheck = bean.schedule.ticketCheck;


        // The gate badge needs a gate value that is neither null nor --, and a time difference
        // greater than 0 and at most 2. When both hold, it replaces both the text and the colour
        // chosen above.
        if (ticketCheck != null && time > 0 && time <= 2 && !ticketCheck.equals("--")) {
            drawable = R.drawable.shap_item_home_travel_right_red_bg;
            text = "检票口：" + bean.schedule.ticketCheck;
        }
        // 显示数据
        holder.tvTravelTips.setText(text);
        holder.tvTravelTips.setBackgroundResource(drawable);
        // The text is white whatever the badge background is.
        holder.tvTravelTips.setTextColor(context.getResources().getColor(R.color.white));


        holder.tvStartStation.setText(AppUtil.dealStationName(bean.schedule.startStation));
        holder.tvEndStation.setText(AppUtil.dealStationName(bean.schedule.endStation));

        holder.tvStartTime.setText(startTime);

        holder.tvEndTime.setText(endTime);

        holder.tvTarvelNum.setText(bean.schedule.trainNo);

        String seatClass = bean.trainType;

        String trainNo = bean.schedule.trainNo;
        // Train numbers starting with D, G or C get the fast-train icon and all others get the
        // regular one. For example, G123 shows ic_train_quick and K45 shows ic_train. trainNo must
        // not be null here.
        if (!trainNo.startsWith("D") && !trainNo.startsWith("G") && !trainNo.startsWith("C")) {
            holder.trainType.setImageResource(R.drawable.ic_train);
        } else {
            holder.trainType.setImageResource(R.drawable.ic_train_quick);
        }


        // dateType counts extra days, so 1 shows +1天; at 0 the label is hidden.
        holder.tvTravelDays.setText("+" + bean.dateType + "天");
        if (bean.dateType == 0) {
            holder.tvTravelDays.setVisibility(View.GONE);
        } else {
            holder.tvTravelDays.setVisibility(View.VISIBLE);
        }
        // Group 5 forces the blue background, even over a gate badge, and turns the row's text
        // views off through setEnabled. Every other group turns them back on.
        if (_position == 5) {
            holder.tvTravelTips.setBackgroundResource(R.drawable.shap_item_home_travel_right_blue_bg);
            setEnabled(holder, false);
        } else {
            setEnabled(holder, true);
        }

        // Each listener is passed through DotOnclickListener.getDotOnclickListener before being
        // set. The row click opens TraveldetailsActivity with the schedule id and the actual start
        // and end times as extras.
        holder.rlTravel.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击跳转到详情
                Intent intent = new Intent(context, TraveldetailsActivity.class);
                intent.putExtra("scheduleId", bean.schedule.id);
                intent.putExtra("startDate", bean.schedule.actualStartTime);
                intent.putExtra("endDate", bean.schedule.actualEndTime);
                context.startActivity(intent);
            }
        }));
        /**
         * 分享
         */
        holder.tvShare.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Share sends the same time text shown in tvTimeTips, plus the actual start and
                // end times parsed with SDF_8 and converted with getTime.
                String timeTot = bean.state == 2 ? bean.fullRemainTime : bean.lengthTime;
                ShareUtil.WeChatShare(context, bean.schedule.id, DateUtil.parseDate(bean.schedule.actualStartTime, DateUtil.SDF_8).getTime(),
                        DateUtil.parseDate(bean.schedule.actualEndTime, DateUtil
                                .SDF_8).getTime(), bean.schedule.startStation, bean.schedule.endStation,
                        bean.schedule.trainNo, timeTot);
            }
        }));
        // 打车：跳转小程序
        holder.tvDache.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The taxi button opens the mini program through WXSmallProgramUtil with the code
                // 2.
                WXSmallProgramUtil.GoToSmallProgram(context, 2);
            }
        }));
        return view;
    }

    /**
     * Delete callback supplied by the owner; HomeTravelListAdapter sets it on each inner adapter
     * it creates.
     */
    private onItemDeleteListener mOnItemDeleteListener;

    public void setOnItemDeleteClickListener(onItemDeleteListener mOnItemDeleteListener) {
        this.mOnItemDeleteListener = mOnItemDeleteListener;
    }

    public interface onItemDeleteListener {
        void onDeleteClick(String id);
    }

    /**
     * Sets the enabled flag on the station, time, train number and badge views; group 5 passes
     * false.
     */
    private void setEnabled(ViewHolder holder, boolean enable) {
        holder.tvStartStation.setEnabled(enable);
        holder.tvStartStation.setEnabled(enable);
        holder.tvStartTime.setEnabled(enable);
        holder.tvEndStation.setEnabled(enable);
        holder.tvEndTime.setEnabled(enable);
        holder.tvTarvelNum.setEnabled(enable);
        holder.tvTravelTips.setEnabled(enable);
    }

    /**
     * Holds the row's child views, filled by ButterKnife.bind through
     * HomeTravelAdapter$ViewHolder_ViewBinding.
     */
    static class ViewHolder {

        @BindView(R.id.tv_travel_share)
        TextView tvShare;
        @BindView(R.id.tv_travel_dache)
        TextView tvDache;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_tarvel_date1)
        TextView tvTarvelDate1;
        @BindView(R.id.tv_tarvel_date2)
        TextView tvTarvelDate2;
        @BindView(R.id.tv_time_tips)
        TextView tvTimeTips;
        @BindView(R.id.tv_travel_tips)
        TextView tvTravelTips;
        @BindView(R.id.tv_start_station)
        TextView tvStartStation;
        @BindView(R.id.tv_start_time)
        TextView tvStartTime;
        @BindView(R.id.tv_tarvel_num)
        TextView tvTarvelNum;
        @BindView(R.id.tv_end_station)
        TextView tvEndStation;
        @BindView(R.id.tv_end_time)
        TextView tvEndTime;
        @BindView(R.id.ll_travel)
        LinearLayout llTravel;
        @BindView(R.id.tv_travel_days)
        TextView tvTravelDays;
        @BindView(R.id.rl_travel)
        RelativeLayout rlTravel;
        @BindView(R.id.rl_state)
        RelativeLayout rlState;
        @BindView(R.id.iv_train_type)
        ImageView trainType;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Counts from the stored list and returns 0 when it is null, which happens when
     * HomeTravelListAdapter passes an empty group.
     */
    @Override
    public int getCount() {
        return objects == null ? 0 : objects.size();
    }

}
