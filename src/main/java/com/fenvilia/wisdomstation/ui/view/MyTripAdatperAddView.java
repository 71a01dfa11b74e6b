/*
 * Builds an expandable row around a ScrollViewGroup taken from its layout, with zhankai and shouqi
 * text buttons that ask the group to move up or down. The group's height is fixed at 300 pixels,
 * and init ends by calling up(), so the row starts in that state. While the group's mScroller is
 * animating, computeScroll moves this whole view to the scroller's current position, frame by
 * frame.
 */
package com.fenvilia.wisdomstation.ui.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.util.LogUtil;
import com.fenvilia.wisdomstation.widget.ScrollViewGroup.ScrollViewGroup;

public class MyTripAdatperAddView extends LinearLayout implements
        android.view.View.OnClickListener {

    private Context context;
    private View contextView;
    private TextView zhankai;
    private TextView shouqi;
    private ScrollViewGroup mScrollViewGroup;
    private RelativeLayout mScrollViewGroup_layout_base;

    public MyTripAdatperAddView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public void init() {

        LayoutInflater flater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contextView = (LinearLayout) flater.inflate(
                R.layout.my_trip_adatper_add_view, this);

        zhankai = (TextView) contextView.findViewById(R.id.zhankai);
        zhankai.setOnClickListener(this);
        mScrollViewGroup_layout_base = (RelativeLayout) contextView.findViewById(R.id.mScrollViewGroup_layout_base);

        // getLayout is called on this newly built instance. The field is then reassigned to the
        // group found in the inflated layout, and every later call uses that one.
        mScrollViewGroup = new ScrollViewGroup(context);
        mScrollViewGroup.getLayout(mScrollViewGroup);

        shouqi = (TextView) contextView.findViewById(R.id.shouqi);
        shouqi.setOnClickListener(this);
        mScrollViewGroup = (ScrollViewGroup) findViewById(R.id.mScrollViewGroup);

        // The cast requires the group's parent in the layout to be a RelativeLayout. The height of
        // 300 is in pixels, not dp.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mScrollViewGroup.getLayoutParams();
        params.height = 300;
        mScrollViewGroup.setLayoutParams(params);

        upClick();

    }

    @Override
    public void computeScroll() {
        // computeScrollOffset returns true while the scroller is still animating. postInvalidate
        // schedules another draw, which calls computeScroll again, until it returns false.
        if (mScrollViewGroup.mScroller.computeScrollOffset()) {
            scrollTo(mScrollViewGroup.mScroller.getCurrX(), mScrollViewGroup.mScroller.getCurrY());
            postInvalidate();
            LogUtil.e("MyTripAdatperAddView.getCurrX()" + mScrollViewGroup.mScroller.getCurrX(), ">>>>MyTripAdatperAddView.getCurrY())" + mScrollViewGroup.mScroller.getCurrY());
        }
    }

    private void rightClick() {
        mScrollViewGroup.right();
    }

    private void leftClick() {
        mScrollViewGroup.left();
    }

    private void downClick() {
        mScrollViewGroup.down();
    }

    private void upClick() {
        mScrollViewGroup.up();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.zhankai:
                // zhankai acts only when thisHeight equals the group's current height, and shouqi
                // only when thisHeight is 0. With any other value the tap does nothing.
                if (mScrollViewGroup.thisHeight == mScrollViewGroup.getHeight()) {
                    upClick();
                }
                break;

            case R.id.shouqi:
                if (mScrollViewGroup.thisHeight == 0) {
                    downClick();
                }
                break;
        }

    }
}
