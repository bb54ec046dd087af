/*
 * Hosts five tab fragments, one per RadioButton in radio_group, and gates each tab on login state
 * and account permissions. Every tab switch goes through the RadioGroup listener: code checks a
 * button, and the listener calls setCurrentFragment, which either refuses by re-checking another
 * button or calls showFragment. Fragments are kept across switches and found again by tag after
 * recreation. EventBus events switch tabs, update the warn and complaint badges, and, on logout,
 * drop every tab except home. A server version check, install-permission handling and a
 * double-press back exit round out the screen.
 */
package com.brirebex.waterer.operator.ui.activity.main;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ScreenUtils;
import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.biz.UserManager;
import com.brirebex.waterer.operator.biz.event.LoginOrOutEvent;
import com.brirebex.waterer.operator.biz.event.ReceiveWarnCountEvent;
import com.brirebex.waterer.operator.biz.event.RefreshWarnList;
import com.brirebex.waterer.operator.biz.event.SwitchMainFragmentEvent;
import com.brirebex.waterer.operator.biz.event.wallet.RefreshComplaintCount;
import com.brirebex.waterer.operator.databinding.ActivityMainBinding;
import com.brirebex.waterer.operator.http.HttpManager;
import com.brirebex.waterer.operator.http.RequestCallback;
import com.brirebex.waterer.operator.http.ResponseResult;
import com.brirebex.waterer.operator.model.AppVersionResult;
import com.brirebex.waterer.operator.ui.base.BaseViewBindingActivity;
import com.brirebex.waterer.operator.ui.dialog.ConfirmDialog;
import com.brirebex.waterer.operator.ui.fragment.IndexFragment;
import com.brirebex.waterer.operator.ui.fragment.MineFragment;
import com.brirebex.waterer.operator.ui.fragment.WarnListFragment;
import com.brirebex.waterer.operator.ui.fragment.statistics.StatisticsIndexFragment;
import com.brirebex.waterer.operator.ui.fragment.wallet.WalletFragment;
import com.brirebex.waterer.operator.util.PreferencesUtils;
import com.brirebex.waterer.operator.util.UserUtil;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseViewBindingActivity<ActivityMainBinding> {

    /**
     * The five indexes double as slots in fragments and as child positions in radio_group.
     */
    public static final int FRAGMENT_INDEX_HOME = 0;

    private static final int FRAGMENT_INDEX_WARN = 1;

    private static final int FRAGMENT_INDEX_STATISTICS = 2;

    private static final int FRAGMENT_INDEX_MINE = 3;

    private static final int FRAGMENT_INDEX_WALLET = 4;

    /**
     * Time of the last back press that showed the quit toast, used by exit().
     */
    private long exitTime;

    /**
     * Kept so the install-permission callbacks can resume the download with the same result.
     */
    private AppVersionResult versionResult;
    private FragmentManager fragmentManager;
    /**
     * Each slot index matches both the tab's FRAGMENT_INDEX_* value and its RadioButton's child
     * position in radio_group.
     */
    private final Fragment[] fragments = new Fragment[5];
    private RadioGroup radioGroup;
    private TextView txtComplaintCount;
    /**
     * The tab shown last. A refused tab re-checks this button so the selection goes back to it.
     */
    private int lastTabPosition = 0;

    /**
     * Request code for the unknown-sources settings screen, matched in onActivityResult.
     */
    private static final int GET_UNKNOWN_APP_SOURCES = 3;
    private TextView txtUnreadWarnMsgCount;


    @Override
    protected ActivityMainBinding getViewBinding() {
        return ActivityMainBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme must be set before super.onCreate so that views inflated there pick it up.
        // Classic is the default when no style is stored.
        if (PreferencesUtils.getInt(this, "style_no", MineFragment.STYLE_CLASSIC) == MineFragment.STYLE_CLASSIC) {
            setTheme(R.style.ThemeClassic);
        } else {
            setTheme(R.style.ThemeQingXin);
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        EventBus.getDefault().register(this);

        fragmentManager = getSupportFragmentManager();
        // After recreation the FragmentManager restores fragments tagged "tab0" to "tab4". Putting
        // them back into the slots stops showFragment from adding duplicates.
        for (int i = 0; i < fragments.length; i++) {
            fragments[i] = fragmentManager.findFragmentByTag("tab" + i);
        }

        radioGroup = (RadioGroup) findViewById(R.id.radio_group);

        initBadge();

        // Called before setListener, so home is shown directly, without going through the
        // listener.
        setCurrentFragment(0);

        setListener();

        // The extra may be a String (the splash passes "1") or a number. String.valueOf followed
        // by parseInt accepts both. Checking the button fires the listener, so login and
        // permission checks still apply.
        if (getIntent().hasExtra("current_fragment")) {
            int idx = Integer.parseInt(String.valueOf(getIntent().getExtras().get("current_fragment")));
            ((RadioButton) radioGroup.getChildAt(idx)).setChecked(true);
        }

    }

    private void initBadge() {
        txtUnreadWarnMsgCount = findViewById(R.id.txt_unread_warn_count);
        // Places each badge at the middle of its tab. With a 1080 px screen and 5 buttons,
        // eachWidth is 216, so the warn badge starts at 432 - 108 = 324, the centre of tab 1. The
        // complaint badge starts at 216 * 5 - 108 = 972, the centre of tab 4.
        int eachWidth = ScreenUtils.getScreenWidth() / radioGroup.getChildCount();
        int offset = eachWidth * 2 - eachWidth / 2;
        ((RelativeLayout.LayoutParams) txtUnreadWarnMsgCount.getLayoutParams()).setMarginStart(offset);
        // 投诉数在钱包标签上
        txtComplaintCount = findViewById(R.id.txt_complaint_count);
        ((RelativeLayout.LayoutParams) txtComplaintCount.getLayoutParams()).setMarginStart(eachWidth * (FRAGMENT_INDEX_WALLET + 1) - eachWidth / 2);
    }

    private void setListener() {
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> radioGroupCheckedChange(checkedId));
    }

    private void radioGroupCheckedChange(int checkedId) {
        // Maps button ids to tab indexes. An unknown id changes nothing.
        if (checkedId == R.id.rb_index) {
            setCurrentFragment(0);
        } else if (checkedId == R.id.rb_msg) {
            setCurrentFragment(1);
        } else if (checkedId == R.id.rb_statistics) {
            setCurrentFragment(2);
        } else if (checkedId == R.id.rb_mine) {
            setCurrentFragment(3);
        } else if (checkedId == R.id.rb_wallet) {
            setCurrentFragment(FRAGMENT_INDEX_WALLET);
        }
    }

    private void setCurrentFragment(int idx) {
        // When logged out, any tab other than home sends the user to login instead. The target tab
        // is stored in a MainActivity intent, which onNewIntent later uses to select that tab.
        if (!UserUtil.isLogin(this) && idx != FRAGMENT_INDEX_HOME) {
            // 切换到首页
            ((RadioButton) radioGroup.getChildAt(0)).setChecked(true);
            // 跳转登录
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("current_fragment", idx);
            UserUtil.goLogin(this, intent);
            return;
        }

        // A refused tab re-checks the previous button. That fires the listener again, which
        // re-shows the old tab.
        if (idx == FRAGMENT_INDEX_WARN) {
            // 告警消息必须具有权限
            if (!UserManager.getInstance().hasPermission("remind_view")) {
                showToast(getString(R.string.function_permission_hint));
                ((RadioButton) radioGroup.getChildAt(lastTabPosition)).setChecked(true);
                return;
            }
        } else if (idx == FRAGMENT_INDEX_STATISTICS) {
            // 统计标签只有登陆的商户账号才显示
            if (UserManager.getInstance().isOperationAccount()) {
                showToast(getString(R.string.function_permission_hint));
                ((RadioButton) radioGroup.getChildAt(lastTabPosition)).setChecked(true);
                return;
            }
        }

        showFragment(idx);
    }

    /**
     * Fragments are created on first use and afterwards only hidden or shown, so each tab keeps
     * its state across switches. idx must be 0–4.
     */
    private void showFragment(int idx) {
        // Set before the transaction, so a later refusal returns to this tab.
        lastTabPosition = idx;

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Hides every existing fragment first, so only the chosen one is visible after the commit.
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                transaction.hide(fragment);
            }
        }

        Fragment f = fragments[idx];
        if (f == null) {
            switch (idx) {
                case FRAGMENT_INDEX_HOME:
                    fragments[idx] = new IndexFragment();
                    break;
                case FRAGMENT_INDEX_WARN:
                    fragments[idx] = new WarnListFragment();
                    break;
                case FRAGMENT_INDEX_STATISTICS:
                    fragments[idx] = new StatisticsIndexFragment();
                    break;
                case FRAGMENT_INDEX_MINE:
                    fragments[idx] = new MineFragment();
                    break;
                case FRAGMENT_INDEX_WALLET:
                    fragments[idx] = new WalletFragment();
                    break;
                default:
                    break;
            }
            // The tag lets initView find this fragment again after recreation.
            transaction.add(R.id.frameLayout, fragments[idx], "tab" + idx);

        } else {
            transaction.show(f);
        }

        // Switches can arrive from event callbacks after the state has been saved. Allowing state
        // loss avoids an exception in that case.
        transaction.commitAllowingStateLoss();

        // Opening the warn tab hides its unread badge until the next count event.
        if (idx == FRAGMENT_INDEX_WARN) {
            txtUnreadWarnMsgCount.setVisibility(View.GONE);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d("MainActivity", String.valueOf(intent.hasExtra("current_fragment")));
        // Runs when MainActivity is brought back with a tab extra, such as after login. The warn
        // list is asked to refresh only for a logged-in user.
        if (intent.hasExtra("current_fragment")) {
            int idx = Integer.parseInt(String.valueOf(intent.getExtras().get("current_fragment")));
            ((RadioButton) radioGroup.getChildAt(idx)).setChecked(true);
            if (idx == FRAGMENT_INDEX_WARN && UserUtil.isLogin(this)) {
                EventBus.getDefault().post(new RefreshWarnList());
            }
        }
    }

    @Override
    protected void initData() throws NullPointerException {

    }

    @Override
    protected int getTitleResId() {
        return 0;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LoginOrOutEvent event) {
        // On logout, tabs 1 to 4 are removed and their slots cleared, so each is rebuilt fresh on
        // the next visit. Home is kept, selected, and the complaint badge is reset by posting a
        // count of 0, which observeUnHandleComplaintCount receives.
        if (!event.isLogin) {
            // Switch to home
            FragmentTransaction ft = fragmentManager.beginTransaction();

            for (int i = 1; i < fragments.length; i++) {
                Fragment f = fragments[i];
                if (f != null) {
                    ft.remove(f);
                }
                fragments[i] = null;
            }
            ft.commitAllowingStateLoss();
            handleSwitchEvent(new SwitchMainFragmentEvent(FRAGMENT_INDEX_HOME));
            EventBus.getDefault().post(new RefreshComplaintCount(0));
        }
    }

    /**
     * event.index must be 0 to 4. Checking the button drives the actual switch through the
     * listener.
     */
    @Subscribe
    public void handleSwitchEvent(SwitchMainFragmentEvent event) {
        ((RadioButton) radioGroup.getChildAt(event.index)).setChecked(true);
    }

    @Subscribe
    public void handleWarnUnreadCount(ReceiveWarnCountEvent event) {
        // Zero or negative counts hide the badge. Counts above 99 show as "99+", so 150 displays
        // "99+".
        if (event.count <= 0) {
            txtUnreadWarnMsgCount.setVisibility(View.GONE);
        } else {
            txtUnreadWarnMsgCount.setVisibility(View.VISIBLE);
            if (event.count > 99) {
                txtUnreadWarnMsgCount.setText("99+");
            } else {
                txtUnreadWarnMsgCount.setText(String.valueOf(event.count));
            }
        }
    }

    @Subscribe
    public void observeUnHandleComplaintCount(RefreshComplaintCount event) {
        // The text is updated even when the badge is hidden, so it is current once a positive
        // count arrives.
        txtComplaintCount.setVisibility(event.getCount() > 0 ? View.VISIBLE : View.GONE);
        txtComplaintCount.setText(event.getCount() > 99 ? "99+" : String.valueOf(event.getCount()));
    }

    /**
     * 自动更新APP
     */
    private void getServerAppVersion() {
        // Starts the download only when compareVersion reports that the server version is newer.
        // Failures are ignored.
        HttpManager.getInstance().get("/app_version", new HashMap<>(), new RequestCallback<AppVersionResult>() {
            @Override
            public void onSuccess(AppVersionResult result) {
                if (!compareVersion(result.getVersion())) {
                    versionResult = result;
                    startDownloadApk(result);
                }
            }

            @Override
            public void onFail(int httpCode, ResponseResult result) {

            }
        });
    }

    /**
     * 获取APP当前版本
     */
    private String getAppCurrentVersion() {
        // Pads a two-part name to three parts, so "2.1" becomes "2.1.0". One ".0" is added for any
        // shorter name, so "2" gives "2.0". The result is "" if the package lookup fails.
        String version = "";
        try {
            String packageName = getPackageName();
            version = getPackageManager().getPackageInfo(packageName, 0).versionName;
            if (version.split("\\.").length < 3) {
                version += ".0";
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return version;
    }

    /**
     * 比较当前版本与服务器版本的大小
     * true 当前版本号更高，无需提示更新
     */
    private boolean compareVersion(String serverVersion) {
        // Compares numeric parts left to right over the local parts only. With local "2.1.0" and
        // server "2.3", the parts at index 1 give 1 < 3, so the result is false. With server
        // "2.1", the server runs out of parts at index 2, so the result is true. A non-numeric
        // part, including an empty local version, throws, and the result is true.
        String localVersion = getAppCurrentVersion();
        try {
            String[] localVersions = localVersion.split("\\.");
            String[] serverVersions = serverVersion.split("\\.");
            for (int i = 0; i < localVersions.length; i++) {
                if (serverVersions.length <= i) {
                    Log.d("MainActivity", "serverVersions.length <= " + i);
                    return true;
                }
                Log.d("MainActivity", "localVersion:" + localVersions[i] + "; serverVersion:" + serverVersions[i]);
                if (Integer.parseInt(localVersions[i]) > Integer.parseInt(serverVersions[i])) {
                    Log.d("MainActivity", "localVersion > serverVersion:");
                    return true;
                } else if (Integer.parseInt(localVersions[i]) < Integer.parseInt(serverVersions[i])) {
                    Log.d("MainActivity", "localVersion < serverVersion:");
                    return false;
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first permission and its result are checked. A denial opens a dialog whose
        // button leads to the unknown-sources settings screen.
        if (permissions[0].equals(Manifest.permission.REQUEST_INSTALL_PACKAGES))
            if ((grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                startDownloadApk(versionResult);
            } else {
                ConfirmDialog confirmDialog = new ConfirmDialog(this);//没有权限,开启权限设置页
                confirmDialog.show();
                confirmDialog.setTitle(getString(R.string.allow_unknown_sources));
                confirmDialog.hideNegativeBtn();
                confirmDialog.setOnClickListener(v -> {
                    confirmDialog.dismiss();
                    // The outcome is checked in onActivityResult using GET_UNKNOWN_APP_SOURCES.
                    startActivityForResult(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES), GET_UNKNOWN_APP_SOURCES);//跳转到设置界面,给予当前程序在安装时未知来源应用的权限

                });

            }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The install permission is re-checked only on SDK versions 26 and above.
        if (requestCode == GET_UNKNOWN_APP_SOURCES && Build.VERSION.SDK_INT >= 26) {
            // Reads the current install permission again after returning from settings.
            boolean res = getPackageManager().canRequestPackageInstalls();
            if (res) {
                startDownloadApk(versionResult);
            } else {
                showToast(R.string.not_allow_unknown_sources);
            }
        }
    }

    @Override
    public void onBackPressed() {
        exit();
    }

    /**
     * 退出APP
     */
    private void exit() {
        // The first press, or any press more than 2000 ms after the last toast, shows the toast
        // again. A second press within 2000 ms finishes the activity and ends the process.
        if ((System.currentTimeMillis() - exitTime) > 2000) {
            showToast(R.string.press_again_to_quit_app);
            exitTime = System.currentTimeMillis();
        } else {
            finish();
            System.exit(0);
        }
    }

    private void startDownloadApk(AppVersionResult result) {

    }


}
