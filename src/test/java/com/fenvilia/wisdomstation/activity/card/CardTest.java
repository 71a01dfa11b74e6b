/*
 * Takes a new user through the love-card flow on Robolectric screens, with the server from
 * Session.server(). The user passes the ID check, picks a train and submits a card, then opens the
 * card's record and cancels the card. Each next screen is started by hand from the intent the last
 * one asked for. Asserts read the server's store maps. tearDown settles pending answers so they
 * cannot reach a later test.
 */
package com.fenvilia.wisdomstation.activity.card;

import static com.fenvilia.wisdomstation.activity.usercenter.Session.await;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.click;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.usercenter.Session;
import com.fenvilia.wisdomstation.server.StandInServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Map;

/** A love-card application for a train is stored on the server, and its record shows it. */
@RunWith(RobolectricTestRunner.class)
public class CardTest {
    /**
     * Settles answers still in flight and then drains the main looper, so callbacks from this test
     * cannot run inside the next one.
     */
    @After
    public void tearDown() throws Exception {
        Session.settle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Picks the row that shows word in the list of the popup the screen showed last: a tap on the row around the word. */
    private static void pick(Application app, String word) {
        // Reads rv_des from the newest popup window, so it may only be called once that popup is
        // shown; Session.tap then taps the row showing word.
        Session.tap(shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.rv_des), word);
    }

    /** A new user (level 1) passes the ID check, a wrong number refused, and applies; the card shows the ID number; 申请 again skips the check. */
    @Test
    public void applyAndRecord() throws Exception {
        StandInServer server = Session.server();
        Application app = RuntimeEnvironment.getApplication();
        // Appending the store's next id gives each run a phone number no earlier user has, so the
        // user starts with no ID number on record.
        String phone = "1370000" + server.store.nextId();
        Session.login(phone);
        Map<String, Object> u = server.store.userByPhone(phone);
        // Tomorrow's date keeps the chosen train in the future; the stored trainTime is expected
        // to begin with it.
        String date = LocalDate.now().plusDays(1).toString();

        ApplyCardActivity apply = start(ApplyCardActivity.class, new Intent().putExtra("stationName", "武汉").putExtra("stationId", 1));
        await(() -> apply.findViewById(R.id.ll_apply_card).isShown());
        for (int id : new int[]{R.id.tv_title, R.id.tv_history, R.id.tv_guid, R.id.tv_instr})
            assertTrue(apply.findViewById(id).isShown() && ((TextView) apply.findViewById(id)).length() > 0);
        assertEquals("申请", ((TextView) apply.findViewById(R.id.tv_apply)).getText().toString());
        click(apply, R.id.tv_apply);
        // The ID check comes before the train form because this user has no ID number yet.
        CheckIdActivity check = Session.next(apply, CheckIdActivity.class);
        ((EditText) check.findViewById(R.id.et_name)).setText("张三");
        ((EditText) check.findViewById(R.id.et_id_card)).setText("420106199003071230");
        click(check, R.id.bt_next);
        // The first number differs from the accepted one only in its last character; it is refused
        // with a toast and nothing is stored.
        assertEquals("身份证号码不正确", ShadowToast.getTextOfLatestToast());
        assertNull(u.get("idCard"));
        ((EditText) check.findViewById(R.id.et_id_card)).setText("420106199003071238");
        click(check, R.id.bt_next);
        RegisTrainOrdActivity regis = Session.next(check, RegisTrainOrdActivity.class);
        assertEquals("420106199003071238", u.get("idCard"));

        tap(regis, R.id.tv_check, "站站查询");
        Intent search = shadowOf(regis).getNextStartedActivity();
        // The station search is not run: its OK result, train G592 on the chosen date, is fed back
        // directly, and the looper is idled so the form handles it.
        shadowOf(regis).receiveResult(search, Activity.RESULT_OK, new Intent().putExtra("trainNo", "G592").putExtra("date", date));
        shadowOf(Looper.getMainLooper()).idle();
        tap(regis, R.id.bt_next, "下一步");
        // Polls until the form has asked for its next screen, which can happen only after queued
        // work runs.
        await(() -> shadowOf(regis).peekNextStartedActivity() != null);

        DeliverInfoActivity deliver = start(DeliverInfoActivity.class, shadowOf(regis).getNextStartedActivity());
        tap(deliver, R.id.ll_aim, "请选择进站目的");
        await(() -> shadowOf(app).getLatestPopupWindow() != null);
        pick(app, "站台送人");
        shadowOf(Looper.getMainLooper()).idle();
        tap(deliver, R.id.ll_reason, "请选择进站原因");
        // The reasons list is ready only when rv_des exists and holds four rows; picking earlier
        // could miss 老年旅客.
        await(() -> shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.rv_des) != null
                && ((RecyclerView) shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.rv_des)).getAdapter().getItemCount() == 4);
        pick(app, "老年旅客");
        shadowOf(Looper.getMainLooper()).idle();
        // The card count before submitting lets the wait detect the new card, which is then taken
        // as the last in the list.
        int cards = server.store.cards.size();
        tap(deliver, R.id.bt_ok, "提交");
        await(() -> server.store.cards.size() > cards);
        Map<String, Object> card = server.store.cards.get(server.store.cards.size() - 1);
        assertEquals("G592", card.get("trainNo"));
        // The stored time is the chosen date, one space, and the train's 09:05 departure.
        assertEquals(date + " 09:05", card.get("trainTime"));

        // The id is read through Number so the test works whatever numeric type the store keeps it
        // as.
        RecordDtailActivity record = start(RecordDtailActivity.class, new Intent().putExtra("warmCardId", ((Number) card.get("id")).intValue()));
        TextView info = record.findViewById(R.id.tv_station_info);
        await(() -> info.length() > 0);
        assertEquals("武汉，站台送人，G592", info.getText().toString());

        ApplyCardActivity shown = start(ApplyCardActivity.class, new Intent().putExtra("stationName", "武汉").putExtra("stationId", 1));
        TextView id = shown.findViewById(R.id.tv_id);
        await(() -> id.isShown() && id.length() > 0);
        assertEquals("420106199003071238", id.getText().toString());
        // With a card on record the screen shows the stored ID number and hides 申请.
        assertFalse(shown.findViewById(R.id.tv_apply).isShown());

        // The card's menu (its image) offers 取消预约, which cancels the card: the screen offers to apply again.
        assertTrue(((ImageView) shown.findViewById(R.id.iv_cancel)).getDrawable() != null);
        click(shown, R.id.iv_cancel);
        View menu = shadowOf(app).getLatestPopupWindow().getContentView();
        assertEquals("联系客服", ((TextView) menu.findViewById(R.id.menu_item2)).getText().toString());
        assertTrue(Session.shown(menu.findViewById(R.id.menu_item1), "取消预约") != null);
        // menu_item1 is the 取消预约 entry checked above; clicking it cancels the card on the server.
        click(menu.findViewById(R.id.menu_item1));
        await(() -> shown.findViewById(R.id.tv_apply).isShown());
        assertEquals(0, ((Number) card.get("state")).intValue());
        // The ID check passed: applying again goes straight to the train form.
        tap(shown, R.id.tv_apply, "申请");
        // No CheckIdActivity is expected in between, since the ID number is already on record.
        Session.next(shown, RegisTrainOrdActivity.class);
    }

    /** Taps the control id once the user sees it with its word: its own text or a text in its row. */
    private static void tap(Activity a, int id, String word) {
        View v = a.findViewById(id);
        // The word is the assertion message, so a failure names the text that was not shown.
        assertTrue(word, Session.shown(v, word) != null);
        click(v);
    }
}
