/*
 * Shows two search tabs in a swipeable pager with a sliding tab strip: the first tab holds
 * TripSearchFragment and the second holds StationSearchFragment. onCreate inflates and binds the
 * views, then builds the fragments and connects them to the pager and to the tab strip. The back
 * icon closes the screen.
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

public class TripSearchActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.vp_Main)
    MainViewPager mVpMain;
    @BindView(R.id.tl_8)
    SlidingTabLayout mTl8;

    private MyDiscoveryAdapter mAdapter;
    /**
     * Titles for the pager adapter, one per fragment. They are matched by index, so they must keep
     * the same order and count as mFragments and mTitles.
     */
    private ArrayList<String> titleList = new ArrayList<String>() {
        {
            add("车次查询");
            add("站站查询");
        }
    };
    /**
     * The same two titles as an array, which is the form the tab strip takes. Keep it in step with
     * titleList.
     */
    private final String[] mTitles = {
            "车次查询", "站站查询"
    };
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trip_search);
        // This must follow setContentView. The bound views live in that layout, so binding earlier
        // would leave mTvTitle null and the next line would throw.
        ButterKnife.bind(this);
        mTvTitle.setVisibility(View.GONE);
        initFragments();
    }

    private void initFragments() {
        // The order of these adds decides which tab shows which fragment: index 0 pairs with the
        // first title and index 1 with the second.
        mFragments.add(new TripSearchFragment());
        mFragments.add(new StationSearchFragment());
        mAdapter = new MyDiscoveryAdapter(getSupportFragmentManager(), titleList, mFragments);
        mVpMain.setAdapter(mAdapter);
        // The tab strip gets the same pager and fragment list, so tapping a tab and swiping the
        // pager stay in sync.
        mTl8.setViewPager(mVpMain, mTitles, this, mFragments);
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            default:
                break;
        }
    }
}
