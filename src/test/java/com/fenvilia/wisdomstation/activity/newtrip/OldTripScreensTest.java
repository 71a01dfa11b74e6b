package com.fenvilia.wisdomstation.activity.newtrip;

import static com.fenvilia.wisdomstation.activity.usercenter.Session.await;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.click;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.usercenter.Session;
import com.fenvilia.wisdomstation.bean.StationApiModel;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.server.J;
import com.fenvilia.wisdomstation.server.StandInServer;
import com.fenvilia.wisdomstation.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.util.Map;

/** The older trip screens: add a trip from a station-to-station search, its detail, editing its rider and seat. */
@RunWith(RobolectricTestRunner.class)
public class OldTripScreensTest {
    private static int phone;
    private StandInServer server;
    private String userId;
    private final LocalDate day = LocalDate.now().plusDays(1);

    @Before
    public void setUp() throws Exception {
        server = Session.server();
        Session.login("1397700" + String.format("%04d", ++phone));
        userId = String.valueOf(SPUtils.get(RuntimeEnvironment.getApplication(), "userId", 0));
    }

    private Map<String, Object> trip(String trainNo) {
        return server.store.trips.stream().filter(t -> userId.equals(J.s(t, "userId")) && trainNo.equals(J.s(t, "trainNo"))).findFirst().orElse(null);
    }

    @Test
    public void stationSearchAddsTheChosenTrainAsATrip() throws Exception {
        // as StationSearchFragment.search starts it
        Intent i = new Intent().putExtra("time", day.toString()).putExtra("start", "武汉").putExtra("end", "上海虹桥");
        StationsAddTripActivity a = start(StationsAddTripActivity.class, i);
        ListView list = a.findViewById(R.id.cz_listview);
        await(() -> list.getAdapter().getCount() > 0);
        StationApiModel.ListBean first = (StationApiModel.ListBean) list.getAdapter().getItem(0);
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.bind_trip_popup_window_ccr));
        await(() -> trip(first.getTrainNo()) != null);
        assertEquals(first.getDptStationName(), trip(first.getTrainNo()).get("startStation"));
    }

    @Test
    public void detailShowsTheTripAndItsRiderEditIsSaved() throws Exception {
        String id = String.valueOf(RestfulService.getCommonServiceAPI().addTrip(userId, "G592", "武汉", "上海虹桥",
                day + " 09:05", day + " 14:00", "1").execute().body().schedule.id);
        // as TravelDetailMoreActivity starts it
        TravelDetailActivity detail = start(TravelDetailActivity.class, new Intent().putExtra("scheduleId", Integer.parseInt(id)));
        await(() -> "G592".equals(((TextView) detail.findViewById(R.id.tv_train_no)).getText().toString()));
        assertEquals("武汉", ((TextView) detail.findViewById(R.id.tv_start_station)).getText().toString());

        click(detail, R.id.iv_edit);
        ModifyRiderActivity edit = start(ModifyRiderActivity.class, shadowOf(detail).getNextStartedActivity());
        ((EditText) edit.findViewById(R.id.et_name)).setText("李四");
        click(edit, R.id.tv_seat_num);
        click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_fix));
        String seat = ((TextView) edit.findViewById(R.id.tv_seat_num)).getText().toString();
        click(edit, R.id.btn_save);
        await(edit::isFinishing);
        assertEquals("李四", trip("G592").get("rider"));
        assertEquals(seat, trip("G592").get("seatNumber"));
    }
}
