// Stand-in for Baidu map SDK's PoiDetailResult: a result type of the POI search listener; this search never gives one.
package com.baidu.mapapi.search.poi;

public class PoiDetailResult {
}
