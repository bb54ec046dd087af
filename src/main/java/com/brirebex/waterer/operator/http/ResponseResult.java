/*
 * Generic envelope read by RequestCallback: success selects between result and the code plus
 * errorMsg pair.
 */
package com.brirebex.waterer.operator.http;

/**
 * The server's answer envelope; Gson fills it from the whole response body.
 */
public class ResponseResult<T> {

    /**
     * Left false when the body omits success, which RequestCallback then reports as a failure with
     * code and errorMsg at their defaults of 0 and null.
     */
    private boolean success;
    private int code;
    private String errorMsg;
    private T result;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }
}
