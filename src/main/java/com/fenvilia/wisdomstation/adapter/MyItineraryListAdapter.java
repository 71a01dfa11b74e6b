/*
 * Shows the user's own trips from a list of MyItineraryBean.DataBean in recycled rows, each with
 * city, date, train number and bureau, stations and hour-minute times. Only the first row shows
 * the marker icon, so whatever entry the caller puts first is the one marked. Delete sends
 * cancelSchedule straight away with no confirmation. On success it removes the entry from the
 * caller's own list, which is held by reference. Share only shows a toast.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.BigModel;
import com.fenvilia.wisdomstation.bean.MyItineraryBean;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.StringUtil;
import com.fenvilia.wisdomstation.util.ToastUtil;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyItineraryListAdapter extends BaseAdapter {

    /**
     * Kept by reference, so a removal on delete changes the caller's list as well.
     */
    private List<MyItineraryBean.DataBean> mItemList;
    private Context mContext;
    private LayoutInflater inflater;

    public MyItineraryListAdapter(Context context, List<MyItineraryBean.DataBean> itemList) {
        mContext = context;
        mItemList = itemList;
        inflater = LayoutInflater.from(context);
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
        // The position doubles as the id, so the ids of later rows shift down after a delete.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated and its views are cached in the tag; a recycled row reuses the
        // holder from its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_my_itinerary_list, null);
            holder = new ViewHolder();
            holder.iv_now = (ImageView) convertView.findViewById(R.id.iv_now);
            holder.tv_city = (TextView) convertView.findViewById(R.id.tv_city);
            holder.tv_date = (TextView) convertView.findViewById(R.id.tv_date);
            holder.tv_trainno_and_railwaybureau = (TextView) convertView.findViewById(R.id.tv_trainno_and_railwaybureau);
            holder.tv_start_station = (TextView) convertView.findViewById(R.id.tv_start_station);
            holder.tv_start_time = (TextView) convertView.findViewById(R.id.tv_start_time);
            holder.tv_end_station = (TextView) convertView.findViewById(R.id.tv_end_station);
            holder.tv_end_time = (TextView) convertView.findViewById(R.id.tv_end_time);
            holder.ll_delete = (LinearLayout) convertView.findViewById(R.id.ll_delete);
            holder.ll_share = (LinearLayout) convertView.findViewById(R.id.ll_share);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_city.setText(mItemList.get(position).city);
        holder.tv_date.setText(mItemList.get(position).date);
        // An empty bureau and the literal text null both fall back to a fixed default name after
        // the hyphen, so the train number is never shown alone here.
        if (StringUtil.isEmpty(mItemList.get(position).railwayBureau) || mItemList.get(position).railwayBureau.equals("null")) {
            holder.tv_trainno_and_railwaybureau.setText(mItemList.get(position).trainNo + "-" + "中国铁路");
        } else {
            holder.tv_trainno_and_railwaybureau.setText(mItemList.get(position).trainNo + "-" + mItemList.get(position).railwayBureau);
        }
        holder.tv_start_station.setText(mItemList.get(position).startStation);
        holder.tv_end_station.setText(mItemList.get(position).endStation);
        // Marks row 0 only. Every bind sets the visibility, so a recycled row never keeps the icon
        // from another position.
        if (position == 0)
            holder.iv_now.setVisibility(View.VISIBLE);
        else
            holder.iv_now.setVisibility(View.GONE);
        holder.tv_start_time.setText(DateUtil.getHMTime(mItemList.get(position).startTime));
        holder.tv_end_time.setText(DateUtil.getHMTime(mItemList.get(position).endTime));
        holder.ll_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletes at once on tap, passing the schedule id and the row's position.
                deleteItinerary(mItemList.get(position).scheduleId, position);
            }

        });
        holder.ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only shows a toast.
                ToastUtil.showShort(mContext, "share");
            }
        });

        return convertView;
    }

    /**
     * 删除一个行程
     */
    private void deleteItinerary(int index, final int position) {
        // A null body shows the failure toast; a body's state must be non-null. On state "1" the
        // item is removed locally and the list is redrawn. Nothing is reloaded when the list
        // becomes empty; other states show the server's msg.
        final MyItineraryBean.DataBean item = mItemList.get(position);
        // index carries the schedule id. The entry captured above is the one removed, so if
        // positions shift between the request and the reply, a different entry is not removed.
        RestfulService.getCommonServiceAPI().cancelSchedule("" + index).enqueue(new Callback<BigModel>() {
            @Override
            public void onResponse(Call<BigModel> call, Response<BigModel> response) {
                BigModel body = response.body();
                if (body == null) {
                    ToastUtil.showShort(mContext, "网络异常,删除行程失败");
                    return;
                }
                if (body.state.equals("1")) {
                    mItemList.remove(item);
                    ToastUtil.showShort(mContext, "成功删除行程!");
                    Log.e("mItemList.size", "" + mItemList.size());
                    notifyDataSetChanged();
                } else {
                    ToastUtil.showShort(mContext, body.msg);
                }
            }

            @Override
            public void onFailure(Call<BigModel> call, Throwable t) {
                ToastUtil.showShort(mContext, "网络异常,删除行程失败");
            }
        });
    }

    /**
     * Views looked up once per inflated row and kept in its tag.
     */
    private static class ViewHolder {
        ImageView iv_now;
        TextView tv_city;
        TextView tv_date;
        TextView tv_trainno_and_railwaybureau;
        TextView tv_start_station;
        TextView tv_start_time;
        TextView tv_end_station;
        TextView tv_end_time;
        LinearLayout ll_delete;
        LinearLayout ll_share;
    }
}
