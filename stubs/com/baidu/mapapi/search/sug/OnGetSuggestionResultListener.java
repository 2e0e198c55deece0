/* Stand-in for the Baidu Map SDK (vendor SDK, not served here): suggestion search result callback. */
package com.baidu.mapapi.search.sug;

public interface OnGetSuggestionResultListener {

    void onGetSuggestionResult(SuggestionResult result);
}
