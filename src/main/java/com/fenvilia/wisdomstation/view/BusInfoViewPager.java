/*
 * Shows the bus plans from a route search as swipeable pages with a row of page dots. init must
 * run before initDots, because the dots are made from the pages init builds; setOnChageListener
 * keeps the selected dot in step with the page and forwards all three page events. All pages are
 * built up front and kept in a list, and the adapter only adds and removes those same views.
 */
package com.fenvilia.wisdomstation.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.services.route.BusPath;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.listeners.OnBusInfoPageChangeListener;
import com.fenvilia.wisdomstation.util.AMapUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per bus plan (title, time, distance, walk, fare) with dots under it; page changes go to
 * the OnBusInfoPageChangeListener.
 */
public class BusInfoViewPager extends ViewPager {
    /**
     * Built by init, which clears and rebuilds them each time; the adapter hands out these same
     * views.
     */
    private final List<View> pages = new ArrayList<>();
    /**
     * The dot row given to initDots; it stays null until then, and selectDot does nothing while it
     * is null.
     */
    private LinearLayout dots;

    public BusInfoViewPager(Context context) {
        super(context);
    }

    public BusInfoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * An empty pathList gives an empty pager, and ViewPager limits an out-of-range position to the
     * available pages.
     */
    public void init(Context context, List<BusPath> pathList, int position) {
        pages.clear();
        for (BusPath path : pathList) {
            // Each page's texts are set once here from AMapUtil's formatting of the plan; the
            // second line joins time, distance, walk and fare with two spaces between them.
            View page = View.inflate(context, R.layout.item_bus_info_page, null);
            ((TextView) page.findViewById(R.id.tv_method_one_name)).setText(AMapUtil.getBusPathTitle(path));
            ((TextView) page.findViewById(R.id.tv_time)).setText(AMapUtil.getTime(path) + "  " + AMapUtil.getDistance(path)
                    + "  " + AMapUtil.getWalk(path) + "  " + AMapUtil.getPrice(path));
            pages.add(page);
        }
        // Each call creates a new adapter, so the pager drops the old page views and asks for the
        // rebuilt ones.
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int i) {
                // The view itself is the key, which matches isViewFromObject; destroyItem removes
                // it from the container, but the list keeps it for the next request.
                container.addView(pages.get(i));
                return pages.get(i);
            }

            @Override
            public void destroyItem(ViewGroup container, int i, Object object) {
                container.removeView((View) object);
            }
        });
        // Called after setAdapter, because ViewPager ignores setCurrentItem while it has no
        // adapter or no pages.
        setCurrentItem(position);
    }

    public void initDots(LinearLayout ll) {
        dots = ll;
        ll.removeAllViews();
        // Makes one dot per page that init built, so calling initDots before init gives no dots.
        for (int i = 0; i < pages.size(); i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.leftMargin = params.rightMargin = 6;
            dot.setLayoutParams(params);
            ll.addView(dot);
        }
        // Marks the page init selected, because no page-change event fires for the starting page.
        selectDot(getCurrentItem());
        // The dots are hidden when there is one plan or none.
        ll.setVisibility(pages.size() > 1 ? View.VISIBLE : View.GONE);
    }

    private void selectDot(int position) {
        // The null check in the loop condition makes this do nothing before initDots; a position
        // past the last dot highlights none.
        for (int i = 0; dots != null && i < dots.getChildCount(); i++) {
            ((ImageView) dots.getChildAt(i)).setImageResource(i == position ? R.drawable.dot_sel : R.drawable.dot_nor);
        }
    }

    /**
     * Each call adds another listener, so calling it twice forwards every event twice; the
     * listener is called without a null check, so it must not be null.
     */
    public void setOnChageListener(final OnBusInfoPageChangeListener listener) {
        addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // The dot updates first, so the listener sees a dot row that already matches the
                // new page.
                selectDot(position);
                listener.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                listener.onPageScrollStateChanged(state);
            }
        });
    }
}
