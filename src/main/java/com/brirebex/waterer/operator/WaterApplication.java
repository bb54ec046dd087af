/*
 * Sets up the app at process start. It records the instance, initialises both HTTP clients and
 * sets the default pull-to-refresh header. It starts the SDKs in lazyInitSDK only once
 * Tools.isAgreeProtocol reports consent.
 */
package com.brirebex.waterer.operator;

import android.app.Application;

import com.brirebex.waterer.operator.http.HttpManager;
import com.brirebex.waterer.operator.util.Tools;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.commonsdk.UMConfigure;
import com.vivo.push.restructure.PushComponents;

public class WaterApplication extends Application {

    /**
     * Set at the start of onCreate, so code such as UserManager and LoginManager can use it as a
     * Context afterwards.
     */
    public static WaterApplication instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        HttpManager.init(this);
        com.brirebex.waterer.operator.http2.HttpManager.getInstance().init(this);
        // 下拉刷新的头部（页面布局里没有放头部）
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        // 首次同意协议时由 SplashActivity 调用，之后每次启动在这里调用
        if (Tools.isAgreeProtocol(this)) {
            lazyInitSDK();
        }
    }

    /**
     * 同意服务协议后才初始化的 SDK：友盟统计、推送（地图在打开地图页时初始化）
     */
    public void lazyInitSDK() {
        UMConfigure.init(this, "YOUR_UMENG_APP_KEY", "official", UMConfigure.DEVICE_TYPE_PHONE, "");
        PushComponents.getInstance().init(this);
    }
}
