/*
 * Groups two location-change messages as nested classes, both keyed by deviceType and deviceNo.
 * UpdateAddress carries the administrative address and UpdateLngLat carries coordinates. All
 * fields are public and set by the constructors, which take arguments in field order.
 */
package com.brirebex.waterer.operator.biz.event.device;

/**
 * 设备位置修改，deviceType：0饮水机 1售卡机 2售货机
 */
public class DeviceLocationEvent {

    /**
     * 地址修改
     */
    public static class UpdateAddress {
        public int deviceType;
        public String deviceNo;
        /**
         * Each address level carries both an int code and a display name, so senders must supply
         * both.
         */
        public int provinceCode;
        public String provinceName;
        public int cityCode;
        public String cityName;
        public int districtCode;
        public String districtName;
        public String address;

        public UpdateAddress(int deviceType, String deviceNo, int provinceCode, String provinceName,
                             int cityCode, String cityName, int districtCode, String districtName,
                             String address) {
            this.deviceType = deviceType;
            this.deviceNo = deviceNo;
            this.provinceCode = provinceCode;
            this.provinceName = provinceName;
            this.cityCode = cityCode;
            this.cityName = cityName;
            this.districtCode = districtCode;
            this.districtName = districtName;
            this.address = address;
        }
    }

    /**
     * 经纬度修改
     */
    public static class UpdateLngLat {
        public int deviceType;
        public String deviceNo;
        public double lng;
        public double lat;

        /**
         * Longitude comes before latitude; both are doubles, so swapped arguments still compile.
         */
        public UpdateLngLat(int deviceType, String deviceNo, double lng, double lat) {
            this.deviceType = deviceType;
            this.deviceNo = deviceNo;
            this.lng = lng;
            this.lat = lat;
        }
    }
}
