/*
 * Starts older screens under Robolectric through the Session helpers, then checks what each screen
 * sends to or reads from the server that Session.server() returns, what it writes to static
 * AppData and Control fields and to preferences, and which activity it opens next. Contacts and
 * its subclasses are content providers registered under the contacts authority, so screens that
 * query the device's contacts get fixed rows. Static fields such as AppData.NO_OFF1, AppData.Sex,
 * AppData.CityStation and Control.TripId keep their values from one test to the next, so each test
 * sets the ones it relies on before starting its screen.
 */
package com.fenvilia.wisdomstation.ui.activity;

import org.junit.After;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.await;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.click;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.usercenter.LoginActivity;
import com.fenvilia.wisdomstation.activity.usercenter.Session;
import com.fenvilia.wisdomstation.config.AppData;
import com.fenvilia.wisdomstation.config.Control;
import com.fenvilia.wisdomstation.server.StandInServer;
import com.fenvilia.wisdomstation.ui.activity.Person.ReminderSettings;
import com.fenvilia.wisdomstation.ui.activity.Trip.TogetherPersonActivity;
import com.fenvilia.wisdomstation.util.SPUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class OldScreensTest {
    /** Each answer this test caused is handled before the next test begins. */
    @After
    public void settle() throws Exception {
        Session.settle();
    }


    @Test
    public void reminderSwitchIsKeptByServerAndNeedsLogin() throws Exception {
        StandInServer server = Session.server();
        // Each test logs in with a phone number that no other test uses, so the store's record for
        // that number belongs to this test alone.
        Session.login("13900001601");
        // NO_OFF1 starts at "1" so that the click turns it off; await waits until the screen
        // stores "0" after the reply, and then both the server's isDayRemind field and the visible
        // off marker are checked.
        AppData.NO_OFF1 = "1";
        ReminderSettings a = start(ReminderSettings.class, new Intent());
        click(a, R.id.reminder1_button);
        await(() -> AppData.NO_OFF1.equals("0"));
        assertEquals("0", server.store.userByPhone("13900001601").get("isDayRemind"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.reminder1_off).getVisibility());

        // An empty token makes the same button lead to the login screen; peekNextStartedActivity
        // is polled because it does not remove the intent, so getNextStartedActivity can still
        // read it afterwards.
        SPUtils.put(a, "token", "");
        click(a, R.id.reminder1_button);
        await(() -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void stationRadioListsTheStationsNotices() throws Exception {
        StandInServer server = Session.server();
        // The city is set before the screen starts, and the expected count uses notices with
        // stationId 1, so the test assumes that this city resolves to station id 1.
        AppData.CityStation = "武汉";
        StationRadio a = start(StationRadio.class, new Intent());
        ListView list = ((com.handmark.pulltorefresh.library.PullToRefreshListView) a.findViewById(R.id.station_radio_listview)).getRefreshableView();
        // The adapter appears only once the reply has been handled, so the test polls for it.
        await(() -> list.getAdapter() != null);
        long expected = server.store.all("notices").stream().filter(n -> String.valueOf(n.get("stationId")).equals("1")).count();
        // At most 10 rows are expected, and the header and footer views of the pull-to-refresh
        // list are taken out of the adapter count; for example, 14 matching notices give 10 rows.
        assertEquals(Math.min(expected, 10), list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        Map<String, Object> first = server.store.all("notices").get(0);
        // The first row past the headers is built with getView, and its text must begin with the
        // title of the first notice in the store.
        TextView row = list.getAdapter().getView(list.getHeaderViewsCount(), null, list).findViewById(R.id.station_radio_adapter_text);
        assertTrue(row.getText().toString().startsWith(String.valueOf(first.get("title"))));
    }

    /**
     * Answers two kinds of query: any path under /contacts gets one contact row with _id 1, and
     * every other path gets one phone number in column data1, whatever the selection.
     */
    public static class Contacts extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] p, String sel, String[] args, String sort) {
            if (uri.getPath().startsWith("/contacts")) {
                MatrixCursor c = new MatrixCursor(new String[]{"_id", "display_name"});
                c.addRow(new Object[]{"1", "Li Lei"});
                return c;
            }
            MatrixCursor c = new MatrixCursor(new String[]{"data1"});
            c.addRow(new Object[]{"13900001699"});
            return c;
        }

        /**
         * Only query returns data; the other methods report that nothing was inserted, deleted or
         * updated.
         */
        public boolean onCreate() { return true; }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues v) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void companionsChosenFromContactsAreNotified() throws Exception {
        StandInServer server = Session.server();
        Session.login("13900001602");
        // The trip is added as the app adds one: a trip in the server's own form, which its trip lists can read.
        String day = java.time.LocalDate.now().plusDays(1).toString(), userId = String.valueOf(server.store.userByPhone("13900001602").get("userId"));
        // The date is tomorrow, so the trip lies ahead; execute runs addTrip synchronously, and
        // the new schedule id becomes Control.TripId, which the message sent later must carry.
        Control.TripId = String.valueOf(com.fenvilia.wisdomstation.request.RestfulService.getCommonServiceAPI()
                .addTrip(userId, "G592", "武汉", "上海虹桥", day + " 09:05", day + " 14:00", "1").execute().body().schedule.id);
        // The provider is registered and READ_CONTACTS is granted before the screen starts, so the
        // screen fills its list from the provider's fixed rows.
        Robolectric.setupContentProvider(Contacts.class, "com.android.contacts");
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        TogetherPersonActivity a = start(TogetherPersonActivity.class, new Intent());
        ListView list = a.findViewById(R.id.together_person_activity_listview);
        // Idling the main looper lets layout and posted work finish, so the widths and child views
        // exist before the assertions.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue("the contact list gets the width beside the letter index", list.getWidth() > a.findViewById(R.id.together_person_activity_listview_code).getWidth());
        assertEquals("Li Lei", ((TextView) list.getChildAt(0).findViewById(R.id.tv_item_city_listview_name)).getText().toString());
        // The select button is taken from a row built by getView for position 0, and the title
        // button then confirms; the screen finishing marks that the send is done.
        click(list.getAdapter().getView(0, null, list).findViewById(R.id.city_list_adapter_person_item_button));
        click(a, R.id.title_view_button_tv);
        await(a::isFinishing);
        // The server must hold a message to the provider's data1 number that carries the trip id
        // created above.
        assertTrue(server.store.messages.stream().anyMatch(m -> "13900001699".equals(m.get("mobile")) && Control.TripId.equals(m.get("scheduleId"))));
    }

    @Test
    public void speechTestShowsTheRecognisedText() {
        YuYinTest a = start(YuYinTest.class, new Intent());
        click(a, R.id.yuyinshibie_button);
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, asked.getAction());
        // The button must ask for speech recognition with a result; two candidates are fed back,
        // and only the first is expected in the text view.
        shadowOf(a).receiveResult(asked, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList("武汉站", "五汉站"))));
        assertEquals("武汉站", ((TextView) a.findViewById(R.id.yuyinshibie_text)).getText().toString());
    }

    @Test
    public void ticketInfoOpensSupplementaryTicketAndStubsOpen() {
        TrainTicketInformationActivity a = start(TrainTicketInformationActivity.class, new Intent());
        // The supplementary-ticket entry must open ShangCheBuPiaoActivity, and its intent is then
        // used to start that screen; the other screens are only started to show they open, and one
        // of them also has its title text checked.
        click(a, R.id.ll_shangchebupiao);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ShangCheBuPiaoActivity.class.getName(), next.getComponent().getClassName());
        start(ShangCheBuPiaoActivity.class, next);
        assertEquals("我的设备", ((TextView) start(com.fenvilia.wisdomstation.ui.activity.Service.MyBeaconActivity.class, new Intent())
                .findViewById(R.id.title_view_tv)).getText().toString());
        start(com.fenvilia.wisdomstation.ui.activity.NewStationTraffic.TrafficTripDetails.class, new Intent());
    }

    @Test
    public void sexPickedIsSavedToTheProfile() throws Exception {
        StandInServer server = Session.server();
        Session.login("13900001603");
        AppData.Sex = 0; // a static: not the 1 an earlier test may have left
        start(com.fenvilia.wisdomstation.activity.usercenter.UserMessageActivity.class, new Intent());
        ChangeSexActivity a = start(ChangeSexActivity.class, new Intent());
        View picker = a.findViewById(R.id.pickerview);
        // The picker gets a 300 by 500 layout so that the touches land inside it; the drag moves
        // from y 300 to y 190, 110 pixels upward, which is expected to move the choice from 0 to 1
        // before tv_qd confirms.
        picker.layout(0, 0, 300, 500);
        picker.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 150, 300, 0));
        picker.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_MOVE, 150, 190, 0));
        picker.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 20, android.view.MotionEvent.ACTION_UP, 150, 190, 0));
        click(a, R.id.tv_qd);
        await(a::isFinishing);
        // The pick must reach both the server's sex field, stored as the string "1", and
        // AppData.Sex.
        assertEquals("1", server.store.userByPhone("13900001603").get("sex"));
        assertEquals(1, AppData.Sex);
    }

    /** Li Lei as in Contacts, and Han Mei, a contact with no phone number. */
    public static class ContactsOneWithoutPhone extends Contacts {
        /**
         * The second contact has _id 2; a phone query whose selection ends in =2 gets an empty
         * data1 cursor, and any other selection gets the parent's single number.
         */
        @Override
        public Cursor query(Uri uri, String[] p, String sel, String[] args, String sort) {
            if (uri.getPath().startsWith("/contacts")) {
                MatrixCursor c = (MatrixCursor) super.query(uri, p, sel, args, sort);
                c.addRow(new Object[]{"2", "Han Mei"});
                return c;
            }
            return sel.endsWith("=2") ? new MatrixCursor(new String[]{"data1"}) : super.query(uri, p, sel, args, sort);
        }
    }

    @Test
    public void companionSearchFindsContactsByInitial() {
        Robolectric.setupContentProvider(ContactsOneWithoutPhone.class, "com.android.contacts");
        com.fenvilia.wisdomstation.ui.activity.Trip.TogetherPersonSearch a = start(com.fenvilia.wisdomstation.ui.activity.Trip.TogetherPersonSearch.class, new Intent());
        ListView list = a.findViewById(R.id.together_person_search_listview);
        android.widget.EditText box = a.findViewById(R.id.together_person_search_edit);
        // Only one row shows without a filter, so the contact with no number is left out; the
        // initial h then gives no rows, clearing the box gives one again, and l keeps the
        // remaining contact.
        assertEquals(1, list.getAdapter().getCount());
        box.setText("h");
        assertEquals(0, list.getAdapter().getCount());
        box.setText("");
        assertEquals(1, list.getAdapter().getCount());
        box.setText("l");
        assertEquals(1, list.getAdapter().getCount());
        // Picking the row must close the search with result code 1002 and the contact's number in
        // the phone extra.
        Session.clickItem(list, null, 0, 0);
        assertEquals(1002, shadowOf(a).getResultCode());
        assertEquals("13900001699", shadowOf(a).getResultIntent().getStringExtra("phone"));
    }

    /** A phone without contacts. */
    public static class NoContacts extends Contacts {
        @Override
        public Cursor query(Uri uri, String[] p, String sel, String[] args, String sort) {
            // Every query, whatever its URI, gets an empty contacts cursor.
            return new MatrixCursor(new String[]{"_id", "display_name"});
        }
    }

    @Test
    public void newCompanionIsChosenOnAPhoneWithoutContacts() {
        Robolectric.setupContentProvider(NoContacts.class, "com.android.contacts");
        shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        TogetherPersonActivity a = start(TogetherPersonActivity.class, new Intent());
        // The new-companion button starts an activity for a result; answering with code 1000, a
        // name and a phone must add exactly one view to the added-person layout.
        click(a, R.id.together_person_activity_newadd_button1);
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        shadowOf(a).receiveResult(asked, 1000, new Intent().putExtra("name", "Han Mei").putExtra("phone", "13900001698"));
        assertEquals(1, ((android.view.ViewGroup) a.findViewById(R.id.together_person_activity_add_person_layout)).getChildCount());
    }
}
