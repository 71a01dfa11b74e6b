package com.fenvilia.wisdomstation.activity;

import org.junit.After;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.await;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.click;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.clickItem;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.next;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.amap.api.maps.MapView;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.search.TrainNumSearchActivity;
import com.fenvilia.wisdomstation.activity.search.TrainNumStateActivity;
import com.fenvilia.wisdomstation.activity.station.SearchActivity;
import com.fenvilia.wisdomstation.activity.traindynamics.TrainSearchActivity;
import com.fenvilia.wisdomstation.activity.usercenter.LoginActivity;
import com.fenvilia.wisdomstation.activity.usercenter.Session;
import com.fenvilia.wisdomstation.bean.TrainNum;
import com.fenvilia.wisdomstation.bean.TrainStationSearch;
import com.fenvilia.wisdomstation.fragment.ArriveFragment;
import com.fenvilia.wisdomstation.fragment.BaseFragment;
import com.fenvilia.wisdomstation.fragment.StartFragment;
import com.fenvilia.wisdomstation.fragment.TrainDynamicFragment;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.server.StandInServer;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.view.DatePopupWindow;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

/** Screens that showed nothing until the stand-in server answered in the fields they read. */
@RunWith(RobolectricTestRunner.class)
public class ServerAnswersTest {
    /** Each answer this test caused is handled before the next test begins. */
    @After
    public void settle() throws Exception {
        Session.settle();
    }

    @Before
    public void setUp() throws Exception {
        Session.server();
    }

    private static ListAdapter filled(ListView lv) throws InterruptedException {
        await(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 0);
        return lv.getAdapter();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The home search lists a train number, which opens its stops; an app function found by name opens its screen. */
    @Test
    public void homeSearchFindsTrainsAndFunctions() throws Exception {
        SearchActivity search = start(SearchActivity.class, new Intent());
        ListView lv = search.findViewById(R.id.lv);
        ((EditText) search.findViewById(R.id.et_search)).setText("g79");
        ListAdapter trains = filled(lv);
        assertEquals(1, trains.getCount());
        View row = trains.getView(0, null, lv);
        assertEquals("G79", text(row, R.id.tv_name));
        clickItem(lv, row, 0, 0);
        TrainNumSearchActivity stops = next(search, TrainNumSearchActivity.class);
        assertTrue(filled(stops.findViewById(R.id.lv_station)).getCount() >= 2);

        ((EditText) search.findViewById(R.id.et_search)).setText("酒店");
        await(() -> lv.getAdapter() != trains && lv.getAdapter().getCount() > 0);
        row = lv.getAdapter().getView(0, null, lv);
        assertEquals("酒店", text(row, R.id.tv_name));
        clickItem(lv, row, 0, 0);
        assertEquals(StationHotelActivity.class.getName(), shadowOf(search).getNextStartedActivity().getComponent().getClassName());
    }

    /** The station board's departure and arrival pages, shown as a pager shows them, list the station's trains with their state. */
    @Test
    public void boardPagesListTrains() throws Exception {
        StartFragment departures = new StartFragment();
        departures.initStation("武汉", null);
        ArriveFragment arrivals = new ArriveFragment();
        arrivals.initStation("武汉", null);
        for (BaseFragment page : new BaseFragment[]{departures, arrivals}) {
            page.setUserVisibleHint(true);
            FragmentActivity host = start(FragmentActivity.class, new Intent());
            host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            ListView lv = ((PullToRefreshListView) page.getView().findViewById(R.id.lv_refresh)).getRefreshableView();
            await(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 2);
            View row = lv.getAdapter().getView(1, null, lv);
            assertTrue(text(row, R.id.tv_trainNo).length() > 0);
            assertTrue(text(row, R.id.tv_status).matches("正点|晚点\\d+分钟"));
        }
    }

    /** A guest's pick of a train in the map's search goes back to the map with its route; signed in, so do a pick by stations and its history row. */
    @Test
    public void guestPicksATrainFromTheMapSearch() throws Exception {
        TrainDynamicFragment map = new TrainDynamicFragment();
        ActivityController<androidx.appcompat.app.AppCompatActivity> screen = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class, new Intent()).setup();
        androidx.appcompat.app.AppCompatActivity host = screen.get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, map).commitNow();
        click(map.getView().findViewById(R.id.iv_location));
        await(() -> !((MapView) map.getView().findViewById(R.id.mapview)).getMap().getMapScreenMarkers().isEmpty());
        click(map.getView().findViewById(R.id.tv_search));
        TrainSearchActivity search = next(host, TrainSearchActivity.class);
        ((TextView) search.findViewById(R.id.et_keys)).setText("G79");
        ListView lv = search.findViewById(R.id.lv_search_results);
        clickItem(lv, filled(lv).getView(0, null, lv), 0, 0);
        TrainStationSearch.DataBean.TrainListBean train = (TrainStationSearch.DataBean.TrainListBean) shadowOf(search).getResultIntent().getSerializableExtra("data");
        assertEquals("北京西-广州南", train.getRoute());
        assertTrue(search.isFinishing());
        // Back on the map, the pick's stops open; 关注 and 添加行程 are still reached (the panel scrolls) and, for a guest, open the login.
        screen.pause();
        shadowOf(host).receiveResult(search.getIntent(), Activity.RESULT_OK, shadowOf(search).getResultIntent());
        screen.resume();
        LinearLayout stops = map.getView().findViewById(R.id.trip_line_add_view_addstationview);
        await(() -> stops.isShown() && stops.getChildCount() > 0 && text(map.getView(), R.id.tv_train_time).length() > 0);
        for (String word : new String[]{"关注", "添加行程"}) {
            View control = Session.shown(map.getView(), word);
            Session.scrolledOnScreen(control, word + " on screen while the stops are open");
            Session.tap(control, word);
            assertEquals(LoginActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        }
        // The search opens again with the pick in the history kept on the phone, shown with its stations.
        click(map.getView().findViewById(R.id.tv_search));
        ListView history = next(host, TrainSearchActivity.class).findViewById(R.id.lv_history);
        View row = filled(history).getView(0, null, history);
        assertEquals("G79 北京西-广州南", text(row, R.id.tv_train_no) + " " + text(row, R.id.tv_route));
        // Signed in now, a train found by stations (出发地 武汉, 目的地 长沙南 → G79, the first row) goes back to the
        // map with its leg, and 添加行程 opens the date pop-up for a leg inside the run.
        Session.login("13900004901");
        click(map.getView().findViewById(R.id.tv_search));
        TrainSearchActivity byStations = next(host, TrainSearchActivity.class);
        for (String[] end : new String[][]{{"出发地", "武汉"}, {"目的地", "长沙南"}}) {
            Session.tap(byStations, end[0]);
            ChooseStationActivity choose = next(byStations, ChooseStationActivity.class);
            filled(choose.findViewById(R.id.lv_all));
            EditText box = choose.findViewById(R.id.et_search);
            box.requestFocus();
            box.setText(end[1]);
            clickItem(choose.findViewById(R.id.lv_result), null, 0, 0);
            shadowOf(byStations).receiveResult(choose.getIntent(), Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        }
        // The user's history row (on the server) keeps that leg and its route: picked from the history, it does the same.
        String me = String.valueOf(SPUtils.get(RuntimeEnvironment.getApplication(), "userId", 0));
        TrainSearchActivity pick = byStations;
        int list = R.id.lv_station_trains;
        for (String way : new String[]{"found by stations", "from the history"}) {
            ListView rows = pick.findViewById(list);
            clickItem(rows, filled(rows).getView(0, null, rows), 0, 0);
            screen.pause();
            shadowOf(host).receiveResult(pick.getIntent(), Activity.RESULT_OK, shadowOf(pick).getResultIntent());
            screen.resume();
            await(() -> Session.shown(map.getView(), "添加行程") != null);
            Session.tap(map.getView(), "添加行程");
            PopupWindow dates = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            assertTrue("G79 " + way + ": 添加行程 opens the date pop-up", dates instanceof DatePopupWindow && dates.isShowing());
            dates.dismiss();
            await(() -> StandInServer.get().store.searchHistory.stream().anyMatch(h -> me.equals(String.valueOf(h.get("userId")))));
            click(map.getView().findViewById(R.id.tv_search));
            pick = next(host, TrainSearchActivity.class);
            list = R.id.lv_history;
        }
    }

    /**
     * The running state of the stops picked on a train's timetable (as 车次查询 opens it) reads a stop the train has
     * reached by its late, 晚点N' (or 正点), and a stop still to come as 预计…: G79 on a past day it was late at a stop, and
     * tomorrow, which it has reached nowhere at any hour.
     */
    @Test
    public void runningStateReadsLateAndComingStops() throws Exception {
        LocalDate day = LocalDate.now();
        TrainNum.DataBean late = null;
        for (int d = 1; late == null && d <= 60; d++) {
            day = LocalDate.now().minusDays(d);
            for (TrainNum.DataBean b : RestfulService.getVegaStationServiceApi().getTrainNoDetail("G79", day.toString(), "", "").execute().body().data)
                if (late == null && b.lateTime > 0) late = b;
        }
        assertEquals("晚点" + late.lateTime + "'", runningState(day).get(late.stationName));
        assertEquals("预计正点", runningState(LocalDate.now().plusDays(1)).get("武汉"));
    }

    /** The late column of G79's running state from its first stop to its last on a day, by stop. */
    private static Map<String, String> runningState(LocalDate day) throws Exception {
        TrainNumSearchActivity search = start(TrainNumSearchActivity.class,
                new Intent().putExtra("trainNo", "G79").putExtra("date", day.toString()).putExtra("isShowAdd", false));
        ListView stops = search.findViewById(R.id.lv_station);
        int n = filled(stops).getCount();
        click(stops.getAdapter().getView(0, null, stops));
        click(stops.getAdapter().getView(n - 1, null, stops));
        ListView rows = next(search, TrainNumStateActivity.class).findViewById(R.id.lv_station);
        Map<String, String> shown = new HashMap<>();
        for (int i = 0; i < rows.getAdapter().getCount(); i++) {
            View row = rows.getAdapter().getView(i, null, rows);
            shown.put(text(row, R.id.tv_station), text(row, R.id.tv_late));
        }
        return shown;
    }

    /** A home search edited while its answer is on screen: scrolling the list before the new answer comes finds no old row to show. */
    @Test
    public void editedSearchScrollsWithoutOldRows() throws Exception {
        SearchActivity search = start(SearchActivity.class, new Intent());
        ListView lv = search.findViewById(R.id.lv);
        EditText field = search.findViewById(R.id.et_search);
        field.setText("g");
        assertTrue(filled(lv).getCount() > 2);
        lv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        lv.layout(0, 0, 480, 100);
        field.setText("g7");
        lv.scrollListBy(300);
        assertEquals(0, lv.getCount());
    }

    /** G79 opened from 武汉: the user picks 北京西 as the other end; the state screen gets 北京西 to 武汉, not the incoming station twice. */
    @Test
    public void pickedStopsReachTheStateScreen() throws Exception {
        TrainNumSearchActivity search = start(TrainNumSearchActivity.class,
                new Intent().putExtra("trainNo", "G79").putExtra("stationName", "武汉").putExtra("isShowAdd", false));
        ListView stops = search.findViewById(R.id.lv_station);
        click(filled(stops).getView(0, null, stops));
        await(() -> shadowOf(search).peekNextStartedActivity() != null);
        Intent state = shadowOf(search).getNextStartedActivity();
        assertEquals(0, state.getIntExtra("startIndex", -1));
        assertEquals(2, state.getIntExtra("endIndex", -1));
    }

    /** The running state's last stop, reached the next day (K1155 at 广州南), tells of that day. */
    @Test
    public void runningStateTellsTheDayAtTheLastStop() throws Exception {
        String day = LocalDate.now().toString();
        TrainNum stops = RestfulService.getVegaStationServiceApi().getTrainNoDetail("K1155", day, "", "").execute().body();
        ListView rows = start(TrainNumStateActivity.class, new Intent().putExtra("trainNo", "K1155").putExtra("date", day)
                .putExtra("data", stops.data)).findViewById(R.id.lv_station);
        View last = rows.getAdapter().getView(rows.getAdapter().getCount() - 1, null, rows);
        assertEquals("广州南", text(last, R.id.tv_station));
        assertEquals(View.VISIBLE, last.findViewById(R.id.tv_msg).getVisibility());
        assertEquals(com.fenvilia.wisdomstation.util.DateUtil.getDateWeek(LocalDate.now().plusDays(1).toString()), text(last, R.id.tv_msg));
    }
}
