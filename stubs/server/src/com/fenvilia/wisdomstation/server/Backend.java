// Stand-in server: shared base of the per-backend handler classes.
package com.fenvilia.wisdomstation.server;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;
import java.util.Map;

abstract class Backend {
    final StandInServer server;
    final Store st;
    private final String prefix;

    Backend(StandInServer server, String prefix) {
        this.server = server;
        this.st = server.store;
        this.prefix = prefix;
    }

    void on(String path, StandInServer.Route route) {
        server.on(prefix + path, route);
    }

    /** The logged-in user of the request's token, or null. */
    Map<String, Object> user(Req r) {
        String t = r.token();
        return t.isEmpty() ? null : st.tokens.get(t);
    }

    /** The user of the token or of a userId param. */
    Map<String, Object> userOrId(Req r) {
        Map<String, Object> u = user(r);
        return u != null ? u : st.userById(r.str("userId", "userid", "uid", "id"));
    }

    static Map<String, Object> needLogin() {
        return J.fail(105, "登录已过期，请重新登录");
    }

    String stationId(Req r) {
        return r.str("stationId", "stationid", "station_id", "id");
    }

    /** The station named by id or name in the request (first station when none). */
    Map<String, Object> station(Req r) {
        Map<String, Object> s = st.station(r.str("stationId", "stationid", "station_id"));
        if (s == null) s = st.station(r.str("stationName", "station", "stationname", "name"));
        return s != null ? s : st.all("stations").get(0);
    }

    static String phone(Req r) {
        return r.str("mobile", "phone", "phoneNumber", "telephone", "tel", "phoneNum", "account", "userName", "username");
    }

    static String code(Req r) {
        return r.str("code", "verifyCode", "smsCode", "validateCode", "checkCode", "yzm", "vcode");
    }

    /** The task centre's task (config.json tasks) of that type or id, or null. */
    @SuppressWarnings("unchecked")
    Map<String, Object> task(String code) {
        for (Map<String, Object> t : (List<Map<String, Object>>) st.config.get("tasks"))
            if (J.s(t, "type").equals(code) || J.s(t, "id").equals(code)) return t;
        return null;
    }

    /** Whether the user's score log holds that reason today. */
    boolean done(Map<String, Object> u, String reason) {
        String day = today();
        return st.scoreLog.stream().anyMatch(l -> J.s(l, "userId").equals(J.s(u, "userId")) && reason.equals(l.get("reason"))
                && J.s(l, "createTime").startsWith(day));
    }

    /** A delay as the screens show it: "晚点N分钟", or "正点" with none. */
    static String lateText(long late) {
        return late > 0 ? "晚点" + late + "分钟" : "正点";
    }

    static String now() {
        return LocalDateTime.now().toString().replace('T', ' ').substring(0, 19);
    }

    static String today() {
        return LocalDate.now().toString();
    }
}
