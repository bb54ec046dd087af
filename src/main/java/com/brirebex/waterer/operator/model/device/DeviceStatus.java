/*
 * Holds one snapshot of a device's readings and state flags: raw and pure TDS, temperature,
 * humidity, total dispensed amount, signal strength, several status codes and a creation
 * timestamp. It is a plain Serializable bean of getter and setter pairs with no derived logic, and
 * DeviceInfo holds up to two of them.
 */
package com.brirebex.waterer.operator.model.device;

import java.io.Serializable;

/**
 * 设备状态
 */
public class DeviceStatus implements Serializable {
    private int rawTds;
    private int pureTds;
    private int temperature;
    private int humidity;
    private int amount; //总出水量
    private int rssi; //信号
    /**
     * Status codes are stored and returned as raw ints; only the value 1 is documented for these
     * flags, and an unset field reads 0.
     */
    private int missStatus; //1缺水
    private int makeStatus; //1制水
    private int powerStatus; //1开机
    private int saleStatus; //1可售水
    private long createTime;
    /**
     * sellLockStatus and flowmeterStatus are boxed Integers, so they can be null when absent, and
     * unboxing them for int arithmetic or a comparison with an int then throws a
     * NullPointerException.
     */
    private Integer sellLockStatus; //1售水锁定
    private Integer flowmeterStatus;
    /**
     * A plain int flag, separate from the DeviceTestModeStatus object that DeviceInfo holds.
     */
    private int testModeStatus; //1调试模式

    public int getRawTds() {
        return rawTds;
    }

    public void setRawTds(int rawTds) {
        this.rawTds = rawTds;
    }

    public int getPureTds() {
        return pureTds;
    }

    public void setPureTds(int pureTds) {
        this.pureTds = pureTds;
    }

    public int getTemperature() {
        return temperature;
    }

    public void setTemperature(int temperature) {
        this.temperature = temperature;
    }

    public int getHumidity() {
        return humidity;
    }

    public void setHumidity(int humidity) {
        this.humidity = humidity;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public int getMissStatus() {
        return missStatus;
    }

    public void setMissStatus(int missStatus) {
        this.missStatus = missStatus;
    }

    public int getMakeStatus() {
        return makeStatus;
    }

    public void setMakeStatus(int makeStatus) {
        this.makeStatus = makeStatus;
    }

    public int getPowerStatus() {
        return powerStatus;
    }

    public void setPowerStatus(int powerStatus) {
        this.powerStatus = powerStatus;
    }

    public int getSaleStatus() {
        return saleStatus;
    }

    public void setSaleStatus(int saleStatus) {
        this.saleStatus = saleStatus;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public Integer getSellLockStatus() {
        return sellLockStatus;
    }

    public void setSellLockStatus(Integer sellLockStatus) {
        this.sellLockStatus = sellLockStatus;
    }

    public Integer getFlowmeterStatus() {
        return flowmeterStatus;
    }

    public void setFlowmeterStatus(Integer flowmeterStatus) {
        this.flowmeterStatus = flowmeterStatus;
    }

    public int getTestModeStatus() {
        return testModeStatus;
    }

    public void setTestModeStatus(int testModeStatus) {
        this.testModeStatus = testModeStatus;
    }
}
