/*
 * A lazily created singleton that wraps two device requests on the first HttpManager. Maintenance
 * types are handed straight to the caller's callback, while parameter limits are kept in a field.
 */
package com.brirebex.waterer.operator.biz;

import android.content.Context;

import com.brirebex.waterer.operator.http.HttpManager;
import com.brirebex.waterer.operator.http.RequestCallback;
import com.brirebex.waterer.operator.http.ResponseResult;
import com.brirebex.waterer.operator.http.UrlConstants;
import com.brirebex.waterer.operator.model.device.maint.DeviceMaintType;

import java.util.List;

public class DeviceManager {

    private static DeviceManager instance;

    /** 设备参数范围（/operator/setting） */
    private Object deviceParamLimit;

    public static DeviceManager getInstance() {
        if (instance == null) instance = new DeviceManager();
        return instance;
    }

    /** 维护类型 */
    public void getDeviceMaintType(RequestCallback<List<DeviceMaintType>> callback) {
        HttpManager.getInstance().get(UrlConstants.DEVICE_MAINT_TYPE, null, callback);
    }

    public void loadDeviceParamLimit(Context context) {
        HttpManager.getInstance().get(UrlConstants.DEVICE_PARAMS_LIMIT, null, new RequestCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                // Each success replaces the stored limits; a failure does nothing, so any earlier
                // value stays.
                deviceParamLimit = result;
            }

            @Override
            public void onFail(int code, ResponseResult result) {
            }
        });
    }
}
