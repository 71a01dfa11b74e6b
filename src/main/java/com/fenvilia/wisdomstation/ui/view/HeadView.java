package com.fenvilia.wisdomstation.ui.view;

import android.view.View;

/**
 * Description: 声明一个HeadView的接口，不同状态的得到不同的view。
 */

public interface HeadView {
    /**
     * 得到HeadView
     *
     * @return
     */
    public View getView();

    /**
     * 手指刚放下的状态
     */
    public void begin();

    /**
     * 下拉刷新中……的状态
     */
    public void loading();

    /**
     * 下拉刷新到一定高度，释放的状态
     */
    public void finishing(float ratio, float max);

    /**
     * 不够一定刷新的高度，回弹的状态
     */
    public void normal();

    /**
     * 不够一定刷新的高度，拉动中……的状态
     */
    public void progress(float ratio, float max);

}
