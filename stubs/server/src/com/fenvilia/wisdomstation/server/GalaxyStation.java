// Stand-in server: backend.example/galaxy/, the station side (screens, navigation, traffic, processes, facilities, flow figures).
package com.fenvilia.wisdomstation.server;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

class GalaxyStation extends Backend {
    GalaxyStation(StandInServer s) {
        super(s, "backend.example/galaxy/");
        // departure (wait) and arrival screens: now onwards; the history variants: the trains of the last hours
        on("vehicleNavigation/stationWait", r -> screen(r, false, false));
        on("vehicleNavigation/stationWaitHistory", r -> screen(r, false, true));
        on("vehicleNavigation/stationArrive", r -> screen(r, true, false));
        on("vehicleNavigation/stationArriveHistory", r -> screen(r, true, true));
        on("vehicleNavigation/searchvehiclenavigation", r -> {
            String key = r.str("keyword").toUpperCase();
            List<Map<String, Object>> list = st.trainsAt(J.s(station(r), "name")).stream().map(x -> J.s((Map<String, Object>) x.get("train"), "code"))
                    .filter(c -> !key.isEmpty() && c.contains(key)).distinct().map(c -> J.map("trainNo", c)).collect(Collectors.toList());
            return J.map("state", "1", "msg", "success", "list", list);
        });
        on("vehicleNavigation/searchDetailScreenData", r -> {
            Map<String, Object> t = st.train(r.str("trainNo"));
            if (t == null) return J.map("state", "0", "msg", "未查询到该车次");
            String here = J.s(station(r), "name"), date = today();
            List<Map<String, Object>> list = new ArrayList<>();
            List<Map<String, Object>> stops = st.stops(t);
            for (int i = 0; i < stops.size(); i++) {
                Map<String, Object> stop = stops.get(i);
                // the stop's state word (正点 or 晚点N分) and its stay in bare minutes, "--" where the train doesn't stay
                int late = st.delay(t, i, date);
                String stay = stay(stop, date).replace("分", "");
                list.add(J.map("station_name", stop.get("station"), "arrive_time", stop.get("arrive"), "start_time", stop.get("depart"),
                        "stopover_time", stay.isEmpty() ? "--" : stay, "status", late > 0 ? "晚点" + late + "分" : "正点", "showType", here.equals(stop.get("station")) ? 1 : 0));
            }
            return J.map("state", "1", "msg", "success", "list", list);
        });
        on("vehicleNavigation/getNavigationStation", r -> {
            Map<String, Object> trip = st.trips.stream().filter(t -> J.s(t, "id").equals(r.str("scheduleId"))).findFirst().orElse(null);
            if (trip == null) return J.map("state", "0", "msg", "行程不存在");
            Map<String, Object> a = st.stationOrFirst(J.s(trip, "startStation")), b = st.stationOrFirst(J.s(trip, "endStation"));
            return J.map("state", "1", "msg", "success", "data", J.map("startMapUrl", a.get("mapUrl"), "endMapUrl", b.get("mapUrl"),
                    "list", List.of(J.map("stationName", a.get("name"), "mapUrl", a.get("mapUrl")), J.map("stationName", b.get("name"), "mapUrl", b.get("mapUrl")))));
        });
        on("railway/searchTrainPosition", r -> {
            Map<String, Object> t = st.train(r.str("trainNo"));
            if (t == null) return J.map("state", "0", "msg", "未查询到该车次");
            String date = r.str("date").isEmpty() ? today() : r.str("date");
            List<Map<String, Object>> stops = st.stops(t), list = new ArrayList<>();
            LocalDateTime now = LocalDateTime.now();
            for (int i = 0; i < stops.size(); i++) {
                int late = st.delay(t, i, date);
                list.add(J.map("station_name", stops.get(i).get("station"), "start_time", stops.get(i).get("depart"), "stopover_time", stay(stops.get(i), date),
                        "lateInfo", lateText(late), "status", st.at(stops.get(i), date, false).plusMinutes(late).isBefore(now) ? 1 : 0));
            }
            return J.map("state", "1", "msg", "success", "data", list, "trainInfo", J.map("duration",
                    Store.span(st.at(stops.get(0), date, false), st.at(stops.get(stops.size() - 1), date, true))));
        });
        // station figures over a period (passengers and trains by hour), from the timetable
        on("schedule/getStationInfoNew", r -> {
            Map<String, Object> x = station(r);
            List<Map<String, Object>> at = st.trainsAt(J.s(x, "name"));
            long send = at.stream().filter(a -> !J.s((Map<String, Object>) a.get("stop"), "depart").isEmpty()).count();
            long recv = at.stream().filter(a -> !J.s((Map<String, Object>) a.get("stop"), "arrive").isEmpty()).count();
            return J.ok(List.of(J.map("stationName", x.get("name"), "dateStr", r.str("beginDate"), "sendTrains", String.valueOf(send), "receiveTrains", String.valueOf(recv),
                    "sendPeople", String.valueOf(send * 800), "receivePeople", String.valueOf(recv * 800), "flowLoad", String.valueOf((send + recv) * 800),
                    "crowded", send + recv > 4 ? "较拥挤" : "舒适", "address", x.get("address"), "phone", x.get("phone"), "enterTime", "开车前15分钟",
                    "goTicketTime", "开车前3分钟停止检票", "supportIdcard", "1", "newTrains", "0", "lateTrains", "0", "outageTrains", "0", "rank", String.valueOf(J.l(x, "id")))));
        });
        on("schedule/getFlowInfoNew", r -> {
            Map<String, Object> x = station(r);
            List<Map<String, Object>> out = new ArrayList<>();
            for (int h = 0; h < 24; h++) {
                int hour = h;
                int send = 0, recv = 0;
                for (Map<String, Object> a : st.trainsAt(J.s(x, "name"))) {
                    @SuppressWarnings("unchecked") Map<String, Object> stop = (Map<String, Object>) a.get("stop");
                    if (J.s(stop, "depart").startsWith(String.format("%02d", hour))) send++;
                    if (J.s(stop, "arrive").startsWith(String.format("%02d", hour))) recv++;
                }
                out.add(J.map("fetchDate", r.str("beginDate"), "stationName", x.get("name"), "hour", String.valueOf(h), "sendTrains", send, "receiveTrains", recv,
                        "sendPeople", send * 800, "receivePeople", recv * 800));
            }
            return J.ok(out);
        });
        // traffic at the station and the user's trips joined to it
        on("stationTraffic/getStationTraffic", r -> {
            String sid = J.s(station(r), "id");
            // the screens know 1 公交车, 2 地铁, 3 客运站, 4 机场大巴: the long-distance line (5) is their 客运站, the taxi rank (3) no line
            List<Map<String, Object>> lines = st.all("traffic").stream().filter(t -> J.s(t, "stationId").equals(sid) && J.l(t, "type") != 3).collect(Collectors.toList());
            List<Map<String, Object>> trafficList = new ArrayList<>(), stops = new ArrayList<>(), types = new ArrayList<>();
            for (Map<String, Object> t : lines) {
                Map<String, Object> first = J.list(t, "stops").get(0);
                long type = J.l(t, "type") == 5 ? 3 : J.l(t, "type");
                trafficList.add(J.map("id", t.get("id"), "stationId", t.get("stationId"), "trafficType", type, "busRoute", t.get("name"),
                        "busStop", first.get("name"), "stationName", first.get("name"), "stationLatitude", first.get("lat"), "stationLongitude", first.get("lng"),
                        "goSpecificRoute", J.list(t, "stops").stream().map(x -> J.s(x, "name")).collect(Collectors.joining("-")), "goRunTime", t.get("firstTime") + "-" + t.get("lastTime"),
                        "backSpecificRoute", "", "backRunTime", ""));
                for (Map<String, Object> x : J.list(t, "stops"))
                    if (stops.stream().noneMatch(y -> J.s(y, "busStop").equals(J.s(x, "name"))))
                        stops.add(J.map("busStop", x.get("name"), "stationLatitude", x.get("lat"), "stationLongitude", x.get("lng")));
                if (types.stream().noneMatch(y -> J.l(y, "trafficType") == type)) types.add(J.map("trafficType", type));
            }
            return J.map("state", "1", "msg", "success", "data", J.map("stationTrafficList", trafficList, "trafficTypeList", types, "stationList", stops));
        });
        on("advertisement/selectAdvertisementOrRecommend", r -> J.map("state", "1", "msg", "success", "advertList",
                st.all("banners").stream().filter(b -> "traffic".equals(b.get("position"))).map(b -> J.map("id", b.get("id"), "name", b.get("name"), "imgUrl", b.get("picUrl"),
                        "pageUrl", b.get("linkUrl"), "type", 1, "sort", b.get("id"), "isDisplay", 1)).collect(Collectors.toList())));
        StandInServer.Route addTraffic = r -> {
            Map<String, Object> trip = st.trips.stream().filter(t -> J.s(t, "id").equals(r.str("scheduleId"))).findFirst().orElse(null);
            if (trip == null) return J.map("state", "0", "msg", "行程不存在");
            if (r.str("origin").isEmpty() || r.str("destination").isEmpty()) return J.map("state", "0", "msg", "请选择起点和终点");
            @SuppressWarnings("unchecked") List<Map<String, Object>> traffic = (List<Map<String, Object>>) trip.computeIfAbsent("traffic", k -> new java.util.concurrent.CopyOnWriteArrayList<>());
            // A re-planned leg keeps what the re-plan doesn't send (its beginTime and trafficType).
            Map<String, Object> leg = new java.util.HashMap<>();
            traffic.stream().filter(t -> J.s(t, "trafficId").equals(r.str("id"))).findFirst().ifPresent(leg::putAll);
            if (!r.str("id").isEmpty()) traffic.removeIf(t -> J.s(t, "trafficId").equals(r.str("id")));
            leg.putAll(r.params);
            traffic.add(J.with(leg, "trafficId", String.valueOf(st.nextId()), "scheduleId", J.s(trip, "id")));
            return J.map("state", "1", "msg", "添加成功");
        };
        on("trafficTrip/addTraffic", addTraffic);
        on("trafficTrip/addNewTraffic", addTraffic);
        on("trafficTrip/unbindTraffic", r -> {
            for (Map<String, Object> t : st.trips)
                if (t.get("traffic") != null && J.list(t, "traffic").removeIf(x -> J.s(x, "trafficId").equals(r.str("trafficId")))) return J.map("state", "1", "msg", "解绑成功");
            return J.map("state", "0", "msg", "出行方案不存在");
        });
        on("trafficTrip/selectScheduleAndTraffic", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> t : st.userTrips(r.str("userId")))
                for (Map<String, Object> x : J.list(t, "traffic"))
                    list.add(J.map("trafficId", x.get("trafficId"), "scheduleId", J.s(t, "id"), "trainNo", t.get("trainNo"), "startStation", t.get("startStation"),
                            "endStation", t.get("endStation"), "origin", x.get("origin"), "destination", x.get("destination"), "originLnglat", x.get("originLnglat"),
                            "destinationLnglat", x.get("destinationLnglat"), "trafficMode", x.get("trafficMode"), "strategy", x.get("strategy"), "kmLongVia", x.get("kmLong"),
                            "viaTransitStation", x.get("viaTransitStation"), "departureTime", t.get("startTime"), "date", millis(J.s(t, "startTime")), "tripRoute", x.get("origin") + "-" + x.get("destination")));
            return J.map("state", "1", "msg", "success", "item", 0, "list", list);
        });
        on("trafficTrip/currentTripBindTraffic", r -> {
            LocalDateTime now = LocalDateTime.now();
            List<Map<String, Object>> trips = st.userTrips(r.str("userId")).stream().filter(t -> Galaxy.parse(J.s(t, "endTime")).isAfter(now))
                    .sorted(Comparator.comparing(t -> J.s(t, "startTime"))).collect(Collectors.toList());
            List<Map<String, Object>> data = new ArrayList<>();
            trips.stream().collect(Collectors.groupingBy(t -> J.s(t, "startTime").substring(0, 10), java.util.TreeMap::new, Collectors.toList())).forEach((d, l) ->
                    data.add(J.map("date", d, "schedules", l.stream().map(t -> J.map("date", d, "trainNo", t.get("trainNo"), "scheduleId", J.s(t, "id"),
                            "startStation", t.get("startStation"), "endStation", t.get("endStation"), "startTime", millis(J.s(t, "startTime")), "endTime", millis(J.s(t, "endTime")),
                            "duration", Store.span(Galaxy.parse(J.s(t, "startTime")), Galaxy.parse(J.s(t, "endTime"))))).collect(Collectors.toList()))));
            return J.map("state", "1", "msg", "success", "data", data);
        });
        // processes of the station as the ride screen's tabs: list1 ticketing, list2 entry and exit, list3 services
        on("flow/businessProcess", r -> {
            String sid = J.s(station(r), "id");
            List<Map<String, Object>> list = st.all("processes").stream().filter(p -> J.s(p, "stationId").equals(sid) || J.l(p, "stationId") == 0)
                    .map(p -> J.map("id", p.get("id"), "title", p.get("title"), "type", p.get("type"), "sort", p.get("id"), "stationId", sid, "video", p.get("video"),
                            "pictureSmall", p.get("img"))).collect(Collectors.toList());
            return J.map("state", "1", "msg", "success", "list1", list.stream().filter(p -> J.l(p, "type") == 1).collect(Collectors.toList()),
                    "list2", list.stream().filter(p -> J.l(p, "type") == 2).collect(Collectors.toList()), "list3", list.stream().filter(p -> J.l(p, "type") == 3).collect(Collectors.toList()));
        });
        on("flow/businessProcessHandle", r -> processPart(r, "steps", (p, i, v) -> J.map("id", i, "processId", p.get("id"), "step", i, "title", "第" + i + "步", "handle", v)));
        on("flow/businessProcessCareful", r -> processPart(r, "careful", (p, i, v) -> J.map("id", i, "processId", p.get("id"), "sort", i, "careful", v)));
        on("flow/businessProcessPlace", r -> {
            Map<String, Object> x = station(r);
            List<Map<String, Object>> list = st.all("services").stream().filter(v -> J.s(v, "stationId").equals(J.s(x, "id")) && !J.s(v, "floor").isEmpty())
                    .map(v -> J.map("id", v.get("id"), "facilitiesName", v.get("name"), "station", x.get("name"), "number", 1, "openTime", v.get("openTime"),
                            "position", v.get("floor") + " " + v.get("location"), "poiId", "svc" + v.get("id"), "stationId", x.get("id"))).collect(Collectors.toList());
            return J.map("state", "1", "msg", "success", "list", list);
        });
    }

    interface Part {
        Map<String, Object> make(Map<String, Object> process, int index, String value);
    }

    Object processPart(Req r, String key, Part part) {
        Map<String, Object> p = st.all("processes").stream().filter(x -> J.s(x, "id").equals(r.str("id"))).findFirst().orElse(null);
        if (p == null) return J.map("state", "0", "msg", "流程不存在");
        @SuppressWarnings("unchecked") List<String> values = (List<String>) p.get(key);
        List<Map<String, Object>> list = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) list.add(part.make(p, i + 1, values.get(i)));
        return J.map("state", "1", "msg", "success", "list", list);
    }

    static long millis(String ymdhm) {
        return Galaxy.parse(ymdhm).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    String stay(Map<String, Object> stop, String date) {
        return J.s(stop, "arrive").isEmpty() || J.s(stop, "depart").isEmpty() ? "" :
                java.time.Duration.between(st.at(stop, date, true), st.at(stop, date, false)).toMinutes() + "分";
    }

    /** The station's departures (Start rows) or arrivals (Arrive rows): from now on, or (history) those of the last six hours. */
    Object screen(Req r, boolean arrive, boolean history) {
        List<Map<String, Object>> list = Screens.rows(st, station(r), arrive, history, "", "").stream().map(w -> {
            String at = J.s(w, arrive ? "arriveDateTime" : "startDateTime");
            return J.map("trainNo", w.get("stationTrainCode"), "startStation", w.get("startStation"), "endStation", w.get("endStation"),
                    arrive ? "endStationTime" : "startStationTime", at.length() > 11 ? at.substring(11) : "", "status", w.get(arrive ? "arriveLateInfo" : "departLateInfo"),
                    arrive ? "exit" : "ticketCheck", w.get(arrive ? "ticketCheckOut" : "ticketCheck"));
        }).collect(Collectors.toList());
        return J.map("state", "1", "msg", "success", "list", J.page(list, r.i("pageNum", 1), 10), "position", 0);
    }
}
