package com.fenvilia.wisdomstation.activity.traffic;

import org.junit.After;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.await;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.click;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.next;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.server;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.usercenter.Session;
import com.fenvilia.wisdomstation.activity.stationtraffic.StationTrafficBusDetailActivity;
import com.fenvilia.wisdomstation.activity.stationtraffic.StationTrafficMainActivity;
import com.fenvilia.wisdomstation.activity.stationtraffic.StationTrafficSubwayMainActivity;
import com.fenvilia.wisdomstation.activity.stationtraffic.StationTrafficTaxiMainActivity;
import com.fenvilia.wisdomstation.activity.traindynamics.ParkActivity;
import com.fenvilia.wisdomstation.activity.traindynamics.ParkDetailsActivity;
import com.fenvilia.wisdomstation.activity.traindynamics.StationDetailsActivity;
import com.fenvilia.wisdomstation.bean.HomepageDataDownService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Station traffic and parking as the station page opens them, in the fields their screens read (station 1, 武汉). */
@RunWith(RobolectricTestRunner.class)
public class StationTrafficAnswersTest {
    /** Each answer this test caused is handled before the next test begins. */
    @After
    public void settle() throws Exception {
        Session.settle();
    }

    @Before
    public void setUp() throws Exception {
        server();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Taps the station page's service tile of that name. */
    private static StationDetailsActivity tapTile(String name) throws InterruptedException {
        StationDetailsActivity station = start(StationDetailsActivity.class, new Intent().putExtra("stationId", 1).putExtra("stationName", "武汉"));
        AbsListView tiles = station.findViewById(R.id.gv_service);
        await(() -> tiles.getAdapter() != null && tiles.getAdapter().getCount() > 0);
        for (int i = 0; i < tiles.getAdapter().getCount(); i++)
            if (name.equals(((HomepageDataDownService.DataBean) tiles.getAdapter().getItem(i)).name)) Session.clickItem(tiles, tiles, i, i);
        return station;
    }

    /** The traffic tile lists the taxi, airport-bus and coach kinds too; the taxi screen shows its fares. */
    @Test
    public void trafficTileShowsKindsAndTaxiFares() throws Exception {
        StationTrafficMainActivity traffic = next(tapTile("车站交通"), StationTrafficMainActivity.class);
        await(() -> traffic.findViewById(R.id.rl_taxi).isShown());
        assertTrue(traffic.findViewById(R.id.rl_fly).isShown() && traffic.findViewById(R.id.rl_long).isShown());
        click(traffic, R.id.rl_taxi);
        StationTrafficTaxiMainActivity taxi = next(traffic, StationTrafficTaxiMainActivity.class);
        await(() -> text(taxi, R.id.tv_start_price).equals("10元"));
        assertEquals("3公里以内", text(taxi, R.id.tv_start_range));
        assertEquals("1.8元", text(taxi, R.id.tv_end_price));
    }

    /** The parking tile lists the station's parks above ground; a park opens its detail with its fee. */
    @Test
    public void parkingTileListsParksAndDetail() throws Exception {
        ParkActivity parks = next(tapTile("停车场"), ParkActivity.class);
        RecyclerView list = parks.findViewById(R.id.bottom_park_rv);
        await(() -> list.getAdapter().getItemCount() == 1 && list.getChildCount() == 1);
        // The user taps the park's name on its row: the row takes the tap.
        Session.tap(list, "武汉站东广场停车场 (5元/小时起)");
        ParkDetailsActivity detail = next(parks, ParkDetailsActivity.class);
        await(() -> text(detail, R.id.tv_number_park_details).equals("武汉站东广场停车场 (5元/小时起)"));
        // The pay methods the park takes read their words
        assertEquals("现金 微信 支付宝", text(detail, R.id.tv_money) + " " + text(detail, R.id.tv_vx) + " " + text(detail, R.id.tv_zfb));
    }

    /** A line's other direction lists its stops the other way, and the switch turns them back. */
    @Test
    public void lineDirectionsListTheirOwnOrder() throws Exception {
        StationTrafficSubwayMainActivity subway = start(StationTrafficSubwayMainActivity.class, new Intent().putExtra("stationId", 1).putExtra("trafficType", 2));
        ListView lines = subway.findViewById(R.id.subway_lv);
        await(() -> lines.getAdapter() != null && lines.getAdapter().getCount() > 0);
        click(lines.getAdapter().getView(0, null, lines).findViewById(R.id.ll_negativeRoute));
        StationTrafficBusDetailActivity back = next(subway, StationTrafficBusDetailActivity.class);
        ListView stops = back.findViewById(R.id.lv_bus_detail);
        await(() -> stops.getAdapter().getCount() == 3);
        assertEquals("武昌火车站-武汉火车站", text(back, R.id.tv_route));
        assertEquals("武昌火车站", ((TextView) stops.getAdapter().getView(0, null, stops).findViewById(R.id.tv_station_name)).getText().toString());
        click(back, R.id.tv_back);
        await(() -> text(back, R.id.tv_route).equals("武汉火车站-武昌火车站"));
        assertEquals("武汉火车站", ((TextView) stops.getAdapter().getView(0, null, stops).findViewById(R.id.tv_station_name)).getText().toString());
    }

    /** The airport-bus kind lists the station's lines with how often they run and how long the ride takes. */
    @Test
    public void airportBusListsFrequencyAndRideTime() throws Exception {
        StationTrafficMainActivity traffic = next(tapTile("车站交通"), StationTrafficMainActivity.class);
        await(() -> traffic.findViewById(R.id.rl_fly).isShown());
        click(traffic, R.id.rl_fly);
        com.fenvilia.wisdomstation.activity.stationtraffic.StationTrafficFlyMainActivity fly =
                next(traffic, com.fenvilia.wisdomstation.activity.stationtraffic.StationTrafficFlyMainActivity.class);
        RecyclerView lines = fly.findViewById(R.id.fly_rv);
        await(() -> lines.getAdapter() != null && lines.getAdapter().getItemCount() == 1);
        RecyclerView.ViewHolder row = lines.getAdapter().createViewHolder(lines, 0);
        lines.getAdapter().bindViewHolder(row, 0);
        assertEquals("每30分钟 / 班 | 全程约50分钟", ((TextView) row.itemView.findViewById(R.id.tv_route_content)).getText().toString());
    }
}
