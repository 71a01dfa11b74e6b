// Stand-in server: backend.example/vega-server/ (station home data, services, shops, comments, VIP lounges and orders, traffic, love card).
package com.fenvilia.wisdomstation.server;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

class VegaServer extends Backend {
    VegaServer(StandInServer s) {
        super(s, "backend.example/vega-server/");
        on("appStartAdvert/get", r -> {
            Map<String, Object> b = banners("start", "0").stream().findFirst().orElse(null);
            return J.ok(b == null ? null : J.map("id", b.get("id"), "name", b.get("name"), "linkUrl", b.get("linkUrl"), "picUrl", b.get("picUrl"), "state", 1));
        });
        on("home/getStationConfig", r -> {
            Map<String, Object> st0 = station(r);
            return J.ok(J.map("stationId", st0.get("id"), "stationName", st0.get("name"), "stationAddress", st0.get("address"),
                    "img", st0.get("img"), "crowded", crowded(st0), "satisfaction", satisfaction(J.s(st0, "id"))));
        });
        on("station/getStationCurrency", r -> {
            Map<String, Object> st0 = station(r);
            return J.ok(J.map("id", st0.get("id"), "stationName", st0.get("name"), "introduce", st0.get("introduce"), "introImg", st0.get("img"),
                    "mapUrl", st0.get("mapUrl"), "newMiniMapUrl", st0.get("mapUrl"), "gaodeUrl", "https://uri.amap.com/marker?position=" + st0.get("lng") + "," + st0.get("lat")));
        });
        on("cx9zHomeModule/getMiddleAd", r -> J.ok(bannerBeans(banners("middle", J.s(station(r), "id")))));
        on("cx9zHomeModule/getBanner", r -> J.ok(bannerBeans(banners("middle", J.s(station(r), "id")))));
        on("cx9zAdvert/getAdvert", r -> J.ok(bannerBeans(banners("bottom", J.s(station(r), "id")))));
        on("cx9zFacilities/queryServiceFacilitiesByStationId", r -> J.ok(modules(J.s(station(r), "id"), 1)));
        // the Home tab's grids: its shortcuts, the station's traffic kinds, service facilities as business services
        on("cms/queryAppModuleByStationId", r -> {
            String sid = J.s(station(r), "id");
            List<Map<String, Object>> tools = modules(sid, 3), traffic = new ArrayList<>();
            // the codes HomeFragment opens, of the traffic types 1 to 3 (bus, metro, taxi); it names none for types 4 and 5
            String[] codes = {"", "gongjiao", "ditie", "chuzuchedenghouqu"};
            Map<Long, String> kinds = new java.util.LinkedHashMap<>();
            st.all("traffic").stream().filter(t -> J.s(t, "stationId").equals(sid) && J.l(t, "type") < codes.length).forEach(t -> kinds.putIfAbsent(J.l(t, "type"), J.s(t, "typeName")));
            kinds.forEach((type, name) -> traffic.add(J.map("name", name, "code", codes[type.intValue()], "linkPic", "https://img.station-app.example/svc/" + codes[type.intValue()] + ".png",
                    "isOpen", 1, "isType", 1, "jumpType", 0)));
            return J.ok(List.of(J.map("moduleName", "快捷入口", "functionModuleList", tools.subList(0, Math.min(8, tools.size()))),
                    J.map("moduleName", "交通换乘", "functionModuleList", traffic), J.map("moduleName", "商旅服务", "functionModuleList", modules(sid, 1))));
        });
        on("cms/queryServiceByStationId", r -> J.ok(modules(J.s(station(r), "id"), 0)));
        on("merchant/getMerchantList", r -> {
            String sid = J.s(station(r), "id"), key = r.str("keyWord", "keyword", "name");
            int type = r.i("categoryId", r.i("type", 0));
            List<Map<String, Object>> list = st.all("shops").stream()
                    .filter(x -> J.s(x, "stationId").equals(sid) && (key.isEmpty() || J.s(x, "name").contains(key) || J.s(x, "intro").contains(key))
                            && (type == 0 || J.l(x, "type") == type))
                    .sorted(r.i("sort", 0) == 2 ? Comparator.comparingDouble((Map<String, Object> x) -> -J.d(x, "score")) : Comparator.comparingLong(x -> J.l(x, "sort")))
                    .map(this::shop).collect(Collectors.toList());
            return J.ok(J.page(list, r.i("pageNumber", r.i("pageNum", 1)), r.i("pageSize", 10)), "count", list.size());
        });
        on("dictype/typeList", r -> {
            List<Map<String, Object>> floors = new ArrayList<>(List.of(J.map("value", "0", "label", "全部楼层"))), types = new ArrayList<>();
            st.all("shops").stream().map(x -> J.s(x, "floor")).distinct().sorted()
                    .forEach(f -> floors.add(J.map("value", f.replaceAll("\\D", ""), "label", f)));
            st.all("shops").stream().map(x -> J.s(x, "type") + "|" + J.s(x, "typeName")).distinct()
                    .forEach(t -> types.add(J.map("id", Integer.parseInt(t.split("\\|")[0]), "name", t.split("\\|")[1])));
            return J.ok(J.map("labelthree", floors, "labletow", List.of(J.map("value", "0", "label", "全部"), J.map("value", "1", "label", "营业中")),
                    "sort", List.of(J.map("value", "0", "label", "默认排序"), J.map("value", "2", "label", "评分最高")), "category", types));
        });
        on("merchant/getMerchant", r -> {
            Map<String, Object> x = byId("shops", r.str("id", "merchantId", "shopId"));
            return x == null ? J.fail(1, "商家不存在") : J.ok(shop(x));
        });
        on("merchantGoods/merchantGoodsList", r -> {
            Map<String, Object> x = byId("shops", r.str("merchantId", "id", "shopId"));
            List<Map<String, Object>> goods = new ArrayList<>();
            if (x != null) for (Map<String, Object> g : J.list(x, "goods"))
                goods.add(J.map("id", g.get("id"), "merchantId", x.get("id"), "img", g.get("img"), "name", g.get("name"), "price", g.get("price"), "sort", 0));
            return J.ok(goods);
        });
        on("merchantAlbum/merchantAlbumList", r -> {
            Map<String, Object> x = byId("shops", r.str("merchantId", "id", "shopId"));
            List<Map<String, Object>> out = new ArrayList<>();
            if (x != null) {
                @SuppressWarnings("unchecked") List<String> photos = (List<String>) x.get("photos");
                for (int i = 0; i < photos.size(); i++) out.add(J.map("id", i + 1, "merchantId", x.get("id"), "img", photos.get(i), "name", x.get("name"), "sort", i));
            }
            return J.ok(J.page(out, r.i("pageNumber", r.i("pageNum", 1)), r.i("pageSize", 10)));
        });
        on("merchantComment/merchantCommentList", r -> {
            String id = r.str("merchantId", "id", "shopId");
            List<Map<String, Object>> list = st.comments.stream().filter(c -> "shop".equals(c.get("kind")) && J.s(c, "targetId").equals(id))
                    .map(this::shopComment).collect(Collectors.toList());
            return J.ok(J.page(list, r.i("pageNumber", r.i("pageNum", 1)), r.i("pageSize", 10)));
        });
        on("merchantComment/merchantCommentSave", r -> {
            Map<String, Object> u = userOrId(r);
            if (u == null) return needLogin();
            String text = r.str("comment", "content");
            if (text.isEmpty()) return J.fail(1, "请输入评价内容");
            st.comments.add(0, J.map("id", st.nextId(), "kind", "shop", "targetId", r.str("merchantId", "shopId", "id"), "userId", u.get("userId"),
                    "userName", u.get("nickName"), "userImg", u.get("headImg"), "score", r.i("mark", r.i("score", 5)), "content", text, "createTime", now()));
            return J.ok(null);
        });
        // station comments
        on("cx9zStationComment/getStationRating", r -> {
            String sid = J.s(station(r), "id");
            return J.ok(J.map("count", stationComments(sid).size(), "satisfaction", satisfaction(sid), "stationName", J.s(station(r), "name")));
        });
        on("cx9zStationComment/cx9zStationCommentAdd", r -> {
            Map<String, Object> u = userOrId(r);
            if (u == null) return needLogin();
            String text = r.str("content", "comment");
            if (r.i("satisfaction", 0) < 1) return J.fail(1, "请选择满意度");
            st.comments.add(0, J.map("id", st.nextId(), "kind", "station", "targetId", J.s(station(r), "id"), "userId", u.get("userId"),
                    "userName", u.get("nickName"), "userImg", u.get("headImg"), "score", r.i("satisfaction", 5), "serviceAttitude", r.i("serviceAttitude", 0),
                    "healthEnvironment", r.i("healthEnvironment", 0), "stationOrder", r.i("stationOrder", 0), "tabs", r.str("commentTabCode"),
                    "isAnonymous", r.i("isAnonymous", 1), "content", text, "imgs", r.str("imgs", "img"), "createTime", now(), "reports", 0));
            return J.ok(null);
        });
        StandInServer.Route commentList = r -> {
            Map<String, Object> u = user(r);
            List<Map<String, Object>> list = stationComments(J.s(station(r), "id")).stream().map(c -> commentInfo(c, u)).collect(Collectors.toList());
            return J.ok(J.page(list, r.i("pageNumber", r.i("pageNum", 1)), r.i("pageSize", 10)));
        };
        on("cx9zStationComment/cx9zStationCommentNoFlowList", commentList);
        on("cx9zStationComment/cx9zStationCommentList", commentList);
        on("cx9zStationComment/cx9zStationCommentDetails", r -> {
            Map<String, Object> c = comment(r.str("id", "commentId"));
            return c == null ? J.fail(1, "评论不存在") : J.ok(commentInfo(c, user(r)));
        });
        on("cx9zStationComment/cx9zStationCommentDelete", r -> {
            Map<String, Object> u = user(r), c = comment(r.str("id", "commentId"));
            if (u == null) return needLogin();
            if (c == null || !J.s(c, "userId").equals(J.s(u, "userId"))) return J.fail(1, "只能删除自己的评论");
            st.comments.remove(c);
            return J.ok(null);
        });
        on("cx9zStationComment/cx9zStationCommentReportAdd", r -> {
            Map<String, Object> c = comment(r.str("commentId", "id"));
            if (c == null) return J.fail(1, "评论不存在");
            c.put("reports", J.l(c, "reports") + 1);
            return J.ok(null);
        });
        on("cx9zStationComment/getCx9zCommentTab", r -> J.ok(COMMENT_TABS));
        on("productHome/getList", r -> {
            String sid = J.s(station(r), "id");
            List<Map<String, Object>> list = st.all("products").stream().filter(p -> J.s(p, "stationId").equals(sid)).collect(Collectors.toList());
            return J.ok(list, "count", String.valueOf(list.size()));
        });
        // the home search: the first kind that matches: 1 the app's functions by name, 2 the station's services, 3 train numbers, 4 hotels
        on("search/homeSearch", r -> {
            String key = r.str("keyword", "key", "searchKey", "name", "content"), sid = J.s(station(r), "id");
            if (key.isEmpty()) return J.ok(J.map("type", 0, "data", List.of()));
            @SuppressWarnings("unchecked") List<String> functions = (List<String>) st.config.get("functions");
            List<List<Map<String, Object>>> kinds = List.of(
                    functions.stream().filter(f -> f.contains(key)).map(f -> J.map("name", f)).collect(Collectors.toList()),
                    st.all("services").stream().filter(x -> J.s(x, "stationId").equals(sid) && J.s(x, "name").contains(key))
                            .map(x -> J.map("name", x.get("name"), "code", x.get("code"), "isOpen", 1, "isType", J.l(x, "type") == 1 ? 1 : 0)).collect(Collectors.toList()),
                    st.all("trains").stream().filter(t -> J.s(t, "code").startsWith(key)).map(t -> J.map("trainNo", t.get("code"))).collect(Collectors.toList()),
                    st.all("hotels").stream().filter(h -> J.s(h, "name").contains(key)).map(h -> Galaxy.hotel(st, h)).collect(Collectors.toList()));
            for (int k = 0; k < kinds.size(); k++)
                if (!kinds.get(k).isEmpty()) return J.ok(J.map("type", k + 1, "data", kinds.get(k)));
            return J.ok(J.map("type", 0, "data", List.of()));
        });
        on("notice/getNoticeInformation", r -> {
            String sid = J.s(station(r), "id");
            List<Map<String, Object>> list = st.all("notices").stream().filter(n -> J.l(n, "type") <= 2 && (J.s(n, "stationId").equals(sid) || J.l(n, "stationId") == 0))
                    .map(VegaStation::notice).collect(Collectors.toList());
            return J.ok(J.page(list, r.i("pageNumber", r.i("pageNum", 1)), r.i("pageSize", 10)));
        });
        // a station page's modules; a module's id is the station's id * 10 + its kind
        on("cms/loadHomePageData", r -> {
            long sid = J.l(station(r), "id");
            String[][] kinds = {{"topBanner", "轮播"}, {"topService", "服务"}, {"merchantList", "商家"}, {"downService", "更多服务"}};
            List<Map<String, Object>> modules = new ArrayList<>();
            for (int k = 0; k < kinds.length; k++) modules.add(J.map("id", sid * 10 + k + 1, "moduleCode", kinds[k][0], "name", kinds[k][1], "moduleProperties", ""));
            return J.ok(J.map("id", sid, "name", station(r).get("name"), "moduleList", modules));
        });
        on("cms/loadModuleDataById", r -> {
            int id = r.i("id", 11);
            String sid = String.valueOf(id / 10);
            switch (id % 10) {
                case 1:
                    return J.ok(banners("middle", sid).stream().map(b -> J.map("id", b.get("id"), "title", b.get("name"), "linkType", 40, "linkUrl", b.get("picUrl"),
                            "linkPic", b.get("picUrl"), "linkData", b.get("linkUrl"), "sort", b.get("id"))).collect(Collectors.toList()));
                case 3:
                    return J.ok(st.all("shops").stream().filter(x -> J.s(x, "stationId").equals(sid)).map(this::shop).collect(Collectors.toList()));
                default:
                    return J.ok(modules(sid, id % 10 == 2 ? 1 : 2).stream().map(m -> J.with(m, "circleIcon", m.get("icon"), "circleIconAsh", m.get("icon"),
                            "squareIcon", m.get("icon"), "squareIconAsh", m.get("icon"))).collect(Collectors.toList()));
            }
        });
        // VIP lounges and their orders
        on("cx9zMerchantCommodityController/getList", r -> {
            String sid = J.s(station(r), "id");
            List<Map<String, Object>> list = st.all("lounges").stream().filter(l -> J.s(l, "stationId").equals(sid)).map(this::lounge).collect(Collectors.toList());
            return J.ok(J.page(list, r.i("pageNumber", 1), r.i("pageSize", 10)));
        });
        on("vipRoom/createOrder", r -> {
            Map<String, Object> u = userOrId(r);
            if (u == null) return needLogin();
            Map<String, Object> l = byId("lounges", r.str("goodsId"));
            if (l == null) return J.fail(1, "商品不存在");
            for (Map<String, Object> o : st.orders)
                if (J.s(o, "userId").equals(J.s(u, "userId")) && J.s(o, "goodsId").equals(J.s(l, "id")) && J.l(o, "orderStatus") == 0)
                    return J.map("code", 315, "msg", "您有未支付的订单", "data", o.get("orderId"));
            int count = Math.max(1, r.i("buyCount", 1));
            long id = st.nextId();
            Map<String, Object> o = J.map("orderId", id, "orderNo", "VIP" + id, "userId", u.get("userId"), "goodsId", l.get("id"), "goodsName", l.get("name"),
                    "goodsImg", l.get("img"), "goodsPrice", l.get("price"), "buyCount", count, "totalFee", J.d(l, "price") * count, "payFee", J.d(l, "price") * count,
                    "presentFee", J.d(l, "price") * count, "name", r.str("name"), "mobile", r.str("mobile"), "orderStatus", 0, "useStatus", 0,
                    "createTime", now(), "created", LocalDateTime.now().toString(), "address", l.get("location"), "businessHours", l.get("openTime"),
                    "payType", r.str("orderChannel"), "invoiceApplyStatus", 0);
            st.orders.add(o);
            return J.ok(payInfo(o, r.str("orderChannel")));
        });
        on("vipRoom/payOrder", r -> {
            Map<String, Object> o = order(r.str("orderId", "id"));
            if (o == null) return J.fail(1, "订单不存在");
            if (J.l(o, "orderStatus") != 0) return J.fail(1, "订单状态不可支付");
            return J.ok(payInfo(o, r.str("payType", "orderChannel")));
        });
        on("vipRoom/orderList", r -> {
            Map<String, Object> u = userOrId(r);
            if (u == null) return needLogin();
            int type = r.i("type", 0);
            List<Map<String, Object>> list = st.orders.stream().filter(o -> J.s(o, "userId").equals(J.s(u, "userId")) && matches(o, type))
                    .map(this::orderView).collect(Collectors.toList());
            java.util.Collections.reverse(list);
            return J.ok(J.page(list, r.i("pageNumber", r.i("pageNum", 1)), r.i("pageSize", 10)));
        });
        on("vipRoom/orderDetail", r -> {
            Map<String, Object> o = order(r.str("orderId", "id"));
            return o == null ? J.fail(1, "订单不存在") : J.ok(orderView(o));
        });
        on("vipRoom/refundOrder", r -> {
            Map<String, Object> o = order(r.str("orderId", "id"));
            if (o == null) return J.fail(1, "订单不存在");
            long status = J.l(o, "orderStatus");
            if (status == 0) o.put("orderStatus", 5);
            else if (status == 1 && J.l(o, "useStatus") == 0) o.put("orderStatus", 3);
            else return J.fail(1, "订单状态不可取消");
            return J.ok(null);
        });
        on("mine/statistic", r -> {
            Map<String, Object> u = userOrId(r);
            if (u == null) return needLogin();
            long n = st.orders.stream().filter(o -> J.s(o, "userId").equals(J.s(u, "userId")) && J.l(o, "orderStatus") == 0).count();
            return J.ok(J.map("orderNumber4NoPay", n));
        });
        on("vipRoom/invoice/apply", r -> {
            Map<String, Object> o = order(r.str("orderId", "id"));
            if (o == null) return J.fail(1, "订单不存在");
            if (J.l(o, "orderStatus") != 1) return J.fail(1, "订单未支付，不能开票");
            Map<String, Object> inv = new java.util.LinkedHashMap<>(r.params);
            inv.put("orderId", o.get("orderId"));
            st.invoices.add(inv);
            o.put("invoiceApplyStatus", 1);
            return J.ok(null);
        });
        on("vipRoom/invoice/qryApply", r -> {
            String id = r.str("orderId", "id");
            return st.invoices.stream().filter(i -> J.s(i, "orderId").equals(id)).findFirst()
                    .<Object>map(i -> J.ok(J.with(i, "companyFlag", r.i("companyFlag", "1".equals(J.s(i, "companyFlag")) ? 1 : 0))))
                    .orElse(J.fail(1, "没有开票申请"));
        });
        on("cx9zBusinessCooperation/add", r -> {
            if (r.str("name", "contactName").isEmpty() || !r.str("mobile", "phone", "contactPhone").matches("1\\d{10}")) return J.fail(1, "请填写正确的联系人和手机号");
            st.feedback.add(J.with(new java.util.HashMap<>(r.params), "kind", "cooperation", "time", now()));
            return J.ok(null);
        });
        // traffic around the station
        on("stationTraffic/getTrafficCountList", r -> {
            String sid = J.s(station(r), "id");
            List<Map<String, Object>> out = new ArrayList<>();
            st.all("traffic").stream().filter(t -> J.s(t, "stationId").equals(sid)).collect(Collectors.groupingBy(t -> J.l(t, "type"), java.util.TreeMap::new, Collectors.toList()))
                    .forEach((type, l) -> out.add(J.map("trafficType", type, "typeName", l.get(0).get("typeName"), "count", l.size())));
            return J.ok(out);
        });
        // the station's lines of a traffic type (or the one line asked by id), each with its two directions
        on("stationTraffic/getTrafficDetail", r -> {
            Map<String, Object> x = station(r);
            int type = r.i("trafficType", 0);
            List<Map<String, Object>> lines = st.all("traffic").stream().filter(t -> J.s(t, "stationId").equals(J.s(x, "id")) && (type == 0 || J.l(t, "type") == type)
                    && (r.str("id").isEmpty() || J.s(t, "id").equals(r.str("id")))).collect(Collectors.toList());
            List<List<Map<String, Object>>> bus = new ArrayList<>();
            for (Map<String, Object> t : lines) bus.add(List.of(busLine(t, false), busLine(t, true)));
            Map<String, Object> line = lines.isEmpty() ? J.map() : lines.get(0), first = lines.isEmpty() ? null : J.list(line, "stops").get(0);
            double lat = first == null ? J.d(x, "lat") : J.d(first, "lat"), lng = first == null ? J.d(x, "lng") : J.d(first, "lng");
            return J.ok(J.map("id", lines.isEmpty() ? 0 : lines.get(0).get("id"), "name", first == null ? x.get("name") : first.get("name"), "stationName", x.get("name"),
                    "stationId", x.get("id"), "address", x.get("address"), "trafficType", type, "lat", lat, "lng", lng,
                    "distance", String.format("%.0f米", Store.km(r.d("lat", lat), r.d("lng", lng), lat, lng) * 1000), "stationTrafficBusList", bus,
                    "taxiPrice", J.s(line, "taxiPrice"), "startMile", J.s(line, "startMile"), "additionalPrice", J.s(line, "additionalPrice")));
        });
        // stops near the position served by the station's lines of the type, nearest first
        on("stationTraffic/getTrafficList", r -> {
            String sid = J.s(station(r), "id");
            int type = r.i("trafficType", 1);
            Map<String, Map<String, Object>> stops = new java.util.LinkedHashMap<>();
            for (Map<String, Object> t : st.all("traffic"))
                if (J.s(t, "stationId").equals(sid) && J.l(t, "type") == type)
                    for (Map<String, Object> p : J.list(t, "stops")) {
                        Map<String, Object> stop = stops.computeIfAbsent(J.s(p, "name"), k -> J.map("trafficId", t.get("id"), "name", k, "address", k, "lat", p.get("lat"), "lng", p.get("lng"), "count", 0));
                        stop.put("count", J.l(stop, "count") + 1);
                    }
            List<Map<String, Object>> list = st.byDistance(new ArrayList<>(stops.values()), r.d("lat", 30.6), r.d("lng", 114.3));
            list.forEach(p -> p.put("distance", Math.round(J.d(p, "distance") * 1000) + "米"));
            return J.ok(J.map("list", J.page(list, r.i("pageNumber", 1), r.i("pageSize", 10))));
        });
        // a direction's id is the line's id * 10 + 1 (as listed) or + 2 (the other way)
        on("stationTraffic/getAllStations", r -> {
            int id = r.i("trafficId", 0);
            Map<String, Object> t = byId("traffic", String.valueOf(id / 10));
            if (t == null || id % 10 < 1 || id % 10 > 2) return J.fail(1, "线路不存在");
            List<Map<String, Object>> stops = new ArrayList<>(J.list(t, "stops"));
            if (id % 10 == 2) java.util.Collections.reverse(stops);
            // the line's screen shows the frequency as it comes ("发车频率：约" + busFeq + "/趟"), the lists add 分钟 themselves
            return J.ok(J.map("stationTrafficBus", J.with(busLine(t, id % 10 == 2), "busFeq", J.s(t, "interval") + "分钟"),
                    "detailList", stops.stream().map(p -> J.map("stationName", p.get("name"), "remark", "")).collect(Collectors.toList())));
        });
        // the station's car parks (parks.json): type 1 above ground, 2 under it
        on("stationPark/getStationParkList", r -> {
            Map<String, Object> st0 = station(r);
            List<Map<String, Object>> parks = st.all("parks").stream().filter(p -> J.s(p, "stationId").equals(J.s(st0, "id")))
                    .map(p -> J.map("stationParkId", p.get("id"), "parkName", p.get("name"), "parkType", p.get("type"), "parkAddress", p.get("address"),
                            "parkLat", p.get("lat"), "parkLng", p.get("lng"), "totalNum", p.get("totalNum"), "price", p.get("price"), "chargeType", 1,
                            "distance", parkDistance(r, p))).collect(Collectors.toList());
            return J.ok(J.map("parkList", parks));
        });
        on("stationPark/getParkDetail", r -> {
            Map<String, Object> p = byId("parks", r.str("parkId", "id"));
            if (p == null) return J.fail(1, "停车场不存在");
            return J.ok(J.map("parkName", p.get("name"), "parkType", p.get("type"), "totalNum", p.get("totalNum"), "parkAddress", p.get("address"),
                    "distance", parkDistance(r, p), "openTime", p.get("openTime"), "freeTime", J.s(p, "freeTime"), "payType", p.get("payType"),
                    "nearEntrance", p.get("nearEntrance"), "nearExit", p.get("nearExit"), "payRemark", p.get("payRemark"), "parkLat", p.get("lat"), "parkLng", p.get("lng"),
                    "chargeList", List.of(J.map("carType", 1, "carName", "小型车", "price", J.s(p, "price"), "topPrice", p.get("topPrice"), "period", "每小时",
                            "timeIntervalName", "全天"))));
        });
        // love card (warm card)
        // purpose: 0 meets an arriving train (its arrival time), 1 sees a departing one off (its departure time)
        on("warmCard/getTypeList", r -> J.ok(List.of(J.map("type", 0, "description", "站台接人"), J.map("type", 1, "description", "站台送人"))));
        on("warmCard/getReasonList", r -> J.ok(List.of(J.map("value", 1, "reason", "老年旅客"), J.map("value", 2, "reason", "残障旅客"), J.map("value", 3, "reason", "孕妇"), J.map("value", 4, "reason", "带婴幼儿旅客"))));
        on("warmCard/addWarmCardOnline", r -> {
            Map<String, Object> u = userOrId(r);
            if (u == null) return needLogin();
            long id = st.nextId();
            st.cards.add(J.with(new java.util.HashMap<>(r.params), "id", id, "userId", u.get("userId"), "state", 1, "createTime", now(), "userName", u.get("nickName"),
                    "type", r.i("typeId", 0), "startEndTime", r.str("trainTime"), "stationName", J.s(station(r), "name"), "stationState", 2, "auditState", 0));
            return J.ok(J.map("id", id));
        });
        // the user's card in force; none (data null) lets the user apply
        on("warmCard/getWarmCard", r -> {
            Map<String, Object> u = userOrId(r);
            if (u == null) return needLogin();
            String sid = J.s(station(r), "id");
            Map<String, Object> c = st.cards.stream().filter(x -> J.s(x, "userId").equals(J.s(u, "userId")) && J.l(x, "state") == 1).findFirst().orElse(null);
            return J.ok(c == null ? null : J.with(card(c), "stationId", sid));
        });
        on("warmCard/getDetailById", r -> {
            Map<String, Object> c = st.cards.stream().filter(x -> J.s(x, "id").equals(r.str("id"))).findFirst().orElse(null);
            return c == null ? J.fail(1, "记录不存在") : J.ok(card(c));
        });
        // the ID check before a first card: the name and ID number are recorded for the user, who is then of level 3 (checked)
        on("warmCard/checkIdCard", r -> {
            Map<String, Object> u = user(r);
            if (u == null) return needLogin();
            String name = r.str("name").trim(), id = r.str("idCard").trim().toUpperCase();
            if (name.isEmpty() || !id.matches("\\d{17}[\\dX]")) return J.fail(1, "请填写正确的姓名和身份证号码");
            u.putAll(J.map("realName", name, "idCard", id, "level", 3));
            return J.ok(null);
        });
        on("warmCard/cancelWarmCard", r -> {
            Map<String, Object> c = st.cards.stream().filter(x -> J.s(x, "id").equals(r.str("id", "warmCardId"))).findFirst().orElse(null);
            if (c == null) return J.fail(1, "记录不存在");
            c.put("state", 0);
            return J.ok(null);
        });
        on("warmCard/queryTrainNo", r -> {
            // the train's state at the station today: "--" when it does not stop there
            Map<String, Object> t = st.train(r.str("trainNo", "trainCode"));
            if (t == null) return J.fail(1, "没有该车次");
            int i = st.stopIndex(t, r.str("stationName"));
            if (i < 0) return J.ok("--");
            int late = st.delay(t, i, today());
            return J.ok(lateText(late));
        });
        on("warmcardiot/getTrainTime", r -> {
            Map<String, Object> t = st.train(r.str("trainNo", "trainCode"));
            if (t == null) return J.fail(1, "没有该车次");
            int i = Math.max(0, st.stopIndex(t, J.s(station(r), "name")));
            String dep = J.s(st.stops(t).get(i), "depart"), arr = J.s(st.stops(t).get(i), "arrive");
            return J.ok(J.map("trainNo", t.get("code"), "departureTime", dep.isEmpty() ? "-:-" : dep, "arrivalTime", arr.isEmpty() ? "-:-" : arr));
        });
    }

    /** Metres from the position asked (the park itself when none) to the park, as the park screens show it. */
    static String parkDistance(Req r, Map<String, Object> p) {
        return Math.round(Store.km(r.d("lat", J.d(p, "lat")), r.d("lng", J.d(p, "lng")), J.d(p, "lat"), J.d(p, "lng")) * 1000) + "米";
    }

    /** A love card with its holder's checked name and ID number. */
    Map<String, Object> card(Map<String, Object> c) {
        Map<String, Object> u = st.userById(J.s(c, "userId"));
        return u == null || J.s(u, "idCard").isEmpty() ? c : J.with(c, "userName", u.get("realName"), "userIdCard", u.get("idCard"));
    }

    List<Map<String, Object>> banners(String position, String stationId) {
        return st.all("banners").stream().filter(b -> position.equals(b.get("position")) && (J.l(b, "stationId") == 0 || J.s(b, "stationId").equals(stationId)))
                .collect(Collectors.toList());
    }

    /** Banners in the kinds BannerUtils opens (banners.json linkType): 10 a service (linkData: its module), 30 a guide article
     *  (the bean's id is the article's), 40 a web page (linkData: type 2 and the URL; the default). */
    List<Map<String, Object>> bannerBeans(List<Map<String, Object>> list) {
        return list.stream().map(b -> {
            long kind = J.l(b, "linkType") == 0 ? 40 : J.l(b, "linkType");
            Object link = kind == 10 ? module(byId("services", J.s(b, "serviceId"))) : J.map("type", 2, "url", b.get("linkUrl"));
            return J.map("id", kind == 30 ? b.get("articleId") : b.get("id"), "name", b.get("name"), "linkPic", b.get("picUrl"), "picUrl", b.get("picUrl"),
                    "linkType", kind, "linkUrl", b.get("linkUrl"), "linkData", "\"" + Store.GSON.toJson(link).replace("\"", "\\\"") + "\"");
        }).collect(Collectors.toList());
    }

    /** The station's services as the app's modules; type 0 is every service. */
    List<Map<String, Object>> modules(String stationId, int type) {
        return st.all("services").stream().filter(x -> J.s(x, "stationId").equals(stationId) && (type == 0 || J.l(x, "type") == type))
                .map(VegaServer::module).collect(Collectors.toList());
    }

    /** A service as a module; a facility (type 1) is found on the map (isType 1), the others open by their code. */
    static Map<String, Object> module(Map<String, Object> x) {
        return J.map("id", x.get("id"), "code", x.get("code"), "name", x.get("name"), "linkPic", x.get("icon"), "icon", x.get("icon"),
                "isOpen", 1, "isType", J.l(x, "type") == 1 ? 1 : 0, "jumpType", 0, "h5Url", x.get("linkUrl"), "type", x.get("type"), "typeName", x.get("typeName"),
                "floor", x.get("floor"), "location", x.get("location"), "phone", x.get("phone"), "openTime", x.get("openTime"), "intro", x.get("intro"));
    }

    Map<String, Object> byId(String set, String id) {
        return st.all(set).stream().filter(x -> J.s(x, "id").equals(id)).findFirst().orElse(null);
    }

    Map<String, Object> shop(Map<String, Object> x) {
        String[] hours = J.s(x, "openTime").split("-");
        String sid = J.s(x, "id");
        long count = st.comments.stream().filter(c -> "shop".equals(c.get("kind")) && J.s(c, "targetId").equals(sid)).count();
        return J.map("id", x.get("id"), "name", x.get("name"), "img", x.get("img"), "averagePrice", x.get("avgPrice"), "score", x.get("score"),
                "address", x.get("floor") + " " + x.get("location"), "startTime", hours[0], "endTime", hours.length > 1 ? hours[1] : "", "telephone", x.get("phone"),
                "intro", x.get("intro"), "categoryName", x.get("typeName"), "isBusiness", 1, "commentCount", count, "count", count, "poiId", "shop" + x.get("id"),
                "imgList", x.get("photos"), "addressLabelOne", 1, "addressLabelTwo", 0, "addressLabelThree", 0);
    }

    Map<String, Object> shopComment(Map<String, Object> c) {
        return J.map("id", c.get("id"), "merchantId", c.get("targetId"), "userId", c.get("userId"), "score", c.get("score"), "comment", c.get("content"),
                "createTime", c.get("createTime"), "userImg", c.get("userImg"), "userNanme", c.get("userName"), "isShield", 0);
    }

    List<Map<String, Object>> stationComments(String sid) {
        return st.comments.stream().filter(c -> "station".equals(c.get("kind")) && J.s(c, "targetId").equals(sid)).collect(Collectors.toList());
    }

    Map<String, Object> comment(String id) {
        return st.comments.stream().filter(c -> J.s(c, "id").equals(id)).findFirst().orElse(null);
    }

    static final List<Map<String, Object>> COMMENT_TABS = List.of(J.map("id", 1, "code", 1, "name", "环境整洁", "sort", 1),
            J.map("id", 2, "code", 2, "name", "服务热情", "sort", 2), J.map("id", 3, "code", 3, "name", "指引清晰", "sort", 3));

    Map<String, Object> commentInfo(Map<String, Object> c, Map<String, Object> viewer) {
        boolean mine = viewer != null && J.s(viewer, "userId").equals(J.s(c, "userId"));
        List<String> codes = List.of(J.s(c, "tabs").split(","));
        String tabNames = COMMENT_TABS.stream().filter(t -> codes.contains(J.s(t, "code"))).map(t -> J.s(t, "name")).collect(Collectors.joining(","));
        // service evaluation: the mean of the three service marks that were given
        double service = java.util.stream.Stream.of("serviceAttitude", "healthEnvironment", "stationOrder").mapToLong(k -> J.l(c, k)).filter(v -> v > 0).average().orElse(0);
        return J.map("id", c.get("id"), "userId", c.get("userId"), "nickName", c.get("userName"), "headImg", c.get("userImg"), "isAnonymous", J.l(c, "isAnonymous"),
                "comment", c.get("content"), "showComment", c.get("content"), "satisfaction", J.l(c, "score"), "satisfactionString", J.s(c, "score"),
                "serviceAttitude", J.l(c, "serviceAttitude"), "serviceAttitudeString", J.s(c, "serviceAttitude"),
                "healthEnvironment", J.l(c, "healthEnvironment"), "healthEnvironmentString", J.s(c, "healthEnvironment"),
                "stationOrder", J.l(c, "stationOrder"), "stationOrderString", J.s(c, "stationOrder"),
                "serviceEvaluation", Math.round(service * 10) / 10.0, "serviceEvaluationString", String.valueOf(Math.round(service * 10) / 10.0),
                "commentTabCode", J.s(c, "tabs"), "commentTabName", tabNames, "imageUrl", J.s(c, "imgs"), "isHighQuality", 0,
                "createTime", c.get("createTime"), "showDeletedButton", mine ? 1 : 0, "stationId", c.get("targetId"));
    }

    /** Satisfaction on the app's 0-5 star scale (one decimal): the mean of the station's comment scores; the data set's percentage when none. */
    String satisfaction(String sid) {
        List<Map<String, Object>> list = stationComments(sid);
        double score = list.isEmpty()
                ? Double.parseDouble(st.stationOrFirst(sid).getOrDefault("satisfaction", "95%").toString().replace("%", "")) / 20
                : list.stream().mapToLong(c -> J.l(c, "score")).average().orElse(5);
        return String.valueOf(Math.round(score * 10) / 10.0);
    }

    /** Crowding from the trains due at the station within the next hour. */
    String crowded(Map<String, Object> station) {
        LocalDateTime now = LocalDateTime.now();
        long n = st.trainsAt(J.s(station, "name")).stream().filter(t -> {
            LocalDateTime at = st.at((Map<String, Object>) t.get("stop"), now.toLocalDate().toString(), false);
            return !at.isBefore(now) && at.isBefore(now.plusHours(1));
        }).count();
        return n >= 2 ? "拥挤" : n == 1 ? "较拥挤" : "舒适";
    }

    Map<String, Object> lounge(Map<String, Object> l) {
        return J.map("id", l.get("id"), "goodsId", l.get("id"), "commodityName", l.get("name"), "commodityPrice", l.get("price"), "commodityOldPrice", l.get("originalPrice"),
                "commodityPirUrl", l.get("img"), "serviceTime", l.get("openTime"), "address", l.get("location"), "commodityService", l.get("intro"),
                "commodityLabel", "茶点,充电", "useProcess", "[{\"name\":\"到店出示券码\",\"icon\":\"\"},{\"name\":\"核验入室\",\"icon\":\"\"},{\"name\":\"休息候车\",\"icon\":\"\"}]",
                "friendTips", "当日有效", "afterSales", "未使用可退", "validityTime", 1, "poiId", "vip" + l.get("id"),
                "stock", l.get("stock"));
    }

    Map<String, Object> order(String id) {
        return st.orders.stream().filter(o -> J.s(o, "orderId").equals(id)).findFirst().orElse(null);
    }

    static boolean matches(Map<String, Object> o, int type) {
        long s = J.l(o, "orderStatus");
        return type == 0 || type == 1 && s == 0 || type == 2 && s == 1 && J.l(o, "useStatus") == 0 || type == 3 && s == 5;
    }

    Map<String, Object> orderView(Map<String, Object> o) {
        long left = J.l(o, "orderStatus") == 0
                ? Math.max(0, 15 * 60 - java.time.Duration.between(LocalDateTime.parse(J.s(o, "created")), LocalDateTime.now()).getSeconds()) : 0;
        return J.with(o, "countdownTime", left * 1000, "overdueCountdownTime", left * 1000, "effectiveDate", J.s(o, "createTime").substring(0, 10),
                "useCount", 0, "remainCount", o.get("buyCount"), "ticketNo", J.l(o, "orderStatus") == 1 ? J.s(o, "orderNo") : "", "ticketUseDetailVOS", new ArrayList<>(),
                "commodityLabel", J.s(lounge(byId("lounges", J.s(o, "goodsId"))), "commodityLabel"), "poiId", "vip" + o.get("goodsId"));
    }

    /** What the payment SDKs are handed; no stand-in ever confirms a payment, so the order stays unpaid. */
    Map<String, Object> payInfo(Map<String, Object> o, String channel) {
        String id = J.s(o, "orderId");
        // Alipay's app payment takes a complete order string signed by the merchant server, with
        // app_id, a JSON biz_content and sign. This stub sends only the order id as biz_content
        // plus the method name, with no app_id and no sign.
        if ("alipay".equals(channel)) return J.map("orderId", id, "params", "biz_content=" + id + "&method=alipay.trade.app.pay");
        // WeChat Pay's app SDK takes a prepayid that the merchant server gets from WeChat, signed
        // over appid, partnerid, prepayid, package, noncestr and timestamp. This stub sends
        // made-up ids and the literal "unsigned" as sign, which WeChat does not accept as a
        // payment.
        return J.map("orderId", id, "appid", "stand-in", "partnerid", "stand-in", "prepayid", "prepay" + id, "package", "Sign=WXPay",
                "noncestr", Long.toHexString(st.nextId()), "timestamp", String.valueOf(System.currentTimeMillis() / 1000), "sign", "unsigned");
    }

    static Map<String, Object> busLine(Map<String, Object> t, boolean back) {
        List<Map<String, Object>> stops = J.list(t, "stops");
        String from = J.s(stops.get(0), "name"), to = J.s(stops.get(stops.size() - 1), "name");
        return J.map("id", J.l(t, "id") * 10 + (back ? 2 : 1), "stationTrafficId", t.get("id"), "busNo", t.get("name"), "startStation", back ? to : from, "endStation", back ? from : to,
                "firstBusTime", t.get("firstTime"), "lastBusTime", t.get("lastTime"), "busPrice", J.s(t, "price") + "元", "busFeq", J.s(t, "interval"), "totalTime", J.s(t, "duration"));
    }
}
