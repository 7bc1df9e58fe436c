/*
 * Maps the reply to a card application submission, which carries only a success flag and a message
 * and no data.
 */
package com.pritator.jc.register.bean;

/**
 * 提交办卡申请的应答
 */
public class ApplyCardSendEntity {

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
