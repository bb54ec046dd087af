// Stand-in for Baidu map SDK's SDKInitializer: there is no map service to set up, so each call only returns.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    public static void setAgreePrivacy(Context context, boolean agree) {
    }

    public static void setDebugMode(boolean debug) {
    }

    public static void initialize(Context context) {
    }

    public static void setCoordType(CoordType coordType) {
    }
}
