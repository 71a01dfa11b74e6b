package com.fenvilia.wisdomstation.activity.travel;

import static com.fenvilia.wisdomstation.activity.usercenter.Session.await;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.click;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.HomeActivity;
import com.fenvilia.wisdomstation.activity.RectCameraAddTripActivity;
import com.fenvilia.wisdomstation.activity.search.TimeQueryActivity;
import com.fenvilia.wisdomstation.activity.search.TrainNumSearchActivity;
import com.fenvilia.wisdomstation.activity.usercenter.Session;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.server.J;
import com.fenvilia.wisdomstation.server.StandInServer;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.zxing.activity.CaptureActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.util.Map;

/** The Travel tab and the trip screens, against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class TravelTest {
    /**
     * Static, so it keeps counting across the tests in one JVM and each test signs in as a new
     * user; with "%04d", the first test gets 13988000001 and the twelfth 13988000012.
     */
    private static int phone = 0;
    private StandInServer server;
    private String userId;

    @Before
    public void setUp() throws Exception {
        server = Session.server();
        // Sets ButterKnife's static debouncer flag to true by reflection, so this test's first
        // click is not dropped by a flag an earlier test left off.
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        // Goes through the login and SMS-code screens; the sign-in leaves userId in the app's
        // preferences, which the next line reads.
        Session.login("1398800" + String.format("%04d", ++phone));
        // Read back as a String because addTrip sends it and trip() compares against the server's
        // stored value as text; 0 is the default if nothing was stored.
        userId = String.valueOf(SPUtils.get(RuntimeEnvironment.getApplication(), "userId", 0));
    }

    @After
    public void tearDown() throws Exception {
        Session.settle();
    }

    /** Adds a trip through the app's own call, as the add-trip screens do; returns its id. */
    private String addTrip(String trainNo, String from, String to, LocalDate date) throws Exception {
        // Runs the call synchronously on the test thread; LocalDate prints as yyyy-MM-dd, so date
        // + " 09:05" matches the "yyyy-MM-dd HH:mm" form the other calls use.
        return String.valueOf(RestfulService.getCommonServiceAPI().addTrip(userId, trainNo, from, to, date + " 09:05", date + " 14:00", "1")
                .execute().body().schedule.id);
    }

    private Map<String, Object> trip(String trainNo) {
        // The first stored trip for this user and train, or null; callers await a non-null result
        // when the trip is added asynchronously by a screen.
        return server.store.trips.stream().filter(t -> userId.equals(J.s(t, "userId")) && trainNo.equals(J.s(t, "trainNo"))).findFirst().orElse(null);
    }

    /**
     * A view that is not VISIBLE ends the search for its whole subtree, so text in a hidden parent
     * never counts; the text only has to contain the word.
     */
    private static boolean shows(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return false;
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(text)) return true;
        if (v instanceof ListView) {
            ListAdapter a = ((ListView) v).getAdapter();
            // Each row is built fresh from the adapter, so rows not yet laid out on screen are
            // searched too; a list with no adapter is skipped.
            for (int i = 0; a != null && i < a.getCount(); i++) if (shows(a.getView(i, null, (ViewGroup) v), text)) return true;
        }
        // Children are searched as well, so a ListView's laid-out rows are checked again after its
        // adapter rows.
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) if (shows(((ViewGroup) v).getChildAt(i), text)) return true;
        return false;
    }

    /**
     * Starts at the decor view, so the search covers the activity's whole window.
     */
    private static boolean shows(Activity a, String text) {
        return shows(a.getWindow().getDecorView(), text);
    }

    @Test
    public void travelTabListsMyTrips() throws Exception {
        addTrip("G592", "武汉", "上海虹桥", LocalDate.now().plusDays(1));
        // A train the data set doesn't know keeps the times the form gives: this trip arrived an hour ago.
        java.time.format.DateTimeFormatter form = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
        java.time.LocalDateTime now = java.time.LocalDateTime.now();
        // Starts three hours ago and arrives an hour ago, so the row should read as ended.
        RestfulService.getCommonServiceAPI().addTrip(userId, "Z38", "武昌", "北京西", now.minusHours(3).format(form), now.minusHours(1).format(form), "1").execute();
        // and this one leaves in half an hour, on time
        RestfulService.getCommonServiceAPI().addTrip(userId, "Z11", "武昌", "广州", now.plusMinutes(30).format(form), now.plusHours(5).format(form), "1").execute();
        // setup() runs create, start and resume, so Home sends its first requests here.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The user's tap on the tab: an AddTripEvent posted on the bus would reach every Home an earlier test left open too.
        click(home.findViewById(R.id.ll_index));
        // Page 1 of the home pager is the one the Travel tab opens.
        assertEquals(1, ((ViewPager) home.findViewById(R.id.vp_home)).getCurrentItem());
        // The travel list exists only once its page is built, so the null check keeps the poll
        // from throwing before then.
        await(() -> home.findViewById(R.id.lv_tarvel) != null && shows(home.findViewById(R.id.lv_tarvel), "上海虹桥"));
        // The coming trip reads the time left to its start, the finished one as ended, the one leaving soon whether on time.
        assertTrue(shows(home.findViewById(R.id.lv_tarvel), "后出发"));
        assertTrue(shows(home.findViewById(R.id.lv_tarvel), "已结束"));
        assertTrue(shows(home.findViewById(R.id.lv_tarvel), "正点"));
    }

    /** 武昌 is no train's last stop: its arrivals board is empty, and the departures shown before go. */
    @Test
    public void boardEmptiesWhenTheArrivalsHaveNoTrains() throws Exception {
        // Sets the station Home's board loads for before Home is built.
        SPUtils.put(RuntimeEnvironment.getApplication(), "stationNow", "武昌");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        click(home.findViewById(R.id.ll_index));
        // Waits for the departures to load first, so the empty list checked later shows the switch
        // cleared it, not that nothing had loaded yet.
        await(() -> ((ListView) home.findViewById(R.id.lv_travel)).getAdapter().getCount() > 0);
        // Switches the board to arrivals.
        click(home.findViewById(R.id.tv_jiezhan));
        await(() -> ((ListView) home.findViewById(R.id.lv_travel)).getAdapter().getCount() == 0);
    }

    @Test
    public void timetableQueryAddsTheChosenStops() throws Exception {
        TimeQueryActivity query = Session.start(TimeQueryActivity.class, new Intent());
        // The open tab's word is dark on its orange, the other's white on teal.
        assertEquals(0xFF333333, ((TextView) query.findViewById(R.id.tv_num_search)).getCurrentTextColor());
        assertEquals(Color.WHITE, ((TextView) query.findViewById(R.id.tv_station_search)).getCurrentTextColor());
        ((TextView) query.findViewById(R.id.tv_trainNo)).setText("G79");
        click(query.findViewById(R.id.btn_search));
        TrainNumSearchActivity search = next(query, TrainNumSearchActivity.class);
        ListView stops = search.findViewById(R.id.lv_station);
        // Both counts are needed: getChildAt below taps laid-out rows, which exist only after
        // layout, not just once the adapter has its data.
        await(() -> stops.getAdapter().getCount() == 5 && stops.getChildCount() == 5);
        // The user taps the rows on screen; each pick redraws the list, and a picked stop's white name sits on blue.
        click(stops.getChildAt(2));
        // Runs the redraw the first pick posted before the second pick reads the rows.
        shadowOf(Looper.getMainLooper()).idle();
        click(stops.getChildAt(4));
        shadowOf(Looper.getMainLooper()).idle();
        // Read after both redraws, because the list may have replaced its row views.
        View picked = stops.getChildAt(2);
        // getCurrent() takes the drawable for the row's present state, so a state-dependent
        // background still yields its ColorDrawable.
        assertEquals(0xFF0196FF, ((ColorDrawable) picked.getBackground().getCurrent()).getColor());
        assertEquals(Color.WHITE, ((TextView) picked.findViewById(R.id.tv_station)).getCurrentTextColor());
        click(search.findViewById(R.id.btn_confirm));
        TraveldetailsActivity detail = next(search, TraveldetailsActivity.class);
        // The trip's detail opens with the trip just added: the test ends once it is shown.
        await(() -> shows(detail, "G79"));
        // Rows 2 and 4 of the five stops are saved as the trip's start and end stations.
        Map<String, Object> t = trip("G79");
        assertEquals("武汉", t.get("startStation"));
        assertEquals("广州南", t.get("endStation"));
    }

    @Test
    public void scannedTicketIsAddedAsTrip() throws Exception {
        // The ticket text is the train, both stations and the date, joined by commas, as the QR
        // code will carry it.
        String ticket = "G592," + "武汉,上海虹桥," + LocalDate.now().plusDays(2);
        CaptureActivity capture = Session.start(CaptureActivity.class, new Intent());
        // The activity keeps its camera in a private field, so reflection is the only way to feed
        // it a frame through the shadow camera.
        Field f = CaptureActivity.class.getDeclaredField("camera");
        f.setAccessible(true);
        Camera camera = (Camera) f.get(capture);
        Camera.Parameters p = camera.getParameters();
        // The preview size must match the 240×240 frame built below, or the decoder reads the
        // bytes with the wrong width.
        p.setPreviewSize(240, 240);
        camera.setParameters(p);
        BitMatrix m = new QRCodeWriter().encode(ticket, BarcodeFormat.QR_CODE, 240, 240, Map.of(EncodeHintType.CHARACTER_SET, "UTF-8"));
        // A YUV 4:2:0 frame: 240×240 = 57600 luminance bytes plus half that again for colour,
        // 86400 in all.
        byte[] frame = new byte[240 * 240 * 3 / 2];
        // Only the luminance plane is filled: a dark module gives 0, a light one 255, and the
        // colour bytes stay zero.
        for (int y = 0; y < 240; y++) for (int x = 0; x < 240; x++) frame[y * 240 + x] = (byte) (m.get(x, y) ? 0 : 255);
        // The shadow calls the preview callback right away, so the decode result can be read on
        // the next line.
        shadowOf(camera).invokePreviewCallback(frame);
        String scanned = shadowOf(capture).getResultIntent().getStringExtra("SCAN_RESULT");
        assertEquals(ticket, scanned);
        // Hands the scanned text to the add-trip screen under "ticketString".
        RectCameraAddTripActivity rect = Session.start(RectCameraAddTripActivity.class, new Intent().putExtra("ticketString", scanned));
        // The train code appears once the screen has read the ticket text.
        await(() -> ((TextView) rect.findViewById(R.id.rectcamera_station_code)).getText().toString().equals("G592"));
        click(rect.findViewById(R.id.rectcamera_bind_cc));
        // The answer closes the screen and tells Home to show the trips: wait for it here, not in a later test.
        await(() -> trip("G592") != null && rect.isFinishing());
    }

    @Test
    public void tripDetailShowsTrainAndOpensOnTimeRate() throws Exception {
        String id = addTrip("G592", "武汉", "上海虹桥", LocalDate.now().plusDays(1));
        // The scheduleId extra is sent as a String here; the history detail screen below is given
        // an int.
        TraveldetailsActivity detail = Session.start(TraveldetailsActivity.class, new Intent().putExtra("scheduleId", id));
        await(() -> shows(detail, "G592"));
        // The head's wind, air and dressing advice and the on-time figures come from the stand-in's weather and delays.
        String shown = ((TextView) detail.findViewById(R.id.tv_start_weather_tips2)).getText() + "|" + ((TextView) detail.findViewById(R.id.tv_start_weather_tips3)).getText()
                + "|" + ((TextView) detail.findViewById(R.id.tv_start_weather_tips4)).getText() + "|" + ((TextView) detail.findViewById(R.id.tv_list_departontimerate)).getText()
                + "|" + ((TextView) detail.findViewById(R.id.tv_list_arriveontimerate)).getText() + "|" + ((TextView) detail.findViewById(R.id.tv_list_averagelatetime)).getText();
        // The joined text is the failure message, so a mismatch shows all six values at once.
        assertTrue(shown, shown.matches("东北风\\d级\\|空气质量：[优良] \\d+\\|穿衣建议：建议穿\\S+\\|\\d+%\\|\\d+%\\|\\d+分钟"));
        click(detail.findViewById(R.id.ll_train_departontimerate));
        DepartontimerateActivity rate = next(detail, DepartontimerateActivity.class);
        // The rate screen's heading joins the trip's two stations with an arrow.
        assertTrue(shows(rate, "武汉 → 上海虹桥"));
        // The rates and the last seven days' arrivals come in the screen's answer.
        ListView days = rate.findViewById(R.id.lv_ontime);
        // The adapter is set only when the answer arrives, so the list is null-checked before it
        // is counted.
        await(() -> days.getAdapter() != null);
        assertEquals(7, days.getAdapter().getCount());
    }

    @Test
    public void tripMapShowsMileage() throws Exception {
        String id = addTrip("G592", "武汉", "上海虹桥", LocalDate.now().plusDays(1));
        TraveldetailsActivity detail = Session.start(TraveldetailsActivity.class, new Intent().putExtra("scheduleId", id));
        await(() -> shows(detail, "G592"));
        click(detail.findViewById(R.id.tv_map_detail));
        TravelMapActivity map = next(detail, TravelMapActivity.class);
        // The total has to start with a digit and end in km.
        await(() -> ((TextView) map.findViewById(R.id.tv_totalMileage)).getText().toString().matches("\\d.*km"));
    }

    /** A coming trip's entrance guide opens the start station's map at its entrances. */
    @Test
    public void entranceGuideOpensTheStationMap() throws Exception {
        String id = addTrip("G592", "武汉", "上海虹桥", LocalDate.now().plusDays(1));
        TraveldetailsActivity detail = Session.start(TraveldetailsActivity.class, new Intent().putExtra("scheduleId", id));
        await(() -> shows(detail, "进站口指引"));
        click(detail.findViewById(R.id.rlyt_staiton_in_out));
        // peek leaves the intent in place; get on the next line takes it.
        await(() -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent map = shadowOf(detail).getNextStartedActivity();
        assertEquals("进站口", map.getStringExtra("title"));
        // The map page's address has to end in a numeric categoryId query.
        assertTrue(map.getStringExtra("param_url"), map.getStringExtra("param_url").matches(".*\\?categoryId=\\d+"));
    }

    @Test
    public void historyListsFinishedTrips() throws Exception {
        // Three days back, so the trip counts as finished.
        addTrip("C5501", "汉口", "孝感北", LocalDate.now().minusDays(3));
        TravelHistoryActivity history = Session.start(TravelHistoryActivity.class, new Intent());
        await(() -> shows(history, "孝感北"));
        ListView list = history.findViewById(R.id.lv_tarvel_history);
        View row = list.getAdapter().getView(0, null, list);
        // The row is expected to read 08:10 and 08:38, not the 09:05 and 14:00 that addTrip sends
        // for this train.
        assertEquals("08:10", ((TextView) row.findViewById(R.id.tv_start_time)).getText().toString());
        assertEquals("08:38", ((TextView) row.findViewById(R.id.tv_end_time)).getText().toString());
    }

    @Test
    public void reminderSwitchUpdatesTheTrip() throws Exception {
        String id = addTrip("G592", "武汉", "上海虹桥", LocalDate.now().plusDays(1));
        TravelMessageNotificationActivity msgs = Session.start(TravelMessageNotificationActivity.class,
                new Intent().putExtra("tripNo", "G592").putExtra("scheduleId", id).putExtra("history", ""));
        await(() -> shows(msgs, "行程添加成功"));
        // Runs the work left on the main looper, so the positions compared next are settled.
        shadowOf(Looper.getMainLooper()).idle();
        View tips = msgs.findViewById(R.id.ll_tips), list = msgs.findViewById(R.id.lv_travel_message_notification);
        assertTrue("the reminder tip sits above the messages, not over them", tips.isShown() && list.getTop() >= tips.getBottom() && list.getHeight() > 0);
        // The count is taken before the tap, so the wait below sees only a toast this tap caused.
        int toasts = ShadowToast.shownToastCount();
        click(msgs.findViewById(R.id.iv_msg_btn));
        await(() -> ShadowToast.shownToastCount() > toasts);
        // After the switch is tapped, the server stores "0" in the trip's isRemind field.
        assertEquals("0", J.s(trip("G592"), "isRemind"));
    }

    /** A finished trip's history detail marks the stops passed, the first with its line on as a leg travelled. */
    @Test
    public void historyDetailMarksTheStopsPassed() throws Exception {
        // Dated yesterday, so the trip counts as finished.
        String id = addTrip("G592", "武汉", "上海虹桥", LocalDate.now().minusDays(1));
        com.fenvilia.wisdomstation.activity.newtrip.HistoryTravelDetailActivity detail = Session.start(
                com.fenvilia.wisdomstation.activity.newtrip.HistoryTravelDetailActivity.class, new Intent().putExtra("scheduleId", Integer.parseInt(id)));
        ViewGroup stops = detail.findViewById(R.id.trip_line_add_view_addstationview);
        // Waits until the screen has added three stop views.
        await(() -> stops.getChildCount() == 3);
        View first = stops.getChildAt(0);
        // The first stop's right-hand line is expected in 0xFFFFB20F.
        assertEquals(0xFFFFB20F, ((ColorDrawable) first.findViewById(R.id.trip_line_add_station_view_righ_shixian).getBackground()).getColor());
        // The shadow drawable records which resource it was made from, so the stop's icon is
        // compared by resource id.
        assertEquals(R.drawable.point_06, shadowOf(((android.widget.ImageView) first.findViewById(R.id.trip_line_add_station_view_img)).getDrawable()).getCreatedFromResId());
    }
}
