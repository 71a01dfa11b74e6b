/*
 * Serves a fixed list of prebuilt layouts as ViewPager pages. A page's view is added to the
 * container when the pager asks for that page and removed when the pager releases it.
 */
package com.fenvilia.wisdomstation.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

/**
 * Pages made of ready views, one per list entry.
 */
public class ViewsPagerAdapter extends PagerAdapter {
    private List<LinearLayout> views;

    public ViewsPagerAdapter(List<LinearLayout> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // This holds because instantiateItem returns the page view itself as its key object.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // A view can have only one parent, so a page must have been removed by destroyItem before
        // it is added again.
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
