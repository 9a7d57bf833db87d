package com.lib.recharge.bean;

/**
 * The outcome of a payment step: an error type (0 is success), its description and the data
 * that goes with it.
 */
public class ResultInfo<T> {
    private int errorType;
    private String errorDesc;
    private T data;

    public ResultInfo<T> error(int errorType, String errorDesc) {
        return error(errorType, errorDesc, null);
    }

    public ResultInfo<T> error(int errorType, String errorDesc, T data) {
        this.errorType = errorType;
        this.errorDesc = errorDesc;
        this.data = data;
        return this;
    }

    public int getErrorType() {
        return errorType;
    }

    public String getErrorDesc() {
        return errorDesc;
    }

    public T getData() {
        return data;
    }
}
