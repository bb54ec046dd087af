// Stand-in for Baidu location SDK's BDLocation: a location fix; the stand-in client never has one.
package com.baidu.location;

public class BDLocation {

    private String city;
    private double latitude;
    private double longitude;
    private float radius;
    private float direction;

    public String getCity() {
        return city;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public float getDirection() {
        return direction;
    }
}
