// Stand-in for AMap search's BusLineResult: the lines found for a query (one page).
package com.amap.api.services.busline;

import java.util.List;

public class BusLineResult {
    private final BusLineQuery query;
    private final List<BusLineItem> lines;

    BusLineResult(BusLineQuery query, List<BusLineItem> lines) {
        this.query = query;
        this.lines = lines;
    }

    public BusLineQuery getQuery() {
        return query;
    }

    public int getPageCount() {
        return lines.isEmpty() ? 0 : 1;
    }

    public List<BusLineItem> getBusLines() {
        return lines;
    }
}
