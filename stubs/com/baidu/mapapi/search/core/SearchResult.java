/* Stand-in for the Baidu Map SDK (vendor SDK, not served here): base of search results; every search here ends with error NETWORK_ERROR, since the search service cannot be reached. */
package com.baidu.mapapi.search.core;

public class SearchResult {

    public ERRORNO error;

    public SearchResult() {
    }

    public SearchResult(ERRORNO error) {
        this.error = error;
    }

    public enum ERRORNO {
        NO_ERROR,
        NETWORK_ERROR
    }
}
