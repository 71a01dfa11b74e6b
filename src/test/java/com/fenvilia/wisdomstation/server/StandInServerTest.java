package com.fenvilia.wisdomstation.server;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class StandInServerTest {
    @After
    public void tearDown() {
        StandInServer.stop();
    }

    @Test
    public void nearestStationIsComputedFromThePosition() throws Exception {
        String base = StandInServer.start(0);
        // a point in Hankou, then one near Wuchang: each answer is the station closest to it
        assertEquals("汉口", near(base, "30.62,114.26").get("nearStation").getAsString());
        assertEquals("武昌", near(base, "30.53,114.31").get("nearStation").getAsString());
    }

    private static JsonObject near(String base, String latlng) throws Exception {
        try (InputStream in = new URL(base + "backend.example/vega-station/Station/getNearStation?latlng=" + latlng).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }
}
