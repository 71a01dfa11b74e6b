/*
 * Fills a list with a friend's trips, one row per MyItineraryBean.DataBean. Each row shows city,
 * date, train number with an optional bureau, stations and hour-minute times, plus a read dot and
 * a marker icon set from the entry's flags. Rows are recycled through a ViewHolder kept in the
 * view tag, and each bind resets the row's sideways scroll, sets every click listener again for
 * the current position and resizes the message area to the screen width. Taps open the ride
 * information or message screens, share opens a popup, and delete asks in a dialog before
 * deleteItinerary calls cancelSchedule. The list passed in is stored, not copied, so a successful
 * delete also removes the entry from the caller's list, and a list left empty makes the fragment
 * load its data again.
 */
package com.fenvilia.wisdomstation.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.newtrip.FriendsRideInformationActivity;
import com.fenvilia.wisdomstation.activity.newtrip.TravelMessageNotificationActivity;
import com.fenvilia.wisdomstation.bean.BigModel;
import com.fenvilia.wisdomstation.bean.MyItineraryBean;
import com.fenvilia.wisdomstation.bean.ShareSchedule;
import com.fenvilia.wisdomstation.fragment.newtrip.MyFriendItineraryFragment;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.DensityUtils;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.SharePopupWindow;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyFriendItineraryListAdapter extends BaseAdapter {

    /**
     * Stored by reference from the constructor; getCount, getView and the delete callback all read
     * or change this same list.
     */
    private List<MyItineraryBean.DataBean> mItemList;
    /**
     * Only used to open the share popup.
     */
    private FragmentActivity mActivity;
    private Context mContext;
    /**
     * Created once from the constructor's context and reused to inflate every new row.
     */
    private LayoutInflater inflater;
    /**
     * Passed unchanged to the share popup.
     */
    private String uid;
    /**
     * Asked to load data again once a delete leaves the list empty.
     */
    private MyFriendItineraryFragment mFragment;

    public MyFriendItineraryListAdapter(FragmentActivity activity, Context context, List<MyItineraryBean.DataBean> itemList, String uid, MyFriendItineraryFragment mFragment) {
        mActivity = activity;
        mContext = context;
        mItemList = itemList;
        this.uid = uid;
        this.mFragment = mFragment;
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
        // The id is just the position, so after a delete the ids of later rows shift down by one.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means a new row: it is inflated, and its views are looked up once and
        // cached in the tag. A recycled row gets its holder back from the tag instead.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_my_friend_itinerary_list, null);
            holder = new ViewHolder();
            holder.iv_now = (ImageView) convertView.findViewById(R.id.iv_now);
            holder.iv_point = (ImageView) convertView.findViewById(R.id.iv_point);
            holder.hsv = (HorizontalScrollView) convertView.findViewById(R.id.hsv);
            holder.iv_trip_msg = (ImageView) convertView.findViewById(R.id.iv_trip_msg);
            holder.tv_city = (TextView) convertView.findViewById(R.id.tv_city);
            holder.tv_date = (TextView) convertView.findViewById(R.id.tv_date);
            holder.tv_take_ta_to_play = (TextView) convertView.findViewById(R.id.tv_take_ta_to_play);
            holder.tv_trainno_and_railwaybureau = (TextView) convertView.findViewById(R.id.tv_trainno_and_railwaybureau);
            holder.tv_start_station = (TextView) convertView.findViewById(R.id.tv_start_station);
            holder.tv_start_time = (TextView) convertView.findViewById(R.id.tv_start_time);
            holder.tv_end_station = (TextView) convertView.findViewById(R.id.tv_end_station);
            holder.tv_end_time = (TextView) convertView.findViewById(R.id.tv_end_time);
            holder.ll_delete = (LinearLayout) convertView.findViewById(R.id.ll_delete);
            holder.ll_share = (LinearLayout) convertView.findViewById(R.id.ll_share);
            holder.ll_my_friend_itinerary = (LinearLayout) convertView.findViewById(R.id.ll_my_friend_itinerary);
            holder.ll_my_friend_itinerary_msg = (LinearLayout) convertView.findViewById(R.id.ll_my_friend_itinerary_msg);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // A recycled row may still be scrolled sideways from the entry it showed before, so every
        // bind starts it at the left edge.
        holder.hsv.scrollTo(0, 0);

        // The value must be non-null. Only the exact string "no" hides the dot; any other value,
        // such as "yes" or an empty string, shows it.
        String messageIsRead = mItemList.get(position).messageIsRead;
        if (messageIsRead.equals("no")) {
            holder.iv_point.setVisibility(View.GONE);
        } else {
            holder.iv_point.setVisibility(View.VISIBLE);
        }

        holder.tv_city.setText(mItemList.get(position).city);
        holder.tv_date.setText(mItemList.get(position).date);
        String railwayBureau = mItemList.get(position).railwayBureau;
        Log.e("MyFriendItineraryListAdapter", "railwayBureau: " + railwayBureau);
        // TextUtils.isEmpty treats null and an empty string alike, and both show the train number
        // alone. Otherwise the number and bureau are joined with a hyphen, so T1 and B give T1-B.
        if (TextUtils.isEmpty(railwayBureau)) {
            holder.tv_trainno_and_railwaybureau.setText(mItemList.get(position).trainNo);
        } else {
            holder.tv_trainno_and_railwaybureau.setText(mItemList.get(position).trainNo + "-" + railwayBureau);
        }

        // isMain 0 hides the marker icon; any other value, negatives included, shows it.
        int isMain = mItemList.get(position).isMain;
        if (isMain == 0) {
            holder.iv_now.setVisibility(View.GONE);
        } else {
            holder.iv_now.setVisibility(View.VISIBLE);
        }
        holder.tv_start_station.setText(mItemList.get(position).startStation);
        holder.tv_end_station.setText(mItemList.get(position).endStation);
        // Start and end times both go through DateUtil.getHMTime before they are shown.
        holder.tv_start_time.setText(DateUtil.getHMTime(mItemList.get(position).startTime));
        holder.tv_end_time.setText(DateUtil.getHMTime(mItemList.get(position).endTime));

        //跳转到行程信息页面
        holder.ll_my_friend_itinerary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, FriendsRideInformationActivity.class);
                // scheduleId is an int, so joining it to an empty string turns it into a String
                // extra. The receiving screen must read it as a string: 42 arrives as "42".
                intent.putExtra("scheduleId", "" + mItemList.get(position).scheduleId);
                mContext.startActivity(intent);
            }
        });

        //跳转到行程信息页面
        holder.ll_my_friend_itinerary_msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same target screen and extra as the row tap above, so both areas open the same
                // ride information.
                Intent intent = new Intent(mContext, FriendsRideInformationActivity.class);
                intent.putExtra("scheduleId", "" + mItemList.get(position).scheduleId);
                mContext.startActivity(intent);
            }
        });

        holder.tv_take_ta_to_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only shows a short toast; nothing else happens on this tap.
                ToastUtil.showShort(mContext, "带TA去玩");
            }
        });
        // holder is assigned in two branches, so the anonymous listeners below need this final
        // copy to reach the row's views.
        final ViewHolder itemHolder = holder;
        // 跳转到消息提醒详情页面
        holder.iv_trip_msg.setOnClickListener(new View.OnClickListener() {
            // Hides this row's dot before opening the notification screen. The entry's
            // messageIsRead in the list stays as it was, so a later rebind sets the dot from that
            // field again.
            @Override
            public void onClick(View v) {
                //0.设置此条记录为已读
                itemHolder.iv_point.setVisibility(View.GONE);

                Intent intent = new Intent(mContext, TravelMessageNotificationActivity.class);
                // The train number is sent under the key tripNo. isRemind, scheduleId and position
                // are sent as strings, and history is always yes from this adapter.
                intent.putExtra("tripNo", mItemList.get(position).trainNo);
                intent.putExtra("switch", "" + mItemList.get(position).isRemind);
                intent.putExtra("scheduleId", "" + mItemList.get(position).scheduleId);
                intent.putExtra("position", "" + position);
                intent.putExtra("history", "yes");
                mContext.startActivity(intent);
            }
        });
        //删除
        holder.ll_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent until the positive button is pressed; mContext has to be able to
                // host a dialog window.
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setTitle("提示");
                builder.setMessage("确定删除此行程吗?");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Sends the schedule id as the request value and uses the position only to
                        // pick which entry to remove on success.
                        deleteItinerary(mItemList.get(position).scheduleId, position);
                    }
                });
                builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancelling scrolls the row back to the left edge and shows a toast; the
                        // list is untouched.
                        itemHolder.hsv.scrollTo(0, 0);
                        ToastUtil.showShort(mContext, "取消删除行程!");
                    }
                });
                AlertDialog dialog = builder.create();
                dialog.show();
            }
        });
        //分享
        holder.ll_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A newly inflated layout that is never attached serves only as the view argument
                // for showAtLocation. The popup is centred with no offset.
                View rootView = LayoutInflater.from(mContext).inflate(R.layout.fragment_new_trip, null);
                // The schedule id is turned into a String, followed by the stations, the train
                // number and both times in that order, all taken from the tapped entry.
                ShareSchedule scheduleContent = new ShareSchedule(String.valueOf(mItemList.get(position).scheduleId),
                        mItemList.get(position).startStation,
                        mItemList.get(position).endStation,
                        mItemList.get(position).trainNo,
                        mItemList.get(position).startTime,
                        mItemList.get(position).endTime);
                SharePopupWindow mShareShedulePopupWindow = new SharePopupWindow(mActivity, mContext, scheduleContent, uid);
                mShareShedulePopupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
            }
        });

        //设置显示行程信息的宽度: (内容区须注意/width应为行车信息区的view的width)
        DisplayMetrics displayMetrics = mContext.getResources().getDisplayMetrics();
        int screenWidth = displayMetrics.widthPixels;
        // Runs on every bind and makes the message area 20dp narrower than the screen. If dip2px
        // gives 60px for 20dp, a 1080px-wide screen yields a width of 1020px.
        int value = DensityUtils.dip2px(mContext, 20);
        // The cast needs the area's parent to be a LinearLayout, since the layout params type
        // follows the parent.
        LinearLayout.LayoutParams lParams = (LinearLayout.LayoutParams) holder.ll_my_friend_itinerary_msg.getLayoutParams();
        lParams.width = screenWidth - value;
        holder.ll_my_friend_itinerary_msg.setLayoutParams(lParams);

        return convertView;
    }

    /**
     * 删除一个行程
     */
    private void deleteItinerary(int index, final int position) {
        // scheduleId is sent as a string. A returned body's state must be non-null. Only state "1"
        // counts as success; any other state shows the server's msg.
        final MyItineraryBean.DataBean item = mItemList.get(position);
        // index is the schedule id, not a list position. The call runs asynchronously, and
        // Retrofit on Android delivers these callbacks on the main thread, so the list and the
        // views can be changed inside them.
        RestfulService.getCommonServiceAPI().cancelSchedule("" + index).enqueue(new Callback<BigModel>() {
            @Override
            public void onResponse(Call<BigModel> call, Response<BigModel> response) {
                BigModel body = response.body();
                // Retrofit gives a null body for a non-2xx response, and that case is reported
                // like a network failure.
                if (body == null) {
                    ToastUtil.showShort(mContext, "网络异常,删除行程失败");
                    return;
                }
                if (body.state.equals("1")) {
                    // The item taken when the delete was sent is removed, so an earlier removal
                    // does not shift which entry goes. An empty list makes the fragment fetch
                    // data again.
                    mItemList.remove(item);
                    ToastUtil.showShort(mContext, "成功删除行程!");
                    Log.e("mItemList.size", "" + mItemList.size());
                    notifyDataSetChanged();
                    //判断数据有没有被删除完
                    if (mItemList.size() == 0) {
                        //重新执行获取数据方法
                        mFragment.setData();
                    }
                } else {
                    ToastUtil.showShort(mContext, body.msg);
                }
            }

            @Override
            public void onFailure(Call<BigModel> call, Throwable t) {
                // Reached when no response arrives, for example on a connection error; the list
                // stays as it was.
                ToastUtil.showShort(mContext, "网络异常,删除行程失败");
            }
        });
    }

    /**
     * Holds the row's views, found once when the row is inflated, so rebinding a recycled row
     * skips the lookups.
     */
    private static class ViewHolder {
        ImageView iv_now;
        ImageView iv_point;
        HorizontalScrollView hsv;
        ImageView iv_trip_msg;      //行程消息提醒 图标
        TextView tv_city;
        TextView tv_date;
        TextView tv_take_ta_to_play;        //带TA去玩
        TextView tv_trainno_and_railwaybureau;
        TextView tv_start_station;
        TextView tv_start_time;
        TextView tv_end_station;
        TextView tv_end_time;
        LinearLayout ll_delete;
        LinearLayout ll_share;
        LinearLayout ll_my_friend_itinerary;        //朋友行程详情
        LinearLayout ll_my_friend_itinerary_msg;    //朋友行程提醒详情
    }
}
