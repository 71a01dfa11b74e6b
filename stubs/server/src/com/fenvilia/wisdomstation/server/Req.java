// Stand-in server: one parsed request (query, form, multipart fields and JSON body merged into params).
package com.fenvilia.wisdomstation.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Req {
    public final String method, path;
    public final Map<String, String> params = new HashMap<>();
    public final Map<String, String> cookies = new HashMap<>();
    /** Headers to add to the answer (e.g. Set-Cookie). */
    public final Map<String, String> outHeaders = new HashMap<>();
    public final HttpExchange ex;
    public JsonElement json;
    public String body = "";

    Req(HttpExchange ex, String path) throws IOException {
        this.ex = ex;
        this.method = ex.getRequestMethod();
        this.path = path;
        parseForm(ex.getRequestURI().getRawQuery());
        String ct = header("Content-Type");
        byte[] raw = readAll(ex.getRequestBody());
        if (ct != null && ct.startsWith("multipart/")) {
            parseMultipart(raw, ct.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"));
        } else if (raw.length > 0) {
            body = new String(raw, StandardCharsets.UTF_8);
            String t = body.trim();
            if (t.startsWith("{") || t.startsWith("[")) {
                json = JsonParser.parseString(t);
                if (json.isJsonObject())
                    for (Map.Entry<String, JsonElement> e : ((JsonObject) json).entrySet())
                        if (e.getValue().isJsonPrimitive()) params.put(e.getKey(), e.getValue().getAsString());
            } else parseForm(body);
        }
        for (String c : ex.getRequestHeaders().getOrDefault("Cookie", List.of()))
            for (String kv : c.split(";\\s*")) {
                int i = kv.indexOf('=');
                if (i > 0) cookies.put(kv.substring(0, i).trim(), kv.substring(i + 1).trim());
            }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }

    private void parseForm(String s) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            params.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    private void parseMultipart(byte[] raw, String boundary) {
        String all = new String(raw, StandardCharsets.ISO_8859_1);
        for (String part : all.split("--" + java.util.regex.Pattern.quote(boundary))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0) continue;
            String head = part.substring(0, h);
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(head);
            if (!m.find()) continue;
            String v = part.substring(h + 4);
            if (v.endsWith("\r\n")) v = v.substring(0, v.length() - 2);
            // Unlike an upload endpoint that keeps the file, this stub keeps only "file:" plus the
            // part's length, so handlers see an upload's size but never its content.
            if (head.contains("filename=")) v = "file:" + v.length();
            else v = new String(v.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8);
            params.put(m.group(1), v);
        }
    }

    public String header(String name) {
        return ex.getRequestHeaders().getFirst(name);
    }

    /** The first non-empty param among the names, or "" */
    public String str(String... names) {
        for (String n : names) {
            String v = params.get(n);
            if (v != null && !v.isEmpty()) return v;
        }
        return "";
    }

    public int i(String name, int def) {
        try {
            return (int) Double.parseDouble(params.get(name));
        } catch (RuntimeException e) {
            return def;
        }
    }

    public double d(String name, double def) {
        try {
            return Double.parseDouble(params.get(name));
        } catch (RuntimeException e) {
            return def;
        }
    }

    /** The login token as the app sends it: a header (token / Authorization) or a param. */
    public String token() {
        String t = header("token");
        if (t == null || t.isEmpty()) t = header("Authorization");
        if (t == null || t.isEmpty()) t = str("token", "userToken", "access_token");
        return t == null ? "" : t.replaceFirst("^Bearer\\s+", "");
    }
}
