/*
 * Maps Retrofit outcomes onto two callbacks: a parsed body with success true calls onSucceed, and
 * every other case calls onFailed with a code given as a string.
 */
package com.brirebex.waterer.operator.http2;

import android.content.Context;

import com.brirebex.waterer.operator.R;
import com.brirebex.waterer.operator.WaterApplication;
import com.brirebex.waterer.operator.http.ResponseResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit 回调：服务器的 ResponseResult 成功时给出 result，否则给出错误码和错误信息
 */
public abstract class RequestCallback<T> implements Callback<ResponseResult<T>> {

    private final Context context;

    public RequestCallback(Context context) {
        // A null context falls back to the application instance, which is only used to read the
        // error string.
        this.context = context == null ? WaterApplication.instance : context;
    }

    public abstract void onSucceed(T result);

    public abstract void onFailed(String errorCode, String message);

    @Override
    public void onResponse(Call<ResponseResult<T>> call, Response<ResponseResult<T>> response) {
        ResponseResult<T> body = response.body();
        if (body == null) {
            // Retrofit leaves body null for non-2xx responses, so, for example, an HTTP 404
            // reports onFailed("404", the http_request_error text).
            onFailed(String.valueOf(response.code()), context.getString(R.string.http_request_error));
        } else if (body.isSuccess()) {
            onSucceed(body.getResult());
        } else {
            onFailed(String.valueOf(body.getCode()), body.getErrorMsg());
        }
    }

    @Override
    public void onFailure(Call<ResponseResult<T>> call, Throwable t) {
        // Whatever t is, network failure or conversion error, the code reported is "500".
        onFailed("500", context.getString(R.string.http_request_error));
    }
}
