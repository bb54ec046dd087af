// Stand-in for Baidu map SDK's PoiIndoorResult: a result type of the POI search listener; this search never gives one.
package com.baidu.mapapi.search.poi;

public class PoiIndoorResult {
}
