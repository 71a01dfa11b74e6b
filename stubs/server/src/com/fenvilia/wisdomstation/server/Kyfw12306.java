// Stand-in server: 12306 (kyfw.12306.cn, epay.12306.cn, mobile.12306.cn/weixin). A session is a JSESSIONID cookie; it is
// logged in by a login alone: the app user's session that asks first after a login through the backend (user12306/login)
// holds that account, with its passengers and orders, which a later session logged in to it holds again; a session made
// after the app drops its cookies (退出登录) holds none until the next login. Payment is never confirmed.
package com.fenvilia.wisdomstation.server;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

class Kyfw12306 extends Backend {
    /** seat name in the data set -> 12306 seat code, price key, and the position of its count in a queryA record (after train_seat_feature...). */
    static final String[][] SEATS = {{"商务座", "9", "A9"}, {"一等座", "M", "M"}, {"二等座", "O", "O"}, {"硬座", "1", "A1"}, {"硬卧", "3", "A3"}, {"软卧", "4", "A4"}};

    Kyfw12306(StandInServer s) {
        super(s, "kyfw.12306.cn/");
        on("otn/leftTicket/queryA", r -> {
            session(r);
            String date = r.str("leftTicketDTO.train_date");
            Map<String, Object> from = st.station(r.str("leftTicketDTO.from_station")), to = st.station(r.str("leftTicketDTO.to_station"));
            List<String> result = new ArrayList<>();
            Map<String, String> names = new LinkedHashMap<>();
            if (from != null && to != null)
                for (Map<String, Object> leg : st.legs(J.s(from, "name"), J.s(to, "name"))) {
                    result.add(record(leg, date));
                    @SuppressWarnings("unchecked") Map<String, Object> t = (Map<String, Object>) leg.get("train");
                    for (Map<String, Object> stop : st.stops(t)) {
                        Map<String, Object> x = st.stationOrFirst(J.s(stop, "station"));
                        names.put(J.s(x, "cd"), J.s(x, "name"));
                    }
                }
            return ok(J.map("result", result, "flag", "1", "map", names));
        });
        on("otn/leftTicket/queryTicketPrice", r -> {
            session(r);
            Map<String, Object> t = st.train(r.str("train_no"));
            if (t == null) return fail("车次不存在");
            int a = Integer.parseInt(r.str("from_station_no").isEmpty() ? "1" : r.str("from_station_no")) - 1;
            int b = Integer.parseInt(r.str("to_station_no").isEmpty() ? "2" : r.str("to_station_no")) - 1;
            Map<String, Object> data = new LinkedHashMap<>();
            st.prices(t, a, b).forEach((seat, price) -> {
                for (String[] x : SEATS) if (x[0].equals(seat)) data.put(x[2], "¥" + price);
            });
            data.put("train_no", t.get("trainNo"));
            return ok(data);
        });
        on("otn/login/checkUser", r -> ok(J.map("flag", loggedIn(session(r)))));
        on("otn/confirmPassenger/getPassengerDTOs", r -> {
            Map<String, Object> sess = session(r);
            if (!loggedIn(sess)) return fail("用户未登录");
            return ok(J.map("normal_passengers", J.list(sess, "passengers"), "isExist", true));
        });
        on("otn/passengers/add", r -> {
            Map<String, Object> sess = session(r);
            if (!loggedIn(sess)) return fail("用户未登录");
            String name = r.str("passenger_name"), id = r.str("passenger_id_no");
            if (name.isEmpty() || id.isEmpty()) return ok(J.map("flag", false, "message", "请填写姓名和证件号码"));
            List<Map<String, Object>> ps = J.list(sess, "passengers");
            if (ps.stream().anyMatch(p -> J.s(p, "passenger_id_no").equals(id))) return ok(J.map("flag", false, "message", "该联系人已存在"));
            String type = r.str("passenger_type").isEmpty() ? "1" : r.str("passenger_type");
            ps.add(J.map("code", String.valueOf(ps.size() + 1), "passenger_name", name, "sex_code", r.str("sex_code"), "sex_name", "M".equals(r.str("sex_code")) ? "男" : "女",
                    "passenger_id_type_code", r.str("passenger_id_type_code"), "passenger_id_type_name", "中国居民身份证", "passenger_id_no", id,
                    "mobile_no", r.str("mobile_no"), "passenger_type", type, "passenger_type_name", "1".equals(type) ? "成人" : "3".equals(type) ? "学生" : "儿童",
                    "country_code", r.str("country_code"), "email", r.str("email")));
            return ok(J.map("flag", true));
        });
        on("otn/leftTicket/submitOrderRequest", r -> {
            Map<String, Object> sess = session(r);
            if (!loggedIn(sess)) return fail("用户未登录");
            String[] key;
            try {
                key = new String(Base64.getDecoder().decode(r.str("secretStr")), StandardCharsets.UTF_8).split("\\|");
            } catch (IllegalArgumentException e) {
                return fail("车票信息已过期，请重新查询");
            }
            if (key.length < 4 || st.train(key[0]) == null) return fail("车票信息已过期，请重新查询");
            if (unpaid(sess) != null) return fail("您还有未处理的订单，请您到[未完成订单]进行处理!");
            sess.put("pending", J.map("train", key[0], "date", key[1], "from", key[2], "to", key[3], "token", Long.toHexString(st.nextId() * 7919)));
            return ok("N");
        });
        StandInServer.Route init = r -> {
            Map<String, Object> sess = session(r);
            @SuppressWarnings("unchecked") Map<String, Object> p = (Map<String, Object>) sess.get("pending");
            if (p == null) return new StandInServer.Text("<html><body>系统忙，请稍后重试</body></html>", "text/html;charset=UTF-8", null);
            String form = Store.GSON.toJson(J.map("queryLeftTicketRequestDTO", J.map("ypInfoDetail", "yp" + p.get("train") + p.get("date"), "train_date", p.get("date"),
                    "station_train_code", p.get("train")), "train_location", "Q6", "key_check_isChange", "K" + p.get("token"), "leftTicketStr", "yp" + p.get("train")));
            return new StandInServer.Text("<html><head><script>\nvar globalRepeatSubmitToken = '" + p.get("token") + "';\n"
                    + "var ticketInfoForPassengerForm=" + form + ";\nvar orderRequestDTO={};\n</script></head><body></body></html>", "text/html;charset=UTF-8", null);
        };
        on("otn/confirmPassenger/initDc", init);
        on("otn/confirmPassenger/initGc", init);
        on("otn/confirmPassenger/checkOrderInfo", r -> {
            Map<String, Object> p = pending(r);
            if (p == null) return ok(J.map("submitStatus", false, "errMsg", "提交失败，请重试"), "请重新查询");
            if (passengers(r.str("passengerTicketStr")).isEmpty()) return ok(J.map("submitStatus", false, "errMsg", "请选择乘车人"), "请选择乘车人");
            return ok(J.map("submitStatus", true, "ifShowPassCode", "N"));
        });
        on("otn/confirmPassenger/getQueueCount", r -> {
            Map<String, Object> p = pending(r);
            if (p == null) return fail("提交失败，请重试");
            Map<String, Object> t = st.train(J.s(p, "train"));
            int left = Galaxy.seatsLeft(t, seatName(r.str("seatType")), J.s(p, "date"));
            return ok(J.map("count", "0", "ticket", String.valueOf(left), "op_2", left == 0 ? "true" : "false"));
        });
        on("otn/confirmPassenger/confirmSingleForQueue", r -> {
            Map<String, Object> sess = session(r), p = pending(r);
            if (p == null) return ok(J.map("submitStatus", false, "errMsg", "提交失败，请重试"), "提交失败");
            List<String[]> ps = passengers(r.str("passengerTicketStr"));
            if (ps.isEmpty()) return ok(J.map("submitStatus", false, "errMsg", "请选择乘车人"), "请选择乘车人");
            J.list(sess, "orders").add(order(p, ps));
            sess.remove("pending");
            return ok(J.map("submitStatus", true));
        });
        on("otn/queryOrder/queryMyOrderNoComplete", r -> {
            Map<String, Object> sess = session(r);
            if (!loggedIn(sess)) return fail("用户未登录");
            Map<String, Object> o = unpaid(sess);
            return o == null ? J.map("status", true, "httpstatus", 200, "messages", List.of()) : ok(J.map("orderDBList", List.of(shown(o))));
        });
        on("otn/queryOrder/queryMyOrder", r -> {
            Map<String, Object> sess = session(r);
            if (!loggedIn(sess)) return fail("用户未登录");
            boolean ahead = "G".equals(r.str("query_where"));
            LocalDate today = LocalDate.now();
            List<Map<String, Object>> list = new ArrayList<>();
            // G: the paid orders still to travel; H: the paid ones whose trip is past, and the refunded and cancelled ones
            for (Map<String, Object> o : J.list(sess, "orders")) {
                boolean paid = "paid".equals(o.get("status")), past = Store.parseDate(J.s(o, "train_date")).isBefore(today);
                if (ahead ? paid && !past : paid && past || "refunded".equals(o.get("status")) || "cancelled".equals(o.get("status"))) list.add(shown(o));
            }
            return ok(J.map("OrderDTODataList", J.page(list, r.i("pageIndex", 0) + 1, r.i("pageSize", 8)), "order_total_number", String.valueOf(list.size())));
        });
        on("otn/queryOrder/cancelNoCompleteMyOrder", r -> {
            Map<String, Object> sess = session(r), o = find(sess, r.str("sequence_no"));
            if (o == null || !"unpaid".equals(o.get("status"))) return ok(J.map("existError", "Y", "errorMsg", "订单不存在"));
            o.put("status", "cancelled");
            return ok(J.map("existError", "N"));
        });
        on("otn/queryOrder/continuePayNoCompleteMyOrder", r -> {
            Map<String, Object> o = find(session(r), r.str("sequence_no"));
            return o != null && "unpaid".equals(o.get("status")) ? ok(J.map("existError", "N")) : fail("订单不存在");
        });
        on("otn/payOrder/init", r -> {
            Map<String, Object> o = unpaid(session(r));
            if (o == null) return new StandInServer.Text("<html><body>没有待支付的订单</body></html>", "text/html;charset=UTF-8", null);
            String par = Store.GSON.toJson(J.map("sequence_no", o.get("sequence_no"), "ticket_total_price_page", o.get("ticket_total_price_page"))).replace("\"", "\\\"");
            List<Map<String, Object>> old = new ArrayList<>();
            for (Map<String, Object> t : J.list(o, "tickets")) old.add(J.map("ticket_no", t.get("ticket_no"), "str_ticket_price_page", t.get("str_ticket_price_page")));
            return new StandInServer.Text("<html><head><script>\nvar parOrderDTOJson = '" + par + "';\nvar oldTicketDTOJson = '"
                    + Store.GSON.toJson(old).replace("\"", "\\\"") + "';\n</script></head><body></body></html>", "text/html;charset=UTF-8", null);
        });
        on("otn/payOrder/payConfirm", r -> {
            Map<String, Object> o = find(session(r), r.str("sequence_no"));
            return o == null ? fail("订单不存在") : ok(J.map("resignStatus", true));
        });
        on("otn/payOrder/paycheckNew", r -> {
            Map<String, Object> o = unpaid(session(r));
            if (o == null) return fail("没有待支付的订单");
            return ok(J.map("flag", true, "payForm", J.map("interfaceName", "PAY_SERVLET", "interfaceVersion", "PAY_SERVLET", "appId", "0001",
                    "transType", "01", "merSignMsg", "unsigned", "tranData", Base64.getEncoder().encodeToString(J.s(o, "sequence_no").getBytes(StandardCharsets.UTF_8)))));
        });
        on("otn/queryOrder/returnTicketAffirm", r -> {
            Map<String, Object> o = find(session(r), r.str("sequence_no"));
            if (o == null || !"paid".equals(o.get("status"))) return fail("该车票不能退票");
            Map<String, Object> t = J.list(o, "tickets").stream().filter(x -> J.s(x, "coach_no").equals(r.str("coach_no")) && J.s(x, "seat_no").equals(r.str("seat_no"))
                    && r.str("passenger_name").equals(((Map<?, ?>) x.get("passengerDTO")).get("passenger_name")) && !x.containsKey("status")).findFirst().orElse(null);
            if (t == null) return fail("该车票不能退票");
            double price = J.d(t, "ticket_price");
            double cost = Math.round(price * 0.05 * 2) / 2.0;
            session(r).put("refund", J.map("sequence_no", o.get("sequence_no"), "ticket_no", t.get("ticket_no"), "return_price", price - cost, "return_cost", cost));
            return ok(J.map("return_cost", String.valueOf(cost), "return_price", String.valueOf(price - cost), "ticket_price", String.valueOf(price), "rate", "5%"));
        });
        on("otn/queryOrder/returnTicket", r -> {
            Map<String, Object> sess = session(r);
            @SuppressWarnings("unchecked") Map<String, Object> ref = (Map<String, Object>) sess.remove("refund");
            if (ref == null) return fail("请先确认退票");
            Map<String, Object> o = find(sess, J.s(ref, "sequence_no"));
            // the ticket is refunded; its order once none of its tickets is left
            if (o != null) {
                J.list(o, "tickets").stream().filter(t -> J.s(t, "ticket_no").equals(J.s(ref, "ticket_no"))).forEach(t -> t.put("status", "refunded"));
                if (J.list(o, "tickets").stream().allMatch(t -> t.containsKey("status"))) o.put("status", "refunded");
            }
            return ok(J.map("return_price", ref.get("return_price")));
        });
        on("otn/queryOrder/resginTicket", r -> {
            Map<String, Object> o = find(session(r), r.str("sequenceNo"));
            return o != null && "paid".equals(o.get("status")) ? ok(J.map("existError", "N")) : fail("该车票不能改签");
        });
        // the payment site: its pages lead to the banks' and Alipay's, which cannot be reached; nothing is ever paid
        server.on("epay.12306.cn/pay/payGateway", r -> new StandInServer.Text("<html><body><form name=\"myform\">"
                + "<input type=\"hidden\" value=\"" + r.str("tranData") + "\" name=\"tranData\" />"
                + "<input type=\"hidden\" value=\"" + r.str("tranData") + "\" name=\"orderTimeoutDate\" />"
                + "<input type=\"hidden\" value=\"SHA1\" name=\"signType\" />"
                + "<input type=\"hidden\" value=\"UTF-8\" name=\"charset\" />"
                + "<input type=\"hidden\" value=\"" + r.str("merSignMsg") + "\" name=\"merSignMsg\" />"
                + "<input type=\"hidden\" value=\"" + r.str("appId") + "\" name=\"appId\" />"
                + "<input type=\"hidden\" value=\"" + r.str("transType") + "\" name=\"transType\" />"
                + "<input type=\"hidden\" name=\"bankId\" /></form>"
                + "<p>支付宝</p><script>selectBank('33000010','00');</script></body></html>", "text/html;charset=UTF-8", null));
        server.on("epay.12306.cn/pay/webBusiness", r -> new StandInServer.Text("<html><body><p>支付页面无法访问，订单未支付。</p></body></html>", "text/html;charset=UTF-8", null));
        // the WeChat mini-site of 12306 (older screens): timetable of a train
        server.on("mobile.12306.cn/weixin/czxx/queryByTrainNo", r -> {
            Map<String, Object> t = st.train(r.str("train_no"));
            if (t == null) return J.map("status", false, "data", J.map("data", List.of()));
            List<Map<String, Object>> list = new ArrayList<>();
            List<Map<String, Object>> stops = st.stops(t);
            for (int i = 0; i < stops.size(); i++)
                list.add(J.map("station_no", String.format("%02d", i + 1), "station_name", stops.get(i).get("station"), "arrive_time", stops.get(i).get("arrive").toString().isEmpty() ? "----" : stops.get(i).get("arrive"),
                        "start_time", stops.get(i).get("depart").toString().isEmpty() ? "----" : stops.get(i).get("depart"), "station_train_code", t.get("code"), "isEnabled", true));
            return J.map("status", true, "httpstatus", 200, "data", J.map("data", list));
        });
        server.on("mobile.12306.cn/weixin/wxcore/queryTrain", r -> {
            String key = r.str("ticket_no").toUpperCase();
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> t : st.all("trains"))
                if (!key.isEmpty() && J.s(t, "code").startsWith(key)) {
                    List<Map<String, Object>> stops = st.stops(t);
                    list.add(J.map("ticket_no", t.get("code"), "train_code", t.get("trainNo"), "start_station_name", stops.get(0).get("station"),
                            "end_station_name", stops.get(stops.size() - 1).get("station"), "from_station", J.s(st.stationOrFirst(J.s(stops.get(0), "station")), "cd"),
                            "to_station", J.s(st.stationOrFirst(J.s(stops.get(stops.size() - 1), "station")), "cd")));
                }
            return J.map("status", true, "data", list);
        });
        server.on("mobile.12306.cn/weixin/leftTicket/query", r -> {
            String date = r.str("leftTicketDTO.train_date");
            Map<String, Object> from = st.station(r.str("leftTicketDTO.from_station")), to = st.station(r.str("leftTicketDTO.to_station"));
            List<Map<String, Object>> list = new ArrayList<>();
            if (from != null && to != null)
                for (Map<String, Object> leg : st.legs(J.s(from, "name"), J.s(to, "name"))) {
                    @SuppressWarnings("unchecked") Map<String, Object> t = (Map<String, Object>) leg.get("train"), a = (Map<String, Object>) leg.get("from"), b = (Map<String, Object>) leg.get("to");
                    list.add(J.map("train_no", t.get("trainNo"), "station_train_code", t.get("code"), "from_station_name", a.get("station"), "to_station_name", b.get("station"),
                            "start_time", a.get("depart"), "arrive_time", b.get("arrive"), "lishi", Store.span(st.at(a, date, false), st.at(b, date, true))));
                }
            return J.map("status", true, "data", list);
        });
    }

    static Map<String, Object> ok(Object data) {
        return ok(data, "");
    }

    static Map<String, Object> ok(Object data, String message) {
        return J.map("validateMessagesShowId", "_validatorMessage", "status", true, "httpstatus", 200, "data", data,
                "messages", message.isEmpty() ? List.of() : List.of(message), "msg", message, "validateMessages", J.map());
    }

    static Map<String, Object> fail(String message) {
        return J.map("status", false, "httpstatus", 200, "messages", List.of(message), "msg", message, "validateMessages", J.map());
    }

    /** The session of the request's JSESSIONID cookie; a new one (with Set-Cookie) when it has none. The first to ask after a login holds its account. */
    Map<String, Object> session(Req r) {
        String id = r.cookies.get("JSESSIONID");
        Map<String, Object> sess = id == null ? null : st.sessions12306.get(id);
        if (sess == null) {
            id = Long.toHexString(st.nextId() * 104729) + Long.toHexString(System.nanoTime());
            sess = J.map("id", id);
            st.sessions12306.put(id, sess);
            r.outHeaders.put("Set-Cookie", "JSESSIONID=" + id + "; Path=/");
        }
        Map<String, Object> u = user(r);
        String name = u == null ? null : st.login12306.remove(J.s(u, "userId"));
        if (name != null) {
            sess.put("username", name);
            sess.putAll(st.held12306.computeIfAbsent(name, k -> J.map("passengers", new CopyOnWriteArrayList<>(), "orders", new CopyOnWriteArrayList<>())));
        }
        return sess;
    }

    static boolean loggedIn(Map<String, Object> sess) {
        return !J.s(sess, "username").isEmpty();
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> pending(Req r) {
        Map<String, Object> p = (Map<String, Object>) session(r).get("pending");
        return p != null && J.s(p, "token").equals(r.str("REPEAT_SUBMIT_TOKEN")) ? p : null;
    }

    static Map<String, Object> unpaid(Map<String, Object> sess) {
        return J.list(sess, "orders").stream().filter(o -> "unpaid".equals(o.get("status"))).findFirst().orElse(null);
    }

    static Map<String, Object> find(Map<String, Object> sess, String seq) {
        return J.list(sess, "orders").stream().filter(o -> J.s(o, "sequence_no").equals(seq)).findFirst().orElse(null);
    }

    /** passengerTicketStr: "seat,0,ticketType,name,idType,idNo,mobile,N,..." joined by "_". */
    static List<String[]> passengers(String s) {
        List<String[]> out = new ArrayList<>();
        for (String p : s.split("_")) {
            String[] f = p.split(",");
            if (f.length >= 6 && !f[3].isEmpty()) out.add(f);
        }
        return out;
    }

    /** The seat of a seat code, "9" or its price key "A9" alike. */
    static String seatName(String code) {
        for (String[] x : SEATS) if (x[1].equals(code) || x[2].equals(code)) return x[0];
        return "二等座";
    }

    /** One queryA record: the fields the app reads by position, separated by "|". */
    String record(Map<String, Object> leg, String date) {
        @SuppressWarnings("unchecked") Map<String, Object> t = (Map<String, Object>) leg.get("train"), a = (Map<String, Object>) leg.get("from"), b = (Map<String, Object>) leg.get("to");
        List<Map<String, Object>> stops = st.stops(t);
        int i = ((Number) leg.get("fromIndex")).intValue(), j = ((Number) leg.get("toIndex")).intValue();
        String fromCd = J.s(st.stationOrFirst(J.s(a, "station")), "cd"), toCd = J.s(st.stationOrFirst(J.s(b, "station")), "cd");
        LocalDateTime dep = st.at(a, date, false);
        boolean gone = dep.isBefore(LocalDateTime.now());
        // URL-encoded as 12306 sends it: the app posts it back as it is, in a form body
        String secret = gone ? "" : java.net.URLEncoder.encode(Base64.getEncoder().encodeToString((t.get("code") + "|" + date + "|" + fromCd + "|" + toCd).getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        Map<String, String> counts = new LinkedHashMap<>();
        StringBuilder types = new StringBuilder();
        @SuppressWarnings("unchecked") Map<String, Object> seats = (Map<String, Object>) t.get("seats");
        for (String[] x : SEATS)
            if (seats.containsKey(x[0])) {
                int n = Galaxy.seatsLeft(t, x[0], date);
                counts.put(x[0], n == 0 ? "无" : n >= 20 ? "有" : String.valueOf(n));
                types.append(x[1]);
            }
        String[] f = {secret, gone ? "列车运行图调整,暂停发售" : "预订", J.s(t, "trainNo"), J.s(t, "code"),
                J.s(st.stationOrFirst(J.s(stops.get(0), "station")), "cd"), J.s(st.stationOrFirst(J.s(stops.get(stops.size() - 1), "station")), "cd"), fromCd, toCd,
                J.s(a, "depart"), J.s(b, "arrive"), Store.span(dep, st.at(b, date, true).plusDays(-J.l(a, "day"))), gone ? "IS_TIME_NOT_BUY" : "Y",
                "yp" + t.get("code") + date, date.replace("-", ""), "3", "Q6", String.format("%02d", i + 1), String.format("%02d", j + 1), "1", "0",
                "", "", "", counts.getOrDefault("软卧", ""), "", "", "", "", counts.getOrDefault("硬卧", ""), counts.getOrDefault("硬座", ""),
                counts.getOrDefault("二等座", ""), counts.getOrDefault("一等座", ""), counts.getOrDefault("商务座", ""), "", types.toString(), types.toString()};
        return String.join("|", f);
    }

    /** The order as 12306 lists it: each ticket's status name is its own state once refunded, else the order's. */
    static Map<String, Object> shown(Map<String, Object> o) {
        Map<String, String> names = Map.of("paid", "已支付", "refunded", "已退票", "cancelled", "已取消");
        return J.with(o, "tickets", J.list(o, "tickets").stream().map(t -> J.with(t, "ticket_status_name", names.getOrDefault(J.s(t.containsKey("status") ? t : o, "status"), "待支付")))
                .collect(java.util.stream.Collectors.toList()));
    }

    /** An unpaid order for the pending booking and its passengers. */
    Map<String, Object> order(Map<String, Object> p, List<String[]> ps) {
        Map<String, Object> t = st.train(J.s(p, "train"));
        Map<String, Object> from = st.stationOrFirst(J.s(p, "from")), to = st.stationOrFirst(J.s(p, "to"));
        int a = st.stopIndex(t, J.s(from, "name")), b = st.stopIndex(t, J.s(to, "name"));
        String date = J.s(p, "date"), seq = "E" + (100000000 + st.nextId());
        Map<String, Object> sa = st.stops(t).get(a), sb = st.stops(t).get(b);
        Map<String, Object> trainDTO = J.map("station_train_code", t.get("code"), "from_station_name", from.get("name"), "to_station_name", to.get("name"),
                "from_station_telecode", from.get("cd"), "to_station_telecode", to.get("cd"), "start_time", "1970-01-01 " + sa.get("depart") + ":00", "arrive_time", "1970-01-01 " + sb.get("arrive") + ":00",
                "trainDTO", J.map("train_no", t.get("trainNo")));
        List<Map<String, Object>> tickets = new ArrayList<>();
        double total = 0;
        Map<String, Object> prices = st.prices(t, a, b);
        for (int k = 0; k < ps.size(); k++) {
            String[] f = ps.get(k);
            String seat = seatName(f[0]);
            double price = prices.containsKey(seat) ? ((Number) prices.get(seat)).doubleValue() : 0;
            total += price;
            tickets.add(J.map("sequence_no", seq, "batch_no", "1", "coach_no", "05", "coach_name", "05", "seat_no", String.format("%04d", 10 + k),
                    "seat_name", String.format("%02dF号", 10 + k), "seat_type_name", seat, "seat_type_code", f[0], "ticket_no", seq + "1050" + (10 + k),
                    "train_date", date + " 00:00:00", "start_train_date_page", date + " " + sa.get("depart"), "str_ticket_price_page", String.valueOf(price),
                    "ticket_price", price, "ticket_status_name", "待支付", "reserve_time", now(), "stationTrainDTO", trainDTO,
                    "passengerDTO", J.map("passenger_name", f[3], "passenger_id_type_code", f[4], "passenger_id_no", f[5])));
        }
        return J.map("sequence_no", seq, "status", "unpaid", "train_date", date, "order_date", now(), "tickets", tickets, "ticket_totalnum", tickets.size(),
                "ticket_total_price_page", String.valueOf(total), "ticket_price", total, "start_time_page", sa.get("depart"), "arrive_time_page", sb.get("arrive"),
                "from_station_name_page", List.of(from.get("name")), "to_station_name_page", List.of(to.get("name")), "train_code_page", t.get("code"),
                "array_passser_name_page", ps.stream().map(f -> f[3]).collect(java.util.stream.Collectors.toList()), "start_train_date_page", date + " " + sa.get("depart"));
    }
}
