package com.fenvilia.wisdomstation.activity.travel;

import org.junit.After;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.await;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.next;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.start;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.HomeActivity;
import com.fenvilia.wisdomstation.activity.traindynamics.LongImageActivity;
import com.fenvilia.wisdomstation.activity.traindynamics.TrainDetailsActivity;
import com.fenvilia.wisdomstation.activity.traindynamics.TrainMapActivity;
import com.fenvilia.wisdomstation.activity.usercenter.Session;
import com.fenvilia.wisdomstation.bean.eventbus.AddTripEvent;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.SPUtils;

import de.greenrobot.event.EventBus;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

/** The trip screens read the times, the days a trip spans and the train facts the server now sends. */
@RunWith(RobolectricTestRunner.class)
public class TravelAnswersTest {
    /** Each answer this test caused is handled before the next test begins. */
    @After
    public void settle() throws Exception {
        Session.settle();
    }

    private static int phone = 0;
    private String userId;

    @Before
    public void setUp() throws Exception {
        Session.login("1398810" + String.format("%04d", ++phone));
        userId = String.valueOf(SPUtils.get(RuntimeEnvironment.getApplication(), "userId", 0));
    }

    /** Adds a trip through the app's own call, as the add-trip screens do; returns its id. */
    private String addTrip(String trainNo, String from, String to, LocalDate date) throws Exception {
        return String.valueOf(RestfulService.getCommonServiceAPI().addTrip(userId, trainNo, from, to, date + " 09:05", date + " 14:00", "1")
                .execute().body().schedule.id);
    }

    /** The row of a list (or of a list inside a list's row) whose train number is trainNo; null when none. */
    private static View row(View v, String trainNo) {
        if (v instanceof ListView) {
            ListAdapter a = ((ListView) v).getAdapter();
            for (int i = 0; a != null && i < a.getCount(); i++) {
                View r = a.getView(i, null, (ViewGroup) v), found = r.findViewById(R.id.tv_tarvel_num);
                if (found != null && trainNo.equals(((TextView) found).getText().toString())) return r;
                if ((found = row(r, trainNo)) != null) return found;
            }
        } else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = row(((ViewGroup) v).getChildAt(i), trainNo);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The Travel tab shows a trip's times, and "+1天" only for a trip that arrives the next day. */
    @Test
    public void travelTabShowsTimesAndDaysSpanned() throws Exception {
        LocalDate day = LocalDate.now().plusDays(1);
        addTrip("G592", "武汉", "上海虹桥", day);
        addTrip("K1155", "武昌", "广州南", day);
        HomeActivity home = start(HomeActivity.class, new Intent());
        EventBus.getDefault().post(new AddTripEvent());
        await(() -> home.findViewById(R.id.lv_tarvel) != null && row(home.findViewById(R.id.lv_tarvel), "K1155") != null);
        View g592 = row(home.findViewById(R.id.lv_tarvel), "G592"), k1155 = row(home.findViewById(R.id.lv_tarvel), "K1155");
        assertEquals("09:05", text(g592, R.id.tv_start_time));
        assertEquals("14:05", text(g592, R.id.tv_end_time));
        assertEquals(View.GONE, g592.findViewById(R.id.tv_travel_days).getVisibility());
        assertEquals("06:10", text(k1155, R.id.tv_end_time));
        assertEquals("+1天", text(k1155, R.id.tv_travel_days));
        assertEquals(View.VISIBLE, k1155.findViewById(R.id.tv_travel_days).getVisibility());
    }

    /** A trip's detail shows its train's model and dining car, and the model opens the train's facts and cars. */
    @Test
    public void tripDetailOpensTrainFacts() throws Exception {
        String id = addTrip("G592", "武汉", "上海虹桥", LocalDate.now().plusDays(1));
        TraveldetailsActivity detail = start(TraveldetailsActivity.class, new Intent().putExtra("scheduleId", id));
        TextView model = detail.findViewById(R.id.tv_train_num);
        await(() -> model.isShown() && "CR400BF".contentEquals(model.getText()));
        assertEquals("4车", text(detail.getWindow().getDecorView(), R.id.tv_train_eat_box));
        Session.click(model);
        TrainDetailsMsgActivity facts = next(detail, TrainDetailsMsgActivity.class);
        assertEquals("CR400BF", text(facts.getWindow().getDecorView(), R.id.tv_lieche_type));
        assertEquals("武汉动车段", text(facts.getWindow().getDecorView(), R.id.tv_jianxiu));
        assertEquals("武汉局集团公司", text(facts.getWindow().getDecorView(), R.id.tv_fuwu));
        assertEquals("8节编组：商务座/一等座1节、二等座5节、二等座/餐车1节、商务座/二等座1节", text(facts.getWindow().getDecorView(), R.id.tv_lieche_tips1));
        assertEquals(8, ((GridView) facts.findViewById(R.id.gv)).getAdapter().getCount());
    }

    /** A train's detail names its model and dining car; the model opens the same cars as the trip's facts, and a car its plan. */
    @Test
    public void trainDetailOpensTheModelsCars() throws Exception {
        TrainDetailsActivity detail = start(TrainDetailsActivity.class, new Intent().putExtra("trainNo", "G592")
                .putExtra("route", "武汉-上海虹桥").putExtra("stationUp", "武汉").putExtra("stationDown", "上海虹桥"));
        TextView model = detail.findViewById(R.id.tv_train_code);
        await(() -> "CR400BF".contentEquals(model.getText()));
        assertEquals("4车", text(detail.getWindow().getDecorView(), R.id.tv_dining_car));
        Session.click(model);
        TrainMapActivity cars = next(detail, TrainMapActivity.class);
        ListView lv = cars.findViewById(R.id.lv_seat);
        await(() -> lv.getAdapter() != null);
        assertEquals(8, lv.getAdapter().getCount());
        View dining = lv.getAdapter().getView(3, null, lv);
        assertEquals("餐车", text(dining, R.id.tv_level2));
        Session.clickItem(lv, dining, 3, 3);
        assertEquals("04车", next(cars, LongImageActivity.class).getIntent().getStringExtra("title"));
    }
}
