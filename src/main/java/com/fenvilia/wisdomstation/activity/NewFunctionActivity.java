/*
 * Shows a fixed four-page image guide with a row of dot indicators underneath. initPager builds
 * one ImageView dot per background image, highlights the first, and attaches the adapter and a
 * page listener. On each page change the listener moves the highlight, using previousPosition to
 * reset the old dot. The adapter inflates one guide page per image and gives only the last page a
 * button that closes the screen.
 */
package com.fenvilia.wisdomstation.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.tendcloud.dot.DotOnclickListener;
import com.tendcloud.dot.DotXOnPageChangeListener;
import com.fenvilia.wisdomstation.R;

public class NewFunctionActivity extends BaseActivity {
    @BindView(R.id.activity_function_index)
    ViewPager indexViewPager;
    @BindView(R.id.activity_function_indicator)
    LinearLayout indicatorLayout;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    // 要显示的界面背景图片
    private int[] indexPicIds = new int[]{R.drawable.boots_page1,
            R.drawable.boots_page2, R.drawable.boots_page3,
            R.drawable.boots_page4};

    /**
     * One dot per page, filled in initPager; must be sized to indexPicIds before initPager runs.
     */
    private ImageView[] indicators;
    /**
     * Index of the currently highlighted dot, so onPageSelected knows which dot to reset to the
     * default drawable.
     */
    private int previousPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_function);
        mTvTitle.setText("新功能介绍");
        // Sizing the array here, before initPager, gives it exactly one slot per guide image
        // (four).
        indicators = new ImageView[indexPicIds.length];

        initPager();
    }
    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void initImmersionBar() {
        // Light status bar with dark icons, with content kept clear of the system bars.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.white)
                .init();
    }
    /**
     * 初始化引导页视图列表
     */
    private void initPager() {
        for (int i = 0; i < indicators.length; i++) {
            ImageView imageView = new ImageView(mContext);
            indicators[i] = imageView;
            // Sizes are raw pixels: each dot is 25×25 px with 10 px on each side, so dots sit 20
            // px apart.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(25, 25));
            layoutParams.leftMargin = 10;
            layoutParams.rightMargin = 10;
            imageView.setBackgroundResource(R.drawable.dot_default);
            indicatorLayout.addView(imageView, layoutParams);
        }

        // Highlights the first dot by hand, since onPageSelected is not called for the page shown
        // at start.
        indicatorLayout.getChildAt(previousPosition).setBackgroundResource(R.drawable.dot_sel);

        indexViewPager.setAdapter(new IndexViewPager());
        // The page listener is passed through the tendcloud wrapper rather than added directly.
        indexViewPager.addOnPageChangeListener(DotXOnPageChangeListener.getDotOnPageChangeListener(indexViewPager, new PageChangeListener()));
        indexViewPager.setCurrentItem(0);
        // Selected state and background drawable are both kept in step, for index 0 here and for
        // every dot in onPageSelected.
        indicators[0].setSelected(true);
    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }

        @Override
        public void onPageSelected(int position) {
            // Marks only the dot at the new position as selected and clears the others.
            for (int i = 0; i < indicators.length; i++) {
                indicators[i].setSelected(i == position);
            }
            // Swaps the highlight: the new dot gets dot_sel, the previously recorded dot returns
            // to dot_default, then the position is saved for the next change.
            indicatorLayout.getChildAt(position).setBackgroundResource(R.drawable.dot_sel);
            indicatorLayout.getChildAt(previousPosition).setBackgroundResource(R.drawable.dot_default);
            previousPosition = position;
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }

    private class IndexViewPager extends PagerAdapter {

        @Override
        public int getCount() {
            return indexPicIds.length;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Each page is a fresh item_guide_view with its skip button hidden and the matching
            // image as background.
            View contentView = View.inflate(mContext, R.layout.item_guide_view, null);
            View rl_bg = contentView.findViewById(R.id.rl_bg);
            View iv_start = contentView.findViewById(R.id.iv_start);
            View activity_guide_skip = contentView.findViewById(R.id.activity_guide_skip);
            activity_guide_skip.setVisibility(View.GONE);
            rl_bg.setBackgroundResource(indexPicIds[position]);
            container.addView(contentView);
            // Only the last page (index 3 with four images) gets a click handler on its start
            // button; tapping it closes the guide.
            if (position == indexPicIds.length - 1) {
                iv_start.setOnClickListener(DotOnclickListener.getDotOnclickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }));
            }
            return contentView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages are removed when the pager drops them and recreated by instantiateItem when
            // needed again.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Works because instantiateItem returns the page view itself as the key object.
            return view == object;
        }
    }
}
