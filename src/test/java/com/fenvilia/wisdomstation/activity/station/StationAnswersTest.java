package com.fenvilia.wisdomstation.activity.station;

import org.junit.After;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.await;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.click;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.next;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.server;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.usercenter.Session;
import com.fenvilia.wisdomstation.activity.BeaconMapActivity;
import com.fenvilia.wisdomstation.activity.FacilityDetailsActivity;
import com.fenvilia.wisdomstation.activity.HomeActivity;
import com.fenvilia.wisdomstation.activity.IntroduceActivity;
import com.fenvilia.wisdomstation.activity.ObsoleteQueryActivity;
import com.fenvilia.wisdomstation.activity.QueryListActivity;
import com.fenvilia.wisdomstation.activity.QuestionsActivity;
import com.fenvilia.wisdomstation.activity.QuestionsTypeActivity;
import com.fenvilia.wisdomstation.activity.SerciceReviewsActivity;
import com.fenvilia.wisdomstation.activity.ServiceFacilitiesActivity;
import com.fenvilia.wisdomstation.activity.StationHotelActivity;
import com.fenvilia.wisdomstation.activity.StationRideActivity;
import com.fenvilia.wisdomstation.activity.StationStewardActivity;
import com.fenvilia.wisdomstation.activity.TravelProcessInfoActivity;
import com.fenvilia.wisdomstation.activity.StationsWeatherActivity;
import com.fenvilia.wisdomstation.activity.WebViewActivity;
import com.fenvilia.wisdomstation.activity.search.TimeQueryActivity;
import com.fenvilia.wisdomstation.bean.Station_CCModel;
import com.fenvilia.wisdomstation.server.StandInServer;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.view.StarIndicator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

/** Station screens whose answers the stand-in server now gives in the shape they read (station 1, 武汉). */
@RunWith(RobolectricTestRunner.class)
public class StationAnswersTest {
    /** Each answer this test caused is handled before the next test begins. */
    @After
    public void settle() throws Exception {
        Session.settle();
    }

    @Before
    public void setUp() throws Exception {
        server();
        SPUtils.put(RuntimeEnvironment.getApplication(), "isFirst", false);
    }

    private static ListAdapter filled(Activity a, int id) throws InterruptedException {
        AbsListView lv = a.findViewById(id);
        await(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 0);
        return lv.getAdapter();
    }

    /** Taps the banner's (only) page and returns the screen it opens. */
    private static Intent tapBanner(Activity a, int pagerId) throws InterruptedException {
        ViewPager pager = a.findViewById(pagerId);
        await(() -> pager.getChildCount() > 0);
        click(pager.getChildAt(0));
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    /** The late-train query of the steward hub finds the train's stops. */
    @Test
    public void lateTrainQueryListsTheStops() throws Exception {
        StationStewardActivity steward = start(StationStewardActivity.class, new Intent());
        click(steward, R.id.ll_late_inquiry);
        ObsoleteQueryActivity query = next(steward, ObsoleteQueryActivity.class);
        ((EditText) query.findViewById(R.id.obsolete_code_edittext)).setText("D5101");
        Session.tap(query, "查询");
        QueryListActivity list = next(query, QueryListActivity.class);
        ListView stops = list.findViewById(R.id.lv_query);
        assertEquals(3, stops.getAdapter().getCount());
        // A stop's 查询 shows the train's delay there today. The button shows only in the hours around the stop's time, which
        // the answer doesn't depend on: the tap is made at any hour.
        await(() -> stops.getChildCount() > 1);
        TextView button = stops.getChildAt(1).findViewById(R.id.bosolete_item_query_button);
        assertEquals("查询", button.getText().toString());
        click(button);
        await(() -> ((TextView) stops.getChildAt(1).findViewById(R.id.bosolete_item_query_time)).getText().toString().matches("正点|晚点\\d+分钟"));
    }

    /** K1155 passes midnight between 长沙南 (22:40) and 广州南 (06:10): today's query marks 长沙南, not 广州南, as reached today. */
    @Test
    public void lateQueryCountsTheStopBeforeMidnightAsToday() throws Exception {
        ObsoleteQueryActivity query = start(ObsoleteQueryActivity.class, new Intent());
        ((EditText) query.findViewById(R.id.obsolete_code_edittext)).setText("K1155");
        Session.tap(query, "查询");
        Station_CCModel stops = (Station_CCModel) next(query, QueryListActivity.class).getIntent().getSerializableExtra("station_model");
        assertTrue(stops.data.data.get(2).ee);
        assertFalse(stops.data.data.get(3).ee);
    }

    /** Home: the shortcuts open their screens; a banner opens its service on the map or its guide, a bottom banner its web page. */
    @Test
    public void homeShortcutsAndBannersOpenScreens() throws Exception {
        SPUtils.put(RuntimeEnvironment.getApplication(), "mapUrl", "https://map.station-app.example/station/1");
        HomeActivity home = start(HomeActivity.class, new Intent());
        AbsListView shortcuts = home.findViewById(R.id.gv_station_service3);
        await(() -> shortcuts.getAdapter() != null);
        // The map shortcut opens the link of its own answer, which may come after the shortcuts: the user waits for the page.
        await(() -> "https://map.station-app.example/station/1".equals(SPUtils.get(RuntimeEnvironment.getApplication(), "mapUrls", "")));
        Session.clickItem(shortcuts, shortcuts, 0, 0);
        assertEquals(BeaconMapActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        Session.clickItem(shortcuts, shortcuts, 1, 1);
        assertEquals(TimeQueryActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        assertEquals(BeaconMapActivity.class.getName(), tapBanner(home, R.id.vp_station).getComponent().getClassName());

        SPUtils.put(RuntimeEnvironment.getApplication(), "stationId", "2");
        SPUtils.put(RuntimeEnvironment.getApplication(), "stationNow", "汉口站");
        HomeActivity hankou = start(HomeActivity.class, new Intent());
        Intent guide = tapBanner(hankou, R.id.vp_station);
        assertEquals(ArticleDetailsActivity.class.getName(), guide.getComponent().getClassName());
        assertEquals(3, guide.getIntExtra("id", 0));

        StationFlowActivity flow = start(StationFlowActivity.class, new Intent().putExtra("stationName", "武汉"));
        Intent web = tapBanner(flow, R.id.vp_station_flow);
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://www.station-app.example/h5/card", web.getStringExtra("url"));
    }

    /** A hotel's detail gives its distance to the station in metres. */
    @Test
    public void hotelDetailShowsMetres() throws Exception {
        StationHotelActivity hotels = start(StationHotelActivity.class, new Intent());
        filled(hotels, R.id.lv_hotel);
        ListView lv = hotels.findViewById(R.id.lv_hotel);
        Session.clickItem(lv, lv, 0, 0);
        HotelDetailActivity detail = start(HotelDetailActivity.class, shadowOf(hotels).getNextStartedActivity());
        TextView tips = detail.findViewById(R.id.tv_hotel_address_tips);
        await(() -> tips.length() > 0);
        assertTrue(tips.getText().toString(), tips.getText().toString().matches("距离武汉站\\d+米"));
        // The notes after the check-in times and the four facility rows show the hotel's own lines.
        StringBuilder rows = new StringBuilder();
        for (int id : new int[]{R.id.lv_read, R.id.lv_service}) {
            ListView notes = detail.findViewById(id);
            for (int i = id == R.id.lv_read ? 1 : 0; i < notes.getAdapter().getCount(); i++) {
                View row = notes.getAdapter().getView(i, null, notes);
                rows.append(((TextView) row.findViewById(R.id.tv_name)).getText()).append(' ').append(((TextView) row.findViewById(R.id.tv_text)).getText()).append('|');
            }
        }
        assertTrue(rows.toString(), rows.toString().matches("支付方式 \\S+\\|宠物 \\S+\\|儿童政策 \\S+\\|交通设施 \\S+\\|网络设施 \\S+\\|娱乐设施 \\S+\\|商务设施 \\S+\\|"));
    }

    /** The FAQ's 12306 category lists its questions. */
    @Test
    public void faq12306ListsQuestions() throws Exception {
        QuestionsActivity faq = start(QuestionsActivity.class, new Intent());
        Session.tap(faq, "12306");
        QuestionsTypeActivity type = next(faq, QuestionsTypeActivity.class);
        assertEquals(2, filled(type, R.id.lv_qusetion_type).getCount());
    }

    /** The ride process's first tab lists the ticketing processes by title; a tap opens the process, titled. */
    @Test
    public void rideProcessTabListsTitles() throws Exception {
        StationRideActivity ride = start(StationRideActivity.class, new Intent());
        ViewPager pager = ride.findViewById(R.id.vp_Main);
        await(() -> pager.getAdapter() != null && ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView() != null);
        ListView list = ((FragmentPagerAdapter) pager.getAdapter()).getItem(0).getView().findViewById(R.id.lv_stationride_ticketing_process);
        assertEquals("购票取票", ((TextView) list.getAdapter().getView(0, null, list)).getText().toString());
        // 购票取票 has no video: its page shows no player, and its title with a height.
        Session.clickItem(list, list.getAdapter().getView(0, null, list), 0, 0);
        TravelProcessInfoActivity info = next(ride, TravelProcessInfoActivity.class);
        filled(info, R.id.lv_zisx);
        assertFalse(info.findViewById(R.id.videoplayer).isShown());
        View title = info.findViewById(R.id.tv_cz_title);
        Session.scrolledOnScreen(title, "the process title on screen (the page scrolls to it)");
    }

    /** A travel service's review screen, as its intent starts it, sends the stars and the text, which the server keeps for the service. */
    @Test
    public void serviceReviewIsKept() throws Exception {
        Session.login("13900002110");
        SerciceReviewsActivity review = start(SerciceReviewsActivity.class, new Intent().putExtra("merchantId", "7").putExtra("type", "10"));
        assertEquals("这次行程如何？期待您的评价!", ((TextView) review.findViewById(R.id.tv_bottom_text)).getText().toString());
        ((StarIndicator) review.findViewById(R.id.si_star_mark)).setMark(4);
        ((EditText) review.findViewById(R.id.et_comment)).setText("行程顺利");
        click(review, R.id.tv_submission);
        await(review::isFinishing);
        assertTrue(StandInServer.get().store.comments.stream().anyMatch(c -> "service10".equals(c.get("kind")) && "7".equals(c.get("targetId"))
                && "行程顺利".equals(c.get("content")) && ((Number) c.get("score")).intValue() == 4));
    }

    /** The steward's 车站简介 loads the station's introduction, and its VR picture opens the station's VR page under its title. */
    @Test
    public void introduceOpensTheStationVrView() throws Exception {
        StationStewardActivity steward = start(StationStewardActivity.class, new Intent());
        Session.tap(steward, "车站简介");
        IntroduceActivity intro = next(steward, IntroduceActivity.class);
        String station = ((TextView) intro.findViewById(R.id.tv_name)).getText().toString();
        await(() -> ((TextView) intro.findViewById(R.id.tv_introduce)).length() > 0);
        click(intro, R.id.iv_vr);
        Intent vr = shadowOf(intro).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName() + " " + StandInServer.get().store.station(station).get("vrUrl") + " " + station + "VR全景",
                vr.getComponent().getClassName() + " " + vr.getStringExtra("url") + " " + vr.getStringExtra("title"));
    }

    /** The steward's 车站天气 heads the day's and the night's weather with their words once the forecast is in. */
    @Test
    public void stationWeatherHeadsDayAndNight() throws Exception {
        StationStewardActivity steward = start(StationStewardActivity.class, new Intent());
        Session.tap(steward, "车站天气");
        StationsWeatherActivity weather = next(steward, StationsWeatherActivity.class);
        await(() -> ((TextView) weather.findViewById(R.id.tv_yejian_weather)).length() > 0);
        assertEquals("白天 夜间", ((TextView) weather.findViewById(R.id.tv_baitian)).getText() + " " + ((TextView) weather.findViewById(R.id.tv_heiye)).getText());
        View last = weather.findViewById(R.id.iv_four_tianqi_pic);
        Session.scrolledOnScreen(last, "the fourth day's picture on screen (the page scrolls to it)");
    }

    /** A facility type's detail shows its sections under their headings; the conditions, which the station has none of, are hidden with theirs. */
    @Test
    public void facilityDetailHeadsItsSections() throws Exception {
        StationStewardActivity steward = start(StationStewardActivity.class, new Intent());
        Session.tap(steward, "服务设施");
        ServiceFacilitiesActivity types = next(steward, ServiceFacilitiesActivity.class);
        AbsListView tiles = types.findViewById(R.id.gv);
        filled(types, R.id.gv);
        Session.clickItem(tiles, tiles, 0, 0);
        FacilityDetailsActivity detail = next(types, FacilityDetailsActivity.class);
        filled(detail, R.id.lv_sswz);
        View screen = detail.getWindow().getDecorView();
        assertTrue(Session.shown(screen, "设施位置") != null && Session.shown(screen, "使用方法") != null && Session.shown(screen, "使用条件") == null);
        assertTrue("the hotline group has its heading", Session.shown(screen, "全站热线") != null);
    }

    /** After a late-train query that found the train, one for a day that none of its stops runs on says 暂无. */
    @Test
    public void lateQueryForADayWithoutTheTrainSaysNone() throws Exception {
        ObsoleteQueryActivity query = start(ObsoleteQueryActivity.class, new Intent());
        ((EditText) query.findViewById(R.id.obsolete_code_edittext)).setText("D5101");
        Session.tap(query, "查询");
        next(query, QueryListActivity.class);
        // a week back is picked
        click(query, R.id.obsolete_datetime_button);
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, -7);
        ((NumberPicker) picker.findViewById(R.id.np_year)).setValue(day.get(Calendar.YEAR));
        ((NumberPicker) picker.findViewById(R.id.np_month)).setValue(day.get(Calendar.MONTH) + 1);
        ((NumberPicker) picker.findViewById(R.id.np_day)).setValue(day.get(Calendar.DAY_OF_MONTH));
        click(picker.findViewById(R.id.tv_confirm));
        Session.tap(query, "查询");
        await(() -> "暂无".equals(ShadowToast.getTextOfLatestToast()) || shadowOf(query).peekNextStartedActivity() != null);
        assertEquals(null, shadowOf(query).peekNextStartedActivity());
    }
}
