// Stand-in for Baidu map SDK's PoiSearch: there is no map search service, so every search finds nothing.
package com.baidu.mapapi.search.poi;

import java.util.Collections;

public class PoiSearch {

    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public void searchInCity(PoiCitySearchOption option) {
        if (listener != null) {
            listener.onGetPoiResult(new PoiResult(Collections.emptyList()));
        }
    }

    public void destroy() {
        listener = null;
    }
}
