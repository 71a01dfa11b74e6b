/*
 * Drives the app's traffic and route screens under Robolectric: each test starts an activity, taps
 * views, waits with Session.await for answers from the server Session.server() sets up and from
 * the AMap route search, then checks the screens' lists and the trip records in that server's
 * store. Screen-to-screen steps go through next, which takes the intent a screen started and
 * checks its target class; the caller then starts that intent itself when the next screen is
 * needed. choose and pick stand in for the place-search round trip, pick producing the result
 * intent that choose hands back. The server field is set anew by setUp for each test.
 */
package com.fenvilia.wisdomstation.activity.traffic;

import org.junit.After;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.await;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.click;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.services.route.BusRouteResult;
import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.StationStewardActivity;
import com.fenvilia.wisdomstation.activity.TrafficDetailsActivity;
import com.fenvilia.wisdomstation.activity.newtrip.TravelDetailMoreActivity;
import com.fenvilia.wisdomstation.activity.stationtraffic.StationTrafficBusMainActivity;
import com.fenvilia.wisdomstation.activity.stationtraffic.StationTrafficMainActivity;
import com.fenvilia.wisdomstation.activity.usercenter.Session;
import com.fenvilia.wisdomstation.bean.Person;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.server.J;
import com.fenvilia.wisdomstation.server.StandInServer;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.Sha1Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;

/** Station traffic and route planning, against the stand-in server and the AMap stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class TrafficTest {
    /** Each answer this test caused is handled before the next test begins. */
    @After
    public void settle() throws Exception {
        Session.settle();
    }

    /**
     * Lets tests reach into the server's store directly, to create users before login and to read
     * the trip maps the app's calls change.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Session.server();
        // Butterknife's DebouncingOnClickListener keeps a static flag that a click clears until a
        // runnable posted to the main thread sets it again; if an earlier test left it cleared,
        // this test's first tap on a bound view would be dropped, so it is forced on here.
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * Depth-first search of a view tree for a visible TextView whose text contains the given
     * string as a substring (so "光谷" matches a longer address line).
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && v.isShown() && ((TextView) v).getText().toString().contains(text)) return true;
        // A ListView is searched through its adapter, building each row with a null convertView,
        // so rows the list has not laid out are covered too.
        if (v instanceof ListView) {
            ListAdapter a = ((ListView) v).getAdapter();
            // The a != null test in the loop condition makes a list with no adapter yet count as
            // holding nothing instead of throwing.
            for (int i = 0; a != null && i < a.getCount(); i++) if (shows(a.getView(i, null, (ViewGroup) v), text)) return true;
        }
        // A ListView is also a ViewGroup, so after its adapter rows its attached children are
        // searched as well.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    private static Intent next(Activity from, Class<?> c) throws InterruptedException {
        return next(from, c.getName());
    }

    private static Intent next(Activity from, String className) throws InterruptedException {
        // peekNextStartedActivity only looks, so the wait does not consume the start it waits for.
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        // getNextStartedActivity takes the start off the queue, so consecutive calls on one screen
        // see consecutive starts in order.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The intent is returned without being started; callers that need the next screen pass it
        // to start themselves.
        assertEquals(className, intent.getComponent().getClassName());
        return intent;
    }

    /** Taps the view that asks SiteSearchActivity for a place and hands back the place given. */
    private static void choose(Activity screen, int id, Intent place) throws InterruptedException {
        // The tap must start SiteSearchActivity, which next asserts; receiveResult then hands the
        // place back with RESULT_OK to the screen's onActivityResult as if the search screen had
        // finished.
        click(screen, id);
        shadowOf(screen).receiveResult(next(screen, SiteSearchActivity.class), Activity.RESULT_OK, place);
    }

    private static int count(ListView list) {
        // Zero while no adapter is set, so awaits can poll before the screen has loaded anything.
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount();
    }

    /** Types a keyword in the place search and picks its first tip; returns the screen's result. */
    private static Intent pick(int type, String keyword) throws InterruptedException {
        // The type extra chooses the end being searched; tests pass 0 for the start place and 1
        // for the destination.
        SiteSearchActivity search = start(SiteSearchActivity.class, new Intent().putExtra("type", type));
        ((EditText) search.findViewById(R.id.et_input)).setText(keyword);
        ListView tips = search.findViewById(R.id.lv_search);
        // Tips arrive from an asynchronous input-tip search, so the list is awaited until it is
        // shown and has a row.
        await(() -> tips.isShown() && count(tips) > 0);
        // Clicks the first tip with position 0 and id 0; the screen answers by recording a result
        // and finishing.
        Session.clickItem(tips, tips.getAdapter().getView(0, null, tips), 0, 0);
        // The intent the search screen passed to setResult, ready to be fed to choose.
        return shadowOf(search).getResultIntent();
    }

    /** Station traffic by kind, then the bus stops near the station. */
    @Test
    public void stationTrafficListsKindsAndBusStops() throws Exception {
        StationTrafficMainActivity main = start(StationTrafficMainActivity.class, new Intent().putExtra("stationId", 1));
        await(() -> main.findViewById(R.id.rl_bus).isShown());
        // The bus count line only has to begin with 附近共有; the number after it is not checked.
        assertTrue(((TextView) main.findViewById(R.id.tv_count_bus)).getText().toString().startsWith("附近共有"));
        click(main, R.id.rl_bus);
        // The bus screen is started with the exact intent the main screen built, so any extras it
        // put are kept.
        StationTrafficBusMainActivity bus = start(StationTrafficBusMainActivity.class, next(main, StationTrafficBusMainActivity.class));
        ListView stops = bus.findViewById(R.id.lv_bus_main);
        // The test ends once the stop list has a row; nothing about the stops themselves is
        // checked.
        await(() -> count(stops) > 0);
    }

    /** A line of the station's traffic list is looked up and its stops shown both ways. */
    @Test
    public void stationTrafficLineShowsItsStops() throws Exception {
        // The station id goes in as the String "1" here, where the other screens get the int 1.
        StationTrafficActivity traffic = start(StationTrafficActivity.class, new Intent().putExtra("stationId", "1"));
        ListView lines = traffic.findViewById(R.id.activity_station_info);
        await(() -> count(lines) > 0);
        // The click lands on the row's item_station_rl built by the adapter, reaching the listener
        // that getView attaches to it.
        click(lines.getAdapter().getView(0, null, lines).findViewById(R.id.item_station_rl));
        Intent detail = next(traffic, TrafficDetailsActivity.class);
        // The detail intent must carry a non-empty endLine list for the detail screen to list
        // stops from.
        assertFalse(((List<?>) detail.getSerializableExtra("endLine")).isEmpty());
        TrafficDetailsActivity details = start(TrafficDetailsActivity.class, detail);
        assertTrue(count(details.findViewById(R.id.activity_traffic_details_lv)) > 0);
    }

    /** The station steward's 站点交通 row opens the station's traffic lines. */
    @Test
    public void stewardOpensStationTraffic() throws Exception {
        // Opened with an empty intent, so the steward screen runs on its own defaults.
        StationStewardActivity steward = start(StationStewardActivity.class, new Intent());
        click(steward, R.id.ll_station_jiaotong);
        com.fenvilia.wisdomstation.activity.StationTrafficActivity traffic = start(com.fenvilia.wisdomstation.activity.StationTrafficActivity.class,
                next(steward, com.fenvilia.wisdomstation.activity.StationTrafficActivity.class));
        ListView lines = traffic.findViewById(R.id.activity_station_info);
        await(() -> count(lines) > 0);
    }

    /** Places picked by input tips, a bus plan listed, and its steps on the plan screen. */
    @Test
    public void plannedBusRouteListsItsSteps() throws Exception {
        Intent from = pick(0, "光谷");
        // A second search screen of the same type should now list the one place picked above as
        // its history.
        SiteSearchActivity again = start(SiteSearchActivity.class, new Intent().putExtra("type", 0));
        ListView history = again.findViewById(R.id.lv_history);
        assertTrue("a single history entry is shown", history.isShown() && count(history) == 1);
        // The destination is picked on type 1, so its history stays apart from the start place's.
        Intent to = pick(1, "汉口");

        TrafficIndexActivity index = start(TrafficIndexActivity.class, new Intent());
        click(index, R.id.gongjiao);
        TrafficActivity traffic = start(TrafficActivity.class, next(index, TrafficActivity.class));
        // The bus tab is page 0 of the pager and is open first when the index's 公交 entry is used.
        assertEquals(0, ((ViewPager) traffic.findViewById(R.id.vp_drive)).getCurrentItem());
        // The open tab's word is blue, the other's dark.
        assertEquals(0xFF0196FF, ((TextView) traffic.findViewById(R.id.tv_bus)).getCurrentTextColor());
        assertEquals(0xFF333333, ((TextView) traffic.findViewById(R.id.tv_drive)).getCurrentTextColor());
        // Start first, then end: the plan list is only checked after both places are given.
        choose(traffic, R.id.tv_start, from);
        choose(traffic, R.id.tv_end, to);
        ListView plans = traffic.findViewById(R.id.bus_result_list);
        await(() -> count(plans) > 0);
        View row = plans.getAdapter().getView(0, null, plans);
        // The plan's bus line is drawn with the bus icon the row names by number.
        android.text.Spanned strategy = (android.text.Spanned) ((TextView) row.findViewById(R.id.tv_strategy)).getText();
        // The first ImageSpan in the strategy text must have been made from icon_history_bus.
        assertEquals(R.drawable.icon_history_bus, shadowOf(strategy.getSpans(0, strategy.length(),
                android.text.style.ImageSpan.class)[0].getDrawable()).getCreatedFromResId());
        Session.clickItem(plans, row, 0, 0);
        // The plan screen gets the whole BusRouteResult as a parcelable extra, which the test
        // reads back to count the steps.
        Intent planIntent = next(traffic, BusLineDetailsActivity.class);
        BusRouteResult result = planIntent.getParcelableExtra("result");
        BusLineDetailsActivity plan = start(BusLineDetailsActivity.class, planIntent);
        RecyclerView steps = plan.findViewById(R.id.bottom_sheet_rv);
        // The bottom sheet lists one item per step of the first path in that result.
        assertEquals(result.getPaths().get(0).getSteps().size(), steps.getAdapter().getItemCount());
    }

    /** A leg planned for a trip is saved on it and shows among the saved routes; walking saves nothing. */
    @Test
    public void boundRouteShowsOnTheTrip() throws Exception {
        // The stored credential is the SHA-1 of the phone followed by the password, the same two
        // parts passwordLogin is given apart.
        server.store.newUser("13977000012", Sha1Util.shaEncrypt("13977000012abc12345"));
        Session.passwordLogin("13977000012", "abc12345");
        String userId = SPUtils.getObject(RuntimeEnvironment.getApplication(), "user", Person.User.class).getId();
        LocalDate day = LocalDate.now().plusDays(1);
        // The trip is added through the app's own API call, dated tomorrow from 09:05 to 14:00.
        String scheduleId = String.valueOf(RestfulService.getCommonServiceAPI().addTrip(userId, "G592", "武汉", "上海虹桥",
                day + " 09:05", day + " 14:00", "1").execute().body().schedule.id);
        // Later assertions read this same map again, expecting the store to change it as routes
        // are saved or removed.
        Map<String, Object> trip = server.store.trips.stream().filter(t -> scheduleId.equals(J.s(t, "id"))).findFirst().get();

        // time is now plus 86400000 ms, one day, matching the trip's date.
        Intent routes = new Intent().putExtra("trafficType", 1).putExtra("scheduleId", Integer.parseInt(scheduleId))
                .putExtra("stationName", "武汉站").putExtra("time", System.currentTimeMillis() + 86400000L).putExtra("city", "武汉");
        TrafficRoutesActivty add = start(TrafficRoutesActivty.class, routes);
        choose(add, R.id.tv_select_site, pick(0, "光谷"));
        // rb_3, the mode this test's doc calls walking, gets no route: the toast 没有查到结果 appears
        // and the trip gets no traffic entry.
        click(add.findViewById(R.id.rb_3));
        click(add, R.id.activity_traffic_routes_add);
        await(() -> "没有查到结果".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(trip.get("traffic") == null || J.list(trip, "traffic").isEmpty());

        // rb_1 gets a route that is saved on the trip with trafficMode "2" before the trip's
        // detail opens.
        click(add.findViewById(R.id.rb_1));
        click(add, R.id.activity_traffic_routes_add);
        Intent more = next(add, TravelDetailMoreActivity.class);
        assertEquals(scheduleId, String.valueOf(more.getIntExtra("scheduleId", 0)));
        assertEquals("2", J.s(J.list(trip, "traffic").get(0), "trafficMode"));
        ListView legs = start(TravelDetailMoreActivity.class, more).findViewById(R.id.list);
        // Two legs: the saved route to the station, then the train itself.
        await(() -> count(legs) == 2);
        assertTrue("the leg before the train, then the train", shows(legs, "光谷") && shows(legs, "上海虹桥站"));

        TrafficIndexActivity index = start(TrafficIndexActivity.class, new Intent());
        ViewPager pages = index.findViewById(R.id.vp_traffic);
        // One saved route gives one card in the index's pager.
        await(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 1);
        assertTrue(shows(pages, "光谷"));
        // The card carries the trip's date.
        assertTrue(shows(pages, day.format(java.time.format.DateTimeFormatter.ofPattern("yyyy年MM月dd日"))));
    }

    /** The kind dropdown of the station steward's traffic screen offers each kind once and narrows the lines to the kind picked. */
    @Test
    public void stationTrafficFiltersByKind() throws Exception {
        // Started with no extras, so the screen lists the lines of its default station.
        com.fenvilia.wisdomstation.activity.StationTrafficActivity traffic = start(com.fenvilia.wisdomstation.activity.StationTrafficActivity.class, new Intent());
        ListView lines = traffic.findViewById(R.id.activity_station_info);
        await(() -> count(lines) > 0);
        click(traffic, R.id.activity_traffic);
        // The kind dropdown is a PopupWindow, reached through the application shadow's latest
        // pop-up.
        ListView kinds = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.item_bus_route_lv);
        List<Object> offered = new java.util.ArrayList<>();
        for (int i = 0; i < kinds.getAdapter().getCount(); i++) offered.add(kinds.getAdapter().getItem(i));
        // Each kind is offered once, and 客运站 picks out the long-distance line (not the taxi rank).
        assertEquals(new java.util.HashSet<>(offered).size(), offered.size());
        // The row for 客运站 is built by the adapter at that kind's index and clicked, reaching the
        // listener its getView sets.
        click(kinds.getAdapter().getView(offered.indexOf("客运站"), null, kinds));
        assertEquals("客运站", ((TextView) traffic.findViewById(R.id.activity_traffic_tv)).getText().toString());
        List<String> shown = new java.util.ArrayList<>();
        for (int i = 0; i < count(lines); i++)
            shown.add(((TextView) lines.getAdapter().getView(i, null, lines).findViewById(R.id.item_station_traffic)).getText().toString());
        // Only 武汉-黄石 is left after filtering by 客运站.
        assertEquals(List.of("武汉-黄石"), shown);
    }

    /**
     * A planned route's 绑定线路 sends a guest to the older login, whose "user" both route screens read; signed in
     * by SMS code (a wrong one refused), each route is saved on the trip picked from the pop-up, bus and drive alike.
     */
    @Test
    public void plannedRoutesAreBoundToAPickedTripAfterSignIn() throws Exception {
        String phone = "13977000028";
        // The user gets an empty stored password, since this test signs in by SMS code only.
        String userId = J.s(server.store.newUser(phone, ""), "id");
        LocalDate day = LocalDate.now().plusDays(1);
        String scheduleId = String.valueOf(RestfulService.getCommonServiceAPI().addTrip(userId, "G592", "武汉", "上海虹桥",
                day + " 09:05", day + " 14:00", "1").execute().body().schedule.id);
        Map<String, Object> trip = server.store.trips.stream().filter(t -> scheduleId.equals(J.s(t, "id"))).findFirst().get();

        // the routes as the AMap search hands them to the screens, which take them with the path's position and a type
        Object[] found = new Object[2];
        var search = new com.amap.api.services.route.RouteSearch(RuntimeEnvironment.getApplication());
        search.setRouteSearchListener(new com.amap.api.services.route.RouteSearch.OnRouteSearchListener() {
            public void onBusRouteSearched(BusRouteResult r, int code) { found[0] = r; }
            public void onDriveRouteSearched(com.amap.api.services.route.DriveRouteResult r, int code) { found[1] = r; }
            public void onWalkRouteSearched(com.amap.api.services.route.WalkRouteResult r, int code) { }
            public void onRideRouteSearched(com.amap.api.services.route.RideRouteResult r, int code) { }
        });
        var way = new com.amap.api.services.route.RouteSearch.FromAndTo(new com.amap.api.services.core.LatLonPoint(30.505, 114.399),
                new com.amap.api.services.core.LatLonPoint(30.607, 114.424));
        // Both searches are asynchronous; the wait below holds until each listener has stored its
        // result.
        search.calculateBusRouteAsyn(new com.amap.api.services.route.RouteSearch.BusRouteQuery(way, 0, "武汉", 0));
        search.calculateDriveRouteAsyn(new com.amap.api.services.route.RouteSearch.DriveRouteQuery(way, 5, null, null, ""));
        await(() -> found[0] != null && found[1] != null);
        // A guest tapping tv_right on the drive screen is sent to LoginActivity.
        DriveRouteActivity drive = start(DriveRouteActivity.class, new Intent().putExtra("position", 0).putExtra("result", (android.os.Parcelable) found[1]).putExtra("type", 0));
        click(drive, R.id.tv_right);
        next(drive, com.fenvilia.wisdomstation.activity.LoginActivity.class);
        BusRouteActivity bus = start(BusRouteActivity.class, new Intent().putExtra("position", 0).putExtra("result", (BusRouteResult) found[0]).putExtra("type", 0));
        click(bus, R.id.tv_right);
        // The sign-in is done from the bus screen; the drive screen is tapped again later and must
        // see the same signed-in user.
        Session.codeLogin(bus, phone);

        click(bus, R.id.tv_right);
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        var busPop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The pop-up's first child is the trip to bind to, here the only trip this user has.
        click(((ViewGroup) busPop.getContentView()).getChildAt(0));
        await(() -> trip.get("traffic") != null && J.list(trip, "traffic").size() == 1);
        click(drive, R.id.tv_right);
        // A pop-up object other than busPop shows the drive screen has opened its own trip picker.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != busPop);
        var carPop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(((ViewGroup) carPop.getContentView()).getChildAt(0));
        // The app has taken the answer (the pop-up closes and DriveEvent is posted) before the index opens, or that event
        // would reload the index's cards under a later tap.
        await(() -> J.list(trip, "traffic").size() == 2 && !carPop.isShowing());
        Map<String, Object> byBus = J.list(trip, "traffic").get(0), byCar = J.list(trip, "traffic").get(1);
        assertEquals("2", J.s(byBus, "trafficMode"));
        // The saved viaTransitStation is the bus path's title with all spaces removed.
        assertEquals(com.fenvilia.wisdomstation.util.AMapUtil.getBusPathTitle(((BusRouteResult) found[0]).getPaths().get(0)).replace(" ", ""),
                J.s(byBus, "viaTransitStation"));
        assertEquals("1", J.s(byCar, "trafficMode"));
        // A drive route is saved with trafficMode "1" and strategy 推荐路线.
        assertEquals("推荐路线", J.s(byCar, "strategy"));

        TrafficIndexActivity index = start(TrafficIndexActivity.class, new Intent());
        ViewPager pages = index.findViewById(R.id.vp_traffic);
        await(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 2);
        // One card names the drive route as 我的位置->武汉, the other shows the bus route's transit
        // stations.
        assertTrue(shows(pages, "我的位置->武汉") && shows(pages, J.s(byBus, "viaTransitStation")));
        // The first card's dot is drawn in another colour than the second's.
        ViewGroup dots = index.findViewById(R.id.ll_point2);
        // Each dot's background is a selector whose current state is a GradientDrawable; the two
        // dots' colours must differ.
        assertNotEquals(((GradientDrawable) dots.getChildAt(0).getBackground().getCurrent()).getColor().getDefaultColor(),
                ((GradientDrawable) dots.getChildAt(1).getBackground().getCurrent()).getColor().getDefaultColor());

        // A card opens its route as saved; 取消绑定, confirmed, takes the route off the trip and its card away
        for (int left = 1; left >= 0; left--) {
            // The first card is opened each time, since the previous pass removed the card before
            // it.
            click(pages.getChildAt(0).findViewById(R.id.ll_root));
            await(() -> shadowOf(index).peekNextStartedActivity() != null);
            Intent saved = shadowOf(index).getNextStartedActivity();
            // The card may open either the bus or the drive route screen, so the class named in
            // its intent is started.
            Activity route = start(Class.forName(saved.getComponent().getClassName()).asSubclass(Activity.class), saved);
            assertEquals("取消绑定", ((TextView) route.findViewById(R.id.tv_right)).getText().toString());
            click(route, R.id.tv_right);
            ((androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            // Copied into a local that is not reassigned, so the lambda can read it.
            int cards = left;
            // Done once the route screen is finishing, and both the pager and the trip's traffic
            // list are down to the expected count.
            await(() -> route.isFinishing() && pages.getAdapter().getCount() == cards && J.list(trip, "traffic").size() == cards);
        }
    }

    /** Made anew (the phone turned), the route screen still lists bus plans for the places picked. */
    @Test
    public void turnedRouteScreenStillPlans() throws Exception {
        Intent from = pick(0, "光谷"), to = pick(1, "汉口");
        org.robolectric.android.controller.ActivityController<TrafficActivity> screen =
                org.robolectric.Robolectric.buildActivity(TrafficActivity.class, new Intent()).setup();
        // recreate destroys the screen and builds a new instance, as a rotation does; get then
        // returns that new instance.
        screen.recreate();
        TrafficActivity traffic = screen.get();
        // Places are given to the new instance, so plans must still load after it was rebuilt.
        choose(traffic, R.id.tv_start, from);
        choose(traffic, R.id.tv_end, to);
        ListView plans = traffic.findViewById(R.id.bus_result_list);
        await(() -> count(plans) > 0);
    }

    /** 驾车 opened with no places picked yet, 导航 says there is no route instead of crashing. */
    @Test
    public void navigationBeforeARouteSaysNoResult() throws Exception {
        TrafficIndexActivity index = start(TrafficIndexActivity.class, new Intent());
        click(index, R.id.jiache);
        TrafficActivity traffic = start(TrafficActivity.class, next(index, TrafficActivity.class));
        // Waits until the layout with the ll_nav view is in place before tapping it.
        await(() -> traffic.findViewById(R.id.ll_nav) != null);
        click(traffic, R.id.ll_nav);
        // With no start or end place chosen, 导航 must show the no_result string as a toast.
        assertEquals(traffic.getString(R.string.no_result), ShadowToast.getTextOfLatestToast());
    }
}
