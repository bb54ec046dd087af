package com.brirebex.waterer.operator.http;

import com.google.gson.Gson;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Poses as the type ResponseResult<X>, so Gson can build the generic result for the callback's
 * type argument.
 */
public class GsonResponsePasare<T> implements ParameterizedType {

    private RequestCallback callback;

    public GsonResponsePasare(RequestCallback callback) {
        this.callback = callback;
    }

    public ResponseResult<T> deal(String json) {
        Gson gson = new Gson();
        return gson.fromJson(json, this);
    }

    @Override
    public Type[] getActualTypeArguments() {
        // X is the type argument of the nearest parameterized superclass of the callback's class
        // (RequestCallback<X> itself or a subclass passing X on), so that must name X; a raw
        // callback fails this.
        Type type = callback.getClass().getGenericSuperclass();
        while (!(type instanceof ParameterizedType)) type = ((Class<?>) type).getGenericSuperclass();
        Type types[] = ((ParameterizedType) type).getActualTypeArguments();
        return types;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }

    @Override
    public Type getRawType() {
        return ResponseResult.class;
    }
}
