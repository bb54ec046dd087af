package com.brirebex.waterer.operator.http;

/**
 * Subclass with a concrete T; its type argument drives Gson parsing.
 */
public abstract class RequestCallback<T> {
    public abstract void onSuccess(T result);
    public abstract void onFail(int code, ResponseResult result);
}
