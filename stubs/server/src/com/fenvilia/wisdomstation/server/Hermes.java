// Stand-in server: backend.example/hermes/ (news, articles, banners, advice).
package com.fenvilia.wisdomstation.server;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

class Hermes extends Backend {
    Hermes(StandInServer s) {
        super(s, "backend.example/hermes/");
        on("FindHotContent/selectFindHotContent", r -> {
            List<Map<String, Object>> list = J.page(articles(""), r.i("pageNum", 1), 10);
            return J.map("state", "1", "code", 0, "msg", "success", "list", list);
        });
        on("findHot/getBannerList", r -> J.map("state", "1", "code", 0, "msg", "success", "list", banners("news")));
        on("findHot/getGoupiaoBanner", r -> J.map("state", "1", "code", 0, "msg", "success", "list", banners("goupiao")));
        on("findHot/addShareNum", r -> {
            Map<String, Object> n = st.all("notices").stream().filter(x -> J.s(x, "id").equals(r.str("id"))).findFirst().orElse(null);
            if (n == null) return J.map("state", "0", "msg", "文章不存在");
            n.put("shareNum", J.l(n, "shareNum") + 1);
            return J.map("state", "1", "code", 0, "msg", "success", "shareNum", n.get("shareNum"));
        });
        on("information/getInformationBanner", r -> J.map("state", "1", "code", 0, "msg", "success",
                "data", J.map("bannerList", J.page(articles(J.s(station(r), "id")), 1, 3))));
        on("information/getInformation", r -> J.map("state", "1", "code", 0, "msg", "success",
                "data", J.map("newsList", J.page(articles(J.s(station(r), "id")), r.i("pageNum", 1), r.i("pageSize", 10)))));
        on("advice/getAdviceList", r -> {
            String sid = J.s(station(r), "id");
            List<Map<String, Object>> list = st.all("notices").stream().filter(n -> J.l(n, "type") == 1 && J.s(n, "stationId").equals(sid))
                    .map(VegaStation::notice).collect(Collectors.toList());
            return J.map("state", "1", "code", 0, "msg", "success", "data", list);
        });
    }

    /** News articles of a station (or every station's when sid is empty), newest first. */
    List<Map<String, Object>> articles(String sid) {
        return st.all("notices").stream().filter(n -> J.l(n, "type") == 2 && (sid.isEmpty() || J.s(n, "stationId").equals(sid) || J.l(n, "stationId") == 0))
                .sorted((a, b) -> J.s(b, "publishTime").compareTo(J.s(a, "publishTime")))
                .map(n -> J.map("id", n.get("id"), "title", n.get("title"), "picture", n.get("img"), "content", n.get("content"), "author", n.get("author"),
                        "source", n.get("source"), "createTime", n.get("publishTime"), "url", "https://www.station-app.example/h5/article?id=" + n.get("id"),
                        "shareNum", J.l(n, "shareNum")))
                .collect(Collectors.toList());
    }

    List<Map<String, Object>> banners(String position) {
        return st.all("banners").stream().filter(b -> position.equals(b.get("position")))
                .map(b -> J.map("id", b.get("id"), "title", b.get("name"), "picture", b.get("picUrl"), "url", b.get("linkUrl"))).collect(Collectors.toList());
    }
}
