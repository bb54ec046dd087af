package com.brirebex.waterer.operator.http;

/**
 * Implement with a concrete T; its type argument drives Gson parsing.
 */
public interface RequestCallback<T> {
    void onSuccess(T result);
    void onFail(int code, ResponseResult result);
}
