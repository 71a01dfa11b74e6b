// Stand-in server: the older API at 203.0.113.10 (config.UrlConfig's base), reached through RestfulService.toServer.
package com.fenvilia.wisdomstation.server;

import java.util.Map;

class OldApi extends Backend {
    OldApi(StandInServer s) {
        super(s, "203.0.113.10/");
        on("user/updateURL", r -> {
            if (!r.str("file").startsWith("file:") || r.str("file").equals("file:0")) return J.map("state", "0", "msg", "没有图片");
            Map<String, Object> u = userOrId(r);
            String url = "https://img.station-app.example/head/" + r.str("userId") + "-" + st.nextId() + ".jpg";
            if (u != null) u.put("headImg", url);
            return J.map("state", "1", "msg", "上传成功", "imgUrl", url);
        });
    }
}
