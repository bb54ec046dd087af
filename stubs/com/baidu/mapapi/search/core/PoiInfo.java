// Stand-in for Baidu map SDK's PoiInfo: one place a POI search found.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {

    public LatLng location;
}
