// Stand-in for Baidu location SDK's LocationClient: a location device is not rebuilt, so no fix is ever found.
package com.baidu.location;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption locOption;

    public LocationClient(Context context) {
    }

    /** There is no location service whose privacy terms could be agreed to. */
    public static void setAgreePrivacy(boolean agree) {
    }

    public LocationClientOption getLocOption() {
        return locOption;
    }

    public void setLocOption(LocationClientOption option) {
        locOption = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    /** Starts locating; without a location device no fix arrives, so no listener is called. */
    public void start() {
    }

    public void stop() {
    }

    /** Stops and starts locating again; as with start, no fix arrives. */
    public void restart() {
    }
}
