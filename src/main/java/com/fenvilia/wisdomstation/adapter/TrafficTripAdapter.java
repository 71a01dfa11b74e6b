/*
 * Serves a ViewPager whose pages are prebuilt LinearLayouts, using each view as its own page
 * object: the view is added to the container when instantiated and removed when destroyed. After
 * SetListItemLayout swaps the list, notifyDataSetChanged records the page count, and
 * getItemPosition answers POSITION_NONE that many times so the pager drops and rebuilds its pages.
 * The list must be swapped before notifyDataSetChanged is called.
 */
package com.fenvilia.wisdomstation.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fenvilia.wisdomstation.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class TrafficTripAdapter extends PagerAdapter {

    private Context context;
    /**
     * Holds how many more getItemPosition calls should answer POSITION_NONE; at zero the default
     * answer applies.
     */
    private int mChildCount = 0;
    private List<LinearLayout> linearLayoutList = new ArrayList<LinearLayout>();

    public TrafficTripAdapter(Context context) {
        this.context = context;
    }

    public TrafficTripAdapter(Context context, List<LinearLayout> linearLayoutList) {
        this.context = context;
        this.linearLayoutList = linearLayoutList;
    }

    public void SetListItemLayout(List<LinearLayout> linearLayoutList) {
        // Swapping the list does not refresh the pager; notifyDataSetChanged must follow.
        this.linearLayoutList = linearLayoutList;
        LogUtil.e("linearLayoutList",linearLayoutList.size()+"");
    }

    @Override
    public int getCount() {
        return linearLayoutList.size();
    }


    @Override
    public void startUpdate(ViewGroup container) {

        super.startUpdate(container);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return (view == object);
    }

    /**
     * 把给定位置的 View 添加到容器（ViewPager）中并返回它。
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page must not already have a parent, since ViewGroup.addView throws
        // IllegalStateException for a view attached elsewhere.
        container.addView(linearLayoutList.get(position));
        LogUtil.e("PagerAdapter>>", "size=" + linearLayoutList.size());
        LogUtil.e("PagerAdapter>>", "container.addView.get(position)" + position);
        return linearLayoutList.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the page view returned by instantiateItem, even after the list is replaced.
        container.removeView((View) object);
    }
    /**
     * 记录当前页数，使随后的 getItemPosition() 让各页重新创建。
     */
    @Override
    public void notifyDataSetChanged() {
        mChildCount = getCount();
        super.notifyDataSetChanged();
    }


    /**
     * 刷新后对每页返回 POSITION_NONE，强制 ViewPager 重建页面。
     */
    @Override
    public int getItemPosition(Object object) {
        if (mChildCount > 0) {
            // Example: with 2 pages, the counter starts at 2 after a refresh, so two calls get
            // POSITION_NONE and their pages are recreated; the third and later calls get the
            // default unchanged answer.
            mChildCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }
}
