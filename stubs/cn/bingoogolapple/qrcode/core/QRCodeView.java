// Stand-in for BGAQRCode's QRCodeView: the camera is a device, so the image file named by the system property qrcode.scan.image stands for what it sees.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

public abstract class QRCodeView extends View {

    /** The system property naming the image file the camera sees; unset, there is no camera. */
    public static final String SCAN_IMAGE_PROPERTY = "qrcode.scan.image";

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final ScanBoxView mScanBoxView = new ScanBoxView();
    private Delegate mDelegate;
    private volatile String mCameraImage;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface Delegate {

        /** The decoded text, or null when nothing could be decoded. */
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return mScanBoxView;
    }

    /** Opens the camera; without one the delegate is told on the main thread. */
    public void startCamera() {
        mCameraImage = System.getProperty(SCAN_IMAGE_PROPERTY);
        if (mCameraImage == null) {
            mMainHandler.post(() -> {
                if (mDelegate != null) {
                    mDelegate.onScanQRCodeOpenCameraError();
                }
            });
        }
    }

    public void stopCamera() {
        mCameraImage = null;
    }

    /** Starts recognising what the open camera sees. */
    public void startSpotAndShowRect() {
        String image = mCameraImage;
        if (image != null) {
            decodeQRCode(image);
        }
    }

    /** Decodes the picture file and reports the text, or null, to the delegate on the main thread. */
    public void decodeQRCode(String picturePath) {
        String result = processData(picturePath);
        mMainHandler.post(() -> {
            if (mDelegate != null) {
                mDelegate.onScanQRCodeSuccess(result);
            }
        });
    }

    /** There is no flashlight without a camera. */
    public void openFlashlight() {
    }

    public void closeFlashlight() {
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    /** The text of the code in the picture file, or null when there is none. */
    protected abstract String processData(String picturePath);
}
