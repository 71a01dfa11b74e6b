/*
 * Drives the station screens under Robolectric against the in-process StandInServer: each test
 * starts an activity directly, often with the intent the previous screen started, then checks what
 * it shows or what the server's store holds. setUp takes the server for the test and re-arms
 * ButterKnife's static click gate, and settle drains pending answers after each test. The helpers
 * filled and click let a test chain screens: wait for a list to fill, tap a row, then start the
 * target of the intent that tap produced. Comment and review tests compare the store's comment
 * count before and after a submit.
 */
package com.fenvilia.wisdomstation.activity.station;

import org.junit.After;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.await;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.login;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.server;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.ChooseStationActivity;
import com.fenvilia.wisdomstation.activity.StationBigScreenActivity;
import com.fenvilia.wisdomstation.activity.StationHotelActivity;
import com.fenvilia.wisdomstation.activity.StationMorePhoneActivity;
import com.fenvilia.wisdomstation.activity.traindynamics.ShopDetailsActivity;
import com.fenvilia.wisdomstation.activity.traindynamics.ShopListNewActivity;
import com.fenvilia.wisdomstation.activity.traindynamics.ShopReviewsActivity;
import com.fenvilia.wisdomstation.activity.traindynamics.StationNoticeActivity;
import com.fenvilia.wisdomstation.activity.usercenter.Session;
import com.fenvilia.wisdomstation.bean.HotelBean;
import com.fenvilia.wisdomstation.server.StandInServer;
import com.fenvilia.wisdomstation.view.StarIndicator;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Map;

/** The station screens the Home and Service tabs open, against the stand-in server (station 1, 武汉). */
@RunWith(RobolectricTestRunner.class)
public class StationScreensTest {
    /** Each answer this test caused is handled before the next test begins. */
    @After
    public void settle() throws Exception {
        Session.settle();
    }

    /**
     * Set by each setUp; tests read its store to see what a submit kept.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = server();
        // ButterKnife's click debouncing is static: a re-enable left queued by an earlier test must not block this one.
        Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * Blocks in await until the adapter is set and has at least one row, then returns it so
     * callers can read rows without looking the list up again.
     */
    private static ListAdapter filled(Activity a, int listId) throws InterruptedException {
        AbsListView lv = a.findViewById(listId);
        await(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 0);
        return lv.getAdapter();
    }

    /**
     * Overloads Session.click for list rows: fires an item click at position, then pops the intent
     * that click started from the activity's shadow. The id must name a ListView because of the
     * cast; the result is null when the click starts nothing.
     */
    private static Intent click(Activity a, int listId, int position) {
        ListView lv = a.findViewById(listId);
        Session.clickItem(lv, lv, position, position);
        return shadowOf(a).getNextStartedActivity();
    }

    /** The notice list opens a notice, whose title and body come from the server. */
    @Test
    public void noticeListOpensNotice() throws Exception {
        StationNoticeActivity notices = start(StationNoticeActivity.class, new Intent().putExtra("stationId", "1"));
        ListAdapter list = filled(notices, R.id.lv_bulletins);
        // Row 0 is rendered without a parent only to read its title as the list shows it.
        String title = ((TextView) list.getView(0, null, null).findViewById(R.id.tv_text)).getText().toString();
        ArticleDetailsActivity article = start(ArticleDetailsActivity.class, click(notices, R.id.lv_bulletins, 0));
        TextView shown = article.findViewById(R.id.tv_article_title);
        // Awaited rather than asserted, since the article's title is filled in only after the
        // server answers.
        await(() -> title.equals(shown.getText().toString()));
    }

    /** The board lists departures, then arrivals after the switch, 15 a page; 只看高铁 keeps the G, C and D trains. */
    @Test
    public void bigScreenSwitchesToArrivals() throws Exception {
        // 长沙南: K1155 leaves there as well as G trains.
        StationBigScreenActivity board = start(StationBigScreenActivity.class, new Intent().putExtra("stationName", "长沙南"));
        ListAdapter departures = filled(board, R.id.lv_refresh);
        // A page holds at most 15 rows; fewer is allowed when the station has fewer trains.
        assertTrue(departures.getCount() <= 15);
        // The train-number box beside 只看高铁 has room for its word.
        assertTrue(board.findViewById(R.id.tv_train_code).getWidth() > 0);
        Session.tap(board, "只看高铁");
        ListAdapter fast = filled(board, R.id.lv_refresh);
        String codes = "";
        // Joins each row's train number with a trailing space, e.g. "G79 D5101 "; the pattern then
        // needs at least one row, and every token must start with G, C or D.
        for (int i = 0; i < fast.getCount(); i++) codes += ((TextView) fast.getView(i, null, null).findViewById(R.id.tv_train_no)).getText() + " ";
        assertTrue(codes, codes.matches("([GCD]\\d+ )+"));
        Session.click(board, R.id.tv_jiezhan);
        // After the switch to 接站 the first column's header becomes 始发站.
        assertEquals("始发站", ((TextView) board.findViewById(R.id.tv1)).getText().toString());
        // In 接站 mode its word is coloured apart from 候车's.
        assertNotEquals(((TextView) board.findViewById(R.id.tv_chengche)).getCurrentTextColor(), ((TextView) board.findViewById(R.id.tv_jiezhan)).getCurrentTextColor());
        // The arrivals list must fill again after the switch, not keep an empty adapter.
        filled(board, R.id.lv_refresh);
    }

    /** The hotel list opens a hotel's details, whose rooms the server gives. */
    @Test
    public void hotelListOpensDetailWithRooms() throws Exception {
        StationHotelActivity hotels = start(StationHotelActivity.class, new Intent());
        // Row 0's bean is kept so its hotel name can be compared on the detail screen.
        HotelBean.DataBean first = (HotelBean.DataBean) filled(hotels, R.id.lv_hotel).getItem(0);
        // The chosen filter, 全部, is blue; the others dark.
        assertEquals(0xFF0196FF, ((TextView) hotels.findViewById(R.id.tv1)).getCurrentTextColor());
        assertEquals(0xFF333333, ((TextView) hotels.findViewById(R.id.tv2)).getCurrentTextColor());
        // The detail is started with the intent the row click produced, so its extras must
        // identify that same hotel.
        HotelDetailActivity detail = start(HotelDetailActivity.class, click(hotels, R.id.lv_hotel, 0));
        assertEquals(first.hotelInfo.hotelName, ((TextView) detail.findViewById(R.id.tv_hotel_name)).getText().toString());
        filled(detail, R.id.lv_room);
    }

    /** A logged-in user writes a station comment from the flow page, opens it and reports it. */
    @Test
    public void commentWrittenShownAndReported() throws Exception {
        login("13900000701");
        StationFlowActivity flow = start(StationFlowActivity.class, new Intent().putExtra("stationName", "武汉"));
        filled(flow, R.id.gv);
        // The open tab, 车次, is blue; 旅客 dark.
        assertEquals(0xFF0196FF, ((TextView) flow.findViewById(R.id.tv_type_station)).getCurrentTextColor());
        assertEquals(0xFF333333, ((TextView) flow.findViewById(R.id.tv_type_passenger)).getCurrentTextColor());
        Session.click(flow, R.id.tv_station_quesstion);
        // The flow page's question button starts the write screen; its intent is passed to start
        // so the extras carry over.
        StationCommentActivity write = start(StationCommentActivity.class, shadowOf(flow).getNextStartedActivity());
        // Taken before the submit: a successful submit must add exactly one entry.
        int before = server.store.comments.size();
        ((StarIndicator) write.findViewById(R.id.si_star_comment)).setMark(4);
        ((EditText) write.findViewById(R.id.et_station_comment)).setText("候车室很干净");
        Session.click(write, R.id.btn_station_comment_commit);
        await(write::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(write).getResultCode());
        assertEquals(before + 1, server.store.comments.size());
        // Entry 0 is treated as the comment just written; its id drives the detail and report
        // screens below.
        Map<String, Object> mine = server.store.comments.get(0);

        CommentListActivity all = start(CommentListActivity.class, new Intent());
        filled(all, R.id.lv_comment);
        // Number.longValue reads the id whatever numeric type the store kept it as.
        CommentDetailActivity detail = start(CommentDetailActivity.class, new Intent().putExtra("id", ((Number) mine.get("id")).longValue()));
        TextView content = detail.findViewById(R.id.tv_comment_detail_content);
        await(() -> content.getText().toString().contains("候车室很干净"));

        ReportActivity report = start(ReportActivity.class, new Intent().putExtra("id", ((Number) mine.get("id")).longValue()));
        // Row 1 of the reasons is chosen before the report is sent.
        click(report, R.id.lv_report, 1);
        Session.click(report, R.id.btn_report);
        await(report::isFinishing);
        // Read from the same map fetched before the report, so the report count is updated on that
        // entry itself.
        assertEquals(1L, ((Number) mine.get("reports")).longValue());
    }

    /** The shop list opens a shop; a star review of it is stored. */
    @Test
    public void shopListDetailAndReview() throws Exception {
        login("13900000702");
        ShopListNewActivity shops = start(ShopListNewActivity.class, new Intent().putExtra("stationId", "1").putExtra("stationName", "武汉"));
        filled(shops, R.id.lv_shop);
        Intent open = click(shops, R.id.lv_shop, 0);
        ShopDetailsActivity shop = start(ShopDetailsActivity.class, open);
        TextView name = shop.findViewById(R.id.tv_shop_name);
        await(() -> name.getText().length() > 0);

        int before = server.store.comments.size();
        // The merchant id comes from the shopId extra on the intent the list row started; 0 if
        // that extra is absent.
        ShopReviewsActivity review = start(ShopReviewsActivity.class, new Intent().putExtra("merchantId", open.getIntExtra("shopId", 0)));
        Session.click(review, R.id.tv_submission);
        // A submit with no stars yet adds nothing to the store.
        assertEquals(before, server.store.comments.size());
        ((StarIndicator) review.findViewById(R.id.si_star_mark)).setMark(5);
        // With five stars the same button submits, and the screen then finishes.
        Session.click(review, R.id.tv_submission);
        await(review::isFinishing);
        assertEquals(before + 1, server.store.comments.size());
    }

    /** The phone directory lists the station's lines and a tap dials one. */
    @Test
    public void phoneDirectoryDials() throws Exception {
        StationMorePhoneActivity phones = start(StationMorePhoneActivity.class, new Intent().putExtra("stationName", "武汉"));
        filled(phones, R.id.station_more_phone_listview);
        // Row 0 starts a dial intent rather than a screen; its tel: number comes from the
        // station's lines.
        Intent dial = click(phones, R.id.station_more_phone_listview, 0);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:027-12306", dial.getDataString());
    }

    /** 特产 picked from the service grid, then another station: that station's shops are all listed, as 所有分类 says. */
    @Test
    public void changedStationListsAllItsShops() throws Exception {
        ShopListNewActivity shops = start(ShopListNewActivity.class, new Intent().putExtra("stationId", "1").putExtra("stationName", "武汉"));
        // Settling instead of polling: pending answers are handled, so the grid and list are
        // loaded before the tap.
        Session.settle();
        // Position 1 of the service grid is the 特产 entry the test is named for; the list then
        // narrows to one shop.
        Session.clickItem(shops.findViewById(R.id.gv_station_services), null, 1, 1);
        Session.settle();
        // This adapter is kept and read again after the station change, so the screen must update
        // it rather than set a new one.
        ListAdapter list = ((ListView) shops.findViewById(R.id.lv_shop)).getAdapter();
        assertEquals(1, list.getCount());
        Session.click(shops, R.id.tv_station_name);
        ChooseStationActivity choose = Session.next(shops, ChooseStationActivity.class);
        filled(choose, R.id.lv_all);
        EditText box = choose.findViewById(R.id.et_search);
        box.requestFocus();
        box.setText("汉口");
        filled(choose, R.id.lv_result);
        click(choose, R.id.lv_result, 0);
        // Robolectric does not carry the chooser's result back by itself; receiveResult hands it
        // to the shop list as if the chooser had returned, with the chooser's own intent as the
        // request.
        shadowOf(shops).receiveResult(choose.getIntent(), Activity.RESULT_OK, shadowOf(choose).getResultIntent());
        Session.settle();
        // Changing station resets the type filter to 所有分类, and the single row left is the new
        // station's shop.
        assertEquals("所有分类", ((TextView) shops.findViewById(R.id.tv_type)).getText().toString());
        assertEquals(1, list.getCount());
        assertEquals("汉口咖啡", ((com.fenvilia.wisdomstation.bean.StationShop.DataBean) list.getItem(0)).getName());
    }
}
