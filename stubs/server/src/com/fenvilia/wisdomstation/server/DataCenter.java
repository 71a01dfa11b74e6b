// Stand-in server: backend.example/data-center/ (usage events the app reports).
package com.fenvilia.wisdomstation.server;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

class DataCenter extends Backend {
    /** Events received, as sent. */
    final List<String> events = new CopyOnWriteArrayList<>();

    DataCenter(StandInServer s) {
        super(s, "backend.example/data-center/");
        on("userBehavior/common/collect", r -> {
            if (r.body.isEmpty()) return J.fail(1, "empty event");
            events.add(r.body);
            Map<String, Object> out = J.ok(null);
            out.put("count", events.size());
            return out;
        });
    }
}
