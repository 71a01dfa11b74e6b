/*
 * Serves a ViewPager with ready-made LinearLayout pages, where each page object is the view
 * itself: it is added to the container when instantiated and removed when destroyed. To make the
 * pager rebuild its pages after SetListItemLayout swaps the list, notifyDataSetChanged records the
 * page count and getItemPosition spends that count by answering POSITION_NONE. The list must
 * therefore be swapped first and notifyDataSetChanged called after.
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

/**
 * ViewPager 适配器，每页是一个 LinearLayout。
 */
public class StationPagerAdapter extends PagerAdapter {

    private Context context;
    /**
     * Counts the POSITION_NONE answers still owed since the last refresh; zero means default
     * behaviour.
     */
    private int mChildCount = 0;
    /**
     * The pages are handed in already built; this adapter only attaches and detaches them.
     */
    private List<LinearLayout> linearLayoutList = new ArrayList<>();

    public StationPagerAdapter(Context context) {
        this.context = context;
    }

    public StationPagerAdapter(Context context, List<LinearLayout> linearLayoutList) {
        this.context = context;
        this.linearLayoutList = linearLayoutList;
    }

    public void SetListItemLayout(List<LinearLayout> linearLayoutList) {
        this.linearLayoutList = linearLayoutList;
        // Only the list reference changes here; the pager keeps its current pages until
        // notifyDataSetChanged is called.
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

    /**
     * 页面对象就是 View 本身。
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return (view == object);
    }

    /**
     * 把给定位置的 View 添加到容器（ViewPager）中并返回它。
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The page must have no parent yet, since ViewGroup.addView throws IllegalStateException
        // for a view still attached to another parent.
        container.addView(linearLayoutList.get(position));
        LogUtil.e("PagerAdapter>>", "size=" + linearLayoutList.size());
        LogUtil.e("PagerAdapter>>", "container.addView.get(position)" + position);
        return linearLayoutList.get(position);
    }

    /**
     * 从容器中移除传入的页面对象（View 本身）。
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // After the list is replaced, the page object may no longer be in the list, so the
        // passed object itself is removed rather than looking it up by position.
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
            // Example: with 3 pages, notifyDataSetChanged sets the counter to 3, and the next
            // three calls return POSITION_NONE so the pager destroys and re-instantiates those
            // pages. Later calls fall through to the default, which reports the page as unchanged.
            mChildCount--;
            return POSITION_NONE;
        }
        return super.getItemPosition(object);
    }
}
