/* Stand-in for the Baidu Map SDK (vendor SDK, not served here): result of an indoor place search (never requested here). */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class PoiIndoorResult extends SearchResult {

    private final List<PoiInfo> arrayPoiInfo = new ArrayList<>();

    public List<PoiInfo> getArrayPoiInfo() {
        return arrayPoiInfo;
    }
}
