/*
 * Holds a splash screen for a three-second countdown, then forwards the launch intent to
 * MainActivity. It does so only once the timer has finished and the service protocol has been
 * accepted. Without acceptance a protocol dialog is shown: declining closes the app screen, while
 * accepting stores the flag, runs the application's delayed SDK setup and tries to proceed. Device
 * parameter limits are loaded only for a logged-in user, and back presses are ignored.
 */
package com.brirebex.waterer.operator.ui.activity.main;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.gyf.immersionbar.ImmersionBar;
import com.brirebex.waterer.operator.WaterApplication;
import com.brirebex.waterer.operator.biz.DeviceManager;
import com.brirebex.waterer.operator.databinding.ActivitySplashBinding;
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity;
import com.brirebex.waterer.operator.ui.dialog.ProtocolDialog;
import com.brirebex.waterer.operator.util.PreferencesUtils;
import com.brirebex.waterer.operator.util.Tools;
import com.brirebex.waterer.operator.util.UserUtil;

import java.lang.reflect.Method;

public class SplashActivity extends BaseViewBindingActivity<ActivitySplashBinding> {
    /**
     * Only onFinish matters; ticks are ignored.
     */
    private CountDownTimer timer = new CountDownTimer(3000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            isFinishCountDownTimer = true;
            startActivity();
        }
    };
    private boolean isFinishCountDownTimer = false;


    @Override
    protected ActivitySplashBinding getViewBinding() {
        return ActivitySplashBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void initView() {
        // This intent is only written to the log in URI form and is not started.
        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
        intent.setData(Uri.parse("brirebex://com.brirebex.waterer.operator/main?"));
        intent.putExtra("current_fragment", "1");
        Log.d("intentUri", intent.toUri(Intent.URI_INTENT_SCHEME));
        timer.start();

        if (!Tools.isAgreeProtocol(this)) {
            showProtocolDialog();
        }
    }

    @Override
    protected void initData() throws NullPointerException {
        loadDeviceLimits();
    }

    @Override
    protected int getTitleResId() {
        return 0;
    }

    @Override
    public void onDestroy() {
        // Cancelling stops onFinish from opening MainActivity after the splash is gone. Setting
        // the field to null makes a second call skip the cancel.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        super.onDestroy();
    }

    private void loadDeviceLimits() {
        if (!UserUtil.isLogin(this)) {
            return;
        }
        DeviceManager.getInstance().loadDeviceParamLimit(this);
    }

    private void startActivity() {
        // Called from both the timer and the dialog, and it goes ahead only when both conditions
        // hold. Agreeing at 1 s waits for the timer at 3 s; agreeing at 5 s navigates at once.
        if (isFinishCountDownTimer && Tools.isAgreeProtocol(this)) {
            ImmersionBar.with(this).init();
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);// 还原全屏设置

            // Copying the launch intent carries its data and extras, such as current_fragment,
            // into MainActivity.
            Intent intentScheme = new Intent(getIntent());
            intentScheme.setClass(this, MainActivity.class);
            startActivity(intentScheme);
            overridePendingTransition(0, 0);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
    }

    private void showProtocolDialog() {
        ProtocolDialog dialog = new ProtocolDialog(this);
        dialog.show();
        // Declining closes the splash without storing agreement, so the dialog appears again on
        // the next launch.
        dialog.setNegativeOnClickListener(view -> finish());
        dialog.setPositiveOnClickListener(view -> {
            dialog.dismiss();

            saveAgreeProtocol();

            startActivity();
        });
    }

    /**
     * 记录已经同意服务协议
     */
    private void saveAgreeProtocol() {
        PreferencesUtils.putBoolean(this, "is_agree_protocol", true);

        // Runs only after agreement is stored.
        WaterApplication.instance.lazyInitSDK();
    }

    /**
     * 全面屏：Google
     */
    private void setGoogleNotch() {
        // Lets the window extend into the display cutout on API 28 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
    }

    /**
     * 全面屏：小米
     */
    private void setMIUINotch() {
        try {
            // Looks up Window.addExtraFlags by reflection. Where the method is missing, the
            // exception is logged and the window is left unchanged.
            Method method = Window.class.getMethod("addExtraFlags", int.class);
            method.invoke(getWindow(), 0x00000100 | 0x00000400 | 0x00000200);
            return;
        } catch (Exception e) {
            Log.i("launch", "addExtraFlags not found.");
        }
    }

}
