/*
 * Builds banner pages from a list of items: subclasses supply image loading and subtitle text, and
 * the adapter makes each page a frame with a full-size cropped image and a white caption along the
 * bottom. It is also its own OnPageChangeListener, so AutoScrollViewPager can register it, and
 * subclasses override onPageSelected to follow the page on screen. A click on a page passes that
 * page's item to the optional click listener, wrapped by DotOnclickListener.
 */
package com.fenvilia.wisdomstation.view;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.tendcloud.dot.DotOnclickListener;

import java.util.List;

/**
 * Banner pages, each an image with a subtitle; with more than one item the pages loop
 * (position modulo the list size).
 */
public abstract class BaseViewPagerAdapter<T> extends PagerAdapter implements ViewPager.OnPageChangeListener {
    private final Context context;
    /**
     * Kept as the given reference, so page count and positions follow its current size.
     */
    private final List<T> list;
    private OnAutoViewPagerItemClickListener<T> listener;

    public BaseViewPagerAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    public abstract void loadImage(ImageView imageView, T bean);

    public abstract void setSubTitle(TextView tvSubTitle, T bean);

    /**
     * Does nothing by default; AutoScrollViewPager.setAdapter also calls it once for the starting
     * page. The position is the raw pager position, so take it modulo the list size.
     */
    public void onPageSelected(int position) {
    }

    public void setListener(OnAutoViewPagerItemClickListener<T> listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // More than one item gives a virtual count of Integer.MAX_VALUE / 2 = 1073741823, so
        // swiping never reaches an end in practice; zero or one item gives the real size and no
        // looping.
        return list.size() > 1 ? Integer.MAX_VALUE / 2 : list.size();
    }

    /** The first page of the loop nearest the middle, so the user can swipe both ways. */
    int startPosition() {
        // Rounds the middle down to a multiple of the size so the loop starts at item 0: with 3
        // items, 1073741823 / 2 = 536870911, and 536870911 % 3 = 1, which gives 536870910.
        return list.size() > 1 ? getCount() / 2 - getCount() / 2 % list.size() : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The modulo maps any virtual position back into the list; with an empty list getCount is
        // 0, so no page is ever requested.
        final T bean = list.get(position % list.size());
        FrameLayout page = new FrameLayout(context);
        ImageView iv = new ImageView(context);
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: the image fills the page, and the caption
        // spans its width at the bottom.
        page.addView(iv, new FrameLayout.LayoutParams(-1, -1));
        TextView tv = new TextView(context);
        tv.setTextColor(0xffffffff);
        // The padding values are raw pixels, not dp.
        tv.setPadding(20, 10, 20, 10);
        page.addView(tv, new FrameLayout.LayoutParams(-1, -2, Gravity.BOTTOM));
        loadImage(iv, bean);
        setSubTitle(tv, bean);
        // Each page keeps its own item; the listener is read at click time, so a setListener call
        // after the pages exist still takes effect.
        page.setOnClickListener(DotOnclickListener.getDotOnclickListener(v -> {
            if (listener != null) listener.onItemClick(bean);
        }));
        // The page is added here and returned as its own key, which is what isViewFromObject's
        // identity check and destroyItem's removeView expect.
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    public interface OnAutoViewPagerItemClickListener<T> {
        void onItemClick(T bean);
    }
}
