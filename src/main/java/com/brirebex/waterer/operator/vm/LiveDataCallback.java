package com.brirebex.waterer.operator.vm;

import androidx.lifecycle.MutableLiveData;

import com.brirebex.waterer.operator.http.RequestCallback;
import com.brirebex.waterer.operator.http.ResponseResult;
import com.brirebex.waterer.operator.util.UIUtil;

/**
 * Puts the result into a LiveData; on failure shows the message and puts null. Create it as an
 * anonymous subclass naming T (new LiveDataCallback<X>(liveData) {}), so Gson knows X.
 */
public abstract class LiveDataCallback<T> extends RequestCallback<T> {

    private final MutableLiveData<T> liveData;

    public LiveDataCallback(MutableLiveData<T> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void onSuccess(T result) {
        liveData.setValue(result);
    }

    @Override
    public void onFail(int code, ResponseResult result) {
        UIUtil.showToast(result.getErrorMsg());
        liveData.setValue(null);
    }
}
