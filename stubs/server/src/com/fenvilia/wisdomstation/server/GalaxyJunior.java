// Stand-in server: backend.example/galaxy-junior/ (notice pages and each notice's web page, service reviews).
package com.fenvilia.wisdomstation.server;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

class GalaxyJunior extends Backend {
    GalaxyJunior(StandInServer s) {
        super(s, "backend.example/galaxy-junior/");
        on("notice/getNoticeDataInPage", r -> J.ok(J.page(notices(3), r.i("pageNumber", 1), r.i("pageSize", 10))));
        // the page a listed notice links to
        server.on("www.station-notice.example/h5/service/noticeDetail.html", r -> {
            Map<String, Object> n = notices(3).stream().filter(x -> J.s(x, "id").equals(r.str("noticeId"))).findFirst().orElse(null);
            String body = n == null ? "<p>公告不存在</p>" : "<h3>" + html(J.s(n, "title")) + "</h3><p>" + html(J.s(n, "publishTime")) + "</p><p>" + html(J.s(n, "content")) + "</p>";
            return new StandInServer.Text("<html><head><meta charset=\"utf-8\"><title>公告详情</title></head><body>" + body + "</body></html>", "text/html;charset=UTF-8", null);
        });
        on("comment/addComment", r -> {
            Map<String, Object> u = userOrId(r);
            if (u == null) return needLogin();
            if (r.str("content").isEmpty()) return J.fail(1, "请输入评价内容");
            st.comments.add(0, J.map("id", st.nextId(), "kind", "service" + r.str("type"), "targetId", r.str("merchantId"), "userId", u.get("userId"),
                    "userName", u.get("nickName"), "score", r.i("mark", 5), "content", r.str("content"), "createTime", now()));
            return J.ok(null);
        });
        on("comment/checkIfCommented", r -> {
            Map<String, Object> u = userOrId(r);
            boolean done = u != null && st.comments.stream().anyMatch(c -> J.s(c, "userId").equals(J.s(u, "userId")) && J.s(c, "targetId").equals(r.str("merchantId")));
            return J.ok(done ? 1 : 0);
        });
    }

    static String html(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    List<Map<String, Object>> notices(int type) {
        return st.all("notices").stream().filter(n -> J.l(n, "type") == type).map(VegaStation::notice).collect(Collectors.toList());
    }
}
