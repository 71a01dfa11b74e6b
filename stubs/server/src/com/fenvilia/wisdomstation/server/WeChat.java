// Stand-in server: WeChat's API (api.weixin.qq.com) and QQ's (graph.qq.com): a code from the sign-in SDK is exchanged for a token, which reads the user's profile.
package com.fenvilia.wisdomstation.server;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

class WeChat extends Backend {
    private final Map<String, String> tokens = new ConcurrentHashMap<>();

    WeChat(StandInServer s) {
        super(s, "api.weixin.qq.com/");
        on("sns/oauth2/access_token", r -> {
            String code = r.str("code");
            if (code.isEmpty() || r.str("appid").isEmpty()) return J.map("errcode", 40029, "errmsg", "invalid code");
            String openid = "o" + Integer.toHexString(code.hashCode());
            String token = Long.toHexString(st.nextId() * 31337) + Integer.toHexString(openid.hashCode());
            tokens.put(token, openid);
            return J.map("access_token", token, "refresh_token", "r" + token, "openid", openid, "expires_in", 7200, "scope", "snsapi_userinfo", "unionid", "u" + openid);
        });
        on("sns/userinfo", r -> {
            String openid = tokens.get(r.str("access_token"));
            if (openid == null || !openid.equals(r.str("openid"))) return J.map("errcode", 40001, "errmsg", "invalid access_token");
            return J.map("openid", openid, "unionid", "u" + openid, "nickname", "微信用户" + openid.substring(1, 5), "sex", 1, "province", "湖北", "city", "武汉",
                    "country", "中国", "headimgurl", "https://img.station-app.example/wx/" + openid + ".png", "language", r.str("lang"));
        });
        // QQ's sign-in API: the QQ sign-in stand-in hands out no token, so every token is refused
        server.on("graph.qq.com/user/get_user_info", r -> J.map("ret", 100016, "msg", "access token check failed"));
    }
}
