/*
 * Drives the older trip screens against the server from Session.server() and checks its trip store
 * afterwards. Each test logs in a new user by phone, then adds, searches or opens a trip. Screens
 * are driven as a user would, by visible text and hints through the Session helpers and type. A
 * follow-on screen is started from the intent its predecessor asked for, or from a result fed
 * straight back. trip() finds the user's trip by train number, addTrip() creates one for tomorrow
 * through the REST API, and today() copes with midnight passing mid-test.
 */
package com.fenvilia.wisdomstation.activity.newtrip;

import org.junit.After;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.await;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.next;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.click;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.start;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.AddTripListCCActivity;
import com.fenvilia.wisdomstation.activity.FillInEventMsgActivity;
import com.fenvilia.wisdomstation.activity.usercenter.Session;
import com.fenvilia.wisdomstation.bean.City;
import com.fenvilia.wisdomstation.bean.StationApiModel;
import com.fenvilia.wisdomstation.fragment.newtrip.StationSearchFragment;
import com.fenvilia.wisdomstation.fragment.newtrip.TripSearchFragment;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.server.J;
import com.fenvilia.wisdomstation.server.StandInServer;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.view.Station_Item_View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;
import java.util.Map;

/** The older trip screens: add a trip from a station-to-station search, its detail, editing its rider and seat. */
@RunWith(RobolectricTestRunner.class)
public class OldTripScreensTest {
    /** Each answer this test caused is handled before the next test begins. */
    @After
    public void settle() throws Exception {
        Session.settle();
    }

    /**
     * Counts up across the tests of this class, so each setUp logs in a phone number not used
     * before in the run.
     */
    private static int phone;
    private StandInServer server;
    private String userId, mine;
    /**
     * JUnit makes a new instance for each test, so each test fixes its own start date and its own
     * next day.
     */
    private final LocalDate began = LocalDate.now(), day = began.plusDays(1);

    @Before
    public void setUp() throws Exception {
        server = Session.server();
        // With the counter at 1 the phone is 13977000001. userId is read back from SPUtils under
        // "userId", defaulting to 0, and kept as a string to compare with trip records.
        Session.login(mine = "1397700" + String.format("%04d", ++phone));
        userId = String.valueOf(SPUtils.get(RuntimeEnvironment.getApplication(), "userId", 0));
    }

    /** The date the app took for today: the day the test began, or the next one if midnight has passed since. */
    private String today(String shown) {
        // If shown starts with the date the test began, that date is returned; otherwise the
        // current date, which is the next day if midnight passed during the test.
        return shown.startsWith(began.toString()) ? began.toString() : LocalDate.now().toString();
    }

    private Map<String, Object> trip(String trainNo) {
        // Matches both userId and train number, so trips of other test users in the shared store
        // are ignored; returns null while no such trip exists, which the waits rely on.
        return server.store.trips.stream().filter(t -> userId.equals(J.s(t, "userId")) && trainNo.equals(J.s(t, "trainNo"))).findFirst().orElse(null);
    }

    @Test
    public void stationSearchAddsTheChosenTrainAsATrip() throws Exception {
        // as StationSearchFragment.search starts it
        Intent i = new Intent().putExtra("time", day.toString()).putExtra("start", "武汉").putExtra("end", "上海虹桥");
        StationsAddTripActivity a = start(StationsAddTripActivity.class, i);
        ListView list = a.findViewById(R.id.cz_listview);
        // The list fills only after the server answers, so the test polls until it holds at least
        // one train.
        await(() -> list.getAdapter().getCount() > 0);
        StationApiModel.ListBean first = (StationApiModel.ListBean) list.getAdapter().getItem(0);
        // A tap on the first row brings up a popup, and clicking its entry showing 乘车人 adds the
        // trip.
        Session.clickItem(list, list.getAdapter().getView(0, null, list), 0, 0);
        click(Session.shown(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "乘车人"));
        // Waits for the stored trip and for the screen to close, so the start station is compared
        // with the row actually chosen.
        await(() -> trip(first.getTrainNo()) != null && a.isFinishing());
        assertEquals(first.getDptStationName(), trip(first.getTrainNo()).get("startStation"));
    }

    @Test
    public void detailShowsTheTripAndItsRiderEditIsSaved() throws Exception {
        String id = addTrip();
        // as TravelDetailMoreActivity starts it
        TravelDetailActivity detail = start(TravelDetailActivity.class, new Intent().putExtra("scheduleId", Integer.parseInt(id)));
        await(() -> "G592".equals(((TextView) detail.findViewById(R.id.tv_train_no)).getText().toString()));
        assertEquals("武汉", ((TextView) detail.findViewById(R.id.tv_start_station)).getText().toString());
        // The 检票口 row opens the start station's map at its gates.
        Session.tap(detail, "检票口");
        // The URL is the start station's mapUrl from the store with "?search=检票口&" appended.
        assertEquals(server.store.station("武汉").get("mapUrl") + "?search=检票口&", shadowOf(detail).getNextStartedActivity().getStringExtra("param_url"));
        // Its share link carries the trip's date, stations and train.
        click(detail, R.id.iv_right);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.palmap_share_popupwindow_wx));
        // The share link is checked through the ShareURL log tag; the newest entry is the one just
        // written.
        List<org.robolectric.shadows.ShadowLog.LogItem> shared = org.robolectric.shadows.ShadowLog.getLogsForTag("ShareURL");
        assertEquals("https://share.example/h5/share/dist/index.html?date=" + day + "&startStion=武汉&endStation=上海虹桥&trainNo=G592&route=武汉-上海虹桥",
                shared.get(shared.size() - 1).msg);

        Session.tap(detail, "编辑");
        // The rider screen is started from the intent the detail screen asked for, so it gets the
        // extras the detail put in it.
        ModifyRiderActivity edit = start(ModifyRiderActivity.class, shadowOf(detail).getNextStartedActivity());
        ((EditText) edit.findViewById(R.id.et_name)).setText("李四");
        click(edit, R.id.tv_seat_num);
        // tv_fix in the seat popup confirms a seat; whatever the field then shows is the seat
        // expected on the server.
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_fix));
        String seat = ((TextView) edit.findViewById(R.id.tv_seat_num)).getText().toString();
        tap(edit, "保存");
        await(edit::isFinishing);
        assertEquals("李四", trip("G592").get("rider"));
        assertEquals(seat, trip("G592").get("seatNumber"));
    }

    private String addTrip() throws Exception {
        // Adds G592 from 武汉 to 上海虹桥 tomorrow, 09:05 to 14:05, by a synchronous API call, and
        // returns the new schedule id as a string.
        return String.valueOf(RestfulService.getCommonServiceAPI().addTrip(userId, "G592", "武汉", "上海虹桥",
                day + " 09:05", day + " 14:05", "1").execute().body().schedule.id);
    }

    private static View page(FragmentActivity a, Class<? extends Fragment> c) {
        // Idles the main looper first so the fragments the activity added are attached; get()
        // throws if no fragment of class c exists.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return a.getSupportFragmentManager().getFragments().stream().filter(c::isInstance).findFirst().get().getView();
    }

    @Test
    public void trainNumberSearchBindsTheLegPickedOnItsStops() throws Exception {
        // the bind pop-up takes the "user" the older login keeps: the same user signs in there by password
        server.store.userByPhone(mine).put("password", com.fenvilia.wisdomstation.util.Sha1Util.shaEncrypt(mine + "abc12345"));
        Session.passwordLogin(mine, "abc12345");
        TripSearchActivity search = start(TripSearchActivity.class, new Intent());
        View keys = page(search, TripSearchFragment.class);
        for (String key : new String[]{"5", "9", "2", "G"}) click(Session.shown(keys, key)); // the letter goes in front
        click(Session.shown(keys, "查询"));
        AddTripListCCActivity list = next(search, AddTripListCCActivity.class);
        assertEquals("G592", list.getIntent().getStringExtra("TrainCode"));
        Session.bindTrip(list, 1, 2);
        // The server stores the trip before it answers; the answer closes the screens.
        await(() -> trip("G592") != null && list.isFinishing());
        // The stored startTime decides which day counts as today, so the test still passes when it
        // runs across midnight.
        String today = today(String.valueOf(trip("G592").get("startTime")));
        assertEquals("南京南", trip("G592").get("startStation"));
        assertEquals(today + " 12:24", trip("G592").get("startTime"));
        assertEquals(today + " 14:05", trip("G592").get("endTime"));
        assertTrue(search.isFinishing() && list.isFinishing());
    }

    @Test
    public void stationTabSearchesBetweenThePickedCities() throws Exception {
        TripSearchActivity search = start(TripSearchActivity.class, new Intent());
        View tab = page(search, StationSearchFragment.class);
        click(Session.shown(tab, "查询"));
        // With no cities picked, 查询 starts no search.
        assertNull(shadowOf(search).getNextStartedActivity());
        tap(tab, "出发地");
        // The city picker is not run; its OK result with a City is fed straight back.
        shadowOf(search).receiveResult(shadowOf(search).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("picked_city", new City("武汉")));
        tap(tab, "目的地");
        shadowOf(search).receiveResult(shadowOf(search).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("picked_city", new City("上海虹桥")));
        // The arrow swaps the two cities, so the intent carries 上海虹桥 as start and 武汉 as end.
        click(tab.findViewById(R.id.iv_arrow));
        click(Session.shown(tab, "查询"));
        Intent i = shadowOf(search).getNextStartedActivity();
        assertEquals(StationsAddTripActivity.class.getName(), i.getComponent().getClassName());
        assertEquals("上海虹桥", i.getStringExtra("start"));
        assertEquals("武汉", i.getStringExtra("end"));
        // With no date picked, the search uses today's date.
        assertEquals(today(i.getStringExtra("time")), i.getStringExtra("time"));
    }

    @Test
    public void trainNumberAddNeedsTwoCharactersThenListsTheTrainsStops() throws Exception {
        TripsAddTripActivity add = start(TripsAddTripActivity.class, new Intent());
        type(add, "请输入车次号", "g");
        tap(add, "选择日期");
        // One character is too few, so no date picker opens.
        assertNull(shadowOf(add).getNextStartedActivity());
        // Spaces and a lower-case letter are accepted: the list receives TrainCode G592.
        type(add, "请输入车次号", " g592 ");
        tap(add, "选择日期");
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("date", day.toString()));
        AddTripListCCActivity list = next(add, AddTripListCCActivity.class);
        assertEquals("G592", list.getIntent().getStringExtra("TrainCode"));
        List<Station_Item_View> stops = Session.stations(list.findViewById(R.id.add_view_buju));
        // G592 shows three stops.
        assertEquals(3, stops.size());
    }

    @Test
    public void seatNumberIsSavedAsTheTripsSeat() throws Exception {
        String id = addTrip();
        EditTheSeatNumberActivity edit = start(EditTheSeatNumberActivity.class, new Intent().putExtra("scheduleId", id));
        // A blank seat is saved first; the screen is awaited to close and checked only after the
        // real seat is saved.
        type(edit, "乘车座位号", "   ");
        tap(edit, "保存");
        type(edit, "乘车座位号", "08车12F");
        tap(edit, "保存");
        await(edit::isFinishing);
        assertEquals("08车12F", trip("G592").get("seatNumber"));
    }

    @Test
    public void historyMoreShowsTheTripsDestinationAndLegs() throws Exception {
        String id = addTrip();
        // as AllHistreyItineraryNewAdapter.goDetails starts it
        HistoryDetailsMoreActivity more = start(HistoryDetailsMoreActivity.class, new Intent().putExtra("scheduleId", id));
        ListView legs = more.findViewById(R.id.list);
        // Polls until the adapter is set, then reads the fields the same load fills.
        await(() -> legs.getAdapter() != null);
        assertEquals("上海虹桥", ((TextView) more.findViewById(R.id.tv_destination)).getText().toString());
        assertEquals(day.toString(), ((TextView) more.findViewById(R.id.tv_time)).getText().toString());
        // The one added trip has a single leg.
        assertEquals(1, legs.getAdapter().getCount());
    }

    @Test
    public void historyDetailShowsTheTripAndOpensItsMessages() throws Exception {
        String id = addTrip();
        // as AllHistreyItineraryNewAdapter.goEasyDetails starts it
        HistoryTravelDetailActivity detail = start(HistoryTravelDetailActivity.class, new Intent().putExtra("scheduleId", Integer.parseInt(id)));
        await(() -> "G592".equals(((TextView) detail.findViewById(R.id.tv_train_no)).getText().toString()));
        assertEquals("09:05", ((TextView) detail.findViewById(R.id.tv_start_time)).getText().toString());
        // Three stop views are drawn on the trip line.
        assertEquals(3, ((ViewGroup) detail.findViewById(R.id.trip_line_add_view_addstationview)).getChildCount());
        Session.tap(detail, "消息通知");
        Intent i = shadowOf(detail).getNextStartedActivity();
        assertEquals(com.fenvilia.wisdomstation.activity.travel.TravelMessageNotificationActivity.class.getName(), i.getComponent().getClassName());
        assertEquals(id, i.getStringExtra("scheduleId"));
    }

    @Test
    public void eventNameCountsItsCharacters() {
        FillInEventMsgActivity fill = start(FillInEventMsgActivity.class, new Intent());
        type(fill, "事件名称", "春游活动");
        assertEquals("4/10", ((TextView) fill.findViewById(R.id.tv_enter_monitor)).getText().toString());
    }

    /** Types into the field on screen that shows hint, as the user finds it. */
    private static void type(Activity a, String hint, String text) {
        ((EditText) a.getWindow().getDecorView().getFocusables(View.FOCUS_FORWARD).stream()
                .filter(v -> v instanceof EditText && v.isShown() && hint.equals(String.valueOf(((EditText) v).getHint()))).findFirst().get()).setText(text);
    }

    /** The detail screens of a trip deleted meanwhile say so, and their buttons, which need the trip, open nothing. */
    @Test
    public void detailsOfADeletedTripOpenNothing() throws Exception {
        String id = addTrip();
        // The trip is cancelled on the server before either screen opens, so their loads find
        // nothing.
        RestfulService.getCommonServiceAPI().cancelSchedule(id).execute();
        // The toast count taken before each screen opens lets the wait detect the new 行程不存在 toast.
        int toasts = ShadowToast.shownToastCount();
        TravelDetailActivity detail = start(TravelDetailActivity.class, new Intent().putExtra("scheduleId", Integer.parseInt(id)));
        await(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("行程不存在", ShadowToast.getTextOfLatestToast());
        // Each of the four buttons is clicked; none may start a screen.
        for (int button : new int[]{R.id.iv_right, R.id.ll_message, R.id.iv_edit, R.id.tv_query_late}) click(detail, button);
        assertNull(shadowOf(detail).getNextStartedActivity());
        int more = ShadowToast.shownToastCount();
        HistoryTravelDetailActivity history = start(HistoryTravelDetailActivity.class, new Intent().putExtra("scheduleId", Integer.parseInt(id)));
        // The history screen is only checked for its toast and for its message row opening
        // nothing.
        await(() -> ShadowToast.shownToastCount() > more);
        click(history, R.id.ll_message);
        assertNull(shadowOf(history).getNextStartedActivity());
    }

    /** A leg picked in the second row of stops, which runs the other way, lights the bar between its two stops. */
    @Test
    public void legPickedInTheSecondRowLightsItsBar() throws Exception {
        TripsAddTripActivity add = start(TripsAddTripActivity.class, new Intent());
        type(add, "请输入车次号", "G79");
        tap(add, "选择日期");
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("date", day.toString()));
        AddTripListCCActivity list = next(add, AddTripListCCActivity.class);
        ViewGroup rows = list.findViewById(R.id.add_view_buju);
        // 长沙南 (the fourth stop) to 广州南 (the fifth), both in the second row
        List<Station_Item_View> stops = Session.stations(rows);
        // Stops are sorted by number so indexes 3 and 4 are the fourth and fifth stops, whatever
        // order the rows lay them out in.
        stops.sort(java.util.Comparator.comparingInt(v -> v.number));
        click(stops.get(3));
        click(stops.get(4));
        // Row 1 is the second row; its you_hengtiao bar must show the lit colour once both stops
        // are picked.
        assertEquals(0xFF0196FF, ((android.graphics.drawable.ColorDrawable) rows.getChildAt(1).findViewById(R.id.you_hengtiao).getBackground()).getColor());
    }
}
