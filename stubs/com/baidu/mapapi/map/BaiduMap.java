// Stand-in for Baidu map SDK's BaiduMap: keeps the overlays, location and map status the app gives it; draws nothing.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {

    private final List<MarkerOptions> overlays = new ArrayList<>();
    private boolean myLocationEnabled;
    private MyLocationData myLocationData;
    private MapStatusUpdate mapStatus;
    private OnMapLongClickListener onMapLongClickListener;

    public interface OnMapLongClickListener {
        void onMapLongClick(LatLng point);
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
    }

    public void setOnMapLongClickListener(OnMapLongClickListener listener) {
        onMapLongClickListener = listener;
    }

    public void setMapStatus(MapStatusUpdate update) {
        mapStatus = update;
    }

    public void animateMapStatus(MapStatusUpdate update) {
        mapStatus = update;
    }

    /**
     * Baidu's map returns the added Overlay; this stub returns nothing and only keeps the options.
     */
    public void addOverlay(MarkerOptions options) {
        overlays.add(options);
    }

    public void clear() {
        overlays.clear();
    }
}
