/*
 * Receives payment results that the WeChat open SDK hands back to the app. A failed payment is
 * shown as a toast, and a successful one is posted as a WxPayEvent on the default EventBus; the
 * activity then closes. initData creates the API handle and passes it the launching intent.
 * onNewIntent reuses that same handle, so initData has to run before any new intent arrives.
 */
package com.brirebex.waterer.operator.wxapi;

import android.content.Intent;
import android.util.Log;

import com.brirebex.waterer.operator.biz.event.WxPayEvent;
import com.brirebex.waterer.operator.ui.base.BaseActivity;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付回调
 */
public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {

    private IWXAPI api;

    @Override
    protected int attachLayoutId() {
        return 0;
    }

    @Override
    protected int getTitleResId() {
        return 0;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() throws NullPointerException {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");

        // handleIntent dispatches the intent's payload to onReq or onResp on this handler.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent in step with the latest delivery.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d("WXPayEntryActivity", "resp-> errCode: " + resp.errCode + "; errStr:" + resp.errStr);
        // Only pay responses are acted on; any other response type goes straight to finish.
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode != BaseResp.ErrCode.ERR_OK) {
                showToast(resp.errStr);
            } else {
                EventBus.getDefault().post(new WxPayEvent());
            }
        }
        // Closes after every response, whatever its type or outcome.
        finish();
    }
}
