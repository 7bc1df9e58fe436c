/*
 * Service outlet list reply. data holds one BankBean per outlet, and BankAdapter shows only each
 * bean's wdmc, not its wddz.
 */
package com.pritator.jc.insurance.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 社保服务网点（银行）列表应答
 */
public class ServiceBankEntity extends InsuranceBaseEntity {

    /**
     * Stays null when the reply has no data.
     */
    private List<BankBean> data;

    public List<BankBean> getData() {
        return data;
    }

    public void setData(List<BankBean> data) {
        this.data = data;
    }

    /**
     * Being Serializable, a bean can be placed in an Intent or Bundle as an extra.
     */
    public static class BankBean implements Serializable {
        // 网点名称、地址
        private String wdmc;
        private String wddz;

        public String getWdmc() {
            return wdmc;
        }

        public void setWdmc(String wdmc) {
            this.wdmc = wdmc;
        }

        public String getWddz() {
            return wddz;
        }

        public void setWddz(String wddz) {
            this.wddz = wddz;
        }
    }
}
