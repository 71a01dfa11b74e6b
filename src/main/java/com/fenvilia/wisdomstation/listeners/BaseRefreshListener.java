package com.fenvilia.wisdomstation.listeners;

//刷新接口
public interface BaseRefreshListener
{
    // 下拉刷新
    void refresh();
    // 上拉加载更多
    void loadMore();
}
