/*
 * One payment-detail row, the element type of OldAgedDetailsListEntity.DataBean.list. The class
 * name is lower-case and Java is case-sensitive, so references must spell it listBean.
 */
package com.pritator.jc.insurance.bean.person.old_age;

/**
 * 一条缴费明细：险种类型、费款所属期、缴费基数、个人缴费、缴费类型、到账标志
 */
public class listBean {

    /**
     * Every field defaults to null, so a key missing from the reply reads as null rather than an
     * empty string.
     */
    private String aae140;
    private String aae002;
    private String aic020;
    private String aic021;
    private String aic027;
    private String aae115;

    public String getAae140() {
        return aae140;
    }

    public void setAae140(String aae140) {
        this.aae140 = aae140;
    }

    public String getAae002() {
        return aae002;
    }

    public void setAae002(String aae002) {
        this.aae002 = aae002;
    }

    public String getAic020() {
        return aic020;
    }

    public void setAic020(String aic020) {
        this.aic020 = aic020;
    }

    public String getAic021() {
        return aic021;
    }

    public void setAic021(String aic021) {
        this.aic021 = aic021;
    }

    public String getAic027() {
        return aic027;
    }

    public void setAic027(String aic027) {
        this.aic027 = aic027;
    }

    public String getAae115() {
        return aae115;
    }

    public void setAae115(String aae115) {
        this.aae115 = aae115;
    }
}
