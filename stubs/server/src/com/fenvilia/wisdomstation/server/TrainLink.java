// Stand-in server: backend.example/train-link/ (station lists, train dynamics, focus and search history, weather, 12306 URLs).
package com.fenvilia.wisdomstation.server;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

class TrainLink extends Backend {
    TrainLink(StandInServer s) {
        super(s, "backend.example/train-link/");
        on("station/findAll", r -> {
            int version = J.s(st.config, "stationVersion").isEmpty() ? 1 : (int) J.l(st.config, "stationVersion");
            boolean current = r.i("version", 0) == version;
            return J.ok(current ? List.of() : st.all("stations").stream().map(VegaStation::stationBean).collect(Collectors.toList()), "version", version);
        });
        on("station/findHot", r -> J.ok(st.all("stations").stream().filter(x -> J.l(x, "hot") == 1).map(VegaStation::stationBean).collect(Collectors.toList())));
        on("station/findByLocation", r -> {
            List<Map<String, Object>> near = st.byDistance(st.all("stations"), r.d("lat", 30.6), r.d("lng", 114.3));
            String city = near.isEmpty() ? "" : J.s(near.get(0), "city");
            return J.ok(near.stream().filter(x -> J.s(x, "city").equals(city)).map(VegaStation::stationBean).collect(Collectors.toList()));
        });
        on("station/queryNearbyStation", r -> {
            double lat = r.d("lat", 30.6), lng = r.d("lng", 114.3);
            // the map's zoom level: the closer the zoom, the smaller the range (km)
            double range = 40000 / Math.pow(2, Math.max(1, r.d("range", r.d("zoom", r.d("level", 10)))));
            return J.ok(st.byDistance(st.all("stations"), lat, lng).stream().filter(x -> J.d(x, "distance") <= range)
                    .map(x -> J.map("id", x.get("id"), "stationName", x.get("name"), "lat", x.get("lat"), "lng", x.get("lng"), "distance", x.get("distance")))
                    .collect(Collectors.toList()));
        });
        on("station/queryStationInfo", r -> {
            Map<String, Object> x = station(r);
            return J.ok(J.map("id", x.get("id"), "stationName", x.get("name"), "bureauName", "武汉局", "deptName", x.get("city") + "车务段",
                    "address", x.get("address"), "lat", x.get("lat"), "lng", x.get("lng"), "trainCount", st.trainsAt(J.s(x, "name")).size()));
        });
        on("station/searchTrainStationDynamic", r -> {
            String key = r.str("keyword", "keys", "key", "search", "name").trim();
            List<Map<String, Object>> trains = new ArrayList<>();
            for (Map<String, Object> t : st.all("trains"))
                if (!key.isEmpty() && J.s(t, "code").toUpperCase().startsWith(key.toUpperCase())) trains.add(routedLeg(t, 0, st.stops(t).size() - 1, today()));
            List<Map<String, Object>> stations = key.isEmpty() ? List.of() : st.searchStations(key).stream().map(VegaStation::stationBean).collect(Collectors.toList());
            return J.ok(J.map("type", trains.isEmpty() ? 2 : 1, "trainList", trains, "stationList", stations));
        });
        on("station/queryWay", r -> {
            String a = r.str("startCityCode", "fromCityCode", "start", "from"), b = r.str("endCityCode", "toCityCode", "end", "to");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> t : st.all("trains")) {
                List<Map<String, Object>> stops = st.stops(t);
                for (int i = 0; i < stops.size(); i++)
                    for (int j = i + 1; j < stops.size(); j++)
                        if (inCity(stops.get(i), a) && inCity(stops.get(j), b)) out.add(routedLeg(t, i, j, today()));
            }
            return J.ok(out);
        });
        on("station/queryTrainNoBasicInfo", r -> {
            Map<String, Object> t = st.train(r.str("trainNo", "trainCode"));
            if (t == null) return J.fail(1, "未查询到该车次");
            String date = r.str("date", "trainDate", "startDate");
            int i = Math.max(0, st.stopIndex(t, r.str("startStation", "stationUp", "fromStation")));
            int j = st.stopIndex(t, r.str("endStation", "stationDown", "toStation"));
            if (j <= i) j = st.stops(t).size() - 1;
            String d = date.isEmpty() ? today() : date;
            // state here is 1 not departed, 2 running, 3 arrived
            LocalDateTime now = LocalDateTime.now();
            return J.ok(J.with(leg(t, i, j, d), "state", now.isBefore(st.at(st.stops(t).get(i), d, false)) ? 1
                    : now.isBefore(st.at(st.stops(t).get(j), d, true)) ? 2 : 3));
        });
        on("station/queryTrainRunStatus", r -> {
            Map<String, Object> t = st.train(r.str("trainNo", "trainCode"));
            if (t == null) return J.fail(1, "未查询到该车次");
            String date = r.str("date", "trainDate", "route").matches("\\d{4}-?\\d{2}-?\\d{2}.*") ? r.str("date", "trainDate", "route") : today();
            int a = st.stopIndex(t, r.str("stationUp", "startStation")), b = st.stopIndex(t, r.str("stationDown", "endStation"));
            if (a < 0) a = 0;
            if (b < a) b = st.stops(t).size() - 1;
            List<Map<String, Object>> list = new ArrayList<>();
            LocalDateTime now = LocalDateTime.now();
            List<Map<String, Object>> stops = st.stops(t);
            for (int i = 0; i < stops.size(); i++) {
                Map<String, Object> stop = stops.get(i);
                int late = st.delay(t, i, date);
                LocalDateTime dep = st.at(stop, date, false).plusMinutes(late);
                list.add(J.map("stationName", stop.get("station"), "arriveTime", stop.get("arrive"), "departTime", stop.get("depart"),
                        "stopTime", J.s(stop, "arrive").isEmpty() || J.s(stop, "depart").isEmpty() ? "" :
                                java.time.Duration.between(st.at(stop, date, true), st.at(stop, date, false)).toMinutes() + "分钟",
                        "lateInfo", lateText(late), "status", dep.isBefore(now) ? 2 : 0, "inRoute", i >= a && i <= b ? 1 : 0));
            }
            return J.ok(J.map("trainNo", t.get("code"), "stopOverInfoVOList", list));
        });
        on("station/getTrainStopOverInfo", r -> {
            Map<String, Object> t = st.train(r.str("trainNo", "trainCode"));
            if (t == null) return J.fail(1, "未查询到该车次");
            String date = r.str("date", "yearMonthDay", "trainDate");
            List<Map<String, Object>> stops = st.stops(t), list = new ArrayList<>();
            LocalDateTime now = LocalDateTime.now();
            Map<String, Object> pos = null;
            for (int i = 0; i < stops.size(); i++) {
                Map<String, Object> x = st.stationOrFirst(J.s(stops.get(i), "station"));
                list.add(J.map("stationName", x.get("name"), "lat", x.get("lat"), "lng", x.get("lng"), "arriveTime", stops.get(i).get("arrive"), "departTime", stops.get(i).get("depart")));
                if (i + 1 < stops.size() && pos == null) {
                    LocalDateTime dep = st.at(stops.get(i), date, false), arr = st.at(stops.get(i + 1), date, true);
                    if (!now.isBefore(dep) && now.isBefore(arr)) {
                        Map<String, Object> y = st.stationOrFirst(J.s(stops.get(i + 1), "station"));
                        double f = (double) java.time.Duration.between(dep, now).toMinutes() / Math.max(1, java.time.Duration.between(dep, arr).toMinutes());
                        pos = J.map("lat", J.d(x, "lat") + (J.d(y, "lat") - J.d(x, "lat")) * f, "lng", J.d(x, "lng") + (J.d(y, "lng") - J.d(x, "lng")) * f,
                                "stationName", y.get("name"), "trainNo", t.get("code"));
                    }
                }
            }
            return J.ok(J.map("stationVOList", list, "trainPosition", pos));
        });
        on("station/queryTrainProperties", r -> {
            Map<String, Object> t = st.train(r.str("trainNo", "trainCode")), m = t == null ? null : st.model(t);
            if (m == null) return J.fail(1, "未查询到该车次");
            List<Map<String, Object>> cars = cars(m);
            List<String> dining = new ArrayList<>();
            for (int i = 0; i < cars.size(); i++) if (J.s(cars.get(i), "kind").contains("餐车")) dining.add(String.valueOf(i + 1));
            Map<String, Object> first = st.station(J.s(st.stops(t).get(0), "station"));
            return J.ok(J.map("isShow", true, "trainPropertiesVO", J.map("trainModel", m.get("model"), "trainType", m.get("model"),
                    "trainDiningPosition", dining.isEmpty() ? "无" : String.join("、", dining) + "车", "member", String.valueOf(cars.stream().mapToLong(c -> J.l(c, "seats")).sum()),
                    "trainBox", cars.size() + "节", "internet", J.l(m, "wifi") == 1 ? "Y" : "N", "maxSpeed", J.s(m, "maxRunSpeed"),
                    "bureauName", first == null ? "" : J.s(first, "bureau"))));
        });
        on("station/queryTrainFloorPlans", r -> {
            // a model (as queryTrainProperties names it), a train, or a train kind's first train
            String type = r.str("trainType", "trainNo");
            Map<String, Object> t = st.train(type);
            if (t == null) t = st.all("trains").stream().filter(x -> J.s(x, "model").equalsIgnoreCase(type) || J.s(x, "type").equalsIgnoreCase(type)).findFirst().orElse(null);
            Map<String, Object> m = t == null ? null : st.model(t);
            if (m == null) return J.fail(1, "未查询到该车型");
            List<Map<String, Object>> cars = new ArrayList<>();
            for (Map<String, Object> c : cars(m))
                cars.add(J.map("trainBox", String.format("%02d车", cars.size() + 1), "trainBoxName", J.s(c, "kind").replace('/', ' '), "member", J.s(c, "seats"),
                        "trainType", m.get("formation")));
            return J.ok(cars);
        });
        // focus and search history
        on("dynamic/isFocus", r -> {
            Map<String, Object> u = userOrId(r);
            Map<String, Object> f = u == null ? null : focusOf(u, r.str("trainNo"), r.str("date", "yearMonthDay", "route"));
            return J.ok(J.map("isFocus", f != null, "focusId", f == null ? 0 : f.get("id")));
        });
        on("dynamic/addTrainFocus", r -> {
            Map<String, Object> u = userOrId(r);
            if (u == null) return needLogin();
            Map<String, Object> f = focusOf(u, r.str("trainNo"), r.str("date", "yearMonthDay", "route"));
            if (f == null) {
                f = J.with(new java.util.HashMap<>(r.params), "id", st.nextId(), "userId", u.get("userId"), "day", r.str("date", "yearMonthDay", "route"));
                st.focus.add(f);
            }
            return J.ok(J.map("focusId", f.get("id")));
        });
        on("dynamic/cancelTrainFocus", r -> st.focus.removeIf(f -> J.s(f, "id").equals(r.str("focusId", "id"))) ? J.ok(null) : J.fail(1, "未关注"));
        on("dynamic/addTrainHistory", r -> {
            Map<String, Object> u = userOrId(r);
            if (u == null) return needLogin();
            st.searchHistory.removeIf(h -> J.s(h, "userId").equals(J.s(u, "userId")) && J.s(h, "trainNo").equals(r.str("trainNo")));
            st.searchHistory.add(0, J.map("userId", u.get("userId"), "trainNo", r.str("trainNo"), "route", r.str("route"), "startStation", r.str("startStation"),
                    "endStation", r.str("endStation"), "date", r.str("date"), "createTime", now()));
            return J.ok(null);
        });
        on("dynamic/queryTrainHistory", r -> {
            Map<String, Object> u = userOrId(r);
            if (u == null) return needLogin();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> h : st.searchHistory)
                if (J.s(h, "userId").equals(J.s(u, "userId"))) {
                    Map<String, Object> t = st.train(J.s(h, "trainNo"));
                    if (t == null) {
                        list.add(h);
                        continue;
                    }
                    // the leg between the stations it was saved with (none: the whole run), and its route
                    int i = Math.max(0, st.stopIndex(t, J.s(h, "startStation"))), j = st.stopIndex(t, J.s(h, "endStation"));
                    list.add(J.with(leg(t, i, j > i ? j : st.stops(t).size() - 1, J.s(h, "date").isEmpty() ? today() : J.s(h, "date")),
                            "route", h.get("route"), "createTime", h.get("createTime")));
                }
            return J.ok(J.pageData(list, r.i("pageNumber", r.i("pageNum", 1)), r.i("pageSize", 10)));
        });
        // weather, figured from the city and the date
        on("weather/queryWeatherInfo", r -> {
            String city = r.str("city", "cityName", "stationName");
            List<Map<String, Object>> days = new ArrayList<>();
            for (int i = 1; i <= 5; i++) days.add(weather(city, LocalDate.now().plusDays(i)));
            Map<String, Object> d0 = weather(city, LocalDate.now());
            List<Map<String, Object>> hours = new ArrayList<>();
            for (int h = 8; h <= 20; h += 3) hours.add(J.map("time", h + ":00", "temperature", J.l(d0, "low") + (J.l(d0, "high") - J.l(d0, "low")) * (h <= 14 ? h - 8 : 20 - h) / 6, "type", d0.get("type")));
            long t = J.l(d0, "temperature");
            boolean wet = J.s(d0, "type").contains("雨");
            return J.ok(J.map("currentTemperature", String.valueOf(t), "currentType", d0.get("type"), "high", J.s(d0, "high"), "low", J.s(d0, "low"),
                    "dressType", t < 10 ? "冷" : t < 20 ? "较舒适" : "热", "dressInfo", d0.get("fashionAdvice"),
                    "carWashType", wet ? "不宜" : "适宜", "carWashInfo", wet ? "有雨，不宜洗车" : "天气较好，适宜洗车", "todayWeatherList", hours,
                    "futureWeatherList", days.stream().map(w -> J.map("date", w.get("date"), "week", "周" + "一二三四五六日".charAt(((Number) w.get("week")).intValue() - 1),
                            "type", w.get("type"), "low", J.s(w, "low"), "high", J.s(w, "high"), "img", "")).collect(Collectors.toList())));
        });
        on("weather/queryStationSimpleWeather", r -> {
            String name = r.str("stationName", "station", "city");
            Map<String, Object> x = st.station(name);
            return J.ok(weather(x == null ? name : J.s(x, "city"), LocalDate.now()));
        });
        on("ticket/load12306Urls", r -> J.ok(J.map("query_left_ticket", "otn/leftTicket/queryA")));
    }

    static final String[] SKY = {"晴", "多云", "阴", "小雨", "晴", "多云"};

    static Map<String, Object> weather(String city, LocalDate d) {
        int h = Math.abs((city + d).hashCode());
        int base = 22 - Math.abs(d.getMonthValue() - 7) * 3;
        int low = base - 4 + h % 4, high = low + 5 + h % 5;
        String type = SKY[h % SKY.length];
        int t = (low + high) / 2, aqi = 40 + h % 60;
        return J.map("city", city, "date", d.toString(), "week", d.getDayOfWeek().getValue(), "type", type, "weather", type, "high", high, "low", low,
                "temperature", t, "winddirection", "东北风" + (1 + h % 3) + "级", "airQuality", (aqi <= 50 ? "优 " : "良 ") + aqi, "humidity", 45 + h % 40 + "%",
                "fashionAdvice", t < 10 ? "建议穿棉衣、羽绒服" : t < 20 ? "建议穿薄外套" : "建议穿短袖");
    }

    /** A model's cars in order (models.json): the seat kinds of each ("/" between two) and its seats. */
    static List<Map<String, Object>> cars(Map<String, Object> model) {
        return J.list(model, "cars");
    }

    /** The train facts a trip's detail shows (TravelDetailBean.trainInformationVO), from the train, its model and its bureau (担当单位). */
    static Map<String, Object> trainInfo(Map<String, Object> t, Map<String, Object> m, String bureau) {
        List<Map<String, Object>> cars = cars(m).stream().map(c -> J.map("coachType", c.get("kind"), "coachPeople", J.l(c, "seats"))).collect(Collectors.toList());
        Map<String, Long> count = cars.stream().collect(Collectors.groupingBy(c -> J.s(c, "coachType"), java.util.LinkedHashMap::new, Collectors.counting()));
        return J.map("trainTypeCode", m.get("model"), "trainType", t.get("typeName"), "trainComposition", cars.size(), "coachNo", cars.size(),
                "coachPeople", cars.stream().mapToLong(c -> J.l(c, "coachPeople")).sum(), "ifWifi", J.l(m, "wifi"), "maxRunSpeed", J.l(m, "maxRunSpeed"),
                "designSpeed", J.l(m, "designSpeed"), "trainProducer", m.get("producer"), "productionTime", m.get("productionTime"), "sitDTOList", cars,
                "maintain", t.get("maintain"), "service", bureau,
                "trainCompositionDetail", cars.size() + "节编组：" + count.entrySet().stream().map(e -> e.getKey() + e.getValue() + "节").collect(Collectors.joining("、")));
    }

    boolean inCity(Map<String, Object> stop, String city) {
        Map<String, Object> x = st.station(J.s(stop, "station"));
        return x != null && (J.s(x, "cityCode").equals(city) || J.s(x, "city").equals(city) || J.s(x, "name").equals(city) || J.s(x, "cd").equals(city));
    }

    Map<String, Object> focusOf(Map<String, Object> u, String trainNo, String day) {
        return st.focus.stream().filter(f -> J.s(f, "userId").equals(J.s(u, "userId")) && J.s(f, "trainNo").equalsIgnoreCase(trainNo)
                && J.s(f, "day").equals(day)).findFirst().orElse(null);
    }

    /** A leg as the train searches send it (StationTrain, TrainStationSearch): with the train's route, its first and last stop "A-B", and the leg's two stations. */
    Map<String, Object> routedLeg(Map<String, Object> t, int i, int j, String date) {
        List<Map<String, Object>> stops = st.stops(t);
        return J.with(leg(t, i, j, date), "route", J.s(stops.get(0), "station") + "-" + J.s(stops.get(stops.size() - 1), "station"),
                "startStationName", stops.get(i).get("station"), "endStationName", stops.get(j).get("station"));
    }

    /** A train between two of its stops on the date it sets out. */
    Map<String, Object> leg(Map<String, Object> t, int i, int j, String date) {
        Map<String, Object> a = st.stops(t).get(i), b = st.stops(t).get(j);
        LocalDateTime dep = st.at(a, date, false), arr = st.at(b, date, true);
        String span = Store.span(dep, arr);
        int late = st.delay(t, i, date);
        return J.map("trainNo", t.get("code"), "trainCode", t.get("code"), "trainType", t.get("type"), "dptStationName", a.get("station"), "arrStationName", b.get("station"),
                "stationNameStart", a.get("station"), "stationNameEnd", b.get("station"), "dptTime", a.get("depart"), "arrTime", b.get("arrive"),
                "startTime", a.get("depart"), "endTime", b.get("arrive"), "dptDate", dep.toLocalDate().toString(), "arrDate", arr.toLocalDate().toString(),
                "startTimeYMD", Store.ymdhm(dep), "endTimeYMD", Store.ymdhm(arr), "interval", span, "lastedTime", span, "valid", 1,
                "state", lateText(late), "ticketCheck", a.get("check"), "exits", "出站口" + (j % 2 + 1),
                "startStation", a.get("station"), "endStation", b.get("station"), "prices", st.prices(t, i, j));
    }
}
