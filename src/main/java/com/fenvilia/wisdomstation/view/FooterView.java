package com.fenvilia.wisdomstation.view;

import android.view.View;

/**
 * 尾部加载更多View接口，自定义为刷新View来显示状态提示
 */
public interface FooterView {


    /**
     * 状态提示:继续上拉
     */
    public void normal();

    /**
     * 状态提示:松开加载
     */
    public void loading();


    /**
     * 加载中
     */
    public void begin();

    /**
     * 加载完成:上拉隐藏
     */
    public void finishing(float overScrolled, float refreshDistance);


    /**
     * 进度
     */
    public void progress(float remain, float refreshDistance);


    //返回自定义view
    public View getView();

}
