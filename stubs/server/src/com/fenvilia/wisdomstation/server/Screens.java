// Stand-in server: a station's departure and arrival rows, computed from the timetable.
package com.fenvilia.wisdomstation.server;

import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

final class Screens {
    private Screens() {
    }

    /** The station's departures (or arrivals) in the next 24 hours (history: the last 6), filtered by train type ("0": G, C and D) and number. */
    static List<Map<String, Object>> rows(Store st, Map<String, Object> station, boolean arrive, boolean history, String type, String key) {
        List<Map<String, Object>> rows = new ArrayList<>();
        LocalDateTime now = LocalDateTime.now();
        for (int day = -1; day <= 1; day++) {
            String date = now.toLocalDate().plusDays(day).toString();
            for (Map<String, Object> at : st.trainsAt(J.s(station, "name"))) {
                @SuppressWarnings("unchecked") Map<String, Object> t = (Map<String, Object>) at.get("train"), stop = (Map<String, Object>) at.get("stop");
                int i = ((Number) at.get("index")).intValue();
                if (arrive ? J.s(stop, "arrive").isEmpty() : J.s(stop, "depart").isEmpty()) continue;
                if (!type.isEmpty() && !(type.equals("0") ? "GCD" : type).contains(J.s(t, "type"))) continue;
                if (!key.isEmpty() && !J.s(t, "code").contains(key)) continue;
                LocalDateTime when = st.at(stop, date, arrive);
                if (history ? when.isAfter(now) || when.isBefore(now.minusHours(6)) : when.isBefore(now.minusMinutes(30)) || when.isAfter(now.plusHours(24))) continue;
                rows.add(row(st, t, i, date, station));
            }
        }
        rows.sort(Comparator.comparing(x -> J.s(x, "sortTime")));
        return rows;
    }

    static Map<String, Object> row(Store st, Map<String, Object> t, int i, String date, Map<String, Object> station) {
        List<Map<String, Object>> stops = st.stops(t);
        Map<String, Object> stop = stops.get(i);
        int late = st.delay(t, i, date);
        LocalDateTime dep = J.s(stop, "depart").isEmpty() ? null : st.at(stop, date, false), arr = J.s(stop, "arrive").isEmpty() ? null : st.at(stop, date, true);
        // The exit in ticketCheckOut does not come from the timetable: it alternates between two
        // names by stop index, so index 3 gives 3 % 2 + 1 = 2, "出站口2". isHk is always 0.
        return J.map("id", J.s(t, "trainNo") + date, "trainNo", t.get("trainNo"), "stationTrainCode", t.get("code"), "trainType", t.get("type"),
                "trainClassName", t.get("typeName"), "startStation", J.s(stops.get(0), "station"), "endStation", J.s(stops.get(stops.size() - 1), "station"),
                "stationName", station.get("name"), "stationCd", station.get("cd"), "departureDate", date, "waitRoom", stop.get("waitRoom"),
                "ticketCheck", stop.get("check"), "ticketCheckOut", "出站口" + (i % 2 + 1),
                "normalStartDateTime", dep == null ? "" : Store.ymdhm(dep), "startDateTime", dep == null ? "" : Store.ymdhm(dep.plusMinutes(late)),
                "normalArriveDateTime", arr == null ? "" : Store.ymdhm(arr), "arriveDateTime", arr == null ? "" : Store.ymdhm(arr.plusMinutes(late)),
                "departLateType", late > 0 ? 1 : 0, "arriveLateType", late > 0 ? 1 : 0, "departLateInfo", Backend.lateText(late),
                "arriveLateInfo", Backend.lateText(late), "stationType", i == 0 ? 1 : i == stops.size() - 1 ? 3 : 2, "isHk", 0,
                "sortTime", Store.ymdhm(dep != null ? dep : arr));
    }
}
