/*
 * Persists a list of City objects as one JSON string under a single key in the private "city_data"
 * preferences file, and reads it back with Gson. setDataList replaces what the file holds, and
 * getDataList returns an empty list until a non-empty list has been saved.
 */
package com.fenvilia.wisdomstation.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.fenvilia.wisdomstation.bean.City;

import java.util.ArrayList;
import java.util.List;

public class ListDataSave {


    private SharedPreferences preferences;
    /**
     * Created once in the constructor and reused by every save.
     */
    private SharedPreferences.Editor editor;
    public final String FILE_NAME = "city_data";
    public final String tag = "list";

    public ListDataSave(Context mContext ) {
        this.preferences = mContext.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);;
        this.editor = preferences.edit();;
    }


    /**
     * 保存List
     */
    public void setDataList(List<City> datalist) {

        // A null or empty list returns before storage is touched, so the previously saved list
        // stays; this method cannot be used to clear it.
        if (null == datalist || datalist.size() <= 0)
            return;

        Gson gson = new Gson();
        //转换成json数据，再保存
        String strJson = gson.toJson(datalist);
        // clear() removes every key in "city_data", not only the list key, before the new JSON is
        // put and written synchronously by commit().
        editor.clear();
        editor.putString(tag, strJson);
        editor.commit();

    }


    /**
     * 获取List
     */

    public List<City> getDataList() {
        List<City> datalist = new ArrayList<>();
        String strJson = preferences.getString(tag, null);

        if (null == strJson) {
            return datalist;
        }

        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the generic List<City> type, so Gson builds City
        // objects rather than untyped maps.
        datalist = gson.fromJson(strJson, new TypeToken<List<City>>() {
        }.getType());

        return datalist;

    }




}
