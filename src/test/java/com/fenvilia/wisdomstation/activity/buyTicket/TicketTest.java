package com.fenvilia.wisdomstation.activity.buyTicket;

import static com.fenvilia.wisdomstation.activity.usercenter.Session.await;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.click;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.start;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.newtrip.Find12306PsdActivity;
import com.fenvilia.wisdomstation.activity.usercenter.Session;
import com.fenvilia.wisdomstation.bean.NewStation;
import com.fenvilia.wisdomstation.fragment.CompletedAndCancelFragment;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.server.StandInServer;
import com.fenvilia.wisdomstation.util.SPUtils;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.time.LocalDate;
import java.util.List;
import java.util.Map;

/** 12306 login, ticket search, booking, passengers, payment and cancel, orders and refund. */
@RunWith(RobolectricTestRunner.class)
public class TicketTest {
    private Application app;
    private StandInServer server;
    private String account;

    @Before
    public void setUp() throws Exception {
        server = Session.server();
        app = RuntimeEnvironment.getApplication();
        // A number of its own: the user-centre tests sign in fixed 1390000xxxx numbers.
        Map<String, Object> u = server.store.newUser("1396000" + server.store.nextId(), "");
        SPUtils.put(app, "token", server.store.newToken(u));
        SPUtils.put(app, "userId", ((Number) u.get("userId")).intValue());
        SPUtils.put(app, "isUCLogin", true);
        account = "zhou" + server.store.nextId();
        RestfulService.clearCookies();
    }

    /** Runs what the test left queued, among it ButterKnife's re-enabling of clicks, which is shared by all tests. */
    @After
    public void tearDown() throws Exception {
        Session.settle();
        idle(0);
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static View row(ListView lv, int position) {
        return lv.getAdapter().getView(position, null, lv);
    }

    /** Logs a 12306 account in through Login12306Activity; returns what it opened next. */
    private Intent login12306(Intent next) throws Exception {
        Login12306Activity login = start(Login12306Activity.class, new Intent().putExtra("intent", next));
        // the empty fields say what goes in each (Login12306V2Activity shows the same layout)
        assertEquals("请输入账号/请输入密码", ((EditText) login.findViewById(R.id.et_account_num)).getHint() + "/" + ((EditText) login.findViewById(R.id.et_psd)).getHint());
        ((EditText) login.findViewById(R.id.et_account_num)).setText(account);
        ((EditText) login.findViewById(R.id.et_psd)).setText("secret1");
        tap(login, "登录");
        await(login::isFinishing);
        return shadowOf(login).getNextStartedActivity();
    }

    private Map<String, Object> session() {
        return server.store.sessions12306.values().stream().filter(s -> account.equals(s.get("username"))).findFirst().get();
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> orders() {
        return (List<Map<String, Object>>) session().get("orders");
    }

    private StartToEndSearchActivity search() throws Exception {
        return search(2);
    }

    /** The trains from 武汉 to 上海虹桥 the given number of days ahead. */
    private StartToEndSearchActivity search(int days) throws Exception {
        StartToEndSearchActivity s = start(StartToEndSearchActivity.class, new Intent()
                .putExtra("startStation", new NewStation("武汉", "WHN")).putExtra("endStation", new NewStation("上海虹桥", "AOH"))
                .putExtra("trainDate", LocalDate.now().plusDays(days).toString()).putExtra("checkbox1IsChecked", false));
        RecyclerView rv = s.findViewById(R.id.rv_che_ci);
        await(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        return s;
    }

    /** Taps G592 among the trains {@link #search(int)} lists the given number of days ahead and opens its seat screen. */
    private SeatBookingActivity seatScreen(int days) throws Exception {
        StartToEndSearchActivity s = search(days);
        RecyclerView rv = s.findViewById(R.id.rv_che_ci);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 2000);
        tap(rv.findViewHolderForAdapterPosition(0).itemView, "G592");
        return start(SeatBookingActivity.class, shadowOf(s).getNextStartedActivity());
    }

    /** Books for one passenger, as {@link #book(String...)}. */
    private Intent book() throws Exception {
        return book("周游");
    }

    /** Adds the passengers named, searches, picks the first seat class and books it for them; returns the payment intent. */
    private Intent book(String... names) throws Exception {
        login12306(null);
        for (int i = 0; i < names.length; i++) addPassenger(new Intent(), names[i], "4201021990010112" + (34 + i));

        SeatBookingActivity seat = seatScreen(2);
        ListView seats = seat.findViewById(R.id.activity_seat_lv);
        TextView status = seat.findViewById(R.id.tv_login_status);
        ViewGroup stops = seat.findViewById(R.id.trip_line_add_view_addstationview);
        await(() -> seats.getAdapter() != null && seats.getAdapter().getCount() > 0 && status.length() > 0 && stops.getChildCount() > 0);
        // The stops' white words lie on the blue ground, not on the white page.
        View ground = stops.getChildAt(0).findViewById(R.id.trip_line_add_station_view_station_name);
        while (ground.getBackground() == null) ground = (View) ground.getParent();
        assertEquals(0xFF0196FF, ((android.graphics.drawable.ColorDrawable) ground.getBackground()).getColor());
        click(row(seats, 0).findViewById(R.id.item_tv_reserve));
        TicketBookingActivity booking = start(TicketBookingActivity.class, shadowOf(seat).getNextStartedActivity());

        tap(booking, "添加乘车人");
        Intent pickIntent = shadowOf(booking).getNextStartedActivity();
        Passenger12306Activity pick = start(Passenger12306Activity.class, pickIntent);
        ListView others = pick.findViewById(R.id.lv_other);
        await(() -> others.getAdapter() != null && others.getAdapter().getCount() == names.length);
        for (int i = 0; i < names.length; i++) tap(shownRow(others, i), names[i]);
        tap(pick, "完成");
        shadowOf(booking).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        idle(0);
        tap(booking, "提交订单");
        await(() -> shadowOf(booking).peekNextStartedActivity() != null);
        return shadowOf(booking).getNextStartedActivity();
    }

    /** The login opens the screen it was given and keeps the account; account management logs out. */
    @Test
    public void login12306AndLogout() throws Exception {
        Intent next = login12306(new Intent(app, StationOrderListActivity.class));
        assertEquals(StationOrderListActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(account, SPUtils.get(app, "account12306", ""));
        int userId = (int) SPUtils.get(app, "userId", 0);
        assertEquals(account, SPUtils.get(app, userId + "_12306", ""));

        AccountManagement12306Activity manage = start(AccountManagement12306Activity.class, new Intent());
        assertEquals(account, ((TextView) manage.findViewById(R.id.tv_account12306)).getText().toString());
        tap(manage, "退出登录");
        assertEquals("", SPUtils.get(app, userId + "_12306", "x"));
        // Signed out, the ticket hub's 我的订单 asks for the 12306 login again.
        TrainTicketActivity hub = start(TrainTicketActivity.class, new Intent());
        tap(hub, "我的订单");
        Session.next(hub, Login12306Activity.class);
    }

    /** The link screen opened with a saved account logs it in after only the password is typed again. */
    @Test
    public void linkSavedAccountWithNewPassword() throws Exception {
        Login12306V2Activity link = start(Login12306V2Activity.class, new Intent().putExtra("id", account).putExtra("psd", "old"));
        ((EditText) link.findViewById(R.id.et_psd)).setText("secret1");
        assertTrue(link.findViewById(R.id.btn_login_12306).isEnabled());
        tap(link, "登录");
        await(link::isFinishing);
    }

    /** The 12306 password recovery screen switches from its phone form to its e-mail form. */
    @Test
    public void findPassword() {
        Find12306PsdActivity find = start(Find12306PsdActivity.class, new Intent());
        tap(find, "邮箱找回");
        assertEquals(View.VISIBLE, find.findViewById(R.id.ll_email).getVisibility());
        assertEquals(View.GONE, find.findViewById(R.id.ll_phone).getVisibility());
    }

    /** The trains between two stations on a date; the type filter keeps only the types chosen (K: none). */
    @Test
    public void searchTickets() throws Exception {
        StartToEndSearchActivity s = search();
        RecyclerView rv = s.findViewById(R.id.rv_che_ci);
        assertEquals(1, rv.getAdapter().getItemCount());
        tap(s, "车型");
        idle(0);
        View filter = shadowOf(app).getLatestPopupWindow().getContentView();
        tap(filter, "K 快速");
        idle(0);
        tap(filter, "确定");
        assertEquals(0, rv.getAdapter().getItemCount());
    }

    /** A date picked on the seat screen shows that date's tickets left (the stand-in has plenty ten days ahead, a few today). */
    @Test
    public void seatCountsFollowPickedDate() throws Exception {
        SeatBookingActivity seat = seatScreen(10);
        ListView seats = seat.findViewById(R.id.activity_seat_lv);
        await(() -> seats.getAdapter() != null && seats.getAdapter().getCount() > 0);
        assertEquals("有票", ((TextView) row(seats, 0).findViewById(R.id.item_tv_num)).getText().toString());
        click(seat.findViewById(R.id.tv_goupiao_ste_date));
        shadowOf(seat).receiveResult(shadowOf(seat).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("date", LocalDate.now().toString()));
        await(() -> seats.getAdapter() != null && !"有票".contentEquals(((TextView) row(seats, 0).findViewById(R.id.item_tv_num)).getText()));
    }

    /** A booked ticket is an unpaid order for the chosen passenger and shows under 未支付. */
    @Test
    public void bookedTicketShowsInUnpaidOrders() throws Exception {
        Intent pay = book();
        assertEquals(OrderPayment12306Activity.class.getName(), pay.getComponent().getClassName());
        assertEquals(1, ((List<?>) session().get("passengers")).size());
        assertEquals("unpaid", orders().get(0).get("status"));

        assertEquals("G592", unpaidTrain());
        // The order is the 12306 account's: signed out, a second account signed in and out, and the first signed in again,
        // 未支付 shows the first's order again.
        tap(start(AccountManagement12306Activity.class, new Intent()), "退出登录");
        String first = account;
        account = "wu" + server.store.nextId();
        login12306(null);
        tap(start(AccountManagement12306Activity.class, new Intent()), "退出登录");
        account = first;
        login12306(null);
        assertEquals("G592", unpaidTrain());
    }

    /** Paying leaves the order unpaid; cancelling it cancels it on the server. */
    @Test
    public void payStaysUnpaidAndCancel() throws Exception {
        Intent payment = book();
        OrderPayment12306Activity pay = payment(payment);
        tap(pay, "立即支付");
        WebView web = pay.findViewById(R.id.webview);
        await(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("订单未支付"));
        assertEquals("unpaid", orders().get(0).get("status"));

        OrderPayment12306Activity again = payment(payment);
        tap(again, "取消订单");
        tap(shadowOf(app).getLatestPopupWindow().getContentView(), "取消订单");
        await(() -> Session.shown(again.getWindow().getDecorView(), "订单已取消") != null);
        assertEquals("cancelled", orders().get(0).get("status"));
    }

    /** The payment screen once its countdown runs: it asks for the order 3 s after it opens, and counts down a second after the order shows. */
    private OrderPayment12306Activity payment(Intent intent) throws InterruptedException {
        OrderPayment12306Activity pay = start(OrderPayment12306Activity.class, intent);
        idle(3);
        TextView train = pay.findViewById(R.id.activity_booking_tv_train_code);
        // The order's answer fills the screen; the spinner goes with the answer that readies the payment.
        await(() -> train.length() > 0 && !ShadowDialog.getLatestDialog().isShowing());
        idle(1);
        assertTrue(((TextView) pay.findViewById(R.id.tv_countdown1)).length() > 0);
        return pay;
    }

    /**
     * A paid order for two shows under 未出行, its detail offers the refund of each ticket; one ticket refunded is priced
     * and refunded alone, the other still 已支付; the server refuses an unpaid one and the screen closes. With the other
     * refunded too the order shows under 已完成/已取消.
     */
    @Test
    public void refund() throws Exception {
        book("周游", "周行");
        Map<String, Object> order = orders().get(0);
        // Paid as 12306 would hold it (the stand-in never confirms a payment).
        order.put("status", "paid");
        Order12306DetailsActivity details = orderDetails();
        View rider = row(row(details.findViewById(R.id.activity_lv), 0).findViewById(R.id.activity_booking_lv), 0);
        assertTrue(((TextView) rider.findViewById(R.id.tv_coach_seat_num)).getText().toString().startsWith("05车厢"));
        assertEquals(View.VISIBLE, rider.findViewById(R.id.tv_refund).getVisibility());
        click(rider.findViewById(R.id.tv_refund));
        Intent refundIntent = shadowOf(details).getNextStartedActivity();

        order.put("status", "unpaid");
        Refund12306Activity refused = start(Refund12306Activity.class, refundIntent);
        await(refused::isFinishing);
        assertEquals("数据获取失败，请重试", ShadowToast.getTextOfLatestToast());

        order.put("status", "paid");
        Refund12306Activity refund = start(Refund12306Activity.class, refundIntent);
        await(() -> ((TextView) refund.findViewById(R.id.tv_money2)).length() > 0);
        // The ticket's own price, 5 % of it as the fee, the rest refunded.
        assertEquals("￥1211.5", ((TextView) refund.findViewById(R.id.activity_booking_tv_money)).getText().toString());
        assertEquals("￥60.5", ((TextView) refund.findViewById(R.id.tv_money1)).getText().toString());
        assertEquals("￥1151.0", ((TextView) refund.findViewById(R.id.tv_money2)).getText().toString());
        // Each amount reads with its word beside it.
        assertEquals(refund.findViewById(R.id.tv_money1).getParent(), Session.shown(refund.getWindow().getDecorView(), "退票手续费：").getParent());
        tap(refund, "确认退票");
        // The server marks the ticket before it answers; the screen shows the refund once the answer is in.
        // Then the screen removes the trip of the ticket; its answer takes the spinner away.
        await(() -> Session.shown(refund.getWindow().getDecorView(), "退票成功共计退款：1151.0元") != null && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("paid", order.get("status"));

        View group = row(orderDetails().findViewById(R.id.activity_lv), 0).findViewById(R.id.activity_booking_lv);
        assertEquals("状态：已退票", ((TextView) row((ListView) group, 0).findViewById(R.id.tv_order_type)).getText().toString());
        assertEquals("状态：已支付", ((TextView) row((ListView) group, 1).findViewById(R.id.tv_order_type)).getText().toString());

        // The other ticket refunded too, the order shows under 已完成/已取消.
        Order12306DetailsActivity again = orderDetails();
        click(row(row(again.findViewById(R.id.activity_lv), 0).findViewById(R.id.activity_booking_lv), 1).findViewById(R.id.tv_refund));
        Refund12306Activity other = start(Refund12306Activity.class, shadowOf(again).getNextStartedActivity());
        await(() -> ((TextView) other.findViewById(R.id.tv_money2)).length() > 0);
        tap(other, "确认退票");
        await(() -> "refunded".equals(order.get("status")) && !ShadowDialog.getLatestDialog().isShowing());
        StationOrderListActivity list = start(StationOrderListActivity.class, new Intent().putExtra("index", 2));
        View done = list.getSupportFragmentManager().getFragments().stream().filter(f -> f.getClass() == CompletedAndCancelFragment.class).findFirst().get().getView();
        ListView lv = ((PullToRefreshListView) done.findViewById(R.id.fragment_completed_and_cancel_lv)).getRefreshableView();
        await(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 2);
        assertEquals("订单号：" + order.get("sequence_no"), ((TextView) row(lv, 1).findViewById(R.id.item_completed_and_cancel_tv_code)).getText().toString());
    }

    /** The student's discount-city picker lists the cities of assets/schoolCity.json by pinyin; a tap hands one back. */
    @Test
    public void discountCityPicker() throws Exception {
        AddPassenger12306Activity add = start(AddPassenger12306Activity.class, new Intent());
        // The discount rows show for a student.
        tapRow(add, R.id.ll_travelers_type, R.id.tv_travelers_type);
        pickOption(2);
        tapRow(add, R.id.ll_discount_start, R.id.tv_discount_start);
        Intent pickIntent = shadowOf(add).getNextStartedActivity();
        ChoiceSchoolCityActivity pick = start(ChoiceSchoolCityActivity.class, pickIntent);
        ListView cities = pick.findViewById(R.id.lv_city);
        assertEquals(8, cities.getAdapter().getCount());
        View first = row(cities, 0);
        assertEquals("B", ((TextView) first.findViewById(R.id.tv_item_city_listview_letter)).getText().toString());
        assertEquals("北京", ((TextView) first.findViewById(R.id.tv_item_city_listview_name)).getText().toString());
        // bj, cs, gz, nj, sh, wh: 武汉 is the sixth.
        click(row(cities, 5).findViewById(R.id.tv_item_city_listview_name));
        assertTrue(pick.isFinishing());
        shadowOf(add).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        assertEquals("武汉", ((TextView) add.findViewById(R.id.tv_discount_start)).getText().toString());
    }

    /**
     * A student passenger. The student rows show once 学生 is picked; 保存 without a school province is refused;
     * with province, school, 学制, 入学年份 and both discount cities picked through their rows the student is saved and the
     * passenger list shows the student.
     */
    @Test
    public void studentPassenger() throws Exception {
        login12306(null);
        Passenger12306Activity list = start(Passenger12306Activity.class, new Intent());
        ListView others = list.findViewById(R.id.lv_other);
        await(() -> others.getAdapter() != null);
        tap(list, "添加");
        Intent addIntent = shadowOf(list).getNextStartedActivity();
        AddPassenger12306Activity add = start(AddPassenger12306Activity.class, addIntent);
        ((EditText) add.findViewById(R.id.ed_name)).setText("周学");
        ((EditText) add.findViewById(R.id.et_id_num)).setText("420102200101011234");
        ((EditText) add.findViewById(R.id.et_tel)).setText("13900002222");
        assertFalse(add.findViewById(R.id.ll_school_province).isShown());
        tapRow(add, R.id.ll_travelers_type, R.id.tv_travelers_type);
        pickOption(2);
        assertEquals("学生", ((TextView) add.findViewById(R.id.tv_travelers_type)).getText().toString());

        tap(add, "保存");
        assertEquals("请选择学校省份", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
        assertEquals(0, passengers().size());

        assertEquals("湖北", choose(add, R.id.ll_school_province, R.id.tv_school_province, ChoiceSchoolProvinceActivity.class, 4));
        assertEquals("武汉大学", choose(add, R.id.ll_school, R.id.tv_school, ChoiceSchoolActivity.class, 4));
        ((EditText) add.findViewById(R.id.et_stu_id)).setText("2019001");
        tap(add, "保存");
        assertEquals("请选择学制", ShadowToast.getTextOfLatestToast());
        tapRow(add, R.id.ll_school_system, R.id.tv_school_system);
        pickOption(3);
        tapRow(add, R.id.ll_school_start_year, R.id.tv_school_start_year);
        pickOption(1);
        // A picked 学制 or 入学年份 reads dark, as the other pickers' values do; the empty 请选择 is grey.
        assertEquals(0xFF333333, ((TextView) add.findViewById(R.id.tv_school_start_year)).getCurrentTextColor());
        // bj, cs, gz, nj, sh, wh: 武汉 is the sixth, 北京 the first.
        assertEquals("武汉", choose(add, R.id.ll_discount_start, R.id.tv_discount_start, ChoiceSchoolCityActivity.class, 5));
        assertEquals("北京", choose(add, R.id.ll_discount_end, R.id.tv_discount_end, ChoiceSchoolCityActivity.class, 0));
        tap(add, "保存");
        await(add::isFinishing);
        assertEquals("3", passengers().get(0).get("passenger_type"));

        // The list asks again 3 s after the add screen hands back its result.
        shadowOf(list).receiveResult(addIntent, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        idle(3);
        await(() -> others.getAdapter().getCount() == 1);
        assertEquals("周学", ((TextView) row(others, 0).findViewById(R.id.tv_my_message)).getText().toString());
    }

    /** The passengers the 12306 stand-in holds for the account (none before the first is added). */
    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> passengers() {
        Object list = session().get("passengers");
        return list == null ? java.util.Collections.<Map<String, Object>>emptyList() : (List<Map<String, Object>>) list;
    }

    /** A tap on a row of the form as the user sees it: shown, and holding the text it fills. */
    private static void tapRow(Activity a, int rowId, int textId) {
        View row = a.findViewById(rowId);
        assertTrue(row.isShown());
        assertTrue(isUnder(a.findViewById(textId), row));
        click(row);
    }

    private static boolean isUnder(View v, View parent) {
        return v.getParent() == parent || v.getParent() instanceof View && isUnder((View) v.getParent(), parent);
    }

    /** Picks the option at index on the wheel of the picker the last tap opened, and taps 确定. */
    private static void pickOption(int index) {
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ViewGroup root = (ViewGroup) content.getChildAt(0);
        ((NumberPicker) root.getChildAt(1)).setValue(index);
        ViewGroup bar = (ViewGroup) root.getChildAt(0);
        TextView submit = (TextView) bar.getChildAt(bar.getChildCount() - 1);
        assertEquals("确定", submit.getText().toString());
        click(submit);
    }

    /** Taps a row that opens a list picker, taps the name at position there and hands the pick back; returns the row's text. */
    private static String choose(AddPassenger12306Activity add, int rowId, int textId, Class<? extends Activity> picker, int position) {
        tapRow(add, rowId, textId);
        Intent pickIntent = shadowOf(add).getNextStartedActivity();
        Activity pick = start(picker, pickIntent);
        ListView lv = pick.findViewById(picker == ChoiceSchoolCityActivity.class ? R.id.lv_city : R.id.lv_choice);
        View item = row(lv, position);
        if (picker == ChoiceSchoolCityActivity.class) {
            click(item.findViewById(R.id.tv_item_city_listview_name));
        } else {
            Session.clickItem(lv, item, position, position);
        }
        assertTrue(pick.isFinishing());
        shadowOf(add).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        return ((TextView) add.findViewById(textId)).getText().toString();
    }

    /** The row at position as the list lays it out on screen, where a user sees its words. */
    private static View shownRow(ListView lv, int position) {
        lv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        lv.layout(0, 0, 1000, 4000);
        return lv.getChildAt(position - lv.getFirstVisiblePosition());
    }

    /** 我的订单's 未出行 tab, and the detail of its order as a tap on the order's row opens it. */
    private Order12306DetailsActivity orderDetails() throws Exception {
        StationOrderListActivity list = start(StationOrderListActivity.class, new Intent());
        ListView lv = ((PullToRefreshListView) list.findViewById(R.id.fragment_completed_and_cancel_lv)).getRefreshableView();
        await(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 2);
        tap(shownRow(lv, 1), "G592");
        return start(Order12306DetailsActivity.class, shadowOf(list).getNextStartedActivity());
    }

    /** The train of the first order that 未支付 lists. */
    private String unpaidTrain() throws InterruptedException {
        StationOrderListActivity list = start(StationOrderListActivity.class, new Intent().putExtra("index", 1));
        ListView lv = ((PullToRefreshListView) list.findViewById(R.id.fragment_unpaid_list_lv)).getRefreshableView();
        await(() -> lv.getAdapter() != null && lv.getAdapter().getCount() > 2);
        return ((TextView) row(lv, 1).findViewById(R.id.item_unpaid_list_tv_train)).getText().toString();
    }

    /** A search that finds no train still opens the station filter, which keeps none. */
    @Test
    public void filterWithoutTrains() throws Exception {
        StartToEndSearchActivity s = start(StartToEndSearchActivity.class, new Intent()
                .putExtra("startStation", new NewStation("上海虹桥", "AOH")).putExtra("endStation", new NewStation("北京西", "BXP"))
                .putExtra("trainDate", LocalDate.now().plusDays(2).toString()).putExtra("checkbox1IsChecked", false));
        await(() -> s.findViewById(R.id.tv_nosearch).isShown());
        tap(s, "车站");
        tap(shadowOf(app).getLatestPopupWindow().getContentView(), "确定");
        assertEquals(0, ((RecyclerView) s.findViewById(R.id.rv_che_ci)).getAdapter().getItemCount());
    }

    /** A cancelled order keeps its cancelled state when the user comes back to its payment screen. */
    @Test
    public void cancelledOrderStaysCancelledOnReturn() throws Exception {
        ActivityController<OrderPayment12306Activity> controller = Robolectric.buildActivity(OrderPayment12306Activity.class, book()).setup();
        OrderPayment12306Activity pay = controller.get();
        View screen = pay.getWindow().getDecorView();
        idle(3);
        await(() -> ((TextView) pay.findViewById(R.id.activity_booking_tv_train_code)).length() > 0 && !ShadowDialog.getLatestDialog().isShowing());
        idle(1);
        tap(pay, "取消订单");
        tap(shadowOf(app).getLatestPopupWindow().getContentView(), "取消订单");
        await(() -> Session.shown(screen, "订单已取消") != null);
        // Away to another screen and back: a resume asks for the unfinished order again only while it can be paid.
        controller.pause().stop().restart().start().resume();
        idle(3);
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        // Still the cancelled state, not the finished order's.
        assertEquals(View.VISIBLE, pay.findViewById(R.id.ll_type_cancel).getVisibility());
        assertEquals(View.GONE, pay.findViewById(R.id.ll_order_finish).getVisibility());
    }

    /** A passenger ticked before the list reloads (another passenger added) and ticked again is handed back once. */
    @Test
    public void passengerPickedOnceAfterReload() throws Exception {
        login12306(null);
        addPassenger(new Intent(), "周游", "420102199001011234");
        Passenger12306Activity pick = start(Passenger12306Activity.class, new Intent());
        ListView others = pick.findViewById(R.id.lv_other);
        await(() -> others.getAdapter() != null && others.getAdapter().getCount() == 1);
        tap(shownRow(others, 0), "周游");
        tap(pick, "添加");
        Intent addIntent = shadowOf(pick).getNextStartedActivity();
        Activity add = addPassenger(addIntent, "周行", "420102199001011235");
        shadowOf(pick).receiveResult(addIntent, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        idle(3);
        await(() -> others.getAdapter().getCount() == 2);
        tap(shownRow(others, 0), "周游");
        tap(shownRow(others, 1), "周行");
        tap(pick, "完成");
        assertEquals(2, ((List<?>) shadowOf(pick).getResultIntent().getSerializableExtra("NormalPassengersBean")).size());
    }

    /** Fills AddPassenger12306Activity, opened with the intent given, with an adult passenger and saves it. */
    private Activity addPassenger(Intent intent, String name, String id) throws Exception {
        AddPassenger12306Activity add = start(AddPassenger12306Activity.class, intent);
        ((EditText) add.findViewById(R.id.ed_name)).setText(name);
        ((EditText) add.findViewById(R.id.et_id_num)).setText(id);
        ((EditText) add.findViewById(R.id.et_tel)).setText("13900001111");
        tap(add, "保存");
        await(add::isFinishing);
        return add;
    }

    /** 未支付 asked with no 12306 account signed in (a session gone) is refused with no data: the tab shows no order. */
    @Test
    public void unpaidOrdersWithoutSession() throws Exception {
        StationOrderListActivity list = start(StationOrderListActivity.class, new Intent().putExtra("index", 1));
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        ListView lv = ((PullToRefreshListView) list.findViewById(R.id.fragment_unpaid_list_lv)).getRefreshableView();
        // the pull header and footer alone
        assertEquals(2, lv.getAdapter().getCount());
    }
}
