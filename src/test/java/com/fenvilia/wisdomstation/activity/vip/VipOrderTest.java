package com.fenvilia.wisdomstation.activity.vip;

import org.junit.After;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.await;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.click;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.login;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.ChooseStationActivity;
import com.fenvilia.wisdomstation.activity.OnlineServiceActivity;
import com.fenvilia.wisdomstation.activity.order.InvoiceActivity;
import com.fenvilia.wisdomstation.activity.order.InvoiceInfoActivity;
import com.fenvilia.wisdomstation.activity.order.OrderDetailActivity;
import com.fenvilia.wisdomstation.activity.order.OrderDetailPayNotActivity;
import com.fenvilia.wisdomstation.activity.order.OrderListActivity;
import com.fenvilia.wisdomstation.activity.usercenter.Session;
import com.fenvilia.wisdomstation.server.StandInServer;
import com.fenvilia.wisdomstation.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

/** Lounges, booking (payment stays unpaid), orders, the unpaid order, invoices, online service. */
@RunWith(RobolectricTestRunner.class)
public class VipOrderTest {
    /** Each answer this test caused is handled before the next test begins. */
    @After
    public void settle() throws Exception {
        Session.settle();
    }

    private Application app;
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = Session.server();
        app = RuntimeEnvironment.getApplication();
    }

    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Clicks the newest popup's view. */
    private void clickPopup(int id) {
        PopupWindow p = shadowOf(app).getLatestPopupWindow();
        click(p.getContentView().findViewById(id));
    }

    private VipListActivity list(int stationId) {
        return start(VipListActivity.class, new Intent().putExtra("stationId", stationId).putExtra("stationName", "武汉"));
    }

    private Intent detailOfFirst(VipListActivity list) throws InterruptedException {
        ListView lv = list.findViewById(R.id.lv_vip);
        await(() -> lv.getAdapter().getCount() > 0);
        Session.clickItem(lv, null, 0, 0);
        return shadowOf(list).getNextStartedActivity();
    }

    /** Books the first lounge of station 1 for count people, paying by Alipay; returns the screen left open. */
    private ActivityController<VipBuyActivity> book(int count) throws Exception {
        VipDetailActivity detail = start(VipDetailActivity.class, detailOfFirst(list(1)));
        click(detail, R.id.tv_vip_detail_buy);
        ActivityController<VipBuyActivity> page = Robolectric.buildActivity(VipBuyActivity.class, shadowOf(detail).getNextStartedActivity()).setup();
        VipBuyActivity buy = page.get();
        ((EditText) buy.findViewById(R.id.et_name_vip_buy)).setText("周游");
        for (int i = 1; i < count; i++) click(buy, R.id.iv_add_vip_buy);
        click(buy, R.id.btn_vip_buy);
        int before = server.store.orders.size();
        clickPopup(R.id.tv_pay_alipay);
        await(() -> server.store.orders.size() > before);
        // The order is stored before the server answers; the payment the answer starts ends in Alipay's refusal.
        await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        return page;
    }

    private Map<String, Object> order() {
        return server.store.orders.get(server.store.orders.size() - 1);
    }

    private OrderListActivity orders(int type) {
        return start(OrderListActivity.class, new Intent().putExtra("type", type).putExtra("userId", (int) SPUtils.get(app, "userId", 0)));
    }

    private static String firstStatus(OrderListActivity list) throws InterruptedException {
        ListView lv = list.findViewById(R.id.lv_order);
        await(() -> lv.getAdapter().getCount() > 0 && lv.getChildCount() > 0);
        return ((TextView) lv.getChildAt(0).findViewById(R.id.tv_order_status)).getText().toString().trim();
    }

    /** A station's lounges page in; a row opens its detail; a station with one lounge opens it directly. */
    @Test
    public void browseLounges() throws Exception {
        VipListActivity two = list(1);
        Intent detail = detailOfFirst(two);
        assertEquals(VipDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(2, ((ListView) two.findViewById(R.id.lv_vip)).getAdapter().getCount());
        VipDetailActivity d = start(VipDetailActivity.class, detail);
        assertEquals("武汉站商务候车室", text(d, R.id.tv_name_vip_detail));

        VipListActivity one = list(2);
        await(() -> shadowOf(one).peekNextStartedActivity() != null);
        assertEquals(VipDetailActivity.class.getName(), shadowOf(one).getNextStartedActivity().getComponent().getClassName());
    }

    /** Buying needs login; the order is created on the server, Alipay answers unpaid, the result check finds it unpaid. */
    @Test
    public void bookStaysUnpaid() throws Exception {
        VipDetailActivity detail = start(VipDetailActivity.class, detailOfFirst(list(1)));
        click(detail, R.id.tv_vip_detail_buy);
        assertTrue(shadowOf(detail).getNextStartedActivity().getComponent().getClassName().endsWith("LoginActivity"));

        login("13700000001");
        ActivityController<VipBuyActivity> page = book(2);
        VipBuyActivity buy = page.get();
        Map<String, Object> o = order();
        assertEquals(2, ((Number) o.get("buyCount")).intValue());
        assertEquals("13700000001", o.get("mobile"));
        await(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(buy).getNextStartedActivity());
        page.pause().resume();
        clickPopup(R.id.btn_pay_succed);
        await(() -> shadowOf(buy).peekNextStartedActivity() != null);
        assertEquals(OrderDetailPayNotActivity.class.getName(), shadowOf(buy).getNextStartedActivity().getComponent().getClassName());
        assertEquals(0, ((Number) order().get("orderStatus")).intValue());
    }

    /** The pay-success screen's buttons: view order (the order id passed on), online service. */
    @Test
    public void paySuccessButtons() throws Exception {
        PaySuccessActivity ok = start(PaySuccessActivity.class, new Intent().putExtra("mCommodityName", "武汉站商务候车室")
                .putExtra("poiId", "12").putExtra("orderId", "42"));
        // The screen asks for its map link under a spinner as it opens: the user waits for it to go.
        await(() -> !ShadowDialog.getLatestDialog().isShowing());
        click(ok, R.id.tv_see_order);
        Intent see = shadowOf(ok).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), see.getComponent().getClassName());
        assertEquals(42L, see.getLongExtra("orderId", 0));
        GridView grid = ok.findViewById(R.id.gv_other2);
        Session.clickItem(grid, null, 1, 1);
        assertEquals(OnlineServiceActivity.class.getName(), shadowOf(ok).getNextStartedActivity().getComponent().getClassName());
    }

    /** The booked order is listed unpaid; its screen pays again (still unpaid) or cancels; then it is listed cancelled. */
    @Test
    public void unpaidOrderListedPaidAgainThenCancelled() throws Exception {
        login("13700000002");
        book(1);
        OrderListActivity unpaid = orders(1);
        assertEquals("待付款", firstStatus(unpaid));
        Session.clickItem(unpaid.findViewById(R.id.lv_order), null, 0, 0);
        Intent next = shadowOf(unpaid).getNextStartedActivity();
        assertEquals(OrderDetailPayNotActivity.class.getName(), next.getComponent().getClassName());
        OrderDetailPayNotActivity payNot = start(OrderDetailPayNotActivity.class, next);
        await(() -> text(payNot, R.id.tv_order_number).contains(String.valueOf(order().get("orderNo"))));
        // The user sees 取消订单, 明细 and 去支付 on the screen, each with a height.
        for (String word : new String[]{"取消订单", "明细", "去支付"}) Session.onScreen(Session.shown(payNot.getWindow().getDecorView(), word), word);
        int toasts = ShadowToast.shownToastCount();
        Session.tap(payNot, "去支付");
        clickPopup(R.id.tv_pay_alipay);
        await(() -> ShadowToast.shownToastCount() > toasts && "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, ((Number) order().get("orderStatus")).intValue());
        Session.tap(payNot, "取消订单");
        await(payNot::isFinishing);
        assertEquals(5, ((Number) order().get("orderStatus")).intValue());
        // The cancel refreshes the unpaid list left open below it: the order leaves it once that answer is in.
        await(() -> unpaid.findViewById(R.id.llyt_empty).getVisibility() == View.VISIBLE);
        assertEquals("已取消", firstStatus(orders(3)));
    }

    /** A paid order's detail shows its state. */
    @Test
    public void paidOrderDetail() throws Exception {
        login("13700000003");
        book(1);
        order().put("orderStatus", 1);
        OrderDetailActivity d = start(OrderDetailActivity.class, new Intent().putExtra("orderId", ((Number) order().get("orderId")).longValue()));
        await(() -> !text(d, R.id.tv_order_number_detail).isEmpty());
        assertTrue(text(d, R.id.tv_order_number_detail), text(d, R.id.tv_order_number_detail).contains(String.valueOf(order().get("orderNo"))));
    }

    /** The invoice form checks its fields, the request reaches the server, the popup leads to the order. */
    @Test
    public void invoice() throws Exception {
        login("13700000004");
        book(1);
        order().put("orderStatus", 1);
        order().put("useStatus", 2);
        long id = ((Number) order().get("orderId")).longValue();
        InvoiceActivity form = start(InvoiceActivity.class, new Intent().putExtra("orderId", id));
        click(form, R.id.btn_submit);
        assertEquals("请输入开票姓名", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_name_invoice)).setText("周游");
        ((EditText) form.findViewById(R.id.et_mobile_invoice)).setText("1370000000");
        ((EditText) form.findViewById(R.id.et_shoujianren)).setText("周游");
        ((EditText) form.findViewById(R.id.et_relation_mobile)).setText("13700000004");
        ((EditText) form.findViewById(R.id.et_address)).setText("武汉市洪山区");
        click(form, R.id.btn_submit);
        assertEquals("手机号格式错误", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.et_mobile_invoice)).setText("13700000004");
        click(form, R.id.btn_submit);
        InvoiceInfoActivity info = start(InvoiceInfoActivity.class, shadowOf(form).getNextStartedActivity());
        int invoices = server.store.invoices.size();
        click(info, R.id.btn_commit);
        // The popup follows the server's answer, given once the request is stored.
        await(() -> shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.btn_konw_invoice) != null);
        assertEquals(invoices + 1, server.store.invoices.size());
        assertEquals(1, ((Number) order().get("invoiceApplyStatus")).intValue());
        click(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.btn_konw_invoice));
        assertEquals(OrderDetailActivity.class.getName(), shadowOf(info).getNextStartedActivity().getComponent().getClassName());
    }

    /** Typing filters the suggested questions; sending gets the server's answer. */
    @Test
    public void onlineService() throws Exception {
        OnlineServiceActivity s = start(OnlineServiceActivity.class, new Intent());
        LinearLayout messages = s.findViewById(R.id.ll_message);
        await(() -> messages.getChildCount() > 0);
        int before = messages.getChildCount();
        ListView hints = s.findViewById(R.id.lv_problem_hints);
        // The suggestions are the questions of assets/questions.json that hold the typed text, the text in blue.
        ((EditText) s.findViewById(R.id.et_msg)).setText("儿童");
        assertEquals(View.VISIBLE, hints.getVisibility());
        assertEquals(1, hints.getAdapter().getCount());
        assertEquals("儿童怎样购票？", ((TextView) hints.getAdapter().getView(0, null, hints)
                .findViewById(R.id.item_questions_list_tv)).getText().toString());
        ((EditText) s.findViewById(R.id.et_msg)).setText("候车室在哪里");
        assertTrue(hints.getAdapter().getCount() <= 3);
        click(s, R.id.tv_send);
        await(() -> messages.getChildCount() >= before + 2);
        // A where-question is answered as guidance, whose 导航 asks for the station to navigate in.
        View guide = messages.getChildAt(messages.getChildCount() - 1);
        TextView answer = guide.findViewById(R.id.service_add_tv_service);
        assertTrue(answer.getText().toString().contains("二层"));
        Session.tap(guide, "导航");
        assertEquals(ChooseStationActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());
    }

    /** Back from a payment the result is asked once, not on every return; the price detail shows the count as changed. */
    @Test
    public void payResultAskedOnceAndDetailFollowsTheCount() throws Exception {
        login("13700000005");
        ActivityController<VipBuyActivity> page = book(1);
        VipBuyActivity buy = page.get();
        page.pause().resume();
        PopupWindow result = shadowOf(app).getLatestPopupWindow();
        assertTrue(result.isShowing());
        result.dismiss();
        page.pause().resume();
        assertFalse("the result popup comes back on a later return", result.isShowing());
        click(buy, R.id.tv_buy_detail);
        shadowOf(app).getLatestPopupWindow().dismiss();
        click(buy, R.id.iv_add_vip_buy);
        click(buy, R.id.tv_buy_detail);
        View detail = shadowOf(app).getLatestPopupWindow().getContentView();
        assertEquals("x2", ((TextView) detail.findViewById(R.id.tv_count)).getText().toString());
        assertEquals("176.0", ((TextView) detail.findViewById(R.id.tv_pay_money)).getText().toString());
    }
}
