/*
 * Connects TripSearchActivity to four views: the back icon, the title, the MainViewPager and the
 * SlidingTabLayout. It also sends debounced back-icon clicks to onViewClicked. unbind nulls those
 * fields and detaches the click listener, and it may run only once. Construction has to follow
 * setContentView, because each lookup is required and throws if the id is absent.
 */
package com.fenvilia.wisdomstation.activity.newtrip;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import com.flyco.tablayout.SlidingTabLayout;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.adapter.MyDiscoveryAdapter;
import com.fenvilia.wisdomstation.fragment.newtrip.StationSearchFragment;
import com.fenvilia.wisdomstation.fragment.newtrip.TripSearchFragment;
import com.fenvilia.wisdomstation.view.MainViewPager;
import java.util.ArrayList;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.fenvilia.wisdomstation.R;

/** Binds TripSearchActivity's views and clicks, as ButterKnife would. */
public class TripSearchActivity_ViewBinding implements Unbinder {
    private TripSearchActivity target;
    /**
     * Held apart from mIvBack so that unbind can remove the listener after the activity's fields
     * are nulled.
     */
    private View view_iv_back;

    public TripSearchActivity_ViewBinding(TripSearchActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public TripSearchActivity_ViewBinding(final TripSearchActivity target, View source) {
        this.target = target;
        View view;
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
        target.mVpMain = Utils.findRequiredViewAsType(source, R.id.vp_Main, "field 'mVpMain'", MainViewPager.class);
        target.mTl8 = Utils.findRequiredViewAsType(source, R.id.tl_8, "field 'mTl8'", SlidingTabLayout.class);
        // iv_back is looked up a second time for its click. Because the id and the root are the
        // same, this resolves to the view already stored in mIvBack.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view_iv_back = view;
        // The debouncing wrapper drops a click that arrives while an earlier one is still pending,
        // so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TripSearchActivity target = this.target;
        // Clearing target first makes a repeated unbind fail at once instead of nulling the fields
        // a second time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mIvBack = null;
        target.mTvTitle = null;
        target.mVpMain = null;
        target.mTl8 = null;
        view_iv_back.setOnClickListener(null);
        view_iv_back = null;
    }
}
