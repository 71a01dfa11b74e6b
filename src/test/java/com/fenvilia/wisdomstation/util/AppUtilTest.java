package com.fenvilia.wisdomstation.util;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The station id is stored as an int by some screens and as a String by others; callers parse it. */
@RunWith(RobolectricTestRunner.class)
public class AppUtilTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void stationIdFromIntStringOrNothing() {
        assertEquals(AppUtil.DEFAULT_STATION_ID, AppUtil.getStationId(context));
        Integer.parseInt(AppUtil.getStationId(context));
        SPUtils.put(context, "stationId", 3);
        assertEquals("3", AppUtil.getStationId(context));
        SPUtils.put(context, "stationId", "5");
        assertEquals("5", AppUtil.getStationId(context));
    }
}
