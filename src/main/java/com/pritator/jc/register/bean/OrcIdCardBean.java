/*
 * CardApplyRequestImpl.orcIdCard fills this from the reply data by fastjson, which maps JSON keys
 * to these setters by name. Renaming a field therefore breaks that mapping. Which fields are
 * filled depends on the card side that was sent, so readers must allow nulls.
 */
package com.pritator.jc.register.bean;

/**
 * 身份证识别结果：头像面给出姓名等信息，国徽面给出签发机关和有效期
 */
public class OrcIdCardBean {

    private String name;//姓名
    private String idno;//身份证号
    private String gender;//性别
    private String nation;//民族
    /**
     * The date and the validity range stay plain strings and are not parsed here.
     */
    private String birthdate;//出生日期
    private String address;//住址
    private String issuedby;//签发机关
    private String validthru;//有效期限

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIdno() {
        return idno;
    }

    public void setIdno(String idno) {
        this.idno = idno;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getBirthdate() {
        return birthdate;
    }

    public void setBirthdate(String birthdate) {
        this.birthdate = birthdate;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getIssuedby() {
        return issuedby;
    }

    public void setIssuedby(String issuedby) {
        this.issuedby = issuedby;
    }

    public String getValidthru() {
        return validthru;
    }

    public void setValidthru(String validthru) {
        this.validthru = validthru;
    }
}
