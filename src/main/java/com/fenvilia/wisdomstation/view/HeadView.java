package com.fenvilia.wisdomstation.view;

import android.view.View;

/**
 * 头部刷新View
 */
public interface HeadView {


    /**
     * 状态提示:继续下拉
     */
    public void normal();

    /**
     * 状态提示:松开刷新
     */
    public void loading();

    /**
     * 开始刷新
     */
    public void begin();

    /**
     * 完成刷新
     */
    public void finishing(float headerHeight, float offsetY);


    /**
     * 下拉进度
     */
    public void progress(float offsetY, float refreshHeaderHeight);


    /**
     * 获取自定义头部
     */
    public View getView();

}
