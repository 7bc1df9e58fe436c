/*
 * Reply that QRShowPresenter passes to onGetSignNo; the number sits at data.signNo.
 */
package com.pritator.jc.insurance.bean;

/**
 * 电子社保卡签发号应答
 */
public class SignNoEntity extends InsuranceBaseEntity {

    /**
     * Null when the reply has no data, so reading signNo needs a null check first.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String signNo;

        public String getSignNo() {
            return signNo;
        }

        public void setSignNo(String signNo) {
            this.signNo = signNo;
        }
    }
}
