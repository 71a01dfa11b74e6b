// Stand-in for AMap's input tips (Gaode's servers): suggests places computed from the keyword and city.
// A keyword gives itself and itself + 站 / 广场 / 路, in the query's city, each placed within about 5 km
// of the configured position (wisdomstation.lat / wisdomstation.lng, default 30.52 / 114.31) at an offset
// taken from its name. Answers arrive on the main looper.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private static final String[] SUFFIXES = {"", "站", "广场", "路"};
    private final InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    public void requestInputtipsAsyn() {
        String keyword = query.keyword == null ? "" : query.keyword.trim();
        String city = query.city == null ? "" : query.city;
        double lat = Double.parseDouble(System.getProperty("wisdomstation.lat", "30.52"));
        double lng = Double.parseDouble(System.getProperty("wisdomstation.lng", "114.31"));
        List<Tip> tips = new ArrayList<>();
        for (String suffix : keyword.isEmpty() ? new String[0] : SUFFIXES) {
            String name = keyword + suffix;
            int h = (city + name).hashCode();
            tips.add(new Tip(name, city, new LatLonPoint(lat + (Math.floorMod(h, 901) - 450) / 10000.0,
                    lng + (Math.floorMod(h / 901, 901) - 450) / 10000.0)));
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onGetInputtips(tips, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }
}
