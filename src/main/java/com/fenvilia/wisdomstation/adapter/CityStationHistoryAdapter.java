/*
 * Shows the user's city and station search history as tappable rows and passes the tapped name to
 * a registered listener. Construction fires a history request for AppData.Uid. Its response is
 * parsed with Gson into StationCitySearchHistoryBean, whose list feeds getCount, getItem and
 * getView. A tap on a row's layout calls onCityClick with that row's searchName, but only if a
 * listener was set through setOnCityClickListener.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.bean.ListBeanX;
import com.fenvilia.wisdomstation.bean.StationCitySearchHistoryBean;
import com.fenvilia.wisdomstation.config.AppApi;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class CityStationHistoryAdapter extends BaseAdapter {

    private Context mContext;
    private StationCitySearchHistoryBean mStationCitySearchHistoryBean;//车站城市搜索历史
    private List<ListBeanX> mList;
    private String mSearchName;
    /**
     * Null when the response state is "0"; for state "1" it holds a single name, built in
     * onResponse.
     */
    public ArrayList<String> mSearchNameList;//列表集合
    private LinearLayout mLl_city_station_search;

    public CityStationHistoryAdapter(Context context) {
        mContext = context;

        // The request runs asynchronously. getCount stays 0 until the response sets mList and
        // notifies the list.
        AppApi.getInstance().stationCitySearchHistory(AppData.Uid, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // On failure mList stays null, so the list shows no rows and only the toast
                // appears.
                LogUtil.e("访问失败的原因",""+e);
                Toast.makeText(mContext,"网络异常请检查！",Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                LogUtil.e("访问成功",response);
                Gson gson = new Gson();
                mStationCitySearchHistoryBean = gson.fromJson(response, StationCitySearchHistoryBean.class);
                String state = mStationCitySearchHistoryBean.state;
                LogUtil.e("历史的数据返回的state",""+state);
                mList = mStationCitySearchHistoryBean.list;
                LogUtil.e("历史的数据",""+mList);
                // notifyDataSetChanged runs before the state check, so the rows show whatever list
                // came back, whatever the state.
                notifyDataSetChanged();
                mSearchNameList = new ArrayList<String>();
                if ("0".equals(state)) {
                    mSearchNameList = null;
                } else if ("1".equals(state)) {
                    // Each pass overwrites mSearchName, so after the loop it holds the last
                    // entry's searchName and only that one name is added; with an empty list the
                    // previous value, initially null, is added.
                    for (int i = 0; i < mList.size(); i++) {
                        mSearchName = mList.get(i).searchName;
                    }
                    mSearchNameList.add(mSearchName);
                    LogUtil.e("历史的mSearchNameList",""+mSearchNameList);
                }
            }
        });
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // Requires mList to be set, which holds whenever getCount has returned a positive count.
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView==null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.cp_item_search_result_listview,parent,false);
            holder = new ViewHolder();
            holder.name = convertView.findViewById(R.id.tv_item_result_listview_name);
            // The field keeps only the most recently inflated row's layout; each holder keeps its
            // own reference.
            mLl_city_station_search = convertView.findViewById(R.id.ll_city_station_search);//历史搜索条目
            holder.ll_city_station_search = mLl_city_station_search;
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }
        // rebound on every call so recycled rows report their current position
        holder.ll_city_station_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onCityOrStationClickListener != null){
                    // Reads mList at click time, not at bind time, so the name comes from the list
                    // current when the row is tapped.
                    onCityOrStationClickListener.onCityClick(mList.get(position).searchName);
                }
            }
        });
        holder.name.setText(mList.get(position).searchName);
        return convertView;
    }

    /**
     * Caches the name text and the clickable layout so that recycled rows skip the findViewById
     * lookups.
     */
    public static class ViewHolder{
        TextView name;
        LinearLayout ll_city_station_search;
    }

    private OnCityOrStationClickListener onCityOrStationClickListener;

    public void setOnCityClickListener(OnCityOrStationClickListener listener){
        this.onCityOrStationClickListener = listener;
    }

    public interface OnCityOrStationClickListener{
        void onLocateClick();
        void onCityClick(String city);
    }


}
