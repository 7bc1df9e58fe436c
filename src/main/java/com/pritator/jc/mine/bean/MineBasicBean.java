/*
 * Holds only a success flag and a message, with no data field, for replies whose outcome is all
 * that a caller needs.
 */
package com.pritator.jc.mine.bean;

/**
 * 个人信息修改（通信地址、单位）的应答，也是公告应答的成功标志和消息
 */
public class MineBasicBean {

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
