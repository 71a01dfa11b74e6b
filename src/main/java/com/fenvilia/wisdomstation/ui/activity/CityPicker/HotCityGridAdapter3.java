/*
 * Requests the stations for the current location from the server, fills three parallel lists
 * (names, map ids, banners) and shows the names in a grid. The constructor only starts the
 * request, so the grid stays empty until onResponse fills the lists and calls
 * notifyDataSetChanged. The same list objects are published to AppData. The fetched names are also
 * given pinyin indexes, sorted, and appended to the caller's city list when none of them is
 * already there.
 */
package com.fenvilia.wisdomstation.ui.activity.CityPicker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.config.AppApi;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.model.NearStationModel;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.fenvilia.wisdomstation.util.StringUtil;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import okhttp3.Call;

public class HotCityGridAdapter3 extends BaseAdapter {
    private Context mContext;
    /**
     * Names shown in the grid; the entry at each index lines up with the same index in
     * mCitiesMapId and mCitiesImage.
     */
    private List<String> mCities;
    private List<String> mCitiesImage;
    private List<String> mCitiesMapId;

    /**
     * Pinyin-indexed copies of the fetched stations, sorted by pinyin before any merge into the
     * caller's list.
     */
    List<City2> _mAllCities = new ArrayList<>();

    public HotCityGridAdapter3(Context mContext, final List<City2> mAllCities) {
        this.mContext = mContext;
        mCities = new ArrayList<>();
        mCitiesMapId = new ArrayList<>();
        mCitiesImage = new ArrayList<>();

        String locationNow = AppData.StationLocationNow;
        LogUtil.e("locationNow++++++=====++++", locationNow);
        // The call is asynchronous, so getCount returns 0 until the response arrives.
        AppApi.getInstance().StationHotCity(locationNow, new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                LogUtil.e("当前城市的数据没拿到--------", "" + e);
                Toast.makeText(mContext, "网络异常", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response) {
                LogUtil.e("我拿到当前城市的数据是++++++=====++++", response);
                Gson gson = new Gson();
                NearStationModel nearStationModel = gson.fromJson(response, NearStationModel.class);
                // Any state other than "1" is treated as a network failure, and the grid stays
                // empty.
                if (nearStationModel.state.equals("1")) {
                    for (int i = 0; i < nearStationModel.allStation.size(); i++) {
                        String s = nearStationModel.allStation.get(i).stationName;
                        String mapId = nearStationModel.allStation.get(i).mapId;
                        String banner = nearStationModel.allStation.get(i).banner;
                        // The three lists are appended in step, so one grid position maps to one
                        // station's name, map id and banner.
                        mCities.add(s);
                        mCitiesMapId.add(mapId);
                        mCitiesImage.add(banner);

                        //设置当前城市的拼音和索引
                        _mAllCities.add(new City2(s, StringUtil.getPYIndexStr(s, false)));
                    }
                    //设置当前城市
                    AppData.nowCityStationList = mCities;
                    AppData.nowCityStationMapIdList = mCitiesMapId;
                    AppData.nowCityStationImageList = mCitiesImage;

                    // The adapter's own lists are passed back in, so the fields keep pointing at
                    // the objects just stored in AppData.
                    getCitesList(mCities, mCitiesMapId, mCitiesImage);

                    //根据a-z进行排序源数据
                    Collections.sort(_mAllCities, new Comparator<City2>() {
                        @Override
                        public int compare(City2 lhs, City2 rhs) {
                            return lhs.getPinyin().compareTo(rhs.getPinyin());
                        }
                    });

                    // Set to true if any fetched name already exists in mAllCities; e.g. fetched
                    // {A, B} against {B, C} matches on B, so nothing is appended.
                    boolean isInclude = false;
                    for (City2 city : _mAllCities) {
                        for (City2 city2 : mAllCities) {
                            if (city.getName().equals(city2.getName())) {
                                isInclude = true;
                                break;
                            }
                        }
                    }

                    if (!isInclude) {
                        // Changes the list given to the constructor, so the caller sees the new
                        // cities without another callback.
                        mAllCities.addAll(_mAllCities);
                    }

                    notifyDataSetChanged();
                    LogUtil.e("现在当前城市的数据是---===---===", String.valueOf(mCities) + " " + mAllCities.size() + " " + _mAllCities.size());
                    LogUtil.e("现在当前城市的地图ID数据是---===---===", "" + String.valueOf(mCitiesMapId));
                    LogUtil.e("现在当前城市的banner数据是---===---===", "" + String.valueOf(mCitiesImage));
                } else {
                    Toast.makeText(mContext, "网络异常", Toast.LENGTH_SHORT).show();
                }
            }
        });

    }

    public void getCitesList(List<String> cities, List<String> citiesMapId, List<String> citiesImage) {
        mCities = cities;
        mCitiesMapId = citiesMapId;
        mCitiesImage = citiesImage;
    }

    /**
     * Replaces only the name list, which alone drives getCount and getView; the map id and banner
     * lists are left as they are.
     */
    public void SetHotData(List<String> list) {
        this.mCities = list;

    }

    public void SetHotDataMapId(List<String> list) {
        this.mCitiesMapId = list;
    }

    @Override
    public int getCount() {
        // A null list reads as an empty grid.
        return mCities == null ? 0 : mCities.size();
    }

    @Override
    public String getItem(int position) {
        return mCities == null ? null : mCities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        HotCityViewHolder holder;
        // Cells are recycled: a layout is inflated only when convertView is null, and the holder
        // kept in its tag skips findViewById on reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.cp_item_hot_city_gridview2, parent, false);
            holder = new HotCityViewHolder();
            holder.name = (TextView) convertView.findViewById(R.id.tv_hot_city_name);
            convertView.setTag(holder);
        } else {
            holder = (HotCityViewHolder) convertView.getTag();
        }

        holder.name.setText(mCities.get(position));

        return convertView;
    }

    public static class HotCityViewHolder {
        TextView name;
    }
}
