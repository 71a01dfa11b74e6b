/*
 * Lists past trips under date headers and lets the user delete a trip after confirming in a dialog
 * and calling the server. getView fills a recycled row through ViewHolder, hides the date bar when
 * an item shares the previous item's date, chooses an icon by scheduleType and formats both times
 * with DateUtil.SDF_6. A confirmed delete sends cancelSchedule with the item's scheduleId through
 * Retrofit. Only a response with state "1" removes the item from mItemList and refreshes the view;
 * any other outcome only shows a toast.
 */
package com.fenvilia.wisdomstation.adapter;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.AllHistoryItineraryBean;
import com.fenvilia.wisdomstation.bean.BigModel;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 历史行程
 */
public class AllHistreyItineraryAdapter extends BaseAdapter {
    /**
     * This is the caller's list, not a copy, so a successful delete also removes the item from the
     * caller's list.
     */
    private List<AllHistoryItineraryBean.DataBean> mItemList;
    private Context mContext;
    private LayoutInflater inflater;

    public AllHistreyItineraryAdapter(Context mContext, List<AllHistoryItineraryBean.DataBean> mItemList) {
        super();
        this.mContext = mContext;
        this.mItemList = mItemList;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        return mItemList.size();
    }

    @Override
    public Object getItem(int position) {
        return mItemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Views are looked up only when a row is first inflated; a recycled row brings its
        // ViewHolder back as its tag. Every field below must therefore be set on each call, or a
        // recycled row would keep the previous item's values.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_all_history_itinerary, null);
            holder = new ViewHolder();
            holder.tv_date = convertView.findViewById(R.id.tv_date);
            holder.iv_trip_icon = convertView.findViewById(R.id.iv_trip_icon);
            holder.tv_tripcode_company = convertView.findViewById(R.id.tv_tripcode_company);
            holder.iv_delete = convertView.findViewById(R.id.iv_delete);
            holder.tv_start_station = convertView.findViewById(R.id.tv_start_station);
            holder.tv_end_station = convertView.findViewById(R.id.tv_end_station);
            holder.tv_start_time = convertView.findViewById(R.id.tv_start_time);
            holder.tv_end_time = convertView.findViewById(R.id.tv_end_time);
            holder.ll_check_order = convertView.findViewById(R.id.ll_check_order);
            holder.ll_date = convertView.findViewById(R.id.ll_date);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // 日期分组：与上一条日期相同时隐藏日期栏
        if (position == 0) {
            holder.ll_date.setVisibility(View.VISIBLE);
            holder.tv_date.setText(mItemList.get(position).date);
        } else {
            // Only neighbouring items are compared with equals, so dates A, A, B show headers at
            // positions 0 and 2 only. The date here must not be null.
            if (mItemList.get(position).date.equals(mItemList.get(position - 1).date)) {
                holder.ll_date.setVisibility(View.GONE);
            } else {
                holder.ll_date.setVisibility(View.VISIBLE);
                holder.tv_date.setText(mItemList.get(position).date);
            }
        }

        // 判断 是 乘车行程 还是其他
        int scheduleType = mItemList.get(position).scheduleType;
        // A scheduleType of 1 gets the ride icon and any other value gets the other-trip icon.
        // dontTransform loads the drawable without Glide's default transformation.
        if (1 == scheduleType) {
            Glide.with(mContext).load(R.drawable.icon_ride_trip).dontTransform().into(holder.iv_trip_icon);
        } else {
            Glide.with(mContext).load(R.drawable.icon_other_trip).dontTransform().into(holder.iv_trip_icon);
        }
        String railwayBureau = mItemList.get(position).railwayBureau;
        // An empty or null bureau shows only the train number; trainNo "G101" with bureau "B"
        // shows "G101 - B".
        if (TextUtils.isEmpty(railwayBureau)) {
            holder.tv_tripcode_company.setText(mItemList.get(position).trainNo);
        } else {
            holder.tv_tripcode_company.setText(mItemList.get(position).trainNo + " - " + railwayBureau);
        }

        //出发站和到达站
        holder.tv_start_station.setText(mItemList.get(position).startStation);
        holder.tv_end_station.setText(mItemList.get(position).endStation);
        holder.tv_start_time.setText("出发时间：" + DateUtil.formatDate(mItemList.get(position).startTime, DateUtil.SDF_6));
        holder.tv_end_time.setText("到达时间：" + DateUtil.formatDate(mItemList.get(position).endTime, DateUtil.SDF_6));

        // Each bind sets a new listener, which replaces the one a recycled row kept from its
        // earlier item.
        holder.iv_delete.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // 创建删除确认对话框
                final AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                // The item object is captured when the dialog opens, and the callback later
                // removes it with List.remove(Object) rather than by index.
                final AllHistoryItineraryBean.DataBean item = mItemList.get(position);
                builder.setTitle("提示");
                builder.setMessage("确认删除“" + mItemList.get(position).trainNo + "”历史行程吗?");
                // 确认删除
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // 删除行程
                        RestfulService.getCommonServiceAPI()
                                .cancelSchedule(item.scheduleId + "")
                                .enqueue(new Callback<BigModel>() {
                                    @Override
                                    public void onResponse(Call<BigModel> call, Response<BigModel> response) {
                                        BigModel body = response.body();
                                        // Retrofit returns a null body for an unsuccessful HTTP
                                        // response, and that case gets the same network-error
                                        // toast as a failed call.
                                        if (body == null) {
                                            ToastUtil.showNetError(mContext);
                                            return;
                                        }
                                        // Only a state of "1" removes the item and redraws; any
                                        // other state shows the server's msg, and the list stays
                                        // unchanged.
                                        if (body.state.equals("1")) {
                                            mItemList.remove(item);
                                            ToastUtil.showShort(mContext, "成功删除行程!");
                                            Log.e("mItemList.size", ""+mItemList.size());
                                            // The view must be notified after the removal so that
                                            // getCount and the date headers are recomputed, since
                                            // an item left next to a new neighbour may now show or
                                            // hide its date bar.
                                            notifyDataSetChanged();
                                        } else {
                                            ToastUtil.showShort(mContext, body.msg);
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<BigModel> call, Throwable t) {
                                        // A transport failure leaves the list untouched and only
                                        // shows the network-error toast.
                                        ToastUtil.showNetError(mContext);

                                    }
                                });
                    }
                });

                // Cancelling only shows a toast and sends no request.
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        ToastUtil.showShort(mContext, "取消删除行程!");
                    }
                });
                AlertDialog ad = builder.create();
                ad.show();
            }

        });

        return convertView;
    }

    /**
     * Holds the views of one inflated row, stored as that row's tag so a recycled row skips the
     * findViewById lookups.
     */
    private static class ViewHolder {
        ImageView iv_trip_icon;             //出行小图标
        TextView tv_tripcode_company;       //车次和铁路局
        ImageView iv_delete;                //删除
        TextView tv_start_station;          //出发站
        TextView tv_end_station;            //到达站
        TextView tv_start_time;             //出发时间
        TextView tv_end_time;               //到达时间
        LinearLayout ll_check_order;        //查看订单
        LinearLayout ll_date;               //日期
        TextView tv_date;                   //日期
    }
}
