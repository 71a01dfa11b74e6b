// Stand-in for AMap search's BusLineQuery: a line name (or id) to look up in a city.
package com.amap.api.services.busline;

public class BusLineQuery {
    public enum SearchType {BY_LINE_ID, BY_LINE_NAME}

    final String query;

    public BusLineQuery(String query, SearchType type, String city) {
        this.query = query;
    }

    public void setPageSize(int size) {
    }
}
