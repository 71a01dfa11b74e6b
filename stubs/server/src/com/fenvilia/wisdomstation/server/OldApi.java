// Stand-in server: the older API at 203.0.113.10 (config.UrlConfig's base), reached through RestfulService.toServer.
package com.fenvilia.wisdomstation.server;

import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class OldApi extends Backend {
    OldApi(StandInServer s) {
        super(s, "203.0.113.10/");
        on("user/updateURL", r -> {
            // The upload's bytes never reach this handler: Req keeps a file part only as "file:"
            // plus its length, so no image is stored, and the returned imgUrl is just a built
            // address written onto the user.
            if (!r.str("file").startsWith("file:") || r.str("file").equals("file:0")) return J.map("state", "0", "msg", "没有图片");
            Map<String, Object> u = userOrId(r);
            String url = "https://img.station-app.example/head/" + r.str("userId") + "-" + st.nextId() + ".jpg";
            if (u != null) u.put("headImg", url);
            return J.map("state", "1", "msg", "上传成功", "imgUrl", url);
        });
        on("code/sendCode", r -> {
            if (!phone(r).matches("1\\d{10}")) return J.map("state", "0", "msg", "请输入正确的手机号");
            if (st.userByPhone(phone(r)) != null) return J.map("state", "0", "msg", "该手机号已注册");
            // No SMS goes out here; st.newCode is the only effect before the handler reports the
            // code as sent.
            st.newCode(phone(r));
            return J.map("state", "1", "msg", "验证码已发送");
        });
        for (String key : new String[]{"isDayRemind", "isHourRemind", "isMinuteRemind"})
            on("user/" + key, r -> {
                Map<String, Object> u = userOrId(r);
                if (u == null) return J.map("state", "10", "msg", "请先登录");
                u.put(key, r.str(key));
                long tag = 4 * J.l(u, "isDayRemind") + 2 * J.l(u, "isHourRemind") + J.l(u, "isMinuteRemind");
                return J.map("state", "1", "msg", "设置成功", "scheduleTag", "lable" + tag);
            });
        on("user/infoList", r -> {
            Map<String, Object> stn = st.stationOrFirst(r.str("stationName"));
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> n : st.all("notices"))
                if (J.s(n, "stationId").equals(J.s(stn, "id")))
                    list.add(J.map("id", J.s(n, "id"), "infoType", J.s(n, "type"), "infoContent", J.s(n, "title") + "：" + J.s(n, "content"),
                            "createTime", Timestamp.valueOf(J.s(n, "publishTime")).getTime(), "isRead", "0"));
            return J.map("state", "1", "infoList", J.page(list, r.i("pageIndex", 0) + 1, 10));
        });
        on("friendsShareSchedule/sendSmsToFriends", r -> {
            Map<String, Object> u = userOrId(r);
            if (u == null) return J.map("state", "10", "msg", "请先登录");
            Map<String, Object> trip = st.trips.stream().filter(t -> J.s(t, "id").equals(r.str("scheduleId"))).findFirst().orElse(null);
            if (trip == null) return J.map("state", "0", "msg", "行程不存在");
            String[] phones = r.str("mobile").split(","), names = r.str("contacts").split(",");
            // No text message reaches the listed phones; each phone only becomes an entry put at
            // the front of st.messages.
            for (int i = 0; i < phones.length; i++)
                st.messages.add(0, J.map("id", st.nextId(), "userId", u.get("userId"), "type", "sms", "mobile", phones[i], "name", i < names.length ? names[i] : "",
                        "scheduleId", J.s(trip, "id"), "content", trip.get("trainNo") + " " + trip.get("startStation") + "-" + trip.get("endStation") + " " + trip.get("startTime"), "time", System.currentTimeMillis()));
            return J.map("state", "1", "msg", "已通知" + phones.length + "位同行人");
        });
        on("user/updateUserData", r -> {
            Map<String, Object> u = userOrId(r);
            if (u == null) return J.map("state", "10", "msg", "请先登录");
            for (String[] k : new String[][]{{"userName", "nickName"}, {"realName", "name"}, {"sex", "sex"}, {"birthday", "birthday"}})
                if (!r.str(k[0]).isEmpty()) u.put(k[1], r.str(k[0]));
            return J.map("state", "1", "msg", "修改成功");
        });
    }
}
