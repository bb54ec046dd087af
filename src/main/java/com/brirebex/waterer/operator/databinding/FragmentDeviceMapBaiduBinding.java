/*
 * Binds the fragment_device_map_baidu layout, whose root view is itself a com.baidu.mapapi
 * MapView. bind performs no child lookup: rootView and mapView are set to the same object, so
 * getRoot() and the mapView field return identical references.
 */
package com.brirebex.waterer.operator.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.brirebex.waterer.operator.R;

public final class FragmentDeviceMapBaiduBinding implements ViewBinding {
  @NonNull
  private final MapView rootView;

  /**
   * Same object as rootView, not a child found inside it.
   */
  @NonNull
  public final MapView mapView;

  private FragmentDeviceMapBaiduBinding(@NonNull MapView rootView, @NonNull MapView mapView) {
    this.rootView = rootView;
    this.mapView = mapView;
  }

  @Override
  @NonNull
  public MapView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeviceMapBaiduBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeviceMapBaiduBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_device_map_baidu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeviceMapBaiduBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the map, so no findChildViewById call is needed and no missing-ID error
    // can arise. A root of another type throws ClassCastException here.
    MapView mapView = (MapView) rootView;

    return new FragmentDeviceMapBaiduBinding((MapView) rootView, mapView);
  }
}
