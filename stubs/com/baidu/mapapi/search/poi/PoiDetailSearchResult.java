/* Stand-in for the Baidu Map SDK (vendor SDK, not served here): result of a place detail search (never requested here). */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

public class PoiDetailSearchResult extends SearchResult {

    private final List<PoiInfo> poiDetailInfoList = new ArrayList<>();

    public List<PoiInfo> getPoiDetailInfoList() {
        return poiDetailInfoList;
    }
}
