package com.fenvilia.wisdomstation.activity.station;

import org.junit.After;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.await;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.click;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.server;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.ChooseStationActivity;
import com.fenvilia.wisdomstation.activity.HomeActivity;
import com.fenvilia.wisdomstation.activity.StationMorePhoneActivity;
import com.fenvilia.wisdomstation.activity.search.TrainNumSearchActivity;
import com.fenvilia.wisdomstation.activity.travel.ConsignActivity;
import com.fenvilia.wisdomstation.activity.usercenter.Session;
import com.fenvilia.wisdomstation.bean.NewStation;
import com.fenvilia.wisdomstation.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** Station choice, train search and the Service tab's grids, as Home opens them. */
@RunWith(RobolectricTestRunner.class)
public class StationFromHomeTest {
    /** Each answer this test caused is handled before the next test begins. */
    @After
    public void settle() throws Exception {
        Session.settle();
    }


    @Before
    public void setUp() throws Exception {
        server();
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        SPUtils.put(RuntimeEnvironment.getApplication(), "isFirst", false);
    }

    /** Home once it has opened: its map link has come in, and with it the Service tab's list of the station's services. */
    private static HomeActivity home() throws InterruptedException {
        HomeActivity home = start(HomeActivity.class, new Intent());
        await(() -> ((AbsListView) home.findViewById(R.id.gv_station_service1)).getAdapter() != null);
        return home;
    }

    private static Intent itemClick(Activity a, int gridId, int position) {
        AbsListView grid = a.findViewById(gridId);
        Session.clickItem(grid, null, position, position);
        return shadowOf(a).getNextStartedActivity();
    }

    /** A station searched by name is returned to the caller. */
    @Test
    public void chooseStationBySearch() throws Exception {
        ChooseStationActivity choose = start(ChooseStationActivity.class, new Intent());
        AbsListView all = choose.findViewById(R.id.lv_all);
        await(() -> all.getAdapter() != null && all.getAdapter().getCount() > 0);
        EditText box = choose.findViewById(R.id.et_search);
        box.requestFocus();
        box.setText("汉口");
        AbsListView result = choose.findViewById(R.id.lv_result);
        await(() -> result.getAdapter() != null && result.getAdapter().getCount() > 0);
        Session.clickItem(result, null, 0, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
        assertEquals("汉口", ((NewStation) shadowOf(choose).getResultIntent().getSerializableExtra("data")).getName());
    }

    /** A train number the server knows opens its timetable. */
    @Test
    public void trainNumberSearchOpensTimetable() throws Exception {
        HomeActivity home = home();
        View search = home.findViewById(R.id.btn_search);
        View tab = search;
        while (tab.findViewById(R.id.tv_trainNo) == null) tab = (View) tab.getParent();
        click(tab.findViewById(R.id.tv_chccx));
        ((TextView) tab.findViewById(R.id.tv_trainNo)).setText("G79");
        click(search);
        // Once the user has signed the contract, Home also asks for its permissions: that request names no screen.
        await(() -> {
            Intent i = shadowOf(home).peekNextStartedActivity();
            if (i != null && i.getComponent() == null) shadowOf(home).getNextStartedActivity();
            return i != null && i.getComponent() != null;
        });
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(TrainNumSearchActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("G79", next.getStringExtra("trainNo"));
    }

    /** The Service tab's local grids open luggage consignment and the phone directory. */
    @Test
    public void serviceTabGridsOpenScreens() throws Exception {
        HomeActivity home = home();
        // The tab loads the station's services again when first shown.
        AbsListView services = home.findViewById(R.id.gv_station_service1);
        ListAdapter first = services.getAdapter();
        click(home.findViewById(R.id.ll_service_home));
        await(() -> services.getAdapter() != first);
        assertEquals(ConsignActivity.class.getName(), itemClick(home, R.id.gv_go_out_prepare, 0).getComponent().getClassName());
        Intent phones = itemClick(home, R.id.gv_route_service, 3);
        assertEquals(StationMorePhoneActivity.class.getName(), phones.getComponent().getClassName());
        assertEquals("行李托运", ((TextView) start(ConsignActivity.class, new Intent()).findViewById(R.id.tv_title)).getText().toString());
    }

    /** A search that then matches nothing lists none of the stations before it; the box focused again heads its history as such. */
    @Test
    public void stationSearchMatchingNothingListsNoEarlierMatch() throws Exception {
        ChooseStationActivity choose = start(ChooseStationActivity.class, new Intent());
        EditText box = choose.findViewById(R.id.et_search);
        AbsListView result = choose.findViewById(R.id.lv_result);
        await(() -> ((AbsListView) choose.findViewById(R.id.lv_all)).getAdapter() != null);
        box.requestFocus();
        box.setText("汉口");
        assertEquals("汉口", ((NewStation) result.getAdapter().getItem(0)).getName());
        box.setText("汉口xyzq");
        assertEquals(0, result.getAdapter().getCount());
        click(choose, R.id.tv_cancel);
        box.requestFocus();
        assertEquals("历史记录", ((TextView) choose.findViewById(R.id.tv_result)).getText().toString());
    }
}
