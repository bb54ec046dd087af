/*
 * A serializable setting for scheduled power-on and power-off of one device. The device number is
 * given once, and each switch flag, time and frequency is filled through its own setter. Switch
 * flags are ints compared against 1, not booleans.
 */
package com.brirebex.waterer.operator.model.device.timer;

import java.io.Serializable;

/**
 * 定时开关机
 */
public class DevicePowerTimer implements Serializable {
    private String deviceNo;
    private int isOn; //1定时开机开启
    private int isOff; //1定时关机开启
    private String onTime;
    private String offTime;
    /**
     * A boxed Integer, so it stays null until set, unlike the int flags, which start at 0.
     */
    private Integer onFrequency; //0每天 1仅一次
    /**
     * Uses the same codes as onFrequency, applied to power-off.
     */
    private Integer offFrequency;

    /**
     * The device number has no setter, so it is fixed at construction; every other field starts at
     * 0 or null.
     */
    public DevicePowerTimer(String deviceNo) {
        this.deviceNo = deviceNo;
    }

    public String getDeviceNo() {
        return deviceNo;
    }

    /**
     * Returns the int flag rather than a boolean, so callers compare it with 1.
     */
    public int isOn() {
        return isOn;
    }

    public void setOn(int isOn) {
        this.isOn = isOn;
    }

    public int isOff() {
        return isOff;
    }

    public void setOff(int isOff) {
        this.isOff = isOff;
    }

    public String getOnTime() {
        return onTime;
    }

    public void setOnTime(String onTime) {
        this.onTime = onTime;
    }

    public String getOffTime() {
        return offTime;
    }

    public void setOffTime(String offTime) {
        this.offTime = offTime;
    }

    public Integer getOnFrequency() {
        return onFrequency;
    }

    public void setOnFrequency(Integer onFrequency) {
        this.onFrequency = onFrequency;
    }

    public Integer getOffFrequency() {
        return offFrequency;
    }

    public void setOffFrequency(Integer offFrequency) {
        this.offFrequency = offFrequency;
    }
}
