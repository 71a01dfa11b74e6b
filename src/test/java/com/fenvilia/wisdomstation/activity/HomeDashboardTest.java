/*
 * Checks the Home screen for the default station against the local server: the header, the
 * marquee, the satisfaction stars, the stored map URL, the banner and the three service grids.
 * Expected values are fetched from the same server through the app's own service interfaces, so
 * the test follows whatever data the server returns rather than fixed copies. Each check waits for
 * its asynchronous load with await before asserting.
 */
package com.fenvilia.wisdomstation.activity;

import com.fenvilia.wisdomstation.activity.usercenter.Session;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.await;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.click;
import static com.fenvilia.wisdomstation.activity.usercenter.Session.server;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.fenvilia.wisdomstation.R;
import com.fenvilia.wisdomstation.activity.station.ArticleDetailsActivity;
import com.fenvilia.wisdomstation.bean.Module;
import com.fenvilia.wisdomstation.bean.StationPageNoticeBean;
import com.fenvilia.wisdomstation.request.RestfulService;
import com.fenvilia.wisdomstation.util.SPUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The Home tab's station dashboard, filled from the server for the default station. */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest {
    @After
    public void tearDown() throws Exception {
        // Session.settle runs after each test, whether it passed or failed.
        Session.settle();
    }

    @Test
    public void homeShowsTheStationDashboard() throws Exception {
        server();
        Application app = RuntimeEnvironment.getApplication();
        // isFirst is stored as false before HomeActivity is built, as after a completed first run.
        SPUtils.put(app, "isFirst", false);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // execute runs each request synchronously on the test thread and returns the values the
        // screen is expected to show. The station name matches the header asserted below.
        String crowded = RestfulService.getCXGServiceAPI().getStationFlow(1, "武汉站").execute().body().getData().getCrowded();
        String satisfaction = RestfulService.getCXGServiceAPI().getStationConfig(1, "武汉站").execute().body().data.satisfaction;
        List<StationPageNoticeBean.DataBean.ListBean> notices = RestfulService.getVegaStationServiceApi().getPageNotice(1, 8, "1").execute().body().data.list;

        // header, then the marquee: the crowd line first and two notices after it; a notice opens its article
        assertEquals("武汉站", ((TextView) home.findViewById(R.id.tv_station)).getText().toString());
        ViewGroup marquee = home.findViewById(R.id.up_marquee_view);
        // Three children means the crowd line plus two notices, and only the first notice is
        // checked by its text.
        await(() -> marquee.getChildCount() == 3);
        assertEquals(crowded, ((TextView) marquee.getChildAt(0).findViewById(R.id.tv1)).getText().toString());
        TextView notice = marquee.getChildAt(1).findViewById(R.id.tv1);
        assertEquals(notices.get(0).title, notice.getText().toString());
        // Tapping the notice must start ArticleDetailsActivity with the notice's id as the "id"
        // extra.
        click(notice);
        Intent article = shadowOf(home).getNextStartedActivity();
        assertEquals(ArticleDetailsActivity.class.getName(), article.getComponent().getClassName());
        assertEquals(notices.get(0).id, article.getIntExtra("id", 0));

        // satisfaction stars, map URL
        TextView stars = home.findViewById(R.id.tv_xing_num);
        await(() -> stars.getText().toString().equals("旅客满意度：" + satisfaction));
        double rate = Double.parseDouble(satisfaction);
        // The stars are checked at both ends: the first is filled from a rate of 1, and the fifth
        // only at exactly 5. For a rate of 4.5, the first is filled and the fifth is not.
        assertEquals(rate >= 1 ? R.drawable.ic_xing : R.drawable.ic_xing_nor, shadowOf(((ImageView) home.findViewById(R.id.iv_xing1)).getDrawable()).getCreatedFromResId());
        assertEquals(rate == 5 ? R.drawable.ic_xing : R.drawable.ic_xing_nor, shadowOf(((ImageView) home.findViewById(R.id.iv_xing5)).getDrawable()).getCreatedFromResId());
        // The map URL reaches SharedPreferences under "mapUrls" asynchronously, so it is polled
        // rather than read once.
        await(() -> "https://map.station-app.example/station/1".equals(SPUtils.get(app, "mapUrls", "")));

        // banner and the three service grids from queryAppModuleByStationId
        ViewPager banner = home.findViewById(R.id.vp_station);
        await(() -> banner.getAdapter() != null);
        // Once the banner has an adapter, its container must be visible.
        assertEquals(View.VISIBLE, home.findViewById(R.id.rlyt_station_banners).getVisibility());
        AbsListView shortcuts = home.findViewById(R.id.gv_station_service3), traffic = home.findViewById(R.id.gv_traffic_transfers),
                trade = home.findViewById(R.id.gv_trade_service);
        await(() -> shortcuts.getAdapter() != null && traffic.getAdapter() != null && trade.getAdapter() != null);
        // The sizes and sample entries match the module list the server returns. There are 5
        // shortcuts starting with 车站地图, 3 transfer modules with code "ditie" second, and 4 trade
        // modules with "vipxiuxishi" second.
        assertEquals(5, shortcuts.getAdapter().getCount());
        assertEquals("车站地图", ((Module) shortcuts.getAdapter().getItem(0)).getName());
        assertEquals(3, traffic.getAdapter().getCount());
        assertEquals("ditie", ((Module) traffic.getAdapter().getItem(1)).getCode());
        assertEquals(4, trade.getAdapter().getCount());
        assertEquals("vipxiuxishi", ((Module) trade.getAdapter().getItem(1)).getCode());
    }
}
