/*
 * Keeps a most-recent-first history list of up to 10 entries. The list is loaded from SPUtils
 * under a key at construction and written back after every change. The key is either the given
 * string or the simple name of the given class.
 */
package com.fenvilia.wisdomstation.util;

import android.content.Context;

import com.fenvilia.wisdomstation.bean.NewStation;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: <CommonSaveUtil> 历史数据存储
 */
public class CommonSaveUtil<T> {
    private static final int MAX_SIZE = 10;
    private Context mContext;
    private String keyName;
    private List<T> dataList;

    public CommonSaveUtil(Context context, Class clazz){
        keyName = clazz.getSimpleName();
        init(context);
    }


    public CommonSaveUtil(Context context,String keyName){
        this.keyName = keyName;
        init(context);
    }

    private void init(Context context){
        mContext = context;
        dataList = (List<T>) SPUtils.getObject(mContext, keyName, List.class);
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
    }

    public void saveData(T data){
        // Removes an earlier entry with the same name so each name appears once, and break ends
        // the loop right after removal so the changed list is not iterated further. Only
        // NewStation entries are supported: any other saved element throws
        // UnsupportedOperationException, while an empty list accepts any type.
        for (T saved : dataList) {
            if(saved instanceof NewStation){
                if (((NewStation) saved).getName().equals(((NewStation) data).getName())) {
                    dataList.remove(saved);
                    break;
                }
            }else{
                throw  new UnsupportedOperationException();
            }
        }
        checkData();
        dataList.add(0, data);
        SPUtils.setObject(mContext, keyName, dataList);
    }

    public void clearData(){
        dataList.clear();
        SPUtils.setObject(mContext, keyName, dataList);
    }

    public void checkData(){
        // With 10 entries stored, the last one is dropped before the new entry goes to index 0, so
        // the size stays at 10; if a duplicate was removed first, the size is 9 and nothing is
        // dropped.
        if (dataList.size() == MAX_SIZE) {
            dataList.remove(MAX_SIZE-1);
        }
    }

    /**
     * Returns the live list, not a copy; changes made through it are saved only with the next
     * saveData or clearData.
     */
    public List<T> getSaveList(){
        return dataList;
    }
}
