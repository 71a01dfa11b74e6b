// Stand-in server: the data set (stubs/server/data/*.json) and the state the server keeps.
package com.fenvilia.wisdomstation.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.stream.Collectors;

public class Store {
    static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();
    private final Map<String, List<Map<String, Object>>> data = new HashMap<>();
    public Map<String, Object> config = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private final AtomicLong ids = new AtomicLong(1000);

    // state
    public final List<Map<String, Object>> users = new CopyOnWriteArrayList<>();
    public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    public final Map<String, Map<String, Object>> tokens = new ConcurrentHashMap<>();
    public final List<Map<String, Object>> trips = new CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> orders = new CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> signs = new CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> scoreLog = new CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> comments = new CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> messages = new CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> feedback = new CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> focus = new CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> searchHistory = new CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> contracts = new CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> cards = new CopyOnWriteArrayList<>();
    public final List<Map<String, Object>> invoices = new CopyOnWriteArrayList<>();
    /** 12306: session cookie value -> session (its account's username, passengers and orders, a pending booking). */
    public final Map<String, Map<String, Object>> sessions12306 = new ConcurrentHashMap<>();
    /** 12306: account username -> its passengers and orders, which each session logged in to it shares. */
    public final Map<String, Map<String, Object>> held12306 = new ConcurrentHashMap<>();
    public final List<Map<String, Object>> accounts12306 = new CopyOnWriteArrayList<>();
    /** 12306: app user id -> the account that user last logged in (user12306/login), until a session of that user takes it. */
    public final Map<String, String> login12306 = new ConcurrentHashMap<>();

    Store(File dir) throws IOException {
        File[] files = dir.listFiles((d, n) -> n.endsWith(".json"));
        if (files == null) throw new IOException("no data in " + dir);
        for (File f : files) {
            String text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
            String name = f.getName().replace(".json", "");
            if (name.equals("config")) config = GSON.fromJson(text, new TypeToken<Map<String, Object>>() { }.getType());
            else data.put(name, GSON.fromJson(text, new TypeToken<List<Map<String, Object>>>() { }.getType()));
        }
    }

    public List<Map<String, Object>> all(String name) {
        return data.getOrDefault(name, new ArrayList<>());
    }

    public long nextId() {
        return ids.incrementAndGet();
    }

    public String newCode(String phone) {
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        return code;
    }

    /** Checks and spends the code last issued for the phone. */
    public boolean useCode(String phone, String code) {
        return code != null && !code.isEmpty() && smsCodes.remove(phone, code);
    }

    public String newToken(Map<String, Object> user) {
        String t = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        tokens.put(t, user);
        return t;
    }

    public Map<String, Object> userByPhone(String phone) {
        return users.stream().filter(u -> phone.equals(u.get("phone"))).findFirst().orElse(null);
    }

    public Map<String, Object> userById(String id) {
        return users.stream().filter(u -> J.s(u, "userId").equals(id)).findFirst().orElse(null);
    }

    public Map<String, Object> newUser(String phone, String password) {
        long id = nextId();
        Map<String, Object> u = J.map("userId", id, "id", id, "phone", phone, "mobile", phone, "password", password,
                "nickName", "用户" + phone.substring(Math.max(0, phone.length() - 4)), "headImg", "", "score", 0L,
                "level", 1, "registerTime", LocalDateTime.now().toString());
        users.add(u);
        return u;
    }

    public void addScore(Map<String, Object> u, long score, String reason) {
        u.put("score", J.l(u, "score") + score);
        scoreLog.add(J.map("userId", u.get("userId"), "score", score, "reason", reason, "createTime", LocalDateTime.now().toString().replace('T', ' ').substring(0, 19)));
    }

    // stations
    public Map<String, Object> station(String nameOrId) {
        String n = nameOrId == null ? "" : nameOrId.trim();
        for (Map<String, Object> s : all("stations"))
            if (J.s(s, "id").equals(n) || J.s(s, "name").equals(n) || J.s(s, "cd").equalsIgnoreCase(n)
                    || (J.s(s, "name") + "站").equals(n) || J.s(s, "cityCode").equals(n) && !n.isEmpty())
                return s;
        return null;
    }

    public Map<String, Object> stationOrFirst(String nameOrId) {
        Map<String, Object> s = station(nameOrId);
        return s != null ? s : all("stations").get(0);
    }

    public List<Map<String, Object>> searchStations(String key) {
        String k = key == null ? "" : key.trim().toLowerCase();
        return all("stations").stream().filter(s -> J.s(s, "name").contains(k) || J.s(s, "pinyin").startsWith(k)
                || J.s(s, "py").startsWith(k) || J.s(s, "city").contains(k) || J.s(s, "cd").equalsIgnoreCase(k)).collect(Collectors.toList());
    }

    /** Great-circle distance in km. */
    public static double km(double lat1, double lng1, double lat2, double lng2) {
        double r = Math.PI / 180, a = Math.sin((lat2 - lat1) * r / 2), b = Math.sin((lng2 - lng1) * r / 2);
        return 12742 * Math.asin(Math.sqrt(a * a + Math.cos(lat1 * r) * Math.cos(lat2 * r) * b * b));
    }

    public List<Map<String, Object>> byDistance(List<Map<String, Object>> list, double lat, double lng) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> s : list)
            out.add(J.with(s, "distance", Math.round(km(lat, lng, J.d(s, "lat"), J.d(s, "lng")) * 10) / 10.0));
        out.sort(Comparator.comparingDouble(s -> J.d(s, "distance")));
        return out;
    }

    // trains
    public Map<String, Object> train(String codeOrNo) {
        String c = codeOrNo == null ? "" : codeOrNo.trim();
        for (Map<String, Object> t : all("trains"))
            if (J.s(t, "code").equalsIgnoreCase(c) || J.s(t, "trainNo").equalsIgnoreCase(c)) return t;
        return null;
    }

    /** The train's model (models.json): its cars, speeds and maker; null when the data has none. */
    public Map<String, Object> model(Map<String, Object> train) {
        return all("models").stream().filter(m -> J.s(m, "model").equals(J.s(train, "model"))).findFirst().orElse(null);
    }

    public List<Map<String, Object>> stops(Map<String, Object> train) {
        return J.list(train, "stops");
    }

    public int stopIndex(Map<String, Object> train, String station) {
        List<Map<String, Object>> st = stops(train);
        Map<String, Object> s = station(station);
        String name = s == null ? station : J.s(s, "name");
        for (int i = 0; i < st.size(); i++) if (J.s(st.get(i), "station").equals(name)) return i;
        return -1;
    }

    /** Trains that stop at from and later at to: each as a leg {train, from, to (stop maps), fromIndex, toIndex}. */
    public List<Map<String, Object>> legs(String from, String to) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : all("trains")) {
            int a = stopIndex(t, from), b = stopIndex(t, to);
            if (a >= 0 && b > a)
                out.add(J.map("train", t, "from", stops(t).get(a), "to", stops(t).get(b), "fromIndex", a, "toIndex", b));
        }
        out.sort(Comparator.comparing(l -> J.s((Map<String, Object>) l.get("from"), "depart")));
        return out;
    }

    /** Trains stopping at a station, each with its stop there. */
    public List<Map<String, Object>> trainsAt(String station) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> t : all("trains")) {
            int i = stopIndex(t, station);
            if (i >= 0) out.add(J.map("train", t, "stop", stops(t).get(i), "index", i));
        }
        return out;
    }

    public double legKm(Map<String, Object> train, int a, int b) {
        double sum = 0;
        List<Map<String, Object>> st = stops(train);
        for (int i = a; i < b; i++) {
            Map<String, Object> x = stationOrFirst(J.s(st.get(i), "station")), y = stationOrFirst(J.s(st.get(i + 1), "station"));
            sum += km(J.d(x, "lat"), J.d(x, "lng"), J.d(y, "lat"), J.d(y, "lng"));
        }
        return sum * 1.2;
    }

    /** Fare by distance and the seat's rate per km (trains.json "seats"). */
    public Map<String, Object> prices(Map<String, Object> train, int a, int b) {
        Map<String, Object> out = new java.util.LinkedHashMap<>();
        double k = legKm(train, a, b);
        @SuppressWarnings("unchecked") Map<String, Object> seats = (Map<String, Object>) train.get("seats");
        if (seats != null) for (Map.Entry<String, Object> e : seats.entrySet())
            out.put(e.getKey(), Math.round(k * ((Number) e.getValue()).doubleValue() * 2) / 2.0);
        return out;
    }

    /** Minutes of delay of a train at a stop on a date: fixed by the date, train and stop, 0 for dates ahead. */
    public int delay(Map<String, Object> train, int stopIndex, String date) {
        LocalDate d = parseDate(date);
        if (d.isAfter(LocalDate.now())) return 0;
        int h = Math.abs((J.s(train, "code") + d + stopIndex).hashCode());
        return h % 5 == 0 ? h % 23 : 0;
    }

    /** Date and time a train reaches (arrive) or leaves a stop when it set out on the given date. */
    public LocalDateTime at(Map<String, Object> stop, String date, boolean arrive) {
        String t = J.s(stop, arrive && !J.s(stop, "arrive").isEmpty() ? "arrive" : "depart");
        if (t.isEmpty()) t = J.s(stop, "arrive");
        return parseDate(date).plusDays(J.l(stop, "day")).atTime(LocalTime.parse(t));
    }

    public static LocalDate parseDate(String s) {
        try {
            String x = s.trim();
            if (x.matches("\\d{8}")) x = x.substring(0, 4) + "-" + x.substring(4, 6) + "-" + x.substring(6);
            return LocalDate.parse(x.length() > 10 ? x.substring(0, 10) : x);
        } catch (RuntimeException e) {
            return LocalDate.now();
        }
    }

    public static String hm(LocalDateTime t) {
        return t.toLocalTime().toString().substring(0, 5);
    }

    public static String ymdhm(LocalDateTime t) {
        return t.toLocalDate() + " " + hm(t);
    }

    /** Minutes between two times as "HH:mm". */
    public static String span(LocalDateTime a, LocalDateTime b) {
        long m = java.time.Duration.between(a, b).toMinutes();
        return String.format("%02d:%02d", m / 60, m % 60);
    }

    public List<Map<String, Object>> userTrips(String userId) {
        return trips.stream().filter(t -> J.s(t, "userId").equals(userId)).collect(Collectors.toList());
    }
}
