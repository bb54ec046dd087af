/*
 * Shows a camera preview through a ZXingView and hands the first non-empty decoded text to the
 * rest of the app as a ScanCodeEvent on EventBus, then closes. The camera is opened on every
 * resume and stopped on pause and stop, so it is held only while this screen is in front. A header
 * button toggles the flashlight. A gallery button asks for storage permission and then passes one
 * picked image to the same view for decoding.
 */
package com.brirebex.waterer.operator.ui.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.biz.event.ScanCodeEvent;
import com.brirebex.waterer.operator.databinding.ActivityCodeScannerBinding;
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity;
import com.brirebex.waterer.operator.ui.dialog.ApplySysPermissionDialog;
import com.brirebex.waterer.operator.ui.widget.Header;
import com.brirebex.waterer.operator.util.FileUtils;
import com.brirebex.waterer.operator.util.GlideEngine;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 扫一扫
 */
public class CodeScannerActivity extends BaseViewBindingActivity<ActivityCodeScannerBinding> implements QRCodeView.Delegate, Header.MyClickListener {

    private static final String TAG = CodeScannerActivity.class.getSimpleName();
    private ZXingView mZXingView;
    /**
     * Local flash state, starting false, so the first tap opens the flash and each later tap flips
     * it.
     */
    private boolean isOpenFlashlight;

    /**
     * A null or empty tip leaves the scan box's default tip text in place.
     */
    public static void start(Context context, String tip) {
        Intent intent = new Intent(context, CodeScannerActivity.class);
        intent.putExtra("tip", tip);
        context.startActivity(intent);
    }

    @Override
    protected ActivityCodeScannerBinding getViewBinding() {
        return ActivityCodeScannerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // Passing this activity as the listener routes header right-button taps to onClick below.
        header.setRightText(R.string.icon_font_flash_flight, this);

        mZXingView = (ZXingView) findViewById(R.id.zxingView);
        // The delegate is how scan results, brightness changes and camera errors reach this
        // activity.
        mZXingView.setDelegate(this);

        String tip = getIntent().getStringExtra("tip");
        if (!TextUtils.isEmpty(tip)) {
            mZXingView.getScanBoxView().setTipText(tip);
        }

        findViewById(R.id.iconSelectPic).setOnClickListener(v -> openAlbum());

    }

    @Override
    protected void initData() throws NullPointerException {

    }

    @Override
    protected int getTitleResId() {
        return R.string.scan_code;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume because onPause and onStop both stop the camera.
        start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mZXingView.stopCamera();
    }


    private void start() {
        // startCamera runs on a worker thread. The scan box and recognition are started on the UI
        // thread only after that call returns, and only if the screen has not been paused meanwhile.
        new Thread(() -> {
            mZXingView.startCamera(); // 打开后置摄像头开始预览，但是并未开始识别
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The screen can be paused while startCamera is still running on the worker
                    // thread. In that case the camera is closed again instead of being left open
                    // behind another screen.
                    if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                        mZXingView.startSpotAndShowRect(); // 显示扫描框，并开始识别
                    } else {
                        mZXingView.stopCamera();
                    }
                }
            });
        }).start();
    }

    @Override
    public void onScanQRCodeSuccess(String result) {
        Log.d(TAG, "result:" + result);

        // An empty result is ignored and the screen stays open.
        if (TextUtils.isEmpty(result)) {
            return;
        }

        // Only subscribers registered on the default EventBus receive the result, and this screen
        // finishes right after posting.
        EventBus.getDefault().post(new ScanCodeEvent(result));
        finish();
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
        // 这里是通过修改提示文案来展示环境是否过暗的状态，接入方也可以根据 isDark 的值来实现其他交互效果
        String tipText = mZXingView.getScanBoxView().getTipText();
        Log.d(TAG, "tipText=" + tipText);
        // The flash hint is a newline plus the string resource. The contains check stops it from
        // being added twice. For example, "Scan code" becomes "Scan code\n<hint>" when dark and
        // goes back to "Scan code" when bright.
        String ambientBrightnessTip = "\n" + getString(R.string.scan_qr_flash_tip);
        if (isDark) {
            if (tipText == null || !tipText.contains(ambientBrightnessTip)) {
                mZXingView.getScanBoxView().setTipText((tipText == null ? "" : tipText) + ambientBrightnessTip);
            }
        } else {
            if (tipText != null && tipText.contains(ambientBrightnessTip)) {
                // The text is cut at the first hint, so any text after it is dropped as well.
                tipText = tipText.substring(0, tipText.indexOf(ambientBrightnessTip));
                mZXingView.getScanBoxView().setTipText(tipText);
            }
        }
    }


    @Override
    public void onScanQRCodeOpenCameraError() {
        Log.e(TAG, "打开相机出错");
    }

    @Override
    protected void onStop() {
        mZXingView.stopCamera(); // 关闭摄像头预览，并且隐藏扫描框
        super.onStop();
    }

    @Override
    public void onDestroy() {
        mZXingView.onDestroy(); // 销毁二维码扫描控件
        super.onDestroy();
    }

    @Override
    public boolean onClick(View v) {
        // Flips the flashlight state on each header tap, based only on the local flag.
        if (isOpenFlashlight) {
            mZXingView.closeFlashlight();
        } else {
            mZXingView.openFlashlight();
        }
        isOpenFlashlight = !isOpenFlashlight;
        return false;
    }


    private void openAlbum() {
        // The picker opens only from the grant callback, so it never opens without storage
        // permission.
        new ApplySysPermissionDialog.Builder(this).setPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                .setGrantCallback(aBoolean -> {

                    PictureSelector.create(CodeScannerActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setSelectionMode(SelectModeConfig.SINGLE)
                            .isDisplayCamera(false)
                            .setImageEngine(GlideEngine.Companion.createGlideEngine())
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    if (result == null || result.isEmpty()) {
                                        return;
                                    }

                                    String realPath = result.get(0).getAvailablePath();
                                    if (realPath.contains("content://")) {
                                        Uri uri = Uri.parse(realPath);
                                        realPath = new FileUtils().getFilePathByUriBelowAPI11(uri, CodeScannerActivity.this);
                                    }

                                    decodePic(realPath);
                                }

                                @Override
                                public void onCancel() {

                                }
                            });

                    return null;
                }).build();
    }

    private void decodePic(String picturePath) {
        // Decoding is done by the scanner view itself from the file path.
        mZXingView.decodeQRCode(picturePath);


    }


}
