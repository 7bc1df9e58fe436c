/*
 * Maps the reply to one of the application-form dictionaries. It holds a success flag, a message
 * and code-name items that are Serializable, so they can be put into an Intent or Bundle.
 */
package com.pritator.jc.register.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 办卡信息字典（民族、人员状态、户口性质、号码性质、行业、职业等）的应答
 */
public class ApplyInformationDicListEntity {

    private boolean success;
    private String message;
    /**
     * Stays null when the reply has no data field.
     */
    private List<Bean> data;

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

    public List<Bean> getData() {
        return data;
    }

    public void setData(List<Bean> data) {
        this.data = data;
    }

    /**
     * 一个字典项：代码和名称
     */
    public static class Bean implements Serializable {
        /**
         * code identifies the entry; name is what toString gives to a selection list.
         */
        private String code;
        private String name;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        // 选择列表中显示名称
        @Override
        public String toString() {
            return name;
        }
    }
}
