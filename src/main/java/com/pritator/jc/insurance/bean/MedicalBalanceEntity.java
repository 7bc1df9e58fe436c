/*
 * Reply that MedicalBasicPresenter passes to IMedicalBalanceView.onMedicalBasic; data stays null
 * when absent.
 */
package com.pritator.jc.insurance.bean;

/**
 * 医保个人账户余额应答
 */
public class MedicalBalanceEntity extends InsuranceBaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        // 个人医保账户余额
        private String grybzhye;

        /**
         * The balance is a String, so any arithmetic needs parsing first.
         */
        public String getGrybzhye() {
            return grybzhye;
        }

        public void setGrybzhye(String grybzhye) {
            this.grybzhye = grybzhye;
        }
    }
}
