/*
 * An ArrayAdapter shows a list of history trip entries and picks one of two row layouts for each
 * item from its haveTrip flag. Each getView call inflates a fresh row and binds it through a
 * ButterKnife holder. A date header appears only when an item's date differs from the date of the
 * item above it. Taps on a row open one of two detail activities, and the tips icon opens a
 * notification screen. The delete button asks for confirmation, then sends an asynchronous
 * cancelSchedule request. When the reply's state is "1", the item is removed from the list the
 * adapter shares with ArrayAdapter, and the list is refreshed.
 */
package com.fenvilia.wisdomstation.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.newtrip.HistoryDetailsMoreActivity;
import com.fenvilia.wisdomstation.activity.newtrip.HistoryTravelDetailActivity;
import com.fenvilia.wisdomstation.activity.newtrip.TravelMessageNotificationActivity;
import com.fenvilia.wisdomstation.bean.AllHistoryTravelBean;
import com.fenvilia.wisdomstation.bean.BigModel;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.ListViewForScrollView;
import com.fenvilia.wisdomstation.view.SwipeMenuLayout;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AllHistreyItineraryNewAdapter extends ArrayAdapter<AllHistoryTravelBean.DataBean> {
    /**
     * Used to inflate rows, build dialogs, show toasts and start activities, so it must be a
     * context that can do all of these, such as an Activity.
     */
    public Context context;
    /**
     * Written at the start of each getView call and read only within that call. Its value means
     * nothing between calls.
     */
    private AllHistoryTravelBean.DataBean mPreviousBean;
    /**
     * The same list object given to super, so removing from it changes getCount() and getItem()
     * once notifyDataSetChanged() runs.
     */
    private List<AllHistoryTravelBean.DataBean> mItemList;

    /**
     * The resource id passed to super is 0 because getView inflates its own layouts and never uses
     * ArrayAdapter's default row.
     */
    public AllHistreyItineraryNewAdapter(@NonNull Context context, @NonNull List<AllHistoryTravelBean.DataBean> objects) {
        super(context, 0, objects);
        this.context = context;
        this.mItemList = objects;
    }

    @NonNull
    @Override
    public View getView(final int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        final AllHistoryTravelBean.DataBean bean = getItem(position);
        // Row 0 has no previous item, so mPreviousBean is null here. It is only read further down when
        // position > 0.
        if (position == 0) {
            mPreviousBean = null;
        } else {
            mPreviousBean = this.getItem((position - 1));
        }
        View view1;
        // Items without haveTrip get the single-leg layout. Items with haveTrip get the layout
        // holding a nested list of legs.
        if (!bean.haveTrip) {
            view1 = View.inflate(context, R.layout.item_all_history_itinerary_1, null);
            ViewHolder1 holder = new ViewHolder1(view1);
            // Only the first row of each run of equal dates shows the header. For example, dates
            // A, A, B give a header on row 0, the divider mView on row 1 in place of a header, and
            // a header again on row 2.
            if (position == 0) {
                holder.mLlTime.setVisibility(View.VISIBLE);
                holder.mView.setVisibility(View.GONE);
                holder.mTvTime.setText(bean.date);
            } else {
                // bean.date must be non-null here, since equals is called on it.
                if (bean.date.equals(mPreviousBean.date)) {
                    holder.mLlTime.setVisibility(View.GONE);
                    holder.mView.setVisibility(View.VISIBLE);
                } else {
                    holder.mLlTime.setVisibility(View.VISIBLE);
                    holder.mView.setVisibility(View.GONE);
                    holder.mTvTime.setText(bean.date);
                }
            }
            // Type 1 shows diachronic in the first tip. Type 2 shows trainNo in the first tip and
            // diachronic in the second. Any other value only sets the icon and leaves both tips as
            // the layout defines them.
            int scheduleType = bean.scheduleType;
            if (scheduleType == 1) {
                holder.mIvTripTypeIcon.setImageResource(R.drawable.icon_top_ccr);
                holder.mTvTips1.setVisibility(View.VISIBLE);
                holder.mTvTips1.setText(bean.diachronic);
            } else if (scheduleType == 2) {
                holder.mIvTripTypeIcon.setImageResource(R.drawable.icon_top_jcr);
                holder.mTvTips1.setVisibility(View.VISIBLE);
                holder.mTvTips2.setVisibility(View.VISIBLE);
                holder.mTvTips1.setText(bean.trainNo);
                holder.mTvTips2.setText(bean.diachronic);
            } else {
                holder.mIvTripTypeIcon.setImageResource(R.drawable.icon_top_hj);
            }
            // mTvTripNo displays the destination, not a train number, despite its id.
            holder.mTvTripNo.setText(bean.destination);
            holder.mTvStartStation.setText(bean.startStation);
            holder.mTvStartTime.setText(DateUtil.getHMTime(bean.startTime));
            holder.mTvEndStation.setText(bean.endStation);
            holder.mTvEndTime.setText(DateUtil.getHMTime(bean.endTime));
            // A difference of 0 days hides the badge. For example, distDates 1 shows "+1".
            if (bean.distDates == 0) {
                holder.mTvCrossDays.setVisibility(View.GONE);
            } else {
                holder.mTvCrossDays.setVisibility(View.VISIBLE);
                holder.mTvCrossDays.setText("+" + bean.distDates);
            }
            // The header area and the body both open the same simple detail screen.
            holder.mRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goEasyDetails(bean.scheduleId);
                }
            });
            holder.mLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goEasyDetails(bean.scheduleId);
                }
            });
            // The delete flow runs in this order: confirmation dialog, then the request on the
            // positive button, then a list update once the reply arrives.
            holder.mLlDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("提示");
                    builder.setMessage("确认删除“" + bean.trainNo + "”历史行程吗?");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // scheduleId is sent as a string. The callback runs later on
                            // Retrofit's callback path, with bean still captured from this getView
                            // call.
                            RestfulService.getCommonServiceAPI().cancelSchedule(bean.scheduleId + "").enqueue(new Callback<BigModel>() {
                                @Override
                                public void onResponse(Call<BigModel> call, Response<BigModel> response) {
                                    BigModel body = response.body();
                                    // Retrofit gives a null body for unsuccessful HTTP responses,
                                    // so these are treated like network errors.
                                    if (body == null) {
                                        ToastUtil.showNetError(context);
                                        return;
                                    }
                                    // Only state "1" counts as success. Any other state shows the
                                    // server's msg, and the list is left unchanged.
                                    if (body.state.equals("1")) {
                                        // The bound item itself is removed, so later changes to the
                                        // list do not shift which entry goes.
                                        mItemList.remove(bean);
                                        ToastUtil.showShort(context, "成功删除行程!");
                                        Log.e("mItemList.size", mItemList.size() + "");
                                        // Rebuilding all rows recomputes the date headers, so the
                                        // row below a deleted one may gain or lose its header.
                                        AllHistreyItineraryNewAdapter.this.notifyDataSetChanged();
                                    } else {
                                        ToastUtil.showShort(context, body.msg);
                                    }
                                }

                                @Override
                                public void onFailure(Call<BigModel> call, Throwable t) {
                                    ToastUtil.showNetError(context);
                                }
                            });
                        }
                    });
                    // Cancelling only shows a toast; nothing is sent.
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ToastUtil.showShort(context, "取消删除行程!");
                        }
                    });
                    AlertDialog ad = builder.create();
                    ad.show();
                }
            });
            // Every extra is passed as a String, including position, which is the row index at the
            // time this row was built. "history" marks the call as coming from the history list.
            holder.mIvTips.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, TravelMessageNotificationActivity.class);
                    intent.putExtra("tripNo", "行程提醒");
                    intent.putExtra("scheduleId", bean.scheduleId + "");
                    intent.putExtra("position", position + "");
                    intent.putExtra("history", "yes");
                    context.startActivity(intent);
                }
            });
        } else {
            // These rows always use the same icon, and the trip title is prefixed with "前往" before
            // the destination.
            view1 = View.inflate(context, R.layout.item_all_history_itinerary_2, null);
            ViewHolder2 holder = new ViewHolder2(view1);
            if (position == 0) {
                holder.mLlTime.setVisibility(View.VISIBLE);
                holder.mView.setVisibility(View.GONE);
                holder.mTvTime.setText(bean.date);
            } else {
                if (bean.date.equals(mPreviousBean.date)) {
                    holder.mLlTime.setVisibility(View.GONE);
                    holder.mView.setVisibility(View.VISIBLE);
                } else {
                    holder.mLlTime.setVisibility(View.VISIBLE);
                    holder.mView.setVisibility(View.GONE);
                    holder.mTvTime.setText(bean.date);
                }
            }
            holder.mIvTripTypeIcon.setImageResource(R.drawable.icon_top_hj);
            holder.mTvTripNo.setText("前往" + bean.destination);
            // Each call builds a new ItemListAdapter over bean.trafficTrip for the nested list
            // inside the row.
            ItemListAdapter adapter = new ItemListAdapter(context, bean.trafficTrip);
            holder.mLv.setAdapter(adapter);
            // Tapping these rows opens the fuller detail screen through goDetails, not
            // goEasyDetails.
            holder.mRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goDetails(bean.scheduleId);
                }
            });
            holder.mLl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    goDetails(bean.scheduleId);
                }
            });
            holder.mLlDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    builder.setTitle("提示");
                    builder.setMessage("确认删除“" + bean.trainNo + "”历史行程吗?");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The request, the success check and the list removal are the same as
                            // in the single-leg branch.
                            RestfulService.getCommonServiceAPI().cancelSchedule(bean.scheduleId + "").enqueue(new Callback<BigModel>() {
                                @Override
                                public void onResponse(Call<BigModel> call, Response<BigModel> response) {
                                    BigModel body = response.body();
                                    if (body == null) {
                                        ToastUtil.showNetError(context);
                                        return;
                                    }
                                    if (body.state.equals("1")) {
                                        mItemList.remove(bean);
                                        ToastUtil.showShort(context, "成功删除行程!");
                                        Log.e("mItemList.size", mItemList.size() + "");
                                        AllHistreyItineraryNewAdapter.this.notifyDataSetChanged();
                                    } else {
                                        ToastUtil.showShort(context, body.msg);
                                    }
                                }

                                @Override
                                public void onFailure(Call<BigModel> call, Throwable t) {
                                    ToastUtil.showNetError(context);
                                }
                            });
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            ToastUtil.showShort(context, "取消删除行程!");
                        }
                    });
                    AlertDialog ad = builder.create();
                    ad.show();
                }
            });
            holder.mIvTips.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, TravelMessageNotificationActivity.class);
                    intent.putExtra("tripNo", "行程提醒");
                    intent.putExtra("scheduleId", bean.scheduleId + "");
                    intent.putExtra("position", position + "");
                    intent.putExtra("history", "yes");
                    context.startActivity(intent);
                }
            });
        }

        return view1;
    }

    /**
     * The scheduleId extra goes in as an int here, but goDetails sends it as a String. Each target
     * activity must read the type it is sent.
     */
    private void goEasyDetails(int scheduleId) {
        Intent intent = new Intent(context, HistoryTravelDetailActivity.class);
        intent.putExtra("scheduleId", scheduleId);
        context.startActivity(intent);
    }

    /**
     * The int id is turned into a string before it goes into the intent.
     */
    private void goDetails(int scheduleId) {
        Intent intent = new Intent(context, HistoryDetailsMoreActivity.class);
        intent.putExtra("scheduleId", scheduleId + "");
        context.startActivity(intent);
    }

    /**
     * Views for a single-leg row, filled by ButterKnife from the ids on each field. The holder is
     * not stored as a view tag, because rows are never reused.
     */
    static class ViewHolder1 {
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.ll_time)
        LinearLayout mLlTime;
        @BindView(R.id.view)
        View mView;
        @BindView(R.id.rl)
        RelativeLayout mRl;
        @BindView(R.id.iv_trip_type_icon)
        ImageView mIvTripTypeIcon;
        @BindView(R.id.tv_trip_no)
        TextView mTvTripNo;
        @BindView(R.id.iv_tips)
        ImageView mIvTips;
        @BindView(R.id.tv_start_station)
        TextView mTvStartStation;
        @BindView(R.id.tv_start_time)
        TextView mTvStartTime;
        @BindView(R.id.tv_end_station)
        TextView mTvEndStation;
        @BindView(R.id.tv_end_time)
        TextView mTvEndTime;
        @BindView(R.id.tv_tips1)
        TextView mTvTips1;
        @BindView(R.id.tv_tips2)
        TextView mTvTips2;
        @BindView(R.id.tv_cross_days)
        TextView mTvCrossDays;
        @BindView(R.id.ll)
        LinearLayout mLl;
        @BindView(R.id.ll_delete)
        LinearLayout mLlDelete;
        @BindView(R.id.hsv)
        SwipeMenuLayout mHsv;

        /**
         * The Unbinder returned by bind is discarded, so unbind() is never called for these
         * holders.
         */
        ViewHolder1(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Views for a row that holds a nested list of legs, with mLv showing bean.trafficTrip.
     */
    static class ViewHolder2 {
        @BindView(R.id.tv_time)
        TextView mTvTime;
        @BindView(R.id.ll_time)
        LinearLayout mLlTime;
        @BindView(R.id.view)
        View mView;
        @BindView(R.id.rl)
        RelativeLayout mRl;
        @BindView(R.id.iv_trip_type_icon)
        ImageView mIvTripTypeIcon;
        @BindView(R.id.tv_trip_no)
        TextView mTvTripNo;
        @BindView(R.id.iv_tips)
        ImageView mIvTips;
        @BindView(R.id.lv)
        ListViewForScrollView mLv;
        @BindView(R.id.ll)
        LinearLayout mLl;
        @BindView(R.id.ll_delete)
        LinearLayout mLlDelete;
        @BindView(R.id.hsv)
        SwipeMenuLayout mHsv;
        @BindView(R.id.ll_item2)
        LinearLayout mLlItem2;

        /**
         * Binding fails at once if the inflated layout lacks any annotated id. As with
         * ViewHolder1, the returned Unbinder is not kept.
         */
        ViewHolder2(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
