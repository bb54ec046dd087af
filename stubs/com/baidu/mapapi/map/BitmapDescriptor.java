// Stand-in for Baidu map SDK's BitmapDescriptor: names the image a marker shows.
package com.baidu.mapapi.map;

public class BitmapDescriptor {

    final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }
}
