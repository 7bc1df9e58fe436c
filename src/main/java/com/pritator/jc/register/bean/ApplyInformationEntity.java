/*
 * Maps the reply for one level of the region, bank and branch choice. It holds a success flag, a
 * message and Serializable code-name options that can be passed between pages.
 */
package com.pritator.jc.register.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 办卡选项列表（区域、服务银行、银行网点）的应答
 */
public class ApplyInformationEntity {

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
     * 一个选项：代码和名称
     */
    public static class Bean implements Serializable {
        /**
         * The chosen option's code becomes comboBoxCode or regionCode in the next CanApplyParam
         * query.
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
