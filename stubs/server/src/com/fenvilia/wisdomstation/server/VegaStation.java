// Stand-in server: backend.example/vega-station/ (nearest station, notices, news, station big screen, train numbers).
package com.fenvilia.wisdomstation.server;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

class VegaStation extends Backend {
    VegaStation(StandInServer s) {
        super(s, "backend.example/vega-station/");
        on("Station/getNearStation", r -> {
            String[] ll = r.str("latlng", "latLng", "location", "lnglat").split(",");
            Map<String, Object> near;
            if (ll.length == 2) {
                double a = Double.parseDouble(ll[0].trim()), b = Double.parseDouble(ll[1].trim());
                // "lat,lng" as the app writes it; a pair that can only be "lng,lat" is turned round
                if (Math.abs(a) > 90) { double t = a; a = b; b = t; }
                near = st.byDistance(wuhan(), a, b).get(0);
            } else near = wuhan().get(0);
            return J.map("state", "1", "code", 0, "msg", "success", "nearStation", near.get("name"), "stationId", J.s(near, "id"),
                    "mapUrl", near.get("mapUrl"), "distance", near.get("distance"));
        });
        on("Station/getHotStation", r -> J.ok(wuhan().stream().filter(x -> J.l(x, "hot") == 1).map(VegaStation::stationBean).collect(Collectors.toList())));
        on("notice/getpagenotice", r -> {
            String sid = J.s(station(r), "id");
            List<Map<String, Object>> list = st.all("notices").stream().filter(n -> J.l(n, "type") == 1 && J.s(n, "stationId").equals(sid))
                    .sorted(Comparator.comparing(n -> J.s((Map<String, Object>) n, "publishTime")).reversed()).map(VegaStation::notice).collect(Collectors.toList());
            return J.ok(J.pageData(list, r.i("pageNumber", r.i("pageNum", 1)), r.i("pageSize", 10)));
        });
        on("notice/getnotice", r -> {
            Map<String, Object> n = st.all("notices").stream().filter(x -> J.s(x, "id").equals(r.str("id"))).findFirst().orElse(null);
            if (n == null) return J.fail(1, "公告不存在");
            long at = LocalDateTime.parse(J.s(n, "publishTime").replace(' ', 'T')).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
            return J.ok(J.map("notice", J.map("id", n.get("id"), "title", n.get("title"), "author", n.get("author"), "source", n.get("source"), "type", n.get("type"),
                    "stationId", n.get("stationId"), "createTime", at, "updateTime", at, "publishTime", at, "publishTimeStr", J.s(n, "publishTime").substring(0, 16)),
                    "noticeContent", J.map("id", n.get("id"), "content", "<p>" + J.s(n, "content") + "</p>", "digest", "<p>" + J.s(n, "content") + "</p>", "noticeId", n.get("id"))));
        });
        StandInServer.Route info = r -> {
            String sid = J.s(station(r), "id");
            List<Map<String, Object>> list = st.all("notices").stream().filter(n -> J.l(n, "type") == 2 && (J.s(n, "stationId").equals(sid) || J.l(n, "stationId") == 0))
                    .sorted(Comparator.comparing(n -> J.s((Map<String, Object>) n, "publishTime")).reversed()).map(VegaStation::notice).collect(Collectors.toList());
            List<Map<String, Object>> page = J.page(list, r.i("pageNumber", r.i("pageNum", 1)), r.i("pageSize", 10));
            return J.ok(J.pageData(list, r.i("pageNumber", r.i("pageNum", 1)), r.i("pageSize", 10)), "bannerList", page);
        };
        on("information/getpageinformation", info);
        on("vehiclenavigation/getScreenListNew", r -> {
            Map<String, Object> station = station(r);
            String type = r.str("trainType"), key = r.str("search", "keyword", "trainNo").toUpperCase();
            boolean arrive = r.i("type", 2) == 1; // the app sends 2 for departures (waiting), 1 for arrivals
            List<Map<String, Object>> rows = Screens.rows(st, station, arrive, false, type, key);
            int page = r.i("pageNum", r.i("pageNumber", 1)), size = r.i("pageSize", 10);
            int pages = size <= 0 ? 1 : (rows.size() + size - 1) / size;
            return J.map("code", 0, "state", "1", "msg", "success", "data", J.map("totalNum", rows.size(), "totalPages", pages, "pageSize", size, "currPage", page,
                    "data", J.page(rows, page, size)));
        });
        on("schedule/detailByTrainNo", r -> {
            Map<String, Object> t = st.train(r.str("trainNo", "trainCode", "stationTrainCode"));
            return t == null ? J.fail(1, "未查询到该车次") : J.ok(J.map("trainNo", t.get("code")));
        });
        on("schedule/detailByTrainNoMiniApp", r -> {
            Map<String, Object> t = st.train(r.str("trainNo", "trainCode"));
            if (t == null) return J.fail(1, "未查询到该车次");
            return J.ok(timetable(t, r.str("date", "trainDate", "startDate")));
        });
        on("schedule/getTrainsDetailList", r -> {
            String date = r.str("date");
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> l : st.legs(r.str("startStation"), r.str("endStation"))) {
                Map<String, Object> t = (Map<String, Object>) l.get("train"), a = (Map<String, Object>) l.get("from"), b = (Map<String, Object>) l.get("to");
                LocalDateTime dep = st.at(a, date, false), arr = st.at(b, date, true).minusDays(J.l(a, "day"));
                long m = java.time.Duration.between(dep, arr).toMinutes();
                list.add(J.map("valid", dep.isAfter(LocalDateTime.now()) ? 1 : 0, "trainNo", t.get("code"), "dptStationName", a.get("station"), "arrStationName", b.get("station"),
                        "dptTime", a.get("depart"), "arrTime", b.get("arrive"), "dptDate", dep.toLocalDate().toString(), "arrDate", arr.toLocalDate().toString(),
                        "interval", m / 60 + "小时" + m % 60 + "分", "trainType", t.get("type")));
            }
            return J.ok(list, "count", String.valueOf(list.size()));
        });
        on("schedule/getTrainOntimeRate", r -> {
            Map<String, Object> t = st.train(r.str("trainNo"));
            if (t == null) return J.fail(1, "未查询到该车次");
            int a = Math.max(0, st.stopIndex(t, r.str("departStation"))), b = st.stopIndex(t, r.str("arriveStation"));
            if (b <= a) b = st.stops(t).size() - 1;
            int[] dep = new int[3], arr = new int[3], lim = {5, 15, 30};
            List<Map<String, Object>> recent = new ArrayList<>();
            for (int d = 1; d <= 30; d++) {
                java.time.LocalDate day = java.time.LocalDate.now().minusDays(d);
                int x = st.delay(t, a, day.toString()), y = st.delay(t, b, day.toString());
                for (int k = 0; k < 3; k++) { if (x <= lim[k]) dep[k]++; if (y <= lim[k]) arr[k]++; }
                if (d <= 7) recent.add(J.map("stationName", st.stops(t).get(b).get("station"), "trainNo", t.get("code"), "startStation", st.stops(t).get(a).get("station"),
                        "endStation", st.stops(t).get(b).get("station"), "trainDate", day.toString().replace("-", ""), "arriveLateMins", y));
            }
            return J.ok(J.map("trainOntimeRateDTO", J.map("trainNo", t.get("code"), "departOntimeRate5mins", dep[0] / 30.0, "departOntimeRate15mins", dep[1] / 30.0,
                    "departOntimeRate30mins", dep[2] / 30.0, "arriveOntimeRate5mins", arr[0] / 30.0, "arriveOntimeRate15mins", arr[1] / 30.0, "arriveOntimeRate30mins", arr[2] / 30.0),
                    "trainOntimeDTOList", recent));
        });
    }

    List<Map<String, Object>> wuhan() {
        return st.all("stations").stream().filter(x -> J.l(x, "wuhan") == 1).collect(Collectors.toList());
    }

    static Map<String, Object> stationBean(Map<String, Object> x) {
        return J.map("id", x.get("id"), "stationId", x.get("id"), "name", x.get("name"), "stationName", x.get("name"), "stationEn", x.get("pinyin"),
                "stationCd", x.get("cd"), "stationCode", x.get("cd"), "pinyin", x.get("pinyin"), "py", x.get("py"), "firstLetter", J.s(x, "pinyin").substring(0, 1).toUpperCase(),
                "cityCode", x.get("cityCode"), "city", x.get("city"), "cityName", x.get("city"), "province", x.get("province"), "mapUrl", x.get("mapUrl"),
                "lat", x.get("lat"), "lng", x.get("lng"), "address", x.get("address"), "isHot", x.get("hot"), "distance", x.get("distance"));
    }

    static Map<String, Object> notice(Map<String, Object> n) {
        return J.map("id", n.get("id"), "title", n.get("title"), "author", n.get("author"), "source", n.get("source"), "publishTime", n.get("publishTime"),
                "publishTimeStr", J.s(n, "publishTime").substring(0, 10), "createTime", n.get("publishTime"), "stationId", n.get("stationId"),
                "station", "", "type", n.get("type"), "isPublish", 1, "isDeleted", 0, "updateTime", 0, "content", n.get("content"), "img", n.get("img"),
                "imgUrl", n.get("img"), "picUrl", n.get("img"), "coverImg", n.get("img"));
    }

    /** A train's stops with times on a date, each with its delay and whether the train has reached it. */
    List<Map<String, Object>> timetable(Map<String, Object> t, String date) {
        List<Map<String, Object>> out = new ArrayList<>();
        List<Map<String, Object>> stops = st.stops(t);
        LocalDateTime now = LocalDateTime.now();
        for (int i = 0; i < stops.size(); i++) {
            Map<String, Object> stop = stops.get(i);
            int late = st.delay(t, i, date);
            LocalDateTime arr = st.at(stop, date, true).plusMinutes(late), dep = st.at(stop, date, false).plusMinutes(late);
            boolean arrived = arr.isBefore(now);
            String stay = J.s(stop, "arrive").isEmpty() || J.s(stop, "depart").isEmpty() ? "" :
                    String.valueOf(java.time.Duration.between(st.at(stop, date, true), st.at(stop, date, false)).toMinutes());
            out.add(J.map("trainNo", t.get("code"), "depDate", dep.toLocalDate().toString(), "stationName", stop.get("station"), "arrTime", stop.get("arrive"), "depTime", stop.get("depart"), "arrDate", arr.toLocalDate().toString(),
                    "dayType", stop.get("day"), "expectedToStayTime", stay, "lateTime", late, "lateStatus", late > 0 ? 3 : 1, "nowTrainNo", t.get("code"),
                    // state is the stop's pick state on the timetable (0: not picked); the train's progress is trainArrStatus
                    // (1 reached, 2 still to come), its late lateStatus (1 on time, 3 late), as TrainNumStateAdapter reads them
                    "state", 0, "trainArrStatus", arrived ? 1 : 2, "stationNo", i + 1));
        }
        return out;
    }
}
