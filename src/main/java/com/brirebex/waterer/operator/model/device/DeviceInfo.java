/*
 * Bundles the detail data for one device: the Device record, up to two DeviceStatus snapshots,
 * daily water statistics, filter usage, an optional power timer, and test-mode settings and
 * status. It has no logic of its own; each getter returns the stored reference, which is null when
 * the value was never set. Every class here, the nested ones included, implements Serializable, so
 * the whole graph can be serialized together as long as the referenced DevicePowerTimer and
 * DeviceTestModeStatus objects are serializable too.
 */
package com.brirebex.waterer.operator.model.device;

import com.brirebex.waterer.operator.model.device.timer.DevicePowerTimer;

import java.io.Serializable;
import java.util.List;

/**
 * 设备详情
 */
public class DeviceInfo implements Serializable {
    /**
     * Holds the full Device, including its lazily parsed outlet and key lists; those lists are
     * transient and are rebuilt from JSON after deserialization.
     */
    private Device device;
    private DeviceStatus deviceStatus;
    /**
     * Uses the same DeviceStatus type as the first snapshot, so after a null check both can be
     * read by one code path.
     */
    private DeviceStatus deviceStatus2; //第二路状态，可为空
    /**
     * Returned as the raw int rather than a boolean, so callers compare it against 1 themselves;
     * an unset value reads 0.
     */
    private int filterExpired; //1滤芯过期
    private ReportDeviceWater reportDeviceWater;
    /**
     * Null when never set, which is distinct from an empty list; getFilters returns this list
     * itself, not a copy.
     */
    private List<Filter> filters;
    private DevicePowerTimer powerTimer; //定时开关机，可为空
    private TestModeConfig testModeConfig;
    private DeviceTestModeStatus testModeStatus;

    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public DeviceStatus getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(DeviceStatus deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public DeviceStatus getDeviceStatus2() {
        return deviceStatus2;
    }

    public void setDeviceStatus2(DeviceStatus deviceStatus2) {
        this.deviceStatus2 = deviceStatus2;
    }

    public int getFilterExpired() {
        return filterExpired;
    }

    public void setFilterExpired(int filterExpired) {
        this.filterExpired = filterExpired;
    }

    public ReportDeviceWater getReportDeviceWater() {
        return reportDeviceWater;
    }

    public void setReportDeviceWater(ReportDeviceWater reportDeviceWater) {
        this.reportDeviceWater = reportDeviceWater;
    }

    public List<Filter> getFilters() {
        return filters;
    }

    public void setFilters(List<Filter> filters) {
        this.filters = filters;
    }

    public DevicePowerTimer getPowerTimer() {
        return powerTimer;
    }

    public void setPowerTimer(DevicePowerTimer powerTimer) {
        this.powerTimer = powerTimer;
    }

    public TestModeConfig getTestModeConfig() {
        return testModeConfig;
    }

    public void setTestModeConfig(TestModeConfig testModeConfig) {
        this.testModeConfig = testModeConfig;
    }

    public DeviceTestModeStatus getTestModeStatus() {
        return testModeStatus;
    }

    public void setTestModeStatus(DeviceTestModeStatus testModeStatus) {
        this.testModeStatus = testModeStatus;
    }

    /**
     * 滤芯
     */
    public static class Filter implements Serializable {
        private int filterLevel;
        /**
         * Example: a usedRate of 750 is 750 per mille, which is 75.0 percent used; dividing by 10
         * gives the percentage with one decimal.
         */
        private int usedRate; //使用率(千分比)

        public int getFilterLevel() {
            return filterLevel;
        }

        public void setFilterLevel(int filterLevel) {
            this.filterLevel = filterLevel;
        }

        public int getUsedRate() {
            return usedRate;
        }

        public void setUsedRate(int usedRate) {
            this.usedRate = usedRate;
        }
    }

    /**
     * 出水统计
     */
    public static class ReportDeviceWater implements Serializable {
        /**
         * Example: newVolume 2500 is 2.5 litres, and newCash 1250 is 12.50 yuan at 100 fen per
         * yuan.
         */
        private int newVolume; //今日水量(ml)
        private int newCash; //今日收入(分)
        private int yesterdayVolume;
        private int yesterdayCash;

        public int getNewVolume() {
            return newVolume;
        }

        public void setNewVolume(int newVolume) {
            this.newVolume = newVolume;
        }

        public int getNewCash() {
            return newCash;
        }

        public void setNewCash(int newCash) {
            this.newCash = newCash;
        }

        public int getYesterdayVolume() {
            return yesterdayVolume;
        }

        public void setYesterdayVolume(int yesterdayVolume) {
            this.yesterdayVolume = yesterdayVolume;
        }

        public int getYesterdayCash() {
            return yesterdayCash;
        }

        public void setYesterdayCash(int yesterdayCash) {
            this.yesterdayCash = yesterdayCash;
        }
    }

    /**
     * 调试模式支持的测试项，1支持
     */
    public static class TestModeConfig implements Serializable {
        /**
         * Each flag is returned as a raw int; only 1 is documented as supported, and a flag that
         * was never set reads 0.
         */
        private int spOzoneControl;
        private int spLightControl;
        private int spFillingPump1;
        private int spFillingPump2;
        private int spWaterLamp1;
        private int spWaterLamp2;
        private int spWaterMakingPump1;
        private int spWaterMakingPump2;
        private int spFlushValve1;
        private int spFlushValve2;
        private int spWarmerControl1;
        private int spWarmerControl2;

        public int getSpOzoneControl() {
            return spOzoneControl;
        }

        public void setSpOzoneControl(int spOzoneControl) {
            this.spOzoneControl = spOzoneControl;
        }

        public int getSpLightControl() {
            return spLightControl;
        }

        public void setSpLightControl(int spLightControl) {
            this.spLightControl = spLightControl;
        }

        public int getSpFillingPump1() {
            return spFillingPump1;
        }

        public void setSpFillingPump1(int spFillingPump1) {
            this.spFillingPump1 = spFillingPump1;
        }

        public int getSpFillingPump2() {
            return spFillingPump2;
        }

        public void setSpFillingPump2(int spFillingPump2) {
            this.spFillingPump2 = spFillingPump2;
        }

        public int getSpWaterLamp1() {
            return spWaterLamp1;
        }

        public void setSpWaterLamp1(int spWaterLamp1) {
            this.spWaterLamp1 = spWaterLamp1;
        }

        public int getSpWaterLamp2() {
            return spWaterLamp2;
        }

        public void setSpWaterLamp2(int spWaterLamp2) {
            this.spWaterLamp2 = spWaterLamp2;
        }

        public int getSpWaterMakingPump1() {
            return spWaterMakingPump1;
        }

        public void setSpWaterMakingPump1(int spWaterMakingPump1) {
            this.spWaterMakingPump1 = spWaterMakingPump1;
        }

        public int getSpWaterMakingPump2() {
            return spWaterMakingPump2;
        }

        public void setSpWaterMakingPump2(int spWaterMakingPump2) {
            this.spWaterMakingPump2 = spWaterMakingPump2;
        }

        public int getSpFlushValve1() {
            return spFlushValve1;
        }

        public void setSpFlushValve1(int spFlushValve1) {
            this.spFlushValve1 = spFlushValve1;
        }

        public int getSpFlushValve2() {
            return spFlushValve2;
        }

        public void setSpFlushValve2(int spFlushValve2) {
            this.spFlushValve2 = spFlushValve2;
        }

        public int getSpWarmerControl1() {
            return spWarmerControl1;
        }

        public void setSpWarmerControl1(int spWarmerControl1) {
            this.spWarmerControl1 = spWarmerControl1;
        }

        public int getSpWarmerControl2() {
            return spWarmerControl2;
        }

        public void setSpWarmerControl2(int spWarmerControl2) {
            this.spWarmerControl2 = spWarmerControl2;
        }
    }
}
