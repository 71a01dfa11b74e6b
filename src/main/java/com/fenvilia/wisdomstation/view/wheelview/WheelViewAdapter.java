package com.fenvilia.wisdomstation.view.wheelview;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Interface for a wheel adapter.<br>
 * 接口与适配器
 * 
 */
public interface WheelViewAdapter {

    /**
     *获得项目根据指定索引
     * 
     * @param index 项目索引
     * @param convertView 重用，如果可能的视图、视图对象，或 null if None不可用
     * @param parent the parent that this view will eventually be attached to附加在其父容器
     * @return 描述的数据在指定位置的视图
     */
    View getItem(int index, View convertView, ViewGroup parent);
    
    /**
     * Gets items count
     * @return the count of wheel items
     */
    int getItemsCount();
    
    /**
     * 自定义的布局文件<br>
	 *返回一个空视图项目观看<br>
	 * 当一个新的项目可见的布拉厂项目（转入或退出）<br>
	 * 真正的数据加载<br>
	 * 它入队item recycling 而且早些时候实现<br>
	 * 实现这种方法的目的是避免包滞滞
	 * WheelViewAdapter 接口的实现子类可以实现它的这个方法
	 * 这样在滚轮和它的项目时将更加顺利
     * 
     * @param convertView 空的视图项目可重复使用，可能的视图，或空的没有任何
	* @param parent包含此项目的视图父项
     * @return 空的视图文件项
     */
    View getEmptyItem(View convertView, ViewGroup parent);
    
    /**
     * Register an observer that is called when changes happen to the data used by this adapter.
     * @param observer the object that gets notified when the data set changes.
     */
    void registerDataSetObserver(DataSetObserver observer);
    
    /**
     * Unregister an observer that has previously been registered with this
     * adapter via {@link #registerDataSetObserver}.
     * @param observer the object to unregister.
     */
    void unregisterDataSetObserver(DataSetObserver observer);
}
