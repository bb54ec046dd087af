// Stand-in for BGAQRCode's ScanBoxView: keeps the hint text of the scan box.
package cn.bingoogolapple.qrcode.core;

public class ScanBoxView {

    private String mTipText;

    public String getTipText() {
        return mTipText;
    }

    public void setTipText(String tipText) {
        mTipText = tipText;
    }
}
