// Stand-in server: backend.example/galaxy/ (the common backend: version, messages, trips, tickets, hotels, stations, questions, feedback, older login).
package com.fenvilia.wisdomstation.server;

import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

class Galaxy extends Backend {
    Galaxy(StandInServer s) {
        super(s, "backend.example/galaxy/");
        on("versionControl/getVersionControl", r -> {
            @SuppressWarnings("unchecked") Map<String, Object> v = (Map<String, Object>) st.config.get("version");
            Map<String, Object> vc = J.map("versionCode", v.get("versionCode"), "versionName", v.get("versionName"), "url", v.get("url"),
                    "downloadUrl", v.get("url"), "content", v.get("content"), "updateContent", v.get("content"), "isForce", v.get("isForce"), "type", r.str("type"));
            return J.ok(vc, "versionControl", vc);
        });
        // messages
        on("message/getMessageByUserId", r -> {
            Map<String, Object> u = userOrId(r);
            if (u == null) return J.map("state", "0", "msg", "用户不存在");
            boolean unread = messagesOf(u).stream().anyMatch(m -> !Boolean.TRUE.equals(m.get("read")));
            // messages are stored newest first: type 1 system, type 2 trip
            String sys = messagesOf(u).stream().filter(m -> J.s(m, "type").equals("1")).map(m -> J.s(m, "content")).findFirst().orElse("");
            String trip = messagesOf(u).stream().filter(m -> J.s(m, "type").equals("2")).map(m -> J.s(m, "content")).findFirst().orElse("");
            return J.map("state", "1", "code", 0, "msg", "success", "systemIsRead", unread ? "yes" : "no", "count", messagesOf(u).size(),
                    "systemMessage", sys, "scheduleMessage", trip);
        });
        on("message/getMessageTypeList", r -> {
            Map<String, Object> u = userOrId(r);
            if (u == null) return J.map("state", "0", "msg", "用户不存在");
            String type = r.str("type");
            List<Map<String, Object>> mine = messagesOf(u).stream().filter(m -> type.isEmpty() || J.s(m, "type").equals(type)).collect(Collectors.toList());
            mine.forEach(m -> m.put("read", true));
            List<Map<String, Object>> page = J.page(mine, r.i("pageNum", 1), 10);
            List<Map<String, Object>> byDate = new ArrayList<>();
            page.stream().collect(Collectors.groupingBy(m -> J.s(m, "date"), java.util.TreeMap::new, Collectors.toList())).descendingMap()
                    .forEach((d, l) -> byDate.add(J.map("date", d, "msgList", l.stream().map(Galaxy::msg).collect(Collectors.toList()))));
            return J.map("state", "1", "msg", "success", "message", byDate);
        });
        on("message/getScheduleMessageList", r -> {
            Map<String, Object> u = userOrId(r);
            if (u == null) return J.map("state", "0", "msg", "用户不存在");
            String sid = r.str("scheduleId");
            List<Map<String, Object>> byDate = new ArrayList<>();
            messagesOf(u).stream().filter(m -> sid.isEmpty() || J.s(m, "scheduleId").equals(sid))
                    .collect(Collectors.groupingBy(m -> J.s(m, "date"), java.util.TreeMap::new, Collectors.toList())).descendingMap()
                    .forEach((d, l) -> byDate.add(J.map("date", d, "messages", l.stream().map(Galaxy::msg).collect(Collectors.toList()))));
            Map<String, Object> trip = trip(sid);
            return J.map("state", "1", "msg", "success", "data", J.map("isRemind", trip == null ? 0 : r.i("isRemind", (int) J.l(trip, "isRemind")), "list", byDate));
        });
        // trips
        on("schedule/addScheduleCZT", r -> {
            Map<String, Object> u = userOrId(r);
            if (u == null) return J.map("state", "0", "msg", "请先登录");
            Map<String, Object> trip = newTrip(u, r);
            if (trip == null) return J.map("state", "0", "msg", "该车次不经过所选车站");
            for (Map<String, Object> t : st.userTrips(J.s(u, "userId")))
                if (J.s(t, "trainNo").equals(J.s(trip, "trainNo")) && J.s(t, "startTime").equals(J.s(trip, "startTime")))
                    return J.map("state", "0", "msg", "该行程已存在", "schedule", t);
            st.trips.add(trip);
            addMessage(u, 2, "行程添加成功", trip.get("trainNo") + " " + trip.get("startStation") + "-" + trip.get("endStation") + " " + trip.get("startTime"), J.s(trip, "id"));
            return J.map("state", "1", "code", 0, "msg", "添加成功", "schedule", trip, "data", trip);
        });
        StandInServer.Route delete = r -> {
            Map<String, Object> t = trip(r.str("scheduleId", "id"));
            if (t == null) return J.map("state", "0", "code", 1, "msg", "行程不存在");
            st.trips.remove(t);
            return J.map("state", "1", "code", 0, "msg", "删除成功");
        };
        on("schedule/delete", delete);
        on("schedule/deleteRefundSchedule", r -> {
            Map<String, Object> u = userOrId(r);
            String train = r.str("trainNo"), from = r.str("startStation");
            boolean removed = u != null && st.trips.removeIf(t -> J.s(t, "userId").equals(J.s(u, "userId")) && J.s(t, "trainNo").equalsIgnoreCase(train)
                    && J.s(t, "startStation").equals(from));
            return removed ? J.map("state", "1", "msg", "删除成功") : J.map("state", "0", "msg", "行程不存在");
        });
        on("schedule/travelList", r -> {
            Map<String, Object> u = userOrId(r);
            if (u == null) return needLogin();
            Map<String, List<Map<String, Object>>> groups = new java.util.LinkedHashMap<>();
            for (String k : new String[]{"today", "current", "tomorrow", "afterTomorrow", "longer", "over", "overLess"}) groups.put(k, new ArrayList<>());
            for (Map<String, Object> t : sorted(st.userTrips(J.s(u, "userId")))) {
                Map<String, Object> b = tripBean(t);
                groups.get(J.s(b, "group")).add(b);
            }
            return J.ok(groups);
        });
        on("schedule/getHistory", r -> {
            Map<String, Object> u = userOrId(r);
            if (u == null) return needLogin();
            List<Map<String, Object>> over = sorted(st.userTrips(J.s(u, "userId"))).stream().filter(t -> end(t).isBefore(LocalDateTime.now())).collect(Collectors.toList());
            java.util.Collections.reverse(over);
            int type = r.i("type", 1); // 1 all, 2 ride (scheduleType 1), 3 pick-up (scheduleType 2)
            if (type > 1) over.removeIf(t -> J.l(t, "scheduleType") != type - 1);
            if (r.params.isEmpty()) // the trip screen's form: the groups of Travel, all in "over"
                return J.ok(J.map("today", List.of(), "current", List.of(), "tomorrow", List.of(), "afterTomorrow", List.of(), "longer", List.of(),
                        "over", over.stream().map(this::tripBean).collect(Collectors.toList()), "overLess", List.of()));
            return J.ok(J.page(over, r.i("pageNum", 1), r.i("pageSize", 10)).stream().map(this::historyRow).collect(Collectors.toList()), "totalCount", over.size());
        });
        on("schedule/getUnstartSchedule", r -> {
            Map<String, Object> u = userOrId(r);
            if (u == null) return needLogin();
            List<Map<String, Object>> list = sorted(st.userTrips(J.s(u, "userId"))).stream().filter(t -> start(t).isAfter(LocalDateTime.now())).collect(Collectors.toList());
            return J.ok(list, "state", "1");
        });
        StandInServer.Route detail = r -> {
            Map<String, Object> t = trip(r.str("scheduleId", "id"));
            if (t == null) return J.fail(1, "行程不存在");
            return J.ok(tripDetail(t), "schedule", t);
        };
        on("schedule/getTripDetailMiniApp", detail);
        // a friend's trip as the ride-information screen reads it (ScheduleDetailBean): times in epoch ms, weather at both ends
        on("schedule/getScheduleDetail", r -> {
            Map<String, Object> t = trip(r.str("scheduleId", "id"));
            if (t == null) return J.map("state", "0", "msg", "行程不存在");
            Map<String, Object> b = tripBean(t), d = tripDetail(t);
            long late = J.l(b, "lateMin");
            return J.map("state", "1", "msg", "success", "data", J.map("schedule", J.map("trainNo", t.get("trainNo"), "railwayBureau", bureau(J.s(t, "trainNo")),
                    "startStation", t.get("startStation"), "endStation", t.get("endStation"), "startTime", ms(start(t)), "endTime", ms(end(t)), "isMain", J.l(t, "isMain"),
                    "remark", J.s(t, "memorandum").isEmpty() ? "--" : t.get("memorandum"), "seatNumber", t.get("seatNumber"), "late", b.get("lateState"),
                    "scheduleType", J.l(t, "scheduleType"), "isLate", late > 0 ? "1" : "0", "arriveRoadStation", J.s(b, "nextStation").isEmpty() ? "无" : b.get("nextStation")),
                    "vehicleNavigation", J.map("ticketCheck", t.get("ticketCheck"), "exit", t.get("exit")),
                    "weather", J.map("weatherStartStation", weather(d.get("startWeather")), "weatherEndStation", weather(d.get("endWeather")))));
        });
        // the older detail screens' form (FirstTrip): times in epoch ms, length in minutes, the stops as roadStation
        on("schedule/getHistoryScheduleDetail", r -> {
            Map<String, Object> t = trip(r.str("scheduleId", "id"));
            if (t == null) return J.fail(1, "行程不存在");
            Map<String, Object> d = tripDetail(t);
            LocalDateTime a = start(t), b = end(t);
            List<Map<String, Object>> road = new ArrayList<>();
            for (Map<String, Object> x : J.list(d, "stationTimeVOList"))
                road.add(J.map("station_name", x.get("stationName"), "arrive_time", x.get("arriveTime"), "start_time", x.get("startTime"), "station_no", String.valueOf(road.size() + 1), "stopover_time", "", "status", String.valueOf(x.get("state"))));
            String late = J.l(d, "lateMin") > 0 ? "2" : "1";
            return J.ok(J.with(d, "startTime", a.atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli(), "endTime", b.atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli(),
                    "lengthTime", Duration.between(a, b).toMinutes(), "diachronic", Store.span(a, b), "date", a.toLocalDate().toString(), "roadStation", road,
                    "seatGrade", t.get("seatGrade"), "exit", t.get("exit"), "scheduleType", t.get("scheduleType"), "weatherStartMap", d.get("startWeather"), "weatherEndStation", d.get("endWeather"),
                    "startIsLate", late, "endIsLate", late, "startLateMin", d.get("lateMin"), "endLateMin", d.get("lateMin"),
                    // the station maps as FirstTrip names them, open for the search the screen appends ("search=检票口&")
                    "startMapUrl", J.s(d, "startUrl").isEmpty() ? "" : d.get("startUrl") + "?", "endMapUrl", J.s(d, "endUrl").isEmpty() ? "" : d.get("endUrl") + "?"));
        });
        // the trip with its bound legs: legs to the station (trafficType 1), the train row ("1.5"), then the legs after it
        on("schedule/scheduleCollectionDetail", r -> {
            Map<String, Object> t = trip(r.str("scheduleId", "id"));
            if (t == null) return J.fail(1, "行程不存在");
            LocalDateTime a = start(t), b = end(t);
            long m = Duration.between(a, b).toMinutes(), done = Math.max(0, Math.min(m, Duration.between(a, LocalDateTime.now()).toMinutes()));
            List<Map<String, Object>> legs = new ArrayList<>();
            if (t.get("traffic") != null) for (Map<String, Object> x : J.list(t, "traffic"))
                legs.add(J.with(x, "id", x.get("trafficId"), "needTime", "约" + J.s(x, "duration") + "分钟", "kmLongVia", x.get("kmLong"), "busStopList", x.get("viaTransitStation")));
            legs.sort(Comparator.comparing(x -> !"1".equals(J.s(x, "trafficType"))));
            legs.add((int) legs.stream().filter(x -> "1".equals(J.s(x, "trafficType"))).count(), J.map("trafficType", "1.5", "scheduleId", J.s(t, "id"),
                    "trainNo", t.get("trainNo"), "startStation", t.get("startStation"), "endStation", t.get("endStation"), "rider", t.get("rider"), "seatGrade", t.get("seatGrade"),
                    "seatNumber", t.get("seatNumber"), "ticketCheck", t.get("ticketCheck"), "exit", t.get("exit"), "diachronic", Store.span(a, b), "lengthTime", m, "progress", done,
                    "startTime", a.atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli(), "endTime", b.atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli(),
                    "distDates", Duration.between(a.toLocalDate().atStartOfDay(), b.toLocalDate().atStartOfDay()).toDays()));
            Map<String, Object> to = st.station(J.s(t, "endStation"));
            return J.ok(J.map("destination", t.get("endStation"), "date", a.toLocalDate().toString(), "trafficTrip", legs,
                    "weatherEndStation", TrainLink.weather(to == null ? J.s(t, "endStation") : J.s(to, "city"), b.toLocalDate())));
        });
        StandInServer.Route update = r -> {
            Map<String, Object> t = trip(r.str("scheduleId", "id"));
            if (t == null) return J.map("state", "0", "code", 1, "msg", "行程不存在");
            for (String[] k : new String[][]{{"seatNo", "seatNumber"}, {"carriage", "carriage"}, {"memo", "memorandum"}, {"isMain", "isMain"},
                    {"isRemind", "isRemind"}, {"name", "rider"}, {"grade", "seatGrade"}})
                if (!r.str(k[0]).isEmpty()) t.put(k[1], r.str(k[0]));
            return J.map("state", "1", "code", 0, "msg", "修改成功");
        };
        on("schedule/updateSchedule", update);
        on("schedule/updateScheduleV2", update);
        on("schedule/getScheduleGraphical", r -> {
            Map<String, Object> t = trip(r.str("scheduleId"));
            if (t == null) return J.fail(1, "行程不存在");
            Map<String, Object> train = st.train(J.s(t, "trainNo"));
            List<Map<String, Object>> pts = new ArrayList<>();
            if (train != null) for (Map<String, Object> stop : st.stops(train)) {
                Map<String, Object> x = st.stationOrFirst(J.s(stop, "station"));
                pts.add(J.map("stationName", x.get("name"), "lat", x.get("lat"), "lng", x.get("lng"), "arriveTime", stop.get("arrive"), "departTime", stop.get("depart")));
            }
            LocalDateTime now = LocalDateTime.now(), end = end(t);
            int a = train == null ? -1 : st.stopIndex(train, J.s(t, "startStation")), b = train == null ? -1 : st.stopIndex(train, J.s(t, "endStation")), c = a;
            String day0 = a < 0 ? start(t).toLocalDate().toString() : start(t).toLocalDate().minusDays(J.l(st.stops(train).get(a), "day")).toString();
            while (a >= 0 && c < b && st.at(st.stops(train).get(c + 1), day0, true).isBefore(now)) c++;
            long m = Math.max(0, Duration.between(now, end).toMinutes());
            return J.ok(J.map("stationList", pts, "trainNo", t.get("trainNo"), "fullRemainTime", m / 60 + "小时" + m % 60 + "分", "planArriveTime", Store.ymdhm(end),
                    "hasMileage", String.valueOf(a < 0 ? 0 : Math.round(st.legKm(train, a, c))), "totalMileage", String.valueOf(a < 0 || b < a ? 0 : Math.round(st.legKm(train, a, b)))));
        });
        // tickets and trains
        StandInServer.Route tickets = r -> {
            String date = r.str("date");
            List<Map<String, Object>> list = st.legs(r.str("startStation"), r.str("endStation")).stream().map(l -> ticket(l, date)).collect(Collectors.toList());
            return J.map("state", "1", "code", 0, "msg", list.isEmpty() ? "没有直达车次" : "success", "list", list, "data", list);
        };
        on("ticket/getTicket", tickets);
        on("ticket/stationToStationQuery", tickets);
        on("ticket/getTrain", r -> {
            Map<String, Object> t = st.train(r.str("trainNo"));
            if (t == null) return J.map("state", "0", "msg", "未查询到该车次", "list", List.of());
            String date = r.str("date");
            List<Map<String, Object>> list = new ArrayList<>();
            List<Map<String, Object>> stops = st.stops(t);
            // the screens that bind a leg read start_time and arrive_time as epoch milliseconds on the given date
            java.util.function.BiFunction<Map<String, Object>, Boolean, String> ms = (stop, arrive) ->
                    String.valueOf(st.at(stop, date, arrive).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli());
            for (int i = 0; i < stops.size(); i++)
                list.add(J.map("stationName", stops.get(i).get("station"), "station_name", stops.get(i).get("station"), "arriveTime", stops.get(i).get("arrive"),
                        "arrive_time", ms.apply(stops.get(i), true), "startTime", stops.get(i).get("depart"), "start_time", ms.apply(stops.get(i), false),
                        "stationNo", i + 1, "station_no", String.format("%02d", i + 1), "trainNo", t.get("code"), "station_train_code", t.get("code"), "date", date));
            return J.map("state", "1", "code", 0, "msg", "success", "list", list, "data", list, "trainNo", t.get("code"));
        });
        on("railway/punctualityLateQueryNew", r -> {
            Map<String, Object> t = st.train(r.str("trainNo"));
            if (t == null) return J.map("state", "0", "msg", "未查询到该车次");
            String date = r.str("date");
            int a = Math.max(0, st.stopIndex(t, r.str("startStation"))), b = st.stopIndex(t, r.str("endStation"));
            if (b <= a) b = st.stops(t).size() - 1;
            int lateA = st.delay(t, a, date), lateB = st.delay(t, b, date);
            Map<String, Object> from = st.stops(t).get(a), to = st.stops(t).get(b);
            List<Map<String, Object>> list = new ArrayList<>();
            LocalDateTime now = LocalDateTime.now();
            boolean next = true;
            for (int i = a; i <= b; i++) {
                Map<String, Object> stop = st.stops(t).get(i);
                int late = st.delay(t, i, date);
                // "0" passed, "1" the next stop, "2" a later one
                boolean passed = st.at(stop, date, false).plusMinutes(late).isBefore(now);
                String status = passed ? "0" : next ? "1" : "2";
                if (!passed) next = false;
                list.add(J.map("station_name", stop.get("station"), "arrive_time", stop.get("arrive"), "start_time", stop.get("depart"),
                        "stopover_time", J.s(stop, "arrive").isEmpty() || J.s(stop, "depart").isEmpty() ? "" : Duration.between(st.at(stop, date, true), st.at(stop, date, false)).toMinutes() + "分",
                        "lateInfo", lateText(late), "status", status));
            }
            return J.map("state", "1", "code", 0, "msg", "success", "data", J.map("funFlag", "1", "ticketCheck", from.get("check"), "list", list,
                    "trainNo", t.get("code"), "startStation", from.get("station"), "endStation", to.get("station"),
                    "startTime", Store.ymdhm(st.at(from, date, false)), "endTime", Store.ymdhm(st.at(to, date, true)),
                    "actualStartTime", Store.ymdhm(st.at(from, date, false).plusMinutes(lateA)), "actualEndTime", Store.ymdhm(st.at(to, date, true).plusMinutes(lateB)),
                    "departLate", lateA, "arriveLate", lateB, "departLateInfo", lateText(lateA), "arriveLateInfo", lateText(lateB)));
        });
        on("railway/queryTime", r -> {
            Map<String, Object> t = st.train(r.str("trainCode", "trainNo"));
            int i = t == null ? -1 : st.stopIndex(t, r.str("stationName"));
            if (i < 0) return J.map("state", "0", "msg", "该车次不经过此站");
            int late = st.delay(t, i, today());
            // the late-query row shows late as it comes
            return J.map("state", "1", "code", 0, "msg", "success", "late", lateText(late));
        });
        on("scanCode/scanning", r -> {
            // the ticket's code as scanned: train,from,to,date (comma or space separated)
            String[] p = r.str("ticketCode").split("[,\\s]+");
            if (p.length < 4 || st.train(p[0]) == null) return J.map("state", "0", "msg", "无法识别车票");
            return J.map("state", "1", "code", 0, "msg", "success", "data", J.map("checi", p[0].toUpperCase(), "qidian", p[1], "zhongdian", p[2], "riqi", p[3]));
        });
        // hotels
        // type: the city tab, a station name ("" for all)
        on("schedule/hotelPageList", r -> J.ok(st.all("hotels").stream().filter(h -> J.s(h, "station").startsWith(r.str("type"))).map(h -> hotel(st, h)).collect(Collectors.toList())));
        on("schedule/hotelRoomInfo", r -> {
            Map<String, Object> h = st.all("hotels").stream().filter(x -> J.s(x, "id").equals(r.str("hotelId"))).findFirst().orElse(null);
            if (h == null) return J.fail(1, "酒店不存在");
            List<Map<String, Object>> rooms = J.list(h, "rooms").stream().map(x -> J.map("hotelId", J.s(h, "id"), "hotelName", h.get("name"), "roomName", x.get("name"),
                    "roomPrice", J.s(x, "price"), "roomBed", x.get("name"), "peopleNum", "2", "roomFloor", "3-10", "roomSize", "25", "roomWindow", "有窗",
                    "roomPicUrl", h.get("img"), "cityName", "武汉", "breakfast", x.get("breakfast"))).collect(Collectors.toList());
            return J.ok(J.page(rooms, r.i("pageNumber", 1), r.i("pageSize", 10)));
        });
        // stations
        on("station/getWuhanStation", r -> J.ok(st.all("stations").stream().filter(x -> J.l(x, "wuhan") == 1).map(VegaStation::stationBean).collect(Collectors.toList()), "version", 1));
        on("station/getStationInfo", r -> {
            Map<String, Object> x = station(r);
            return J.map("state", "1", "code", 0, "msg", "success", "stationId", x.get("id"), "stationName", x.get("name"), "introduce", x.get("introduce"),
                    "introImg", x.get("img"), "mapUrl", x.get("mapUrl"), "vr_url", x.get("vrUrl"), "gaode_url", "https://uri.amap.com/marker?position=" + x.get("lng") + "," + x.get("lat"));
        });
        on("stationTelephone/selectStationTelephone", r -> {
            Map<String, Object> x = station(r);
            List<Map<String, Object>> list = st.all("services").stream().filter(v -> J.s(v, "stationId").equals(J.s(x, "id")) && !J.s(v, "phone").isEmpty())
                    .map(v -> J.map("id", v.get("id"), "stationId", x.get("id"), "station", x.get("name"), "name", v.get("name"), "telephoneName", v.get("name"),
                            "telephone", v.get("phone"), "phone", v.get("phone"), "picture", v.get("icon"))).collect(Collectors.toList());
            list.add(0, J.map("id", 0, "stationId", x.get("id"), "station", x.get("name"), "name", x.get("name") + "站问询", "telephoneName", x.get("name") + "站问询",
                    "telephone", x.get("phone"), "phone", x.get("phone"), "picture", ""));
            return J.map("state", "1", "code", 0, "msg", "success", "list", list, "data", list);
        });
        on("facilities/selectDicFacType", r -> {
            String sid = J.s(station(r), "id");
            List<Map<String, Object>> types = new ArrayList<>();
            // the facilities (1) and travel tools (2); the Home tab's shortcuts (3) are no facility
            st.all("services").stream().filter(v -> J.s(v, "stationId").equals(sid) && J.l(v, "type") < 3).map(v -> J.l(v, "type")).distinct()
                    .forEach(t -> types.add(J.map("id", String.valueOf(t), "facTypeName", t == 1 ? "服务设施" : "出行工具", "facTypeUrl", "")));
            return J.map("state", "1", "code", 0, "msg", "success", "datalist", types);
        });
        on("facilities/selectFacilitiesInfo", r -> {
            String sid = J.s(station(r), "id");
            List<Map<String, Object>> list = st.all("services").stream().filter(v -> J.s(v, "stationId").equals(sid) && J.s(v, "type").equals(r.str("facTypeId")))
                    .collect(Collectors.toList());
            List<Map<String, Object>> floors = new ArrayList<>();
            list.stream().collect(Collectors.groupingBy(v -> J.s(v, "floor"), java.util.TreeMap::new, Collectors.toList())).forEach((f, l) -> floors.add(J.map("floor", f,
                    "list", l.stream().map(v -> J.map("id", v.get("id"), "facilitiesName", v.get("name"), "facilitiesType", v.get("typeName"), "stationId", v.get("stationId"),
                            "faciTypeId", v.get("type"), "floor", v.get("floor"), "number", 1, "function", v.get("intro"), "openTime", v.get("openTime"),
                            "position", v.get("location"), "faciImg", v.get("icon"), "facPhone", v.get("phone"))).collect(Collectors.toList()))));
            return J.map("state", "1", "code", 0, "msg", "success", "facImg", list.isEmpty() ? "" : list.get(0).get("icon"),
                    "facTel", list.stream().map(v -> J.s(v, "phone")).filter(p -> !p.isEmpty()).collect(Collectors.toList()),
                    "facCautionsList", List.of(), "facMethodsList", list.stream().map(v -> J.map("facId", v.get("id"), "funcName", v.get("name"), "funcMethod", v.get("intro"))).collect(Collectors.toList()),
                    "facilities1List", floors);
        });
        // questions, answers and feedback
        on("questions/randomQuestions", r -> {
            List<Map<String, Object>> all = st.all("questions");
            int n = Math.max(1, r.i("pageNum", 1));
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < Math.min(4, all.size()); i++) list.add(question(all.get((i + (n - 1) * 4) % all.size())));
            return J.map("state", "1", "code", 0, "msg", "success", "list", list, "data", list);
        });
        on("questions/selectQuestions", r -> {
            List<Map<String, Object>> list = st.all("questions").stream().filter(q -> J.s(q, "type").equals(r.str("questionsType")))
                    .map(Galaxy::question).collect(Collectors.toList());
            return J.map("state", "1", "code", 0, "msg", "success", "list", list, "data", list);
        });
        on("qizhi/getQizhiAnswer", r -> {
            // the best match: the stored question that holds the most two-character runs of the one asked
            String q = r.str("question").replaceAll("[\\p{P}\\s]", "");
            Map<String, Object> best = null;
            int score = 0;
            for (Map<String, Object> x : st.all("questions")) {
                int n = 0;
                for (int i = 0; i + 2 <= q.length(); i++) if (J.s(x, "question").contains(q.substring(i, i + 2))) n++;
                if (n > score) { score = n; best = x; }
            }
            String answer = best == null ? "抱歉，没有找到相关答案，请拨打车站问询电话。" : J.s(best, "answer");
            List<Map<String, Object>> related = new ArrayList<>();
            if (best != null) for (Map<String, Object> x : st.all("questions"))
                if (J.l(x, "type") == J.l(best, "type") && x != best) related.add(question(x));
            // a question where something is (在哪, 怎么走) gets the found answer as guidance (type 1, its content with the 导航 button)
            boolean where = best != null && (q.contains("在哪") || q.contains("怎么走"));
            return J.map("state", "1", "code", 0, "msg", "success", "data", J.map("type", where ? "1" : "2",
                    "answers", List.of(J.map("answer", answer, "question", best == null ? q : best.get("question"), "respond", answer,
                    "suggestions", related.stream().map(x -> J.s(x, "question")).collect(Collectors.toList()))),
                    "list", where ? List.of(J.map("content", answer)) : related));
        });
        on("csCategory/getCsCategoryList", r -> {
            List<Map<String, Object>> list = new ArrayList<>();
            st.all("questions").stream().collect(Collectors.groupingBy(q -> J.l(q, "type"), java.util.TreeMap::new, Collectors.toList()))
                    .forEach((t, l) -> list.add(J.map("id", t, "level", 1, "icon", "", "name", l.get(0).get("typeName"))));
            return J.map("state", "1", "code", 0, "msg", "success", "list", list, "title", "智能客服", "conent", "您好，请问有什么可以帮您？");
        });
        on("feedback/addFeedback", r -> {
            if (r.str("content").trim().isEmpty()) return J.map("state", "0", "msg", "请填写反馈内容");
            st.feedback.add(J.with(new java.util.HashMap<>(r.params), "kind", "feedback", "time", now()));
            return J.map("state", "1", "code", 0, "msg", "提交成功");
        });
        // points
        on("userScore/getUserScoreAndMonthScore", r -> {
            Map<String, Object> u = userOrId(r);
            if (u == null) return J.map("state", "0", "code", 1, "msg", "用户不存在");
            String month = LocalDate.now().toString().substring(0, 7);
            long monthScore = 0, sign = 0;
            for (Map<String, Object> l : log(u))
                if (J.s(l, "createTime").startsWith(month)) {
                    monthScore += J.l(l, "score");
                    if ("每日签到".equals(l.get("reason"))) sign += J.l(l, "score");
                }
            return J.ok(J.map("userScore", J.l(u, "score"), "monthTotalScore", monthScore, "signScore", sign, "missionSocre", monthScore - sign));
        });
        on("userLevel/getMemberattr", r -> {
            Map<String, Object> u = userOrId(r);
            if (u == null) return J.map("state", "0", "msg", "用户不存在");
            long exp = J.l(u, "score") + st.userTrips(J.s(u, "userId")).size() * 10L;
            // grades 0 (普通) to 4 (钻石), one each 100 experience, as the app indexes its five badges
            int grade = (int) Math.min(4, exp / 100);
            List<Map<String, Object>> privileges = new ArrayList<>();
            String[] names = {"专属客服", "优先进站", "贵宾室折扣", "积分加倍"}, grades = {"普通会员", "白银会员", "黄金会员", "铂金会员", "钻石会员"};
            for (int i = 0; i < names.length; i++) privileges.add(J.map("id", i + 1, "name", names[i], "description", names[i], "isHave", grade > i ? 1 : 0, "icon", ""));
            return J.map("state", "1", "msg", "success", "data", J.map("memberAttr", J.map("userId", u.get("userId"), "grade", grade, "gradeName", grades[grade],
                    "experience", exp, "nextLevelNeedExpirence", grade >= 4 ? 0 : (grade + 1) * 100 - exp), "privilegeList", privileges));
        });
        // the member level's own tasks (config.json levelTasks), each done as the user's data shows it
        on("userLevel/getExperienceTask", r -> {
            Map<String, Object> u = userOrId(r);
            if (u == null) return J.map("state", "0", "msg", "用户不存在");
            @SuppressWarnings("unchecked") List<Map<String, Object>> tasks = (List<Map<String, Object>>) st.config.get("levelTasks");
            List<Map<String, Object>> list = tasks.stream().map(t -> J.map("id", t.get("id"), "name", t.get("name"), "experience", t.get("experience"), "frequencyLimit", 1, "dayLimit", 1,
                    "isfinished", levelTaskDone(u, J.s(t, "done")) ? 1 : 0, "taskType", t.get("id"))).collect(Collectors.toList());
            return J.map("state", "1", "msg", "success", "data", J.map("experienceTaskList", list));
        });
        on("thirdParty/postLoginAfterBinding", r -> {
            Map<String, Object> u = userOrId(r);
            if (u == null) return J.map("state", "0", "msg", "用户不存在");
            u.put("unionid", r.str("uid"));
            return J.map("state", "1", "msg", "绑定成功", "list", List.of(J.map("userId", u.get("userId"), "unionedId", r.str("uid"), "thirdPartyType", r.str("thirdPartyType"),
                    "nickname", r.str("nickname"), "headImg", r.str("headimgurl"), "phone", u.get("phone"), "sex", r.i("gender", 0))));
        });
        on("user/thirdPartyIdLogin", r -> {
            Map<String, Object> u = st.users.stream().filter(x -> r.str("uid").equals(x.get("unionid"))).findFirst().orElse(null);
            return u == null ? J.map("state", "0", "msg", "未绑定手机号") : login(u, r);
        });
        on("user/thirdPartyValidate", r -> {
            String phone = phone(r);
            if (!st.useCode(phone, code(r))) return J.map("state", "0", "msg", "验证码错误");
            Map<String, Object> u = st.userByPhone(phone);
            if (u == null) u = st.newUser(phone, r.str("password"));
            u.put("unionid", r.str("uid"));
            if (!r.str("nickname").isEmpty()) u.put("nickName", r.str("nickname"));
            return login(u, r);
        });
        // older phone + password login
        StandInServer.Route sendCode = r -> {
            String phone = phone(r);
            if (!phone.matches("1\\d{10}")) return J.map("state", "0", "msg", "手机号格式不正确");
            st.newCode(phone);
            return J.map("state", "1", "code", 0, "msg", "验证码已发送");
        };
        on("code/sendCode", sendCode);
        on("code/sendLoginCode", sendCode);
        // the older quick login takes a 4-digit code
        on("code/convenientSendCode", r -> {
            Object answer = sendCode.handle(r);
            st.smsCodes.computeIfPresent(phone(r), (p, c) -> c.substring(2));
            return answer;
        });
        on("code/thirdPartySendCode", sendCode);
        on("code/forgetPassword", r -> st.userByPhone(phone(r)) == null ? J.map("state", "0", "msg", "该手机号未注册") : sendCode.handle(r));
        on("user/register", r -> {
            String phone = phone(r), pwd = r.str("password");
            if (st.userByPhone(phone) != null) return J.map("state", "0", "msg", "该手机号已注册");
            if (pwd.length() < 6) return J.map("state", "0", "msg", "密码至少6位");
            if (!st.useCode(phone, code(r))) return J.map("state", "0", "msg", "验证码错误");
            Map<String, Object> u = st.newUser(phone, pwd);
            u.put("equipment", r.str("imei"));
            return J.map("state", "1", "code", 0, "msg", "注册成功", "user", person(u));
        });
        on("user/login", r -> {
            Map<String, Object> u = st.userByPhone(phone(r));
            if (u == null || !J.s(u, "password").equals(r.str("password"))) return J.map("state", "0", "msg", "手机号或密码错误");
            // a login from another device is confirmed by an SMS code (state 5)
            if (!J.s(u, "equipment").isEmpty() && !J.s(u, "equipment").equals(r.str("imei"))) return J.map("state", "5", "msg", "新设备登录需短信验证");
            return login(u, r);
        });
        on("code/validateCodeIsTrue", r -> {
            Map<String, Object> u = st.userByPhone(phone(r));
            // register ("1") and reset ("3") send the same code again with their next step: here it is only checked
            boolean check = r.str("type").equals("1") || r.str("type").equals("3");
            if (check ? !code(r).equals(st.smsCodes.get(phone(r))) : !st.useCode(phone(r), code(r))) return J.map("state", "0", "msg", "验证码错误");
            if (u == null || check) return J.map("state", "1", "msg", "验证通过");
            u.put("equipment", r.str("imei"));
            return login(u, r);
        });
        on("user/convenientLogin", r -> {
            String phone = phone(r);
            if (!st.useCode(phone, code(r))) return J.map("state", "0", "msg", "验证码错误");
            Map<String, Object> u = st.userByPhone(phone);
            return login(u == null ? st.newUser(phone, "") : u, r);
        });
        on("user/resetPassword", r -> {
            Map<String, Object> u = st.userByPhone(phone(r));
            if (u == null) return J.map("state", "0", "msg", "该手机号未注册");
            if (!st.useCode(phone(r), code(r))) return J.map("state", "0", "msg", "验证码错误");
            if (r.str("password").length() < 6) return J.map("state", "0", "msg", "密码至少6位");
            u.put("password", r.str("password"));
            return J.map("state", "1", "code", 0, "msg", "密码已重置");
        });
        on("user/updateUserData", r -> {
            Map<String, Object> u = userOrId(r);
            if (u == null) return J.map("state", "0", "msg", "用户不存在");
            if (!r.str("userName").isEmpty()) u.put("nickName", r.str("userName"));
            if (!r.str("realName").isEmpty()) u.put("name", r.str("realName"));
            if (!r.str("sex").isEmpty()) u.put("sex", r.str("sex"));
            if (!r.str("birthday").isEmpty()) u.put("birthday", r.str("birthday"));
            return J.map("state", "1", "code", 0, "msg", "修改成功", "user", person(u));
        });
        // the user's 12306 accounts kept by the backend
        on("user12306/login", r -> {
            String name = r.str("username"), pwd = r.str("password");
            if (name.isEmpty() || pwd.length() < 6) return J.fail(1, "用户名或密码错误");
            Map<String, Object> acc = st.accounts12306.stream().filter(a -> J.s(a, "username").equals(name) && J.s(a, "userId").equals(r.str("userId"))).findFirst().orElse(null);
            if (acc != null && !J.s(acc, "password").equals(pwd)) return J.fail(1, "用户名或密码错误");
            if (acc == null) st.accounts12306.add(acc = J.map("userId", r.str("userId"), "username", name, "password", pwd, "save", r.str("save")));
            acc.put("loginTime", now());
            st.login12306.put(r.str("userId"), name);
            return J.ok(J.map("username", name, "isLogin", 1), "state", "1");
        });
        on("user12306/queryAccountNumber", r -> {
            List<Map<String, Object>> list = st.accounts12306.stream().filter(a -> J.s(a, "userId").equals(r.str("userId")))
                    .map(a -> J.map("username", a.get("username"), "userId", a.get("userId"))).collect(Collectors.toList());
            return J.ok(list, "state", "1");
        });
        on("user12306/keepLoginStatus", r -> {
            boolean any = st.accounts12306.stream().anyMatch(a -> J.s(a, "userId").equals(r.str("userId")) && !J.s(a, "loginTime").isEmpty());
            return J.ok(J.map("isLogin", any ? 1 : 0, "status", any ? 1 : 0), "state", "1");
        });
        on("user12306/deleteAccountNumber", r -> {
            boolean removed = st.accounts12306.removeIf(a -> J.s(a, "userId").equals(r.str("userId")) && J.s(a, "username").equals(r.str("account")));
            return removed ? J.ok(null, "state", "1") : J.fail(1, "账号不存在");
        });
        on("m12306/syncScheduleNew", r -> {
            Map<String, Object> acc = st.accounts12306.stream().filter(a -> J.s(a, "username").equals(r.str("username")) && J.s(a, "password").equals(r.str("password"))).findFirst().orElse(null);
            if (acc == null) return J.fail(1, "12306账号未登录");
            Map<String, Object> u = userOrId(r);
            int n = 0;
            if (u != null)
                for (Map<String, Object> o : J.list(st.held12306.getOrDefault(r.str("username"), J.map()), "orders"))
                    if ("paid".equals(o.get("status")) && trip(J.s(o, "sequence_no")) == null) n++;
            return J.ok(J.map("count", n));
        });
        // weather by station
        on("weather/selectStationWeather", r -> {
            Map<String, Object> x = station(r);
            Map<String, Object> w = TrainLink.weather(J.s(x, "city"), LocalDate.now());
            return J.map("state", "1", "code", 0, "msg", "success", "data", w, "weather", w);
        });
        on("weather/getCityByStation", r -> {
            Map<String, Object> x = station(r);
            return J.map("state", "1", "code", 0, "msg", "success", "city", x.get("city"), "data", J.map("city", x.get("city"), "cityCode", x.get("cityCode")));
        });
    }

    /** A member-level task done: WeChat bound, 姓名 and 性别 set (what the profile screens set; a new user has no sex until one is picked), a trip added today, or else the task centre's task of that type logged today. */
    boolean levelTaskDone(Map<String, Object> u, String done) {
        switch (done) {
            case "wechat": return !J.s(u, "unionid").isEmpty();
            case "profile": return !J.s(u, "name").isEmpty() && !J.s(u, "sex").isEmpty();
            case "trip": return st.userTrips(J.s(u, "userId")).stream().anyMatch(t -> J.s(t, "createTime").startsWith(today()));
            default:
                Map<String, Object> task = task(done);
                return task != null && done(u, J.s(task, "name"));
        }
    }

    List<Map<String, Object>> log(Map<String, Object> u) {
        return st.scoreLog.stream().filter(l -> J.s(l, "userId").equals(J.s(u, "userId"))).collect(Collectors.toList());
    }

    List<Map<String, Object>> messagesOf(Map<String, Object> u) {
        return st.messages.stream().filter(m -> J.s(m, "userId").equals(J.s(u, "userId"))).collect(Collectors.toList());
    }

    void addMessage(Map<String, Object> u, int type, String title, String content, String scheduleId) {
        st.messages.add(0, J.map("id", st.nextId(), "userId", u.get("userId"), "type", type, "title", title, "content", content, "scheduleId", scheduleId,
                "date", today(), "time", System.currentTimeMillis(), "read", false));
    }

    static Map<String, Object> msg(Map<String, Object> m) {
        return J.map("msgId", m.get("id"), "msgTitle", m.get("title"), "msgContent", m.get("content"), "mesType", m.get("type"), "msgCreateTime", m.get("time"),
                "scheduleId", J.l(m, "scheduleId"), "acturl", "", "title", m.get("title"), "content", m.get("content"), "createTime", m.get("time"));
    }

    static Map<String, Object> question(Map<String, Object> q) {
        return J.map("id", q.get("id"), "question", q.get("question"), "answer", q.get("answer"), "questionType", q.get("type"), "typeName", q.get("typeName"),
                "serialNumber", q.get("id"), "isDeleted", 0);
    }

    Map<String, Object> person(Map<String, Object> u) {
        return J.map("id", J.s(u, "userId"), "username", u.get("nickName"), "phone", u.get("phone"), "name", u.get("name"), "sex", J.s(u, "sex").isEmpty() ? 0 : Integer.parseInt(J.s(u, "sex")),
                "birthday", u.get("birthday"), "headImg", u.get("headImg"), "score", J.l(u, "score"), "equipment", u.get("equipment"), "userType", "1");
    }

    Map<String, Object> login(Map<String, Object> u, Req r) {
        return J.map("state", "1", "code", 0, "msg", "登录成功", "user", person(u), "token", st.newToken(u),
                "schedules", st.userTrips(J.s(u, "userId")));
    }

    Map<String, Object> trip(String id) {
        return st.trips.stream().filter(t -> J.s(t, "id").equals(id)).findFirst().orElse(null);
    }

    static LocalDateTime parse(String s) {
        String x = s.trim().replace('T', ' ');
        if (x.matches("\\d+") && x.length() > 10) return LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(Long.parseLong(x)), java.time.ZoneId.systemDefault());
        if (x.length() == 10) return LocalDate.parse(x).atStartOfDay();
        return LocalDateTime.parse(x.length() == 16 ? x.replace(' ', 'T') : x.substring(0, 19).replace(' ', 'T'));
    }

    LocalDateTime start(Map<String, Object> t) {
        return parse(J.s(t, "startTime"));
    }

    LocalDateTime end(Map<String, Object> t) {
        return parse(J.s(t, "endTime"));
    }

    List<Map<String, Object>> sorted(List<Map<String, Object>> trips) {
        trips.sort(Comparator.comparing(this::start));
        return trips;
    }

    /** A trip from the add-trip form: times from the train's stops on the date given (or from the form when the train is unknown to the data set). */
    Map<String, Object> newTrip(Map<String, Object> u, Req r) {
        String code = r.str("trainNo").toUpperCase(), from = r.str("startStation"), to = r.str("endStation");
        String startIn = r.str("startTime"), endIn = r.str("endTime");
        Map<String, Object> train = st.train(code);
        String date = startIn.length() >= 10 ? startIn.substring(0, 10) : today();
        LocalDateTime start, end;
        String check = "", waitRoom = "";
        if (train != null) {
            int a = st.stopIndex(train, from), b = st.stopIndex(train, to);
            if (a < 0 || b <= a) return null;
            Map<String, Object> sa = st.stops(train).get(a);
            start = st.at(sa, date, false);
            end = st.at(st.stops(train).get(b), date, true).plusDays(-J.l(sa, "day"));
            check = J.s(sa, "check");
            waitRoom = J.s(sa, "waitRoom");
        } else {
            try {
                start = parse(startIn);
                end = parse(endIn);
            } catch (RuntimeException e) {
                return null;
            }
        }
        Map<String, Object> fromSt = st.station(from), toSt = st.station(to);
        return J.map("id", st.nextId(), "userId", u.get("userId"), "trainNo", code, "startStation", from, "endStation", to,
                "startStationId", fromSt == null ? 0 : fromSt.get("id"), "endStationId", toSt == null ? 0 : toSt.get("id"),
                "startTime", Store.ymdhm(start), "endTime", Store.ymdhm(end), "actualStartTime", Store.ymdhm(start), "actualEndTime", Store.ymdhm(end),
                "seatNumber", r.str("seatNo"), "carriage", r.str("carriage"), "ticketCheck", r.str("ticketGate").isEmpty() ? check : r.str("ticketGate"),
                "waitRoom", waitRoom, "memorandum", r.str("memo"), "scheduleType", r.i("scheduleType", 1), "rider", u.get("nickName"), "seatGrade", "",
                "exit", "", "isMain", "1", "isRemind", "1", "price", 0, "integration", 0, "createTime", now());
    }

    /** A trip as the trip lists show it, with the group it falls in by its date. */
    Map<String, Object> tripBean(Map<String, Object> t) {
        LocalDateTime now = LocalDateTime.now(), start = start(t), end = end(t);
        Map<String, Object> train = st.train(J.s(t, "trainNo"));
        int i = train == null ? -1 : st.stopIndex(train, J.s(t, "startStation"));
        int late = i < 0 ? 0 : st.delay(train, i, start.toLocalDate().toString());
        long days = Duration.between(now.toLocalDate().atStartOfDay(), start.toLocalDate().atStartOfDay()).toDays();
        String group;
        if (!end.isAfter(now)) group = end.isAfter(now.minusDays(1)) ? "overLess" : "over";
        else if (!start.isAfter(now)) group = "current";
        else group = days == 0 ? "today" : days == 1 ? "tomorrow" : days == 2 ? "afterTomorrow" : "longer";
        String next = "";
        if (train != null && group.equals("current"))
            for (Map<String, Object> stop : st.stops(train))
                if (st.at(stop, start.toLocalDate().toString(), true).isAfter(now)) { next = J.s(stop, "station"); break; }
        long remain = Math.max(0, Duration.between(now, start).toMinutes()), left = Math.max(0, Duration.between(now, start.isAfter(now) ? start : end).toMinutes());
        // the trip lists read the schedule's times as "yyyy-MM-dd HH:mm:ss", and dateType as the days the trip runs into
        Map<String, Object> sched = J.with(t, "id", J.s(t, "id"), "startTime", Store.ymdhm(start) + ":00", "endTime", Store.ymdhm(end) + ":00",
                "actualStartTime", J.s(t, "actualStartTime") + ":00", "actualEndTime", J.s(t, "actualEndTime") + ":00");
        return J.map("group", group, "date", start.toLocalDate().toString(), "dateType", Duration.between(start.toLocalDate().atStartOfDay(), end.toLocalDate().atStartOfDay()).toDays(),
                "fullRemainTime", left / 60 + "小时" + left % 60 + "分", "nextStation", next, "schedule", sched,
                // the time to the start as the Travel tab shows it, e.g. "2天3小时后出发", "5小时10分钟后出发", "后出发" under a minute
                "startLessTime", (remain >= 1440 ? remain / 1440 + "天" : "") + (remain % 1440 >= 60 ? remain % 1440 / 60 + "小时" : "") + (remain % 60 > 0 ? remain % 60 + "分钟" : "") + "后出发",
                // 0 to set out, 1 within the hour before the start (at the station), 2 on the train, 3 arrived
                "state", now.isBefore(start.minusHours(1)) ? 0 : now.isBefore(start) ? 1 : now.isBefore(end) ? 2 : 3, "trainType", train == null ? "" : train.get("type"),
                // late as the trip screens read it, 1 on time or 2 late by lateState; lateMin the minutes
                "lateState", lateText(late), "late", late > 0 ? 2 : 1, "lateMin", late, "lengthTime", Store.span(start, end));
    }

    /** The trip's detail: its stops with times, weather at both ends, crowding. */
    Map<String, Object> tripDetail(Map<String, Object> t) {
        Map<String, Object> b = tripBean(t), train = st.train(J.s(t, "trainNo"));
        LocalDateTime start = start(t), end = end(t);
        List<Map<String, Object>> stops = new ArrayList<>();
        LocalDateTime now = LocalDateTime.now();
        int board = train == null ? -1 : st.stopIndex(train, J.s(t, "startStation"));
        String day0 = board < 0 ? start.toLocalDate().toString() : start.toLocalDate().minusDays(J.l(st.stops(train).get(board), "day")).toString();
        if (train != null) for (int i = 0; i < st.stops(train).size(); i++) {
            Map<String, Object> stop = st.stops(train).get(i), x = st.station(J.s(stop, "station"));
            LocalDateTime arr = st.at(stop, day0, true).plusMinutes(st.delay(train, i, day0));
            stops.add(J.map("stationName", stop.get("station"), "arriveTime", stop.get("arrive"), "startTime", stop.get("depart"), "departTime", stop.get("depart"),
                    "arrTime", stop.get("arrive"), "depTime", stop.get("depart"), "stationTrainCode", train.get("code"), "departureDate", day0,
                    "arriveDateTime", Store.ymdhm(arr) + ":00", "date", String.format("%02d/%02d", arr.getMonthValue(), arr.getDayOfMonth()), "xinqi", xinqi(arr),
                    "stationLat", x == null ? 0 : x.get("lat"), "stationLng", x == null ? 0 : x.get("lng"), "mileage", String.valueOf(Math.round(st.legKm(train, 0, i))),
                    "state", arr.isBefore(now) ? 1 : 0));
        }
        long m = Duration.between(start, end).toMinutes();
        Map<String, Object> from = st.station(J.s(t, "startStation")), to = st.station(J.s(t, "endStation"));
        String[] rate = ontime(train, board, train == null ? -1 : st.stopIndex(train, J.s(t, "endStation")));
        return J.map("id", J.s(t, "id"), "scheduleId", J.s(t, "id"), "trainNo", t.get("trainNo"), "startStation", t.get("startStation"), "endStation", t.get("endStation"),
                "startStationId", t.get("startStationId"), "endStationId", t.get("endStationId"), "startTime", Store.hm(start), "endTime", Store.hm(end),
                "startDate", start.toLocalDate().toString(), "endDate", end.toLocalDate().toString(), "time", Store.ymdhm(start), "planArriveTime", Store.ymdhm(end),
                "lengthTime", "全程" + (m >= 1440 ? m / 1440 + "天" : "") + m % 1440 / 60 + "小时" + m % 60 + "分", "fullRemainTime", b.get("fullRemainTime"), "dateState", b.get("group"), "late", b.get("late"), "lateMin", b.get("lateMin"),
                "check", t.get("ticketCheck"), "ticketCheck", t.get("ticketCheck"), "waitRoom", t.get("waitRoom"), "seatNumber", t.get("seatNumber"),
                "carriage", t.get("carriage"), "memorandum", t.get("memorandum"), "rider", t.get("rider"), "stationTimeVOList", stops,
                "startWeather", TrainLink.weather(from == null ? J.s(t, "startStation") : J.s(from, "city"), start.toLocalDate()),
                "endWeather", TrainLink.weather(to == null ? J.s(t, "endStation") : J.s(to, "city"), end.toLocalDate()),
                "startUrl", from == null ? "" : from.get("mapUrl"), "endUrl", to == null ? "" : to.get("mapUrl"), "crowded", "舒适",
                "isInStation", LocalDateTime.now().isAfter(start.minusHours(1)) && LocalDateTime.now().isBefore(start) ? "1" : "0",
                "isOutStation", LocalDateTime.now().isAfter(end) ? "1" : "0", "isSupportElectricTicket", 1, "schedule", t,
                "seatNum", J.s(t, "seatNumber"), "xinqi", xinqi(start), "dateTime", Store.ymdhm(start) + ":00", "supportIdcard", 1,
                "departOntimeRate", rate[0], "arriveOntimeRate", rate[1], "averageLateTime", rate[2],
                "trainInformationVO", train == null || st.model(train) == null ? null : TrainLink.trainInfo(train, st.model(train), bureau(J.s(train, "code"))),
                "state", now.isBefore(start.minusHours(1)) ? 0 : now.isBefore(start) ? 1 : now.isBefore(end) ? 2 : now.isBefore(end.plusHours(1)) ? 3 : 4);
    }

    /** The train's last 30 days at stops a and b (Store.delay): on-time departures at a and arrivals at b in %, and the mean minutes late at b; "" for a train the data set doesn't know. */
    String[] ontime(Map<String, Object> train, int a, int b) {
        if (train == null || a < 0 || b < 0) return new String[]{"", "", ""};
        int dep = 0, arr = 0, late = 0;
        LocalDate today = LocalDate.now();
        for (int d = 1; d <= 30; d++) {
            String day = today.minusDays(d).toString();
            int y = st.delay(train, b, day);
            if (st.delay(train, a, day) == 0) dep++;
            if (y == 0) arr++;
            late += y;
        }
        return new String[]{String.valueOf(dep * 100 / 30), String.valueOf(arr * 100 / 30), String.valueOf(Math.round(late / 30.0))};
    }

    /** A finished trip as the history lists read it (AllHistoryItineraryBean): times in epoch ms, the day it began, whether its messages wait unread. */
    Map<String, Object> historyRow(Map<String, Object> t) {
        boolean unread = st.messages.stream().anyMatch(m -> J.s(m, "scheduleId").equals(J.s(t, "id")) && !Boolean.TRUE.equals(m.get("read")));
        return J.map("scheduleId", J.l(t, "id"), "trainNo", t.get("trainNo"), "railwayBureau", bureau(J.s(t, "trainNo")), "startStation", t.get("startStation"),
                "endStation", t.get("endStation"), "startTime", ms(start(t)), "endTime", ms(end(t)), "scheduleType", J.l(t, "scheduleType"),
                "date", start(t).toLocalDate().toString(), "messageIsRead", unread ? "yes" : "no");
    }

    /** The railway bureau a train belongs to: that of its first station. */
    String bureau(String trainNo) {
        Map<String, Object> t = st.train(trainNo), x = t == null ? null : st.station(J.s(st.stops(t).get(0), "station"));
        return x == null ? "" : J.s(x, "bureau");
    }

    /** A day's weather (TrainLink.weather) in the fields of a trip's weather bean. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> weather(Object day) {
        Map<String, Object> w = (Map<String, Object>) day;
        String wind = J.s(w, "winddirection");
        return J.map("weather", w.get("weather"), "winddirection", wind.replaceAll("\\d+级$", ""), "windpower", wind.replaceAll("^\\D+", ""),
                "temperature", J.s(w, "temperature") + "℃", "humidity", w.get("humidity"));
    }

    static long ms(LocalDateTime t) {
        return t.atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
    }

    static String xinqi(LocalDateTime d) {
        return "星期" + "一二三四五六日".charAt(d.getDayOfWeek().getValue() - 1);
    }

    Map<String, Object> ticket(Map<String, Object> leg, String date) {
        @SuppressWarnings("unchecked") Map<String, Object> t = (Map<String, Object>) leg.get("train"), a = (Map<String, Object>) leg.get("from"), b = (Map<String, Object>) leg.get("to");
        int i = ((Number) leg.get("fromIndex")).intValue(), j = ((Number) leg.get("toIndex")).intValue();
        List<Map<String, Object>> stops = st.stops(t);
        LocalDateTime dep = st.at(a, date, false), arr = st.at(b, date, true).plusDays(-J.l(a, "day"));
        List<Map<String, Object>> seats = new ArrayList<>();
        st.prices(t, i, j).forEach((k, v) -> seats.add(J.map("teatsName", k, "seatName", k, "price", String.valueOf(v), "count", String.valueOf(seatsLeft(t, k, date)))));
        boolean gone = dep.isBefore(LocalDateTime.now());
        return J.map("trainNo", t.get("code"), "trainCode", t.get("trainNo"), "startStationName", stops.get(0).get("station"), "endStationName", stops.get(stops.size() - 1).get("station"),
                "dptStationName", a.get("station"), "arrStationName", b.get("station"), "dptTime", a.get("depart"), "arrTime", b.get("arrive"),
                "dptDate", dep.toLocalDate().toString(), "arrDate", arr.toLocalDate().toString(), "interval", Store.span(dep, arr), "trainBear", gone ? "0" : "1",
                "ticketType", t.get("typeName"), "isWT", 0, "supportCard", "1", "seats", seats);
    }

    /** Seats left: a number fixed by train, seat and date, fewer as the date draws near. */
    static int seatsLeft(Map<String, Object> t, String seat, String date) {
        long days = Math.max(0, Duration.between(LocalDate.now().atStartOfDay(), Store.parseDate(date).atStartOfDay()).toDays());
        return (int) Math.min(99, Math.abs((J.s(t, "code") + seat + date).hashCode()) % 20 + days * 5);
    }

    static Map<String, Object> hotel(Store st, Map<String, Object> h) {
        Map<String, Object> near = st.stationOrFirst(J.s(h, "station"));
        double km = Store.km(J.d(h, "lat"), J.d(h, "lng"), J.d(near, "lat"), J.d(near, "lng"));
        return J.map("hotelInfo", J.map("hotelId", J.s(h, "id"), "hotelName", h.get("name"), "cityName", near.get("city"), "price", J.s(h, "price"),
                "hotelType", h.get("star"), "hotelScore", J.s(h, "score"), "hotelLevel", h.get("star"), "hotelTel", h.get("phone"), "hotelAddress", h.get("address"),
                "lat", J.s(h, "lat"), "lng", J.s(h, "lng"), "picUrl", h.get("img"), "checkInTime", "14:00", "checkOutTime", "12:00",
                "payInfo", h.get("payInfo"), "petInfo", h.get("petInfo"), "childPolicy", h.get("childPolicy"),
                "trafficFac", h.get("trafficFac"), "netFac", h.get("netFac"), "playFac", h.get("playFac"), "businessFac", h.get("businessFac")),
                "hotelPlaceInfo", List.of(J.map("hotelId", J.s(h, "id"), "placeName", near.get("name") + "站", "placeType", "火车站", "cityName", near.get("city"),
                        "distance", String.valueOf(Math.round(km * 1000)), "driveTime", Math.max(1, Math.round(km / 0.5)) + "分钟")));
    }
}
