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
        // X comes from the callback class's first implemented interface, so that must be a
        // parameterized RequestCallback; a lambda or raw implementation fails this cast.
        Type types[] = ((ParameterizedType) callback.getClass().getGenericInterfaces()[0]).getActualTypeArguments();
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
