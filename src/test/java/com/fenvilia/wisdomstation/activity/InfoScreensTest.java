package com.fenvilia.wisdomstation.activity;

import org.junit.After;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.await;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.click;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.server;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.station.OutageBulletinActivity;
import com.fenvilia.wisdomstation.activity.traindynamics.TrainDetailsActivity;
import com.fenvilia.wisdomstation.activity.traindynamics.TrainMapActivity;
import com.fenvilia.wisdomstation.activity.traindynamics.TrainSearchActivity;
import com.fenvilia.wisdomstation.activity.usercenter.Session;
import com.fenvilia.wisdomstation.bean.City;
import com.fenvilia.wisdomstation.bean.TrainHistory;
import com.fenvilia.wisdomstation.bean.TrainStationSearch;
import com.fenvilia.wisdomstation.fragment.TrainDynamicFragment;
import com.fenvilia.wisdomstation.server.J;
import com.fenvilia.wisdomstation.server.StandInServer;
import com.fenvilia.wisdomstation.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Information screens the tabs don't start, each started by its intent, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {
    /** Each answer this test caused is handled before the next test begins. */
    @After
    public void settle() throws Exception {
        Session.settle();
    }

    @Before
    public void setUp() throws Exception {
        server();
    }

    private static <T extends Activity> T start(Class<T> c, Intent i) {
        return Robolectric.buildActivity(c, i).setup().get();
    }

    private static ListAdapter filled(Activity a, int id) throws InterruptedException {
        ListView lv = a.findViewById(id);
        await(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 0);
        return lv.getAdapter();
    }

    /** Per-station punctuality of a train between two stations. */
    @Test
    public void punctualityListsTheStops() throws Exception {
        PunctualInfoActivity info = start(PunctualInfoActivity.class, new Intent().putExtra("trainNo", "G79")
                .putExtra("date", new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() + 86400000L)))
                .putExtra("startStation", "北京西").putExtra("endStation", "武汉"));
        assertTrue(filled(info, R.id.lv_list).getCount() >= 2);
    }

    /** The guest guide opens the FAQ, which lists questions from the server. */
    @Test
    public void guestGuideOpensQuestions() throws Exception {
        GuestGuideActivity guide = start(GuestGuideActivity.class, new Intent());
        // The user taps the row's word, 常见问题: the row around it takes the tap.
        Session.tap(guide, "常见问题");
        QuestionsActivity questions = start(QuestionsActivity.class, shadowOf(guide).getNextStartedActivity());
        assertTrue(filled(questions, R.id.lv_list_qusetion).getCount() > 0);
    }

    /** Outage bulletins page in from the server. */
    @Test
    public void outageBulletinsLoad() throws Exception {
        OutageBulletinActivity bulletins = start(OutageBulletinActivity.class, new Intent());
        ListAdapter list = filled(bulletins, R.id.lv_bulletins);
        click(list.getView(0, null, null).findViewById(R.id.rl_root));
        Intent notice = shadowOf(bulletins).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), notice.getComponent().getClassName());
        assertTrue(notice.getStringExtra("url").endsWith("noticeId=" + ((com.fenvilia.wisdomstation.bean.OutageNoticeBean.DataBean) list.getItem(0)).getId()));
    }

    /**
     * The trains at a station, searched by number, open that train's stops from this station on. Its
     * 添加行程 sends a guest to the login it opens; signed in there (a wrong code refused), a tap picks the day, then the leg
     * to bind, and the trip is kept with the train's number.
     */
    @Test
    public void stationQueryOpensTheTrainsStops() throws Exception {
        StationQueryActivity query = start(StationQueryActivity.class, new Intent().putExtra("stationName", "北京西"));
        ((EditText) query.findViewById(R.id.activity_query_search)).setText("G79");
        filled(query, R.id.activity_query_lv);
        ListView trains = query.findViewById(R.id.activity_query_lv);
        Session.clickItem(trains, trains.getChildAt(0), 0, 0);
        StationQueryInfoActivity info = start(StationQueryInfoActivity.class, shadowOf(query).getNextStartedActivity());
        assertTrue(filled(info, R.id.activity_station_info_lv).getCount() >= 2);
        // The stop after 北京西 (郑州东) shows its stay of 3 minutes and its state word.
        android.view.View stop = filled(info, R.id.activity_station_info_lv).getView(1, null, info.findViewById(R.id.activity_station_info_lv));
        String row = ((TextView) stop.findViewById(R.id.item_station_search_info_stop)).getText() + " " + ((TextView) stop.findViewById(R.id.item_station_search_info_punctual)).getText();
        assertTrue(row, row.matches("3' (正点|晚点\\d+分)"));

        Session.tap(info, "添加行程");
        Session.codeLogin(info, "13900003301");
        Session.tap(info, "添加行程");
        Intent day = Session.next(info, DataSelectActivity.class).getIntent();
        shadowOf(info).receiveResult(day, Activity.RESULT_OK, new Intent().putExtra("date", java.time.LocalDate.now().plusDays(1).toString()));
        Session.bindTrip(Session.next(info, AddTripListCCActivity.class), 0, 2);
        String userId = J.s(StandInServer.get().store.userByPhone("13900003301"), "userId");
        await(() -> StandInServer.get().store.userTrips(userId).stream()
                .anyMatch(t -> "G79".equals(t.get("trainNo")) && "北京西".equals(t.get("startStation")) && "武汉".equals(t.get("endStation"))));
    }

    /** Coach floor plans of a train type, as the train detail opens them. */
    @Test
    public void trainMapListsCoaches() throws Exception {
        TrainMapActivity map = start(TrainMapActivity.class, new Intent().putExtra("trainType", "G").putExtra("title", "G79"));
        assertEquals("G79", ((TextView) map.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(filled(map, R.id.lv_seat).getCount() > 0);
    }

    /** The map tab locates and loads nearby stations; a signed-in user follows a train from its detail page. */
    @Test
    public void trainDynamicsAndFollow() throws Exception {
        TrainDynamicFragment map = new TrainDynamicFragment();
        androidx.appcompat.app.AppCompatActivity host = start(androidx.appcompat.app.AppCompatActivity.class, new Intent());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, map).commitNow();
        click(map.getView().findViewById(R.id.iv_location));
        await(() -> !((com.amap.api.maps.MapView) map.getView().findViewById(R.id.mapview)).getMap().getMapScreenMarkers().isEmpty());

        Session.login("13900000131");
        String me = String.valueOf(SPUtils.get(RuntimeEnvironment.getApplication(), "userId", 0));
        TrainDetailsActivity detail = start(TrainDetailsActivity.class, new Intent().putExtra("trainNo", "G79")
                .putExtra("route", "北京西-广州南").putExtra("stationUp", "北京西").putExtra("stationDown", "武汉"));
        await(() -> ((TextView) detail.findViewById(R.id.tv_start_name)).getText().length() > 0);
        click(detail, R.id.tv_follow);
        // The server keeps the follow before it answers: the test ends once the answer is shown, not left to a later test.
        await(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(StandInServer.get().store.focus.stream().anyMatch(f -> "G79".equals(f.get("trainNo")) && me.equals(J.s(f, "userId"))));
    }

    /** The city picker lists the cities of its assets and returns the one tapped. */
    @Test
    public void cityPickerReturnsTheTappedCity() throws Exception {
        CityPickerActivity picker = start(CityPickerActivity.class, new Intent().putExtra("type", 1));
        ListAdapter cities = filled(picker, R.id.listview_all_city);
        // A search that matches nothing says so.
        ((EditText) picker.findViewById(R.id.et_search)).setText("xyzq");
        assertTrue(Session.shown(picker.getWindow().getDecorView(), "没有找到相关车站或城市") != null);
        int i = 1;
        while (!"北京".equals(((City) cities.getItem(i)).getName())) i++;
        click(cities.getView(i, null, null));
        assertTrue(picker.isFinishing());
        City picked = (City) shadowOf(picker).getResultIntent().getSerializableExtra(CityPickerActivity.KEY_PICKED_CITY);
        assertEquals("北京", picked.getName());
    }

    /** The weather of a city, its current temperature and kind on top. */
    @Test
    public void weatherShowsTheCity() throws Exception {
        WeatherActivity weather = start(WeatherActivity.class, new Intent().putExtra("city", "武汉"));
        await(() -> ((TextView) weather.findViewById(R.id.tv_temperature)).getText().toString().endsWith("°"));
        assertTrue(((TextView) weather.findViewById(R.id.tv_weather_text)).length() > 0);
        // The hourly view takes a height of its own and draws each of the stand-in's hours: time, temperature, kind.
        android.view.View hours = weather.findViewById(R.id.mv_weather);
        int screen = weather.getWindow().getDecorView().getHeight();
        assertTrue("hourly view " + hours.getHeight() + " px of " + screen, hours.getHeight() > 0 && hours.getHeight() < screen / 2);
        StringBuilder drawn = new StringBuilder();
        hours.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(hours.getWidth(), hours.getHeight(), android.graphics.Bitmap.Config.ARGB_8888)) {
            @Override
            public void drawText(String text, float x, float y, android.graphics.Paint paint) {
                drawn.append(text).append('|');
            }
        });
        for (com.fenvilia.wisdomstation.bean.WeatherBean.DataBean.TodayWeatherListBean h
                : com.fenvilia.wisdomstation.request.RestfulService.getTrainLinkServiceAPI().queryWeatherInfo("武汉").execute().body().getData().getTodayWeatherList())
            assertTrue(drawn + " lacks " + h.getTime(), drawn.toString().contains(h.getTime() + "|" + h.getTemperature() + "°|" + h.getType() + "|"));
        // The page scrolls, so the five-day forecast below the hourly view can be reached.
        ListView days = weather.findViewById(R.id.listview);
        await(() -> days.getChildCount() == 5);
        Session.scrolledOnScreen(days.getChildAt(4), "the fifth day's row on screen (the page scrolls to it)");
    }

    /** The map's search picks a train by its number and hands it back to the map (signed in: history goes to the server). */
    @Test
    public void mapSearchReturnsATrain() throws Exception {
        Session.login("13900002203");
        TrainDynamicFragment map = new TrainDynamicFragment();
        androidx.appcompat.app.AppCompatActivity host = start(androidx.appcompat.app.AppCompatActivity.class, new Intent());
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, map).commitNow();
        click(map.getView().findViewById(R.id.iv_location));
        await(() -> !((com.amap.api.maps.MapView) map.getView().findViewById(R.id.mapview)).getMap().getMapScreenMarkers().isEmpty());
        click(map.getView().findViewById(R.id.tv_search));
        TrainSearchActivity search = Session.next(host, TrainSearchActivity.class);
        assertEquals("出发地", ((TextView) search.findViewById(R.id.tv_start_station)).getText().toString());
        ((TextView) search.findViewById(R.id.et_keys)).setText("G79");
        ListAdapter results = filled(search, R.id.lv_search_results);
        ListView lv = search.findViewById(R.id.lv_search_results);
        Session.clickItem(lv, results.getView(0, null, lv), 0, 0);
        assertEquals(1, shadowOf(search).getResultIntent().getIntExtra("type", 0));
        assertEquals("G79", ((TrainStationSearch.DataBean.TrainListBean) shadowOf(search).getResultIntent().getSerializableExtra("data")).getTrainNo());
        // The pick goes to the server's history, which the search shows when it opens again.
        String me = String.valueOf(SPUtils.get(RuntimeEnvironment.getApplication(), "userId", 0));
        await(() -> StandInServer.get().store.searchHistory.stream().anyMatch(h -> "G79".equals(h.get("trainNo")) && me.equals(J.s(h, "userId"))));
        click(map.getView().findViewById(R.id.tv_search));
        ListAdapter history = filled(Session.next(host, TrainSearchActivity.class), R.id.lv_history);
        assertEquals("G79", ((TrainHistory.DataBean.ListBean) history.getItem(0)).getTrainNo());
    }

    /** A signed-in user adds the train of the punctuality page as a trip. */
    @Test
    public void punctualityAddsTheTrip() throws Exception {
        Session.login("13900002201");
        String me = String.valueOf(SPUtils.get(RuntimeEnvironment.getApplication(), "userId", 0));
        String day = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date(System.currentTimeMillis() + 86400000L));
        PunctualInfoActivity info = start(PunctualInfoActivity.class, new Intent().putExtra("trainNo", "G79").putExtra("date", day)
                .putExtra("startStation", "北京西").putExtra("endStation", "武汉"));
        filled(info, R.id.lv_list);
        Button add = info.findViewById(R.id.btn_add);
        assertEquals("添加行程", add.getText().toString());
        click(add);
        // The trip is kept before the answer, which takes the screen's spinner away.
        await(() -> StandInServer.get().store.trips.stream().anyMatch(t -> "G79".equals(t.get("trainNo")) && "北京西".equals(t.get("startStation"))
                && me.equals(J.s(t, "userId"))) && !ShadowDialog.getLatestDialog().isShowing());
    }

    /** The station page's buttons: a facility searches the station map by its label, the board opens for the station. */
    @Test
    public void stationDetailsButtons() throws Exception {
        StationDetailsActivity details = start(StationDetailsActivity.class, new Intent().putExtra("station", "武汉"));
        await(() -> ((TextView) details.findViewById(R.id.tv_weather_top)).length() > 0);
        click(details, R.id.tv_wc);
        Intent map = shadowOf(details).getNextStartedActivity();
        assertEquals(BeaconMapActivity.class.getName(), map.getComponent().getClassName());
        assertTrue(map.getStringExtra("param_url").endsWith("search=卫生间&"));
        click(details, R.id.tv_screen);
        assertEquals("武汉", Session.next(details, StationBigScreenActivity.class).getIntent().getStringExtra("stationName"));
        // The board loads its trains under a spinner: the test ends once they are in.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * "Add trip" on the train position page sends a guest to the login it opens; signed in there (a wrong code
     * refused), the guest is back on the page, whose tap lists the train's stops to pick and bind.
     */
    @Test
    public void trainPositionAddsTrip() throws Exception {
        Intent position = new Intent().putExtra("Train", "G79").putExtra("Start", "北京西").putExtra("Arrive", "武汉")
                .putExtra("trainState", 0).putExtra("date", java.time.LocalDate.now().plusDays(1).toString());
        org.robolectric.android.controller.ActivityController<TrainPositionActivity> page = Robolectric.buildActivity(TrainPositionActivity.class, position).setup();
        TrainPositionActivity user = page.get();
        filled(user, R.id.activity_train_position_lv);
        click(user, R.id.activity_train_add_trip);
        Session.codeLogin(user, "13900002202");
        page.pause().resume();
        click(user, R.id.activity_train_add_trip);
        AddTripListCCActivity stops = Session.next(user, AddTripListCCActivity.class);
        assertEquals("G79", stops.getIntent().getStringExtra("TrainCode"));
        // 武汉 (the third stop) to 广州南 (the fifth) picked and bound: the trip keeps the train's number.
        Session.bindTrip(stops, 2, 4);
        String userId = J.s(StandInServer.get().store.userByPhone("13900002202"), "userId");
        await(() -> stops.isFinishing() && StandInServer.get().store.userTrips(userId).stream()
                .anyMatch(t -> "G79".equals(t.get("trainNo")) && "武汉".equals(t.get("startStation")) && "广州南".equals(t.get("endStation"))));
    }

    /** The feature intro shows its title over a pager that fills the screen with its four pages. */
    @Test
    public void featureIntroShowsItsPages() throws Exception {
        NewFunctionActivity intro = start(NewFunctionActivity.class, new Intent());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        TextView title = intro.findViewById(R.id.tv_title);
        assertTrue(title.getHeight() > 0 && "新功能介绍".contentEquals(title.getText()));
        androidx.viewpager.widget.ViewPager pager = intro.findViewById(R.id.activity_function_index);
        assertEquals(4, pager.getAdapter().getCount());
        assertTrue(pager.getHeight() > 0 && pager.getChildCount() > 0 && pager.getChildAt(0).getHeight() == pager.getHeight());
    }

    /**
     * Binding a train by its number sends a guest to the login it opens; signed in there (a wrong code refused),
     * the screen opened again lists the train's stops to pick and bind, and the trip is kept with the train's number.
     */
    @Test
    public void stationBindAddsTripAfterSignIn() throws Exception {
        StationBindActivity guest = start(StationBindActivity.class, new Intent());
        ((EditText) guest.findViewById(R.id.activity_station_query_trip_code)).setText("G79");
        Session.tap(guest, "下一步");
        Session.codeLogin(guest, "13900003302");
        // it reads the sign-in when it opens
        StationBindActivity bind = start(StationBindActivity.class, new Intent());
        ((EditText) bind.findViewById(R.id.activity_station_query_trip_code)).setText("G79");
        Session.tap(bind, "下一步");
        Session.bindTrip(Session.next(bind, AddTripListCCActivity.class), 1, 3);
        String userId = J.s(StandInServer.get().store.userByPhone("13900003302"), "userId");
        await(() -> StandInServer.get().store.userTrips(userId).stream()
                .anyMatch(t -> "G79".equals(t.get("trainNo")) && "郑州东".equals(t.get("startStation")) && "长沙南".equals(t.get("endStation"))));
    }

    /** A city search that then matches nothing lists none of the cities found before it. */
    @Test
    public void citySearchMatchingNothingListsNoEarlierMatch() throws Exception {
        CityPickerActivity picker = start(CityPickerActivity.class, new Intent().putExtra("type", 1));
        filled(picker, R.id.listview_all_city);
        EditText box = picker.findViewById(R.id.et_search);
        box.setText("北京");
        ListView result = picker.findViewById(R.id.activity_listview_search_result);
        assertEquals("北京", ((City) result.getAdapter().getItem(0)).getName());
        box.setText("北京xyzq");
        assertEquals(0, result.getAdapter().getCount());
    }

    /** Signed in from the login that 下一步 opened, the same screen's 下一步 then lists the train's stops. */
    @Test
    public void stationBindGoesOnAfterSignInFromIt() throws Exception {
        StationBindActivity bind = start(StationBindActivity.class, new Intent());
        EditText code = bind.findViewById(R.id.activity_station_query_trip_code);
        code.setText("G79");
        Session.tap(bind, "下一步");
        // no new screen: the one that opened the login goes on
        Session.codeLogin(bind, "13900003303");
        Session.tap(bind, "下一步");
        Session.next(bind, AddTripListCCActivity.class);
    }
}
