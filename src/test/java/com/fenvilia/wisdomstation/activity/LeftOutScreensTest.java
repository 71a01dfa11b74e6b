/*
 * Robolectric tests that start the screens and fragments, sign users in through the Session
 * helpers, and check what each shows, which intent it starts and what StandInServer's store keeps.
 * Each test begins with Session.server() and ends with Session.settle(), so answers a test caused
 * never reach the next one. userWithTrip signs a fresh user in on the older login and adds a trip
 * through RestfulService directly, without the screens. show hosts a fragment in a plain
 * FragmentActivity, and answered waits until the latest loading dialog has closed. The static
 * counter phone is the only state shared across the test instances.
 */
package com.fenvilia.wisdomstation.activity;

import org.junit.After;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.await;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.click;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.newtrip.FriendsRideInformationActivity;
import com.fenvilia.wisdomstation.activity.traffic.TrafficActivity;
import com.fenvilia.wisdomstation.activity.usercenter.Session;
import com.fenvilia.wisdomstation.bean.AllHistoryItineraryBean;
import com.fenvilia.wisdomstation.bean.City;
import com.fenvilia.wisdomstation.bean.Person;
import com.fenvilia.wisdomstation.fragment.DiscoveryFragment2;
import com.fenvilia.wisdomstation.fragment.ServiceFragment;
import com.fenvilia.wisdomstation.fragment.newtrip.AttractionsPlusFragment;
import com.fenvilia.wisdomstation.fragment.newtrip.EventPlusFragment;
import com.fenvilia.wisdomstation.fragment.newtrip.MyFriendTripsHistoryFragment;
import com.fenvilia.wisdomstation.fragment.newtrip.MyTripsHistoryFragment;
import com.fenvilia.wisdomstation.fragment.newtrip.SitesInquireFragment;
import com.fenvilia.wisdomstation.fragment.newtrip.TrafficPlusFragment;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.server.StandInServer;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.fenvilia.wisdomstation.util.Sha1Util;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

/** The screens brought in from the left-out files: each started as the program would, showing what it loads or holds. */
@RunWith(RobolectricTestRunner.class)
public class LeftOutScreensTest {
    /** Each answer this test caused is handled before the next test begins. */
    @After
    public void settle() throws Exception {
        // Runs while the screens of this test still exist, so their pending answers land on them
        // and not on a later test's screens.
        Session.settle();
    }

    /**
     * Formats a date as the service tab's month-day text, such as "03-07", with two digits for
     * each part.
     */
    private static final DateTimeFormatter MONTH_DAY = DateTimeFormatter.ofPattern("MM-dd");
    /**
     * Static so that it outlasts the new instance JUnit makes for each test: each userWithTrip
     * call takes the next value, and every call gets its own phone number.
     */
    private static int phone;
    private Application app;

    @Before
    public void setUp() throws Exception {
        // Done before every test, so each test talks to the server that Session sets up.
        Session.server();
        app = RuntimeEnvironment.getApplication();
    }

    /** Signs a user in on the older login, which stores the "user" object the older screens read, and adds a trip; returns its id. */
    private String userWithTrip(LocalDate day) throws Exception {
        // The counter is padded to four digits: its first use gives "13977240001" and its second
        // "13977240002".
        String number = "1397724" + String.format("%04d", ++phone);
        // The user is stored with Sha1Util's digest of the number followed by the password, and
        // the next line signs in with that same password.
        StandInServer.get().store.newUser(number, Sha1Util.shaEncrypt(number + "abc12345"));
        Session.passwordLogin(number, "abc12345");
        // The login left a Person.User under "user" in SPUtils. The trip is added for that user's
        // id.
        String userId = SPUtils.getObject(app, "user", Person.User.class).getId();
        // The last argument is the trip's kind: historyFilterListsTheKindPicked adds one of kind
        // "2" and finds it again under 接车历史. The id of the schedule that the server answers with
        // is returned as a string.
        return String.valueOf(RestfulService.getCommonServiceAPI().addTrip(userId, "G592", "武汉", "上海虹桥",
                day + " 09:05", day + " 14:05", "1").execute().body().schedule.id);
    }

    /** Shows the fragment in a plain host, as none of the build's activities names it. */
    private static <T extends Fragment> View show(T fragment) {
        FragmentActivity host = start(FragmentActivity.class, new Intent());
        // commitNow creates the fragment's view before returning, so getView below is filled and
        // the caller can look up its children at once.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.getView();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void beanExchangeRecordSwitchesItsTabs() {
        MyBeanConRecordActivity record = start(MyBeanConRecordActivity.class, new Intent());
        // Switching to the used tab shows its pager and hides the pager of the tab still to
        // exchange.
        click(record, R.id.rl_roc_yishiyong);
        assertEquals(View.VISIBLE, record.findViewById(R.id.ll_roc_yishiyong_pager).getVisibility());
        assertEquals(View.GONE, record.findViewById(R.id.ll_roc_daiduihuan_pager).getVisibility());
        click(record, R.id.rl_roc_daiduihuan);
        // The exchange button of the tab still to exchange has no goods to offer, so it only shows
        // a toast.
        click(record, R.id.rl_roc_daiduihuan_goto_duihuan);
        assertEquals("暂无可兑换商品", ShadowToast.getTextOfLatestToast());
    }

    /** The loading dialog a screen shows while it waits for the server closes once the answer is in. */
    private static void answered() throws InterruptedException {
        // The null check keeps the wait from passing before any dialog has been shown.
        await(() -> ShadowDialog.getLatestDialog() != null && !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void friendsRideShowsTheTrip() throws Exception {
        // The trip is tomorrow's, so it is still to come, and the ride screen loads it by its
        // scheduleId.
        String id = userWithTrip(LocalDate.now().plusDays(1));
        FriendsRideInformationActivity ride = start(FriendsRideInformationActivity.class, new Intent().putExtra("scheduleId", id));
        // Waits for the train number because every other field fills in with the same answer.
        await(() -> text(ride.getWindow().getDecorView(), R.id.tv_my_friend_trips).equals("G592"));
        assertEquals("好友乘车信息", text(ride.getWindow().getDecorView(), R.id.tv_title));
        assertEquals("武汉", text(ride.getWindow().getDecorView(), R.id.tv_start_station));
        // The row for editing the car note is hidden on the ride screen.
        assertEquals(View.GONE, ride.findViewById(R.id.ll_edit_the_car_note).getVisibility());
    }

    /** The two history tabs and the history screen list the finished trip; the screen deletes it. */
    @Test
    public void tripHistoriesListTheFinishedTrip() throws Exception {
        // Three days back, so the trip counts as finished and appears in the history lists.
        String id = userWithTrip(LocalDate.now().minusDays(3));
        ListView mine = show(new MyTripsHistoryFragment()).findViewById(R.id.lv_refresh);
        // Each tab's answer is awaited before the next tab is shown, so both lists are loaded when
        // the loop checks them.
        answered();
        ListView friends = show(new MyFriendTripsHistoryFragment()).findViewById(R.id.lv_refresh);
        answered();
        // The same user made the one trip, so each tab lists exactly that one trip.
        for (ListView lv : new ListView[]{mine, friends}) {
            assertEquals(1, lv.getAdapter().getCount());
            assertEquals("G592", ((AllHistoryItineraryBean.DataBean) lv.getAdapter().getItem(0)).trainNo);
        }
        AllHistoryTripsActivity all = start(AllHistoryTripsActivity.class, new Intent());
        ListView lv = all.findViewById(R.id.lv_refresh);
        await(() -> lv.getAdapter().getCount() == 1);
        View row = lv.getAdapter().getView(0, null, lv);
        // The row joins the train number and the company with " - ".
        assertEquals("G592 - 武汉局集团公司", text(row, R.id.tv_tripcode_company));
        click(row.findViewById(R.id.iv_delete));
        // Deleting a trip asks first; the positive button confirms it.
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        await(() -> lv.getAdapter().getCount() == 0);
        // Ids are compared as strings whatever type the store holds them in.
        assertTrue(StandInServer.get().store.trips.stream().noneMatch(t -> id.equals(String.valueOf(t.get("id")))));
    }

    /** The discovery page shows the news banner and the articles, newest first; one of several pictures has the three-picture row. */
    @Test
    public void discoveryListsTheNews() throws Exception {
        View page = show(new DiscoveryFragment2());
        ListView news = page.findViewById(R.id.lv_refresh);
        await(() -> news.getAdapter().getCount() == 2 && ((ViewPager) page.findViewById(R.id.vp_auto)).getAdapter() != null);
        // Two articles: the first has several pictures and is drawn with the three-picture row,
        // the second with the one-picture row that also shows the read count.
        View first = news.getAdapter().getView(0, null, news), second = news.getAdapter().getView(1, null, news);
        assertEquals("武铁新闻：智慧车站上线", text(first, R.id.iv_item_three_title));
        assertEquals("武铁新闻：高铁运力提升", text(second, R.id.tv_item_one_title));
        assertEquals("阅读数1280", text(second, R.id.tv_click_num));
    }

    @Test
    public void serviceTabShowsTodayAndOpensTheStationScreen() {
        LocalDate today = LocalDate.now();
        View tab = show(new ServiceFragment());
        // the tab reads the date as it is shown: past midnight that is the day after
        String shown = text(tab, R.id.tv_date);
        // The tab can read the clock just after midnight, so tomorrow's month-day is accepted as
        // well as today's.
        assertTrue(shown, shown.equals(today.format(MONTH_DAY)) || shown.equals(today.plusDays(1).format(MONTH_DAY)));
        click(tab.findViewById(R.id.fragment_service_czdp));
        // The start is read from the application's record, which sees what the fragment's plain
        // host started.
        assertEquals(StationBigScreenActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sitesInquirySwapsThePickedPlaces() {
        SitesInquireFragment sites = new SitesInquireFragment();
        View v = show(sites);
        Activity host = sites.getActivity();
        click(v.findViewById(R.id.tv_start_place));
        // Hands a picked City back as the city picker would; the first result sets the start place
        // and the one below sets the end place.
        shadowOf(host).receiveResult(shadowOf(host).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("picked_city", new City("武汉")));
        click(v.findViewById(R.id.tv_end_place));
        shadowOf(host).receiveResult(shadowOf(host).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("picked_city", new City("上海虹桥")));
        // The swap button trades the two places, so each now shows the other's city.
        click(v.findViewById(R.id.iv_cutover));
        assertEquals("上海虹桥", text(v, R.id.tv_start_place));
        assertEquals("武汉", text(v, R.id.tv_end_place));
    }

    @Test
    public void addTripPagesOpenTheirForms() {
        // Each fragment gets a host of its own, and each check reads the start that its own click
        // made.
        click(show(new EventPlusFragment()).findViewById(R.id.ll_add_event));
        assertEquals(FillInEventMsgActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        click(show(new TrafficPlusFragment()).findViewById(R.id.iv_gj));
        Intent traffic = shadowOf(app).getNextStartedActivity();
        assertEquals(TrafficActivity.class.getName(), traffic.getComponent().getClassName());
        // The traffic screen opens on its first page, index 0.
        assertEquals(0, traffic.getIntExtra("index", -1));
        click(show(new AttractionsPlusFragment()).findViewById(R.id.ll_preordain_attractions));
        // The attractions entry opens nothing and only shows a toast.
        assertEquals("预定景点门票", ShadowToast.getTextOfLatestToast());
    }

    /** Two history trips deleted one after the other, the second confirmed before the first answer is in: those two go, the third stays. */
    @Test
    public void historyDeletesTheTwoTripsPicked() throws Exception {
        LocalDate day = LocalDate.now().minusDays(3);
        userWithTrip(day);
        String userId = SPUtils.getObject(app, "user", Person.User.class).getId();
        for (int d = 1; d <= 2; d++)
            RestfulService.getCommonServiceAPI().addTrip(userId, "G592", "武汉", "上海虹桥", day.minusDays(d) + " 09:05", day.minusDays(d) + " 14:05", "1").execute();
        AllHistoryTripsActivity all = start(AllHistoryTripsActivity.class, new Intent());
        ListView lv = all.findViewById(R.id.lv_refresh);
        await(() -> lv.getAdapter().getCount() == 3);
        // The trip at position 2 is the one whose deletion is never confirmed.
        int kept = ((AllHistoryItineraryBean.DataBean) lv.getAdapter().getItem(2)).scheduleId;
        AlertDialog[] asked = new AlertDialog[2];
        // Both confirmations are opened before either is answered.
        for (int i = 0; i < 2; i++) {
            click(lv.getAdapter().getView(i, null, lv).findViewById(R.id.iv_delete));
            asked[i] = ShadowAlertDialog.getLatestAlertDialog();
        }
        // The two confirmations are clicked back to back, so the second delete goes out before the
        // first answer is in.
        for (AlertDialog d : asked) d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Only the trip never confirmed is left in the list.
        await(() -> lv.getAdapter().getCount() == 1);
        assertEquals(kept, ((AllHistoryItineraryBean.DataBean) lv.getAdapter().getItem(0)).scheduleId);
        assertTrue(StandInServer.get().store.trips.stream().anyMatch(t -> String.valueOf(kept).equals(String.valueOf(t.get("id")))));
    }

    /** The history screen's filter asks for the kind picked: 接车历史 lists the pick-up trip alone. */
    @Test
    public void historyFilterListsTheKindPicked() throws Exception {
        LocalDate day = LocalDate.now().minusDays(3);
        userWithTrip(day);
        String userId = SPUtils.getObject(app, "user", Person.User.class).getId();
        // Kind "2" makes this second trip the pick-up trip; the first trip is of kind "1".
        RestfulService.getCommonServiceAPI().addTrip(userId, "G592", "武汉", "上海虹桥", day.minusDays(1) + " 09:05", day.minusDays(1) + " 14:05", "2").execute();
        AllHistoryTripsActivity all = start(AllHistoryTripsActivity.class, new Intent());
        ListView lv = all.findViewById(R.id.lv_refresh);
        await(() -> lv.getAdapter().getCount() == 2);
        // ll_right opens the filter popup, and its rl_cc entry asks the server for pick-up trips
        // alone.
        click(all, R.id.ll_right);
        click(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.rl_cc));
        answered();
        assertEquals(1, lv.getAdapter().getCount());
        // The one row left is the kind-2 trip.
        assertEquals(2, ((AllHistoryItineraryBean.DataBean) lv.getAdapter().getItem(0)).scheduleType);
    }

    /** The history tab's view goes (its page left) before the answer is in: the answer touches nothing, the spinner goes with the view. */
    @Test
    public void tripHistoryViewGoneBeforeAnswer() throws Exception {
        userWithTrip(LocalDate.now().minusDays(3));
        MyTripsHistoryFragment history = new MyTripsHistoryFragment();
        show(history);
        ((FragmentActivity) history.getActivity()).getSupportFragmentManager().beginTransaction().detach(history).commitNow();
        // Handles the answer now, once the view is gone.
        Session.settle();
        // The spinner the tab showed is no longer on screen after the answer.
        assertEquals(false, ShadowDialog.getLatestDialog().isShowing());
    }
}
