/*
 * Shows the signed-in user's current train trips, or a list of recommended articles when nobody is
 * signed in or no trips exist. Each onResume calls getAllData, which reads the login flag and
 * saved user from shared preferences and requests either the trips or the articles; setData picks
 * the visible panel and binds MyItineraryListAdapter to the fetched list. The adapter shares that
 * list with mData, so a successful delete removes from both and, once the list is empty, calls
 * setData again to switch to the article panel. Row actions open trip details, message settings, a
 * share popup or a delete confirmation.
 */
package com.fenvilia.wisdomstation.fragment.newtrip;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.WebViewActivity;
import com.fenvilia.wisdomstation.activity.newtrip.AddNewTripActivity;
import com.fenvilia.wisdomstation.activity.newtrip.RideDetailsActivity;
import com.fenvilia.wisdomstation.activity.newtrip.TravelMessageNotificationActivity;
import com.fenvilia.wisdomstation.adapter.RecommendAdapter;
import com.fenvilia.wisdomstation.bean.BigModel;
import com.fenvilia.wisdomstation.bean.MyItineraryBean;
import com.fenvilia.wisdomstation.bean.Person;
import com.fenvilia.wisdomstation.bean.Recommend;
import com.fenvilia.wisdomstation.bean.ShareSchedule;
import com.fenvilia.wisdomstation.fragment.BaseFragment;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.DateUtil;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.ListViewForScrollView;
import com.fenvilia.wisdomstation.view.LoadingDialog;
import com.fenvilia.wisdomstation.view.SharePopupWindow;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * des:     我的行程
 */
public class MyItineraryFragment extends BaseFragment {
    Unbinder unbinder;
    Person.User user;
    private boolean isLogin;
    private LoadingDialog mLoadingDialog;
    /**
     * Trip list from the last successful response; the adapter keeps this same list object, so
     * removals made there show up here.
     */
    public List<MyItineraryBean.DataBean> mData;
    private MyItineraryListAdapter mMAdapter;
    private View view;
    /**
     * Holds the most recently created instance while its view exists. It is set in onCreateView,
     * cleared in onDestroyView and passed to each list adapter.
     */
    public static MyItineraryFragment fragment;

    @BindView(R.id.iv_add_my_itinerary)
    ImageView mIvAddMyItinerary;
    @BindView(R.id.rl_my_itinerary_wdl_nodata)
    RelativeLayout mRlMyItineraryWdlNodata;
    @BindView(R.id.rl_my_itinerary_ydl_getdata)
    RelativeLayout mRlMyItineraryYdlGetdata;

    @BindView(R.id.lv_my_itinerary_list)
    ListView mLvMyItineraryList;
    @BindView(R.id.lv_my_itinerary)
    ListViewForScrollView mLvMyItinerary;
    @BindView(R.id.ll_no_trip)
    LinearLayout mLlNoTrip;
    @BindView(R.id.tv_add_trip)
    TextView mTvAddTrip;


    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from any screen this fragment opened shows fresh
        // data.
        getAllData();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_itinerary, container, false);
        this.view = view;
        fragment = this;
        unbinder = ButterKnife.bind(this, view);
        mLoadingDialog = new LoadingDialog(mContext);
        return view;
    }

    public void getAllData() {
        // The login flag defaults to false when it was never stored.
        isLogin = (boolean) SPUtils.get(mContext, "isLogin", false);
        Log.e(TAG,"isLogin: " + isLogin);
        //判断是否登入
        if (isLogin) {
            //显示用户的我的行程
            user = SPUtils.getObject(mContext, "user", Person.User.class);
            Log.e(TAG, "user.getId(): " + user.getId());
            // Depends on the user just read, since the request sends that user's id.
            getMyItinerarData();
        } else {
            //显示热门文章
            mRlMyItineraryWdlNodata.setVisibility(View.VISIBLE);
            // Hides the trip panel and fills the article list shown inside the no-data panel.
            mRlMyItineraryYdlGetdata.setVisibility(View.GONE);
            getDiscoveryData();
        }
    }

    private void getMyItinerarData() {
        // The callback does not check the view itself; setData makes that check before touching
        // any bound field.
        RestfulService.getCommonServiceAPI().currentTripNew("1", user.getId()).enqueue(new Callback<MyItineraryBean>() {
            @Override
            public void onResponse(Call<MyItineraryBean> call, Response<MyItineraryBean> response) {
                MyItineraryBean body = response.body();
                if (body == null) {
                    ToastUtil.showShort(mContext, "服务器异常");
                    return;
                }

                // Only state "1" replaces mData; any other state keeps the previous list and shows
                // the server message.
                if (body.state.equals("1")) {
                    mData = body.data;
                    setData();
                } else {
                    ToastUtil.showShort(mContext, body.msg);
                }
            }

            @Override
            public void onFailure(Call<MyItineraryBean> call, Throwable t) {
                ToastUtil.showShort(mContext, "服务器异常");
            }
        });
    }

    /**
     * 是否是添加了火车行程
     */
    private void setData() {
        // ButterKnife sets bound fields to null on unbind, so a null field here means the view was
        // destroyed while the request was in flight.
        if (mRlMyItineraryWdlNodata == null) {
            return;
        }
        // Also reached after the last row is deleted, because mData is the same list the adapter
        // removes from.
        if (mData.size() == 0) {
            //没有数据，显示热门文章
            mRlMyItineraryWdlNodata.setVisibility(View.VISIBLE);
            mRlMyItineraryYdlGetdata.setVisibility(View.GONE);
            getDiscoveryData();
        } else {
            //有数据，显示行程列表
            mRlMyItineraryWdlNodata.setVisibility(View.GONE);
            mRlMyItineraryYdlGetdata.setVisibility(View.VISIBLE);

            // A new adapter is built on every load; it receives mData by reference together with
            // the static fragment.
            mMAdapter = new MyItineraryListAdapter(mContext, mData, fragment);
            mLvMyItineraryList.setAdapter(mMAdapter);
        }
    }

    /**
     * 发现页面数据
     */
    private void getDiscoveryData() {
        RestfulService.getCommonHermesServiceAPI().findNewsInfoList("1").enqueue(new Callback<Recommend>() {
            @Override
            public void onResponse(Call<Recommend> call, Response<Recommend> cResponse) {
                // Null after unbind, so a late response for a destroyed view is dropped.
                if (mLvMyItinerary == null) {
                    return;
                }
                final Recommend bean = cResponse.body();
                if (bean == null) {
                    ToastUtil.showNetError(mContext);
                    return;
                }
                if ("1".equals(bean.state)) {
                    // The adapter and the click listener read the same bean.list, so a tap at
                    // position n opens the nth article.
                    final RecommendAdapter recommendAdapter = new RecommendAdapter(mContext, bean.list, true);
                    mLvMyItinerary.setAdapter(recommendAdapter);
                    mLvMyItinerary.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                            WebViewActivity.startDetail(mContext, bean.list.get(position));
                        }
                    });
                } else {
                    ToastUtil.showShort(mContext, bean.msg);
                }
            }

            @Override
            public void onFailure(Call<Recommend> call, Throwable t) {
                ToastUtil.showNetError(mContext);
            }
        });
    }


    /**
     * Both the text link and the add icon open the add-trip screen; when it closes, onResume
     * reloads the list.
     */
    @OnClick({R.id.tv_add_trip, R.id.iv_add_my_itinerary})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_add_trip:
            case R.id.iv_add_my_itinerary:
                Intent intent = new Intent(mContext, AddNewTripActivity.class);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Cleared only if it still points at this instance, so a newer instance that already
        // replaced it keeps its reference.
        if (fragment == this) {
            fragment = null;
        }
    }

    /**
     * Binds trip rows and handles their taps; it reads user from the outer fragment and starts
     * some activities through it.
     */
    public class MyItineraryListAdapter extends BaseAdapter {

        private Context mContext;
        /**
         * Same list object as mData, so deleteItinerary removes from it directly.
         */
        private List<MyItineraryBean.DataBean> mItemList;
        private MyItineraryFragment mFragment;

        public MyItineraryListAdapter(Context mContext, List<MyItineraryBean.DataBean> mItemList, MyItineraryFragment mFragment) {
            this.mContext = mContext;
            this.mItemList = mItemList;
            this.mFragment = mFragment;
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

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Row views are inflated once and then reused; the holder caches their lookups in the
            // row's tag.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_itinerary_list, parent, false);
                holder = new ViewHolder();
                holder.iv_now = convertView.findViewById(R.id.iv_now);
                holder.iv_point = convertView.findViewById(R.id.iv_point);
                holder.iv_trip_msg = convertView.findViewById(R.id.iv_trip_msg);
                holder.tv_city = convertView.findViewById(R.id.tv_city);
                holder.tv_date = convertView.findViewById(R.id.tv_date);
                holder.tv_trainno_and_railwaybureau = convertView.findViewById(R.id.tv_trainno_and_railwaybureau);
                holder.tv_start_station = convertView.findViewById(R.id.tv_start_station);
                holder.tv_start_time = convertView.findViewById(R.id.tv_start_time);
                holder.tv_end_station = convertView.findViewById(R.id.tv_end_station);
                holder.tv_end_time = convertView.findViewById(R.id.tv_end_time);
                holder.ll_delete = convertView.findViewById(R.id.ll_delete);
                holder.ll_share = convertView.findViewById(R.id.ll_share);
                holder.ll_my_friend_itinerary_msg = convertView.findViewById(R.id.ll_my_friend_itinerary_msg);
                holder.ll_my_itinerary = convertView.findViewById(R.id.ll_my_itinerary);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            //设置判断view，如有新消息显示，没有不显示
            if (mItemList.get(position).messageIsRead.equals("no")) {
                holder.iv_point.setVisibility(View.GONE);
            } else {
                holder.iv_point.setVisibility(View.VISIBLE);
            }


            holder.tv_city.setText(mItemList.get(position).city);
            holder.tv_date.setText(mItemList.get(position).date);
            //路局如果是空就只显示车次
            String railwayBureau = mItemList.get(position).railwayBureau;
            Log.e(TAG,"railwayBureau: " + railwayBureau);
            // With trainNo K123 and bureau B the line reads K123-B; an empty or null bureau leaves
            // just K123.
            if (TextUtils.isEmpty(railwayBureau)) {
                holder.tv_trainno_and_railwaybureau.setText(mItemList.get(position).trainNo);
            } else {
                holder.tv_trainno_and_railwaybureau.setText(mItemList.get(position).trainNo + "-" + railwayBureau);
            }
            int isMain = mItemList.get(position).isMain;
            // Only 0 hides the current-trip marker; any other value shows it.
            if (isMain == 0) {
                //1表示当前行程  0表示历史行程
                holder.iv_now.setVisibility(View.GONE);
            } else {
                holder.iv_now.setVisibility(View.VISIBLE);
            }
            holder.tv_start_station.setText(mItemList.get(position).startStation);
            holder.tv_end_station.setText(mItemList.get(position).endStation);
            holder.tv_start_time.setText(DateUtil.getHMTime(mItemList.get(position).startTime));
            holder.tv_end_time.setText(DateUtil.getHMTime(mItemList.get(position).endTime));
            //点击事件，小心之间的参数传递功能不可缺少的位置position和ViewHolder
            holder.ll_my_itinerary.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //查看具体的火车行程
                    Intent intent = new Intent(mContext, RideDetailsActivity.class);
                    // Ids are passed as strings by appending an empty string.
                    intent.putExtra("scheduleId", mItemList.get(position).scheduleId + "");
                    intent.putExtra("tripType", "1");
                    //当前用户的id
                    intent.putExtra("uid", user.getId() + "");
                    // Started from the adapter's context, so no result comes back to the fragment,
                    // unlike the message area below.
                    mContext.startActivity(intent);
                }
            });
            holder.ll_my_friend_itinerary_msg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, RideDetailsActivity.class);
                    intent.putExtra("scheduleId", mItemList.get(position).scheduleId + "");
                    intent.putExtra("tripType", "1");
                    //当前用户的id
                    intent.putExtra("uid", user.getId() + "");
                    // Started through the fragment with request code 1, so any result goes to this
                    // fragment's onActivityResult.
                    MyItineraryFragment.this.startActivityForResult(intent, 1);
                }
            });
            //火车消息提醒
            final ViewHolder finalHolder = holder;
            holder.iv_trip_msg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hides the dot in the tapped row at once, before the next reload sets it
                    // again from the server data.
                    finalHolder.iv_point.setVisibility(View.GONE);
                    Intent intent = new Intent(mContext, TravelMessageNotificationActivity.class);
                    intent.putExtra("tripNo", mItemList.get(position).trainNo);
                    intent.putExtra("switch", mItemList.get(position).isRemind + "");
                    intent.putExtra("scheduleId", mItemList.get(position).scheduleId + "");
                    intent.putExtra("position", position + "");
                    intent.putExtra("history", "yes");
                    // Request code 0; the position, reminder flag and scheduleId travel as
                    // strings, and history is always "yes".
                    MyItineraryFragment.this.startActivityForResult(intent, 0);
                }
            });

            holder.ll_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //弹出警告视图
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setTitle("提示");
                    builder.setMessage("确定删除此行程吗?");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // Runs only on confirm; cancelling just shows a toast and changes
                            // nothing.
                            deleteItinerary(mItemList.get(position).scheduleId, position);
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            ToastUtil.showShort(mContext, "取消删除接车行程!");
                        }
                    });
                    AlertDialog ad = builder.create();
                    ad.show();
                }
            });
            holder.ll_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Inflates a layout that is passed to showAtLocation as the view the popup is
                    // shown against.
                    View rootView = LayoutInflater.from(mContext).inflate(R.layout.fragment_new_trip, null);
                    // Builds the share payload from this row's schedule id, stations, train number
                    // and times.
                    ShareSchedule shareSchedule = new ShareSchedule(mItemList.get(position).scheduleId + "", mItemList.get(position).startStation,
                            mItemList.get(position).endStation, mItemList.get(position).trainNo,
                            mItemList.get(position).startTime, mItemList.get(position).endTime);
                    // Shares as the current user, whose id comes from the outer fragment's user
                    // field.
                    SharePopupWindow sharePopupWindow = new SharePopupWindow(getActivity(), mContext, shareSchedule, user.getId());
                    sharePopupWindow.showAtLocation(rootView, Gravity.CENTER, 0, 0);
                }
            });
            return convertView;
        }

        /**
         * Caches one row's child views so getView does not look them up again on each bind.
         */
        private class ViewHolder {
            public ImageView iv_point;
            public TextView tv_city;
            public TextView tv_date;
            public TextView tv_trainno_and_railwaybureau;
            public TextView tv_start_station;
            public TextView tv_start_time;
            public TextView tv_end_station;
            public TextView tv_end_time;
            public LinearLayout ll_my_friend_itinerary_msg;
            public LinearLayout ll_my_itinerary;
            public LinearLayout ll_delete;
            public LinearLayout ll_share;
            public ImageView iv_now;
            public ImageView iv_trip_msg;
        }


        /**
         * 删除接车行程
         */
        private void deleteItinerary(int scheduleId, final int position) {
            // The item is captured before the request, so the same object is removed when the
            // reply arrives, even if positions have shifted by then.
            final MyItineraryBean.DataBean item = mItemList.get(position);
            RestfulService.getCommonServiceAPI().cancelSchedule(scheduleId + "")
                    .enqueue(new Callback<BigModel>() {
                        @Override
                        public void onResponse(Call<BigModel> call, Response<BigModel> response) {
                            BigModel body = response.body();
                            if (body == null) {
                                ToastUtil.showShort(mContext, "网络异常,删除行程失败");
                                return;
                            }
                            if (body.state.equals("1")) {
                                // Removes by object rather than by index, which also removes it
                                // from mData since both refer to the same list.
                                mItemList.remove(item);
                                ToastUtil.showShort(mContext, "成功删除接车行程!");
                                Log.e("mItemList.size", mItemList.size() + "");
                                notifyDataSetChanged();

                                // Once the last trip is gone, setData finds mData empty and
                                // switches to the article panel.
                                if(mItemList.size() == 0) {
                                    setData();
                                }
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
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only forwards to the base class; results for request codes 0 and 1 are not read here,
        // and onResume refreshes the list instead.
        super.onActivityResult(requestCode, resultCode, data);

    }
}
