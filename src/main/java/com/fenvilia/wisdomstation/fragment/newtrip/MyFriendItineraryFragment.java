/*
 * Shows the user's trip list, or a recommended-news list when the user is logged out or the trip
 * list comes back empty. onResume calls getAllData on every resume; it reads the login flag
 * through SPUtils and either requests trips with currentTripNew or requests recommendations with
 * findNewsInfoList. Both requests are asynchronous and share one LoadingDialog, shown before the
 * call and dismissed in each callback. Each success callback first returns early if ButterKnife's
 * unbind has already cleared its views. setData decides which of the two panels is visible and
 * builds the trip adapter from mData, the user id and the static fragment reference.
 */
package com.fenvilia.wisdomstation.fragment.newtrip;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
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
import com.fenvilia.wisdomstation.adapter.MyFriendItineraryListAdapter;
import com.fenvilia.wisdomstation.adapter.RecommendAdapter;
import com.fenvilia.wisdomstation.bean.MyItineraryBean;
import com.fenvilia.wisdomstation.bean.Person;
import com.fenvilia.wisdomstation.bean.Recommend;
import com.fenvilia.wisdomstation.fragment.BaseFragment;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.Log;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.ToastUtil;
import com.fenvilia.wisdomstation.view.ListViewForScrollView;
import com.fenvilia.wisdomstation.view.LoadingDialog;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 朋友行程
 */
public class MyFriendItineraryFragment extends BaseFragment {
    @BindView(R.id.iv_add_my_itinerary)
    ImageView mIvAddMyItinerary;
    @BindView(R.id.ll_no_trip)
    LinearLayout mLlNoTrip;
    @BindView(R.id.lv_my_itinerary)
    ListViewForScrollView mLvMyItinerary;
    @BindView(R.id.lv_my_itinerary_list)
    ListView mLvMyItineraryList;
    @BindView(R.id.rl_my_itinerary_ydl_getdata)
    RelativeLayout mRlMyItineraryYdlGetdata;
    @BindView(R.id.rl_my_itinerary_wdl_nodata)
    RelativeLayout mRlMyItineraryWdlNodata;
    @BindView(R.id.tv_add_trip)
    TextView mTvAddTrip;
    Unbinder unbinder;
    /**
     * Trip entries from the latest successful currentTripNew response; setData reads it, so it
     * must be assigned before setData runs.
     */
    private  List<MyItineraryBean.DataBean> mData;
    /**
     * Static; it points to the most recently created instance while its view exists, and is passed
     * to MyFriendItineraryListAdapter in setData.
     */
    public static MyFriendItineraryFragment mFragment;
    private LoadingDialog mLoadingDialog;
    /**
     * Captured in onCreateView and handed to the trip adapter together with mContext.
     */
    private FragmentActivity mActivity;
    private View view;
    private boolean isLogin;
    /**
     * Loaded from SPUtils in getAllData only when isLogin is true, and later read for its id in
     * the request and in setData.
     */
    Person.User user;

    /**
     * Reloads on every resume, so data is fetched again each time this screen returns to the
     * foreground, for example after AddNewTripActivity closes.
     */
    @Override
    public void onResume() {
        super.onResume();
        getAllData();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_my_friend_itinerary, container, false);
        unbinder = ButterKnife.bind(this, view);
        mLoadingDialog = new LoadingDialog(mContext);
        mActivity = getActivity();
        // Kept in the static field so setData can pass this instance to the adapter.
        mFragment = this;
        return view;
    }

    public void getAllData() {
        // A missing key yields the default false, which is treated as logged out.
        isLogin = (boolean) SPUtils.get(mContext, "isLogin", false);
        Log.e(TAG, "isLogin: " + isLogin );
        if (isLogin) {
            user = SPUtils.getObject(mContext, "user", Person.User.class);
            Log.e(TAG, "user.getId(): " + user.getId() );
            getMyItinerarData();
        } else {
            // Logged-out path: shows the no-data panel, hides the trip panel, then loads
            // recommendations into it.
            mRlMyItineraryWdlNodata.setVisibility(View.VISIBLE);
            mRlMyItineraryYdlGetdata.setVisibility(View.GONE);
            getDiscoveryData();
        }
    }
    private void getMyItinerarData() {
        mLoadingDialog.show();
        RestfulService.getCommonServiceAPI().currentTripNew("2",user.getId()).enqueue(new Callback<MyItineraryBean>() {
            @Override
            public void onResponse(Call<MyItineraryBean> call, Response<MyItineraryBean> response) {
                // Dismissed before any early return so the dialog never stays on screen.
                mLoadingDialog.dismiss();
                // unbind sets this field to null, so null here means the view was destroyed before
                // the response arrived and nothing is updated.
                if (mRlMyItineraryWdlNodata == null) {
                    return;
                }
                MyItineraryBean body = response.body();
                if (body == null) {
                    ToastUtil.showShort(mContext, "服务器异常");
                    return;
                }
                // A state of "1" means success; any other state shows the server's msg text as a
                // toast.
                if (body.state.equals("1")) {
                    mData = body.data;
                    setData();
                } else {
                    ToastUtil.showShort(mContext, body.msg);
                }
            }

            @Override
            public void onFailure(Call<MyItineraryBean> call, Throwable t) {
                mLoadingDialog.dismiss();
                ToastUtil.showShort(mContext, "服务器异常");
            }
        });
    }

    public void setData() {
        // An empty trip list is handled like the logged-out case: the no-data panel is shown and
        // recommendations are loaded.
        if (mData.size() == 0) {
            mRlMyItineraryWdlNodata.setVisibility(View.VISIBLE);
            mRlMyItineraryYdlGetdata.setVisibility(View.GONE);
            getDiscoveryData();
        } else {
            mRlMyItineraryWdlNodata.setVisibility(View.GONE);
            mRlMyItineraryYdlGetdata.setVisibility(View.VISIBLE);
            // A new adapter is built on every call and replaces whatever adapter the list had.
            MyFriendItineraryListAdapter mAdapter = new MyFriendItineraryListAdapter(mActivity,mContext,mData,user.getId(),mFragment);
            mLvMyItineraryList.setAdapter(mAdapter);
        }
    }

    private void getDiscoveryData() {
        mLoadingDialog.show();
        RestfulService.getCommonHermesServiceAPI().findNewsInfoList("1").enqueue(new Callback<Recommend>() {
            @Override
            public void onResponse(Call<Recommend> call, Response<Recommend> response) {
                mLoadingDialog.dismiss();
                // Checks the view this callback writes to; null means unbind already ran.
                if (mLvMyItinerary == null) {
                    return;
                }
                final Recommend bean = response.body();
                if (bean == null) {
                    ToastUtil.showNetError(mContext);
                    return;
                }
                // Comparing with the literal first means a null state counts as failure instead of
                // throwing.
                if ("1".equals(bean.state)) {
                    RecommendAdapter recommendAdapter = new RecommendAdapter(mContext, bean.list, true);
                    mLvMyItinerary.setAdapter(recommendAdapter);
                    // No header is added to this list, so the clicked position indexes bean.list
                    // directly.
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
                mLoadingDialog.dismiss();
                ToastUtil.showNetError(mContext);
            }
        });
    }


    @OnClick({R.id.iv_add_my_itinerary, R.id.tv_add_trip})
    public void onViewClicked(View view) {
        // Both ids fall through to the same case and open AddNewTripActivity.
        switch (view.getId()) {
            case R.id.iv_add_my_itinerary:
            case R.id.tv_add_trip:
                startActivity(new Intent(mContext,AddNewTripActivity.class));
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Clears the static reference only if it still points to this instance, so destroying an
        // older instance does not wipe a newer one's reference.
        if (mFragment == this) {
            mFragment = null;
        }
    }
}
