package com.fenvilia.wisdomstation.widget.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Interface for a wheel adapter.
 * 定义了一个接口 用于 列表数据源的定义
 */
public interface WheelViewAdapter {

    /**
     * Gets items count
     *
     * @return the count of wheel items
     */
    int getItemsCount();

    /**
     * 干啥得根据指定索引
     * 当滚轮滚动时 会调用此方法
     * 这个方法用于返回 该条目 的title 实现 index item可用于null时 实现
     * 如果通过id to get page the item返回视图
     * @param index the item number  条目编号
     * @param convertView the old view to reuse if possible. 可用于重用的视图,如果可能的话
     *  Note: Adapter在不同的索引上查看callling this method is responsible for returning the view在该视图的不同指标上我们将其修改
     * 使用null后，视图不再需要
     * This is check that may have invalid item view and the可以使用这个检查失效的项目
     * recycled view was already from other table各种List
     * @param parent the parent that this view will eventually be attached to 统计视图将附加到的地方
     * @return the wheel item view  布局视图
     */
    View getItem(int index, View convertView, ViewGroup parent);

    /**
     * 返回一个 空的view
     * 当新索引可见时
     * 当一个数据加载不进来时  懒加载 这时 用default item  可以先显示某一个view
     * this method is definitely recycled  上面可以知道用于wheel rolling
     * 这样旧的视图(如果可能)可以重用
     * 此方法的目的是避免小步judder 在轮过程中
     * 为了提升频综性能
     * the WheelViewAdapter implementation can return something recycled
     * and WheelViewAdapter aplications implementation can return some static stub 
     * without same processing占位符视图
     * 
     * @param convertView the old view to reuse if possible.
     *         Note: Adapter在不同的索引上查看callling this method is responsible for returning the view在该视图的不同指标上我们将其修改
     * 使用null后，视图不再需要
     * This is check that may have invalid item view and the可以使用这个检查失效的项目
     * recycled view was already from other table各种List
     * @param parent the parent that this view will eventually be attached to
     * @return the wheel item view
     */
    View getEmptyItem(View convertView, ViewGroup parent);

    /**
     * Registers an DataSetObserver to receive notifications of changes in the data set underlying this adapter.
     *
     * @param observer the DataSetObserver to register.
     */
    void registerDataSetObserver(DataSetObserver observer);

    /**
     * Unregisters an DataSetObserver.
     *
     * @param observer the DataSetObserver to unregister.
     */
    void unregisterDataSetObserver(DataSetObserver observer);
}
