/*
 * Base activity that locks portrait orientation, sets up the immersive status bar and hides the
 * navigation bar. onCreate then runs a fixed order: layout, initData, optional header, then both
 * initView overloads. A lazily created loading dialog is shared by showLoading, dismissLoading and
 * handleHttpFail. startActivity and startActivityForResult only launch when
 * UserPermissionRuntime.checkIntentPermission approves the intent. Permission results are
 * forwarded to every child fragment. On destroy, the activity unregisters from EventBus if
 * registered and closes the dialog.
 */
package com.brirebex.waterer.operator.ui.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.biz.aop.asm.UserPermissionRuntime;
import com.brirebex.waterer.operator.http.ResponseResult;
import com.brirebex.waterer.operator.ui.widget.Header;
import com.brirebex.waterer.operator.ui.widget.MProgressDialog;
import com.brirebex.waterer.operator.util.UIUtil;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Activity基类
 */
public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Created on the first showLoading call and reused afterwards. It is null until then, which is
     * why dismissLoading checks it.
     */
    private MProgressDialog loadingDialog;
    /**
     * Stays null unless initHeader found an flHeader view in the layout.
     */
    public Header header;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        /**锁定为竖屏 */
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // A value of 0 or less skips setContentView, so nothing is inflated here for such screens.
        int layoutId = attachLayoutId();
        if (layoutId > 0) {
            setContentView(layoutId);
        }

        Log.d("--------", "BRAND="+ Build.BRAND);

        /**初始化状态栏 */
        ImmersionBar.with(this).init();

        //去掉虚拟按键
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR);

        // initData runs before the header and before initView. BaseListActivity's initData starts
        // its first load here, before its initView creates the adapter.
        initData();

        //初始化header
        int headerRes = getTitleResId();
        // The header is built only for a positive resource id. A value of 0 means the screen has
        // no title bar.
        if (headerRes > 0) {
            initHeader(headerRes);
        }

        initView();

        // The Bundle overload runs last and is empty by default. Subclasses that need saved state
        // override it alongside the abstract initView.
        initView(savedInstanceState);
    }

    /**
     * 初始化该界面的布局文件,返回0则不设置布局
     */
    protected abstract int attachLayoutId();

    /**
     * 获取标题的资源ID,如果没有或没有标题栏,则返回{0},覆盖此方法以初始化标题栏
     */
    protected abstract int getTitleResId();

    /**
     * 初始化界面控件，直接在该方法里初始化对应的控件
     */
    public void initView(Bundle savedInstanceState) {

    }

    protected abstract void initView();

    /**
     * 初始化数据,直接在该方法里初始化对应的数据
     */
    protected abstract void initData() throws NullPointerException;

    protected void initHeader(int titleResId) {
        initHeader(getString(titleResId));
    }

    protected void initHeader(String title) {
        // When the layout has no flHeader, header stays null and no status padding is applied.
        RelativeLayout mRl = findViewById(R.id.flHeader);
        if (mRl != null) {
            header = new Header(mRl, this);
            header.setTitle(title);

            setStatusPadding(mRl);
        }
    }

    protected void setStatusPadding(View view) {
        //padding status
        int top = ImmersionBar.getStatusBarHeight(this);
        // Top padding equal to the status bar height keeps the header below the status bar in
        // immersive mode. The left, right and bottom padding are reset to 0.
        view.setPadding(0, top, 0, 0);
    }

    /**
     * The loading dialog is dismissed before the server's error message is toasted, so a failed
     * request does not leave the spinner up.
     */
    public void handleHttpFail(int httpCode, ResponseResult result) {
        dismissLoading();
        showToast(result.getErrorMsg());
    }

    public void showToast(String content) {
        UIUtil.showToast(content);
    }

    public void showToast(@StringRes int resId) {
        UIUtil.showToast(this, resId);
    }

    public void showToastSuccess() {
        UIUtil.showToast(this, R.string.operate_success);
    }

    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new MProgressDialog(this);
        }
        loadingDialog.show(R.string.please_wait, false);
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //获取权限后需要对Fragment进行通知，不然request相应的Fragment无法获得此Callback
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments == null)
            return;
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
            }
        }
    }

    /**
     * 检查权限
     */
    @Override
    public void startActivity(Intent intent) {
        // A false result drops the intent here without any message. Feedback, if any, comes from
        // UserPermissionRuntime.
        boolean permission = UserPermissionRuntime.checkIntentPermission(intent);
        if (permission) {
            super.startActivity(intent);
        }
    }

    /**
     * 检查权限
     */
    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        boolean permission = UserPermissionRuntime.checkIntentPermission(intent);
        if (permission) {
            super.startActivityForResult(intent, requestCode);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The isRegistered check lets subclasses that never registered with EventBus reach this
        // point too.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // The dialog is dismissed here so it does not stay attached to a destroyed activity.
        dismissLoading();
    }
}
