/*
 * Saves city history as one JSON array string in a private SharedPreferences file and reads it
 * back through Gson, returning an empty list when nothing is stored. Each write replaces the whole
 * list, so clean reads the list, drops one type and writes the rest back. screen filters a
 * caller's list by type and does not touch storage.
 */
package com.fenvilia.wisdomstation.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenvilia.wisdomstation.bean.CityHistory;

import java.util.ArrayList;
import java.util.List;

/**
 * 此处用于保存历史城市记录
 */

public class CityHistoryDataSave {

    /**
     * Preferences file name, and the single key that holds the JSON string.
     */
    private final String FILE_NAME = "city_data";

    private final String tag = "list";

    /**
     * Type codes compared against CityHistory.getType(); they are instance fields, so callers need
     * an instance to reach them.
     */
    public final int TYPE_CITY_AND_STATION = 1;

    public final int TYPE_CITY = 2;


    public final int TYPE_STATION = 3;

    private SharedPreferences.Editor editor;
    private SharedPreferences preferences;


    public CityHistoryDataSave(Context mContext) {

        preferences = mContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        editor = preferences.edit();
    }


    public void setDataList(List<CityHistory> datalist) {
        // A null list is ignored, and the stored history stays as it was.
        if (null == datalist)
            return;
        Gson gson = new Gson();
        //转换成json数据，再保存
        String strJson = gson.toJson(datalist);
        // clear() removes every key in the file, not just the list, and commit() writes
        // synchronously on the calling thread.
        editor.clear();
        editor.putString(tag, strJson);
        editor.commit();
    }


    public List<CityHistory> getDataList() {
        List<CityHistory> datalist = new ArrayList<>();
        String strJson = preferences.getString(tag, null);
        if (null == strJson) {
            return datalist;
        }
        List<CityHistory> datalist1;
        Gson gson = new Gson();
        datalist1 = gson.fromJson(strJson, new TypeToken<List<CityHistory>>() {
        }.getType());

        // Gson returns null for blank JSON, and this keeps the method from ever returning null.
        if (datalist1 == null) {
            datalist1 = new ArrayList<>();
        }
        return datalist1;


    }


    private List<CityHistory> getDataList(int type) {
        List<CityHistory> datalist = getDataList();
        List<CityHistory> data = new ArrayList<>();
        if (null != datalist) {
            for (int i = 0; i < datalist.size(); i++) {
                if (datalist.get(i).getType() == type) {
                    data.add(datalist.get(i));
                }
            }
        }
        return data;
    }


    /**
     * 清除指定的
     *
     * @param type type 1是区域车站都有的  2 是区域 3是站点
     */
    public void clean(int type) {
        List<CityHistory> mDataList = getDataList();
        ArrayList<CityHistory> toRemove = new ArrayList<>();
        for (int i = 0; i < mDataList.size(); i++) {
            if (mDataList.get(i).getType() == type) {
                toRemove.add(mDataList.get(i));
            }
        }
        // Removal happens in a second pass so the list does not shrink while the first loop
        // indexes into it.
        for (int i = 0; i < toRemove.size(); i++) {
            mDataList.remove(toRemove.get(i));
        }
        setDataList(mDataList);
    }


    /**
     * Keeps only the entries whose type equals the given code, in their original order; null or
     * empty input gives an empty list.
     */
    public List<CityHistory> screen(int type, List<CityHistory> mCityList) {
        ArrayList<CityHistory> filterDateList = new ArrayList<>();
        if (null == mCityList || mCityList.size() == 0) {
            return filterDateList;
        }

        for (int i = 0; i < mCityList.size(); i++) {
            CityHistory bean = mCityList.get(i);
            if (type == bean.getType()) {
                filterDateList.add(bean);
            }
        }
        return filterDateList;
    }

}
