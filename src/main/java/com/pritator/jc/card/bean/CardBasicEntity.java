package com.pritator.jc.card.bean;

/**
 * 社保卡业务（密码校验、挂失、解挂）的应答
 */
public class CardBasicEntity {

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
