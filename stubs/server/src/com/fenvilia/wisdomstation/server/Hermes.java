// Stand-in server: backend.example/hermes/ (banners, share counts, advice).
package com.fenvilia.wisdomstation.server;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

class Hermes extends Backend {
    Hermes(StandInServer s) {
        super(s, "backend.example/hermes/");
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

    List<Map<String, Object>> banners(String position) {
        return st.all("banners").stream().filter(b -> position.equals(b.get("position")))
                .map(b -> J.map("id", b.get("id"), "title", b.get("name"), "picture", b.get("picUrl"), "url", b.get("linkUrl"))).collect(Collectors.toList());
    }
}
