// Stand-in for Baidu map SDK's MarkerOptions: the description of a marker overlay.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * Baidu's MarkerOptions also has getters such as getPosition; this stub only records each value.
 */
public class MarkerOptions {

    private String title;
    private TitleOptions titleOptions;
    private BitmapDescriptor icon;
    private boolean draggable;
    private LatLng position;

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    public MarkerOptions titleOptions(TitleOptions titleOptions) {
        this.titleOptions = titleOptions;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions draggable(boolean draggable) {
        this.draggable = draggable;
        return this;
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }
}
