// Stand-in for Baidu map SDK's CoordType: the coordinate systems the app names.
package com.baidu.mapapi;

public enum CoordType {
    GCJ02
}
