// Stand-in server: backend.example/hermes/ (news articles, banners, share counts, advice).
package com.fenvilia.wisdomstation.server;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

class Hermes extends Backend {
    Hermes(StandInServer s) {
        super(s, "backend.example/hermes/");
        on("FindHotContent/selectFindHotContent", r -> J.map("state", "1", "code", 0, "msg", "success", "list", J.page(articles(), r.i("pageNum", 1), 10)));
        on("findHot/getBannerList", r -> J.map("state", "1", "code", 0, "msg", "success", "list", banners("news")));
        on("findHot/getGoupiaoBanner", r -> J.map("state", "1", "code", 0, "msg", "success", "list", banners("goupiao")));
        on("findHot/addShareNum", r -> {
            Map<String, Object> n = st.all("notices").stream().filter(x -> J.s(x, "id").equals(r.str("id"))).findFirst().orElse(null);
            if (n == null) return J.map("state", "0", "msg", "文章不存在");
            n.put("shareNum", J.l(n, "shareNum") + 1);
            return J.map("state", "1", "code", 0, "msg", "success", "shareNum", n.get("shareNum"));
        });
        on("advice/getAdviceList", r -> {
            String sid = J.s(station(r), "id");
            List<Map<String, Object>> list = st.all("notices").stream().filter(n -> J.l(n, "type") == 1 && J.s(n, "stationId").equals(sid))
                    .map(VegaStation::notice).collect(Collectors.toList());
            return J.map("state", "1", "code", 0, "msg", "success", "data", list);
        });
    }

    /** The news (notices of kind 2) as articles, newest first; an article with several pictures gives them comma-separated. */
    List<Map<String, Object>> articles() {
        return st.all("notices").stream().filter(n -> J.l(n, "type") == 2).sorted((a, b) -> J.s(b, "publishTime").compareTo(J.s(a, "publishTime"))).map(n -> {
            Map<String, Object> at = st.station(J.s(n, "stationId"));
            List<?> pics = n.get("pictures") instanceof List ? (List<?>) n.get("pictures") : List.of(J.s(n, "img"));
            return J.map("id", J.s(n, "id"), "title", n.get("title"), "digest", n.get("content"), "picture", pics.stream().map(String::valueOf).collect(Collectors.joining(",")),
                    "clickNum", J.s(n, "readNum"), "updateTime", Galaxy.parse(J.s(n, "publishTime")).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli(),
                    "origin", n.get("source"), "createTime", n.get("publishTime"), "stationName", at == null ? "" : at.get("name"), "stationId", J.l(n, "stationId"), "author", n.get("author"));
        }).collect(Collectors.toList());
    }

    List<Map<String, Object>> banners(String position) {
        return st.all("banners").stream().filter(b -> position.equals(b.get("position")))
                .map(b -> J.map("id", b.get("id"), "title", b.get("name"), "picture", b.get("picUrl"), "url", b.get("linkUrl"))).collect(Collectors.toList());
    }
}
