// Stand-in server: backend.example/user-center/ (login by SMS, user info, contract signing, sign-in and points).
package com.fenvilia.wisdomstation.server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

class UserCenter extends Backend {
    UserCenter(StandInServer s) {
        super(s, "backend.example/user-center/");
        StandInServer.Route sendCode = r -> {
            String phone = phone(r);
            if (!phone.matches("1\\d{10}")) return J.fail(1, "手机号格式不正确");
            st.newCode(phone);
            return J.ok(null);
        };
        on("relation/sendVerifyCode", sendCode);
        on("userOperation/wxBindSendMsg", sendCode);
        on("userOperation/bindMobileSendMsg", sendCode);
        on("relation/loginAndRegister", r -> {
            String phone = phone(r);
            if (!st.useCode(phone, code(r))) return J.fail(1, "验证码错误");
            Map<String, Object> u = st.userByPhone(phone);
            if (u == null) u = st.newUser(phone, "");
            return J.ok(st.newToken(u));
        });
        on("relation/validateVerifyCode", r -> st.useCode(phone(r), code(r)) ? J.ok(null) : J.fail(1, "验证码错误"));
        on("userOperation/getUserInfo", r -> {
            Map<String, Object> u = user(r);
            return u == null ? needLogin() : J.ok(userBean(u));
        });
        on("relation/updatePassword", r -> {
            Map<String, Object> u = user(r);
            if (u == null) return needLogin();
            String nw = r.str("password", "newPassword");
            if (!phone(r).isEmpty() && !phone(r).equals(J.s(u, "phone"))) return J.fail(1, "手机号与账号不符");
            if (nw.length() < 6) return J.fail(1, "密码至少6位");
            u.put("password", nw);
            return J.ok(null);
        });
        on("relation/updateRelationInfo", r -> {
            Map<String, Object> u = user(r);
            if (u == null) return needLogin();
            String name = r.str("nickName", "nickname", "userName", "name");
            if (name.isEmpty()) return J.fail(1, "昵称不能为空");
            u.put("nickName", name);
            return J.ok(null);
        });
        on("relation/applyLogout", r -> {
            Map<String, Object> u = userOrId(r);
            if (u == null) return needLogin();
            st.users.remove(u);
            st.tokens.values().removeIf(x -> x == u);
            return J.ok(null);
        });
        on("wxPublic/wxPublicLogin", r -> {
            String union = r.str("unionid", "unionId", "openid", "openId");
            Map<String, Object> u = st.users.stream().filter(x -> union.equals(x.get("unionid"))).findFirst().orElse(null);
            if (u == null) {
                u = st.newUser("", "");
                u.put("unionid", union);
                u.put("nickName", r.str("nickname", "nickName"));
                u.put("headImg", r.str("headimgurl", "headImgUrl"));
            }
            return J.ok(J.map("token", st.newToken(u), "bindMobile", J.s(u, "phone").isEmpty() ? 0 : 1));
        });
        StandInServer.Route bindMobile = r -> {
            Map<String, Object> u = user(r);
            if (u == null) return needLogin();
            String phone = phone(r);
            if (!st.useCode(phone, code(r))) return J.fail(1, "验证码错误");
            Map<String, Object> other = st.userByPhone(phone);
            if (other != null && other != u) return J.fail(1, "该手机号已绑定其他账号");
            u.put("phone", phone);
            u.put("mobile", phone);
            return J.ok(null, "token", r.token());
        };
        on("userOperation/wxBindMobile", bindMobile);
        on("userOperation/alipayBindMobile", bindMobile);
        on("relation/mobileBindWx", r -> {
            Map<String, Object> u = user(r);
            if (u == null) return needLogin();
            u.put("unionid", r.str("unionid", "unionId", "openid"));
            return J.ok(null);
        });
        on("alipayMini/authInfo", r -> J.ok("apiname=com.alipay.account.auth&app_id=stand-in&target_id=" + st.nextId()));
        on("alipayMini/login4App", r -> {
            String auth = r.str("authCode", "auth_code", "code");
            Map<String, Object> u = st.users.stream().filter(x -> auth.equals(x.get("alipay"))).findFirst().orElse(null);
            if (u == null) {
                u = st.newUser("", "");
                u.put("alipay", auth);
            }
            return J.ok(J.map("userToken", st.newToken(u), "needBindPhone", J.s(u, "phone").isEmpty() ? 1 : 0));
        });
        on("contract/check", r -> {
            String version = r.str("version", "versionName", "serverName");
            String userId = r.str("userId").isEmpty() ? "0" : r.str("userId");
            boolean signed = st.contracts.stream().anyMatch(c -> J.s(c, "userId").equals(userId)
                    && J.s(c, "version").equals(J.s(contract(), "version")));
            Map<String, Object> c = contract();
            return J.ok(J.map("needSign", signed ? 0 : 1, "loginState", signed ? 1 : 0, "id", 1, "title", c.get("title"),
                    "content", c.get("content"), "url1", c.get("url1"), "url2", c.get("url2"), "version", c.get("version"), "clientVersion", version));
        });
        on("contract/sign", r -> {
            long id = st.nextId();
            Map<String, Object> u = user(r);
            String userId = u != null ? J.s(u, "userId") : r.str("userId").isEmpty() ? "0" : r.str("userId");
            st.contracts.add(J.map("id", id, "userId", userId, "version", contract().get("version"), "time", now()));
            return J.ok(J.map("version", contract().get("version"), "loginState", 1, "contractSignId", id));
        });
        on("userSign/querySignInfo", r -> {
            Map<String, Object> u = user(r);
            if (u == null) return needLogin();
            return J.ok(J.map("score", J.l(u, "score"), "isSign", signedOn(u, LocalDate.now()) ? 1 : 0,
                    "continuousDay", continuous(u), "signDays", signDays(u), "canAddScore", st.config.get("signScores")));
        });
        on("userSign/sign", r -> {
            Map<String, Object> u = user(r);
            if (u == null) return needLogin();
            if (signedOn(u, LocalDate.now())) return J.fail(1, "今日已签到");
            int day = continuous(u);
            @SuppressWarnings("unchecked") List<Number> scores = (List<Number>) st.config.get("signScores");
            long score = scores.get(day % scores.size()).longValue();
            st.signs.add(J.map("userId", u.get("userId"), "date", today()));
            st.addScore(u, score, "每日签到");
            return J.ok(J.map("score", score, "continuousDay", day + 1));
        });
        on("userTask/list", r -> {
            Map<String, Object> u = user(r);
            if (u == null) return needLogin();
            return J.ok(J.map("userTaskInfoList", tasks(u), "score", J.l(u, "score")));
        });
        on("userScore/queryTaskCompleteV2", r -> {
            Map<String, Object> u = user(r);
            return u == null ? needLogin() : J.ok(tasks(u));
        });
        on("userScore/addScoreV2", r -> {
            Map<String, Object> u = user(r);
            if (u == null) return needLogin();
            String code = r.str("taskCode", "code", "type");
            Map<String, Object> task = task(code);
            if (task == null) return J.fail(1, "没有该任务");
            if (done(u, J.s(task, "name"))) return J.fail(1, "今日任务已完成");
            st.addScore(u, J.l(task, "score"), J.s(task, "name"));
            return J.ok(J.map("score", J.l(u, "score")));
        });
        on("userScore/getRecentLogNew", r -> {
            Map<String, Object> u = user(r);
            if (u == null) return needLogin();
            // newest first: each entry with its time to the hour, and each month's count and total (count[], newest month first)
            List<Map<String, Object>> log = new ArrayList<>();
            Map<String, Map<String, Object>> months = new LinkedHashMap<>();
            for (Map<String, Object> l : st.scoreLog)
                if (J.s(l, "userId").equals(J.s(u, "userId"))) {
                    String time = J.s(l, "createTime");
                    log.add(0, J.map("taskName", l.get("reason"), "addScoreAmount", J.l(l, "score"), "createdTimeFormat", time.substring(0, 13)));
                    Map<String, Object> m = months.computeIfAbsent(time.substring(0, 7), k -> J.map("month", k, "monthCount", 0L, "monthTotal", 0L));
                    m.put("monthCount", J.l(m, "monthCount") + 1);
                    m.put("monthTotal", J.l(m, "monthTotal") + J.l(l, "score"));
                }
            List<Map<String, Object>> count = new ArrayList<>(months.values());
            Collections.reverse(count);
            Map<String, Object> page = J.pageData(log, r.i("pageNumber", r.i("pageNum", 1)), r.i("pageSize", 10));
            return J.ok(J.map("count", count, "result", page.get("list"), "totalRow", page.get("totalRow"), "totalPage", page.get("totalPage")));
        });
    }

    static Map<String, Object> userBean(Map<String, Object> u) {
        return J.map("userId", u.get("userId"), "id", u.get("userId"), "mobile", u.get("phone"), "phone", u.get("phone"),
                "username", u.get("phone"), "nickName", u.get("nickName"), "headImg", u.get("headImg"), "headImgUrl", u.get("headImg"),
                "sex", u.get("sex"), "score", u.get("score"), "level", u.get("level"));
    }

    @SuppressWarnings("unchecked")
    private Map<String, Object> contract() {
        return (Map<String, Object>) st.config.get("contract");
    }

    private boolean signedOn(Map<String, Object> u, LocalDate d) {
        return st.signs.stream().anyMatch(x -> J.s(x, "userId").equals(J.s(u, "userId")) && J.s(x, "date").equals(d.toString()));
    }

    private List<String> signDays(Map<String, Object> u) {
        return st.signs.stream().filter(x -> J.s(x, "userId").equals(J.s(u, "userId"))).map(x -> J.s(x, "date")).collect(Collectors.toList());
    }

    /** Days signed in a row up to today (or yesterday when not yet signed today). */
    private int continuous(Map<String, Object> u) {
        LocalDate d = signedOn(u, LocalDate.now()) ? LocalDate.now() : LocalDate.now().minusDays(1);
        int n = 0;
        while (signedOn(u, d)) {
            n++;
            d = d.minusDays(1);
        }
        return n;
    }

    @SuppressWarnings("unchecked")
    private List<Map<String, Object>> tasks(Map<String, Object> u) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : (List<Map<String, Object>>) st.config.get("tasks")) {
            // the 12306 task is done once the user has a 12306 account linked (user12306/login)
            boolean linked = "bind_train_official".equals(t.get("type")) && st.accounts12306.stream().anyMatch(a -> J.s(a, "userId").equals(J.s(u, "userId")));
            int status = linked || done(u, J.s(t, "name")) ? 1 : 0;
            out.add(J.map("id", t.get("id"), "taskCode", t.get("type"), "taskName", t.get("name"), "name", t.get("name"),
                    "score", t.get("score"), "status", status, "isfinished", status));
        }
        return out;
    }
}
