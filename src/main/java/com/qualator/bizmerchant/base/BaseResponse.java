package com.qualator.bizmerchant.base;

/**
 * The envelope of every server reply: a business code (200 means success), a message for the
 * user and the payload.
 */
public class BaseResponse<T> {

    public int code;
    private String message;
    private T data;

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }

    @Override
    public String toString() {
        return "BaseResponse{code=" + code + ", message='" + message + "', data=" + data + "}";
    }
}
