// Stand-in for Baidu location SDK's LocationClientOption: how the location client should locate.
package com.baidu.location;

public class LocationClientOption {

    private boolean openGnss;
    private int scanSpan;
    private boolean needAddress;

    public boolean isOpenGnss() {
        return openGnss;
    }

    public void setOpenGnss(boolean openGnss) {
        this.openGnss = openGnss;
    }

    public int getScanSpan() {
        return scanSpan;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }
}
