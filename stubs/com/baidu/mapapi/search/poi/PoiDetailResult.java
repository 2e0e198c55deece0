/* Stand-in for the Baidu Map SDK (vendor SDK, not served here): result of a place detail search (never requested here). */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {

    private String address;

    public String getAddress() {
        return address;
    }
}
