/*
 * Generic reply wrapper. CardApplyRequestImpl first receives one with untyped data, then copies
 * its fields into a new wrapper whose data is converted to the requested class.
 */
package com.pritator.jc.register.bean.param.receive;

/**
 * 服务端应答：是否成功、提示信息和数据
 */
public class ReplyBaseResultBean<T> {

    private boolean success;
    private String message;
    private T data;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    /**
     * data is printed through its own toString.
     */
    @Override
    public String toString() {
        return "ReplyBaseResultBean{success=" + success + ", message=" + message + ", data=" + data + "}";
    }
}
