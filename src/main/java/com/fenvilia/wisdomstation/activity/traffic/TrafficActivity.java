/*
 * Shows bus and driving routes between a start and an end place. init reads both points and names
 * from the launching intent, fills a two-page pager with a BusFragment and a DriveFragment, and
 * 500 ms later asks both fragments to search routes for the same pair. Tapping the start or end
 * label opens SiteSearchActivity for a result, and onActivityResult puts in the chosen name and
 * point, then reruns both searches. Index 0 means bus and 1 means drive throughout: in
 * fragmentList, titleList, the "index" extra and setSelected.
 */
package com.fenvilia.wisdomstation.activity.traffic;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.core.LatLonPoint;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.BaseActivity;
import com.fenvilia.wisdomstation.adapter.MyFragmentPagerAdapter;
import com.fenvilia.wisdomstation.fragment.BusFragment;
import com.fenvilia.wisdomstation.fragment.DriveFragment;
import com.fenvilia.wisdomstation.view.MainViewPager;

import java.util.ArrayList;

public class TrafficActivity extends BaseActivity {


    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.tv_bus)
    TextView tvBus;
    @BindView(R.id.tv_drive)
    TextView tvDrive;
    @BindView(R.id.vp_drive)
    MainViewPager vpDrive;
    /**
     * Page shown now, 0 for bus or 1 for drive; it is seeded from the "index" extra (default 0)
     * and after that changes only through setSelected.
     */
    private int currentIndex;

    /**
     * Titles are in the same bus-then-drive order as fragmentList in init, so title i belongs to
     * fragment i.
     */
    private ArrayList<String> titleList = new ArrayList<String>() {
        {
            add("公交");
            add("驾车");
        }
    };

    private String startStation, endStation;
    /**
     * Route endpoints passed to both fragments; they are null if the intent carried no
     * "startPoint" or "endPoint" extra, and onActivityResult replaces one at a time.
     */
    private LatLonPoint startPoint, endPoint;
    private DriveFragment driveFragment;
    private BusFragment busFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_traffic);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        Intent intent = getIntent();
        startPoint = intent.getParcelableExtra("startPoint");
        endPoint = intent.getParcelableExtra("endPoint");
        startStation = intent.getStringExtra("origin");
        endStation = intent.getStringExtra("destination");
        currentIndex = getIntent().getIntExtra("index", 0);
        tvStart.setText(startStation);
        tvEnd.setText(endStation);
        // Reuse a fragment the fragment manager already holds after a restore, so the field is the
        // same object the manager has and later searchRouteResult calls reach it; a new instance
        // is made only when none is found.
        busFragment = findRestored(BusFragment.class);
        if (busFragment == null) {
            busFragment = new BusFragment();
        }
        driveFragment = findRestored(DriveFragment.class);
        if (driveFragment == null) {
            driveFragment = new DriveFragment();
        }
        // The order of adding fixes the page indices: 0 bus, 1 drive.
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(busFragment);
        fragmentList.add(driveFragment);
        MyFragmentPagerAdapter adapter = new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList, titleList);
        vpDrive.setAdapter(adapter);
        vpDrive.setOffscreenPageLimit(1);
        // Any index other than 0 selects the drive tab, while the pager still receives the raw
        // index.
        if (currentIndex == 0){
            tvBus.setSelected(true);
        }else {
            tvDrive.setSelected(true);
        }
        vpDrive.setCurrentItem(currentIndex);
        vpDrive.setNoScroll(true);
        // The first search is posted to run 500 ms later on a Handler bound to the current
        // thread's looper instead of running inside onCreate; both fragments get the same start
        // and end points.
        new Handler().postDelayed(() -> {
            driveFragment.searchRouteResult(startPoint, endPoint);
            busFragment.searchRouteResult(startPoint, endPoint);
        },500);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are used; a cancelled site search leaves points and labels as
        // they were and starts no new search.
        if (resultCode == RESULT_OK) {
            // Request codes match onViewClicked: 0 came from the start label and 1 from the end
            // label. Any other code with RESULT_OK skips the switch but still reruns both searches
            // with unchanged points.
            switch (requestCode) {
                case 0://起点
                    startStation = data.getStringExtra("name");
                    startPoint = data.getParcelableExtra("point");
                    tvStart.setText(startStation);
                    break;
                case 1://终点
                    endStation = data.getStringExtra("name");
                    endPoint = data.getParcelableExtra("point");
                    tvEnd.setText(endStation);
                    break;
            }
            // Both modes search again even though only one endpoint changed, so the bus and drive
            // pages stay on the same pair.
            driveFragment.searchRouteResult(startPoint, endPoint);
            busFragment.searchRouteResult(startPoint, endPoint);
        }

    }

    @OnClick({R.id.iv_back, R.id.tv_start, R.id.tv_end, R.id.tv_bus, R.id.tv_drive})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_start:
                // The "type" extra and the request code are both 0 for the start point, and
                // onActivityResult keys on the request code.
                Intent intent = new Intent(mContext, SiteSearchActivity.class);
                intent.putExtra("type", 0);
                startActivityForResult(intent,0);
                break;
            case R.id.tv_end:
                Intent intent2 = new Intent(mContext, SiteSearchActivity.class);
                intent2.putExtra("type", 1);
                startActivityForResult(intent2,1);
                break;
            case R.id.tv_bus:
                setSelected(0);
                break;
            case R.id.tv_drive:
                setSelected(1);
                break;
        }
    }

    /**
     * Returns the fragment of the given type that the fragment manager restored, or null if none.
     */
    private <T extends Fragment> T findRestored(Class<T> type) {
        // If several fragments match, the first one in the order getFragments lists them wins.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    private void setSelected(int index) {
        // Re-selecting the current tab does nothing; otherwise exactly one tab ends selected.
        // Example: currentIndex 0, tap drive → setSelected(1) marks tvDrive, clears tvBus and
        // moves the pager to page 1.
        if (currentIndex != index) {
            tvBus.setSelected(index == 0);
            tvDrive.setSelected(index == 1);
            vpDrive.setCurrentItem(index);
            currentIndex = index;
        }
    }
}
