/*
 * Shared reply header that the insurance reply beans extend.
 */
package com.pritator.jc.insurance.bean;

/**
 * 社保查询应答的公共部分：是否成功和服务端的提示
 */
public class InsuranceBaseEntity {

    /**
     * Defaults to false, so a reply without the field reads as failed.
     */
    private boolean success;
    private String message;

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
}
