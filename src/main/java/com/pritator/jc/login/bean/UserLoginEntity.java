/*
 * Wraps the login reply: success and message report the outcome, and data holds the user that
 * LoginStatusManager keeps in memory and in the user_info file. UserLoginActivity treats a false
 * success or a null data as a failed login.
 */
package com.pritator.jc.login.bean;

import java.io.Serializable;

/**
 * 登录应答
 */
public class UserLoginEntity {

    private boolean success;
    private String message;
    private LoginBean data;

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

    public LoginBean getData() {
        return data;
    }

    public void setData(LoginBean data) {
        this.data = data;
    }

    /**
     * 登录用户的信息
     */
    public static class LoginBean implements Serializable {
        /**
         * LoginBean is stored with Java serialization and declares no serialVersionUID. Adding,
         * removing or retyping fields changes the computed one, so files saved by the old class
         * may no longer deserialize.
         */
        private String accountId;
        private String accountName;
        private String sfzh;
        private String phone;
        /**
         * cardNo and cardPic may come from the login reply and are overwritten by the card query
         * when that succeeds.
         */
        private String cardNo;
        private String cardPic;
        /**
         * LoginStatusManager copies this into JinLinApp.mTokenId every time the bean is assigned.
         */
        private String tokenid;
        /**
         * communication and company are edited in PersonalInfoChangeActivity and persisted by
         * reassigning the bean.
         */
        private String communication;
        private String company;

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public String getSfzh() {
            return sfzh;
        }

        public void setSfzh(String sfzh) {
            this.sfzh = sfzh;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getCardPic() {
            return cardPic;
        }

        public void setCardPic(String cardPic) {
            this.cardPic = cardPic;
        }

        public String getTokenid() {
            return tokenid;
        }

        public void setTokenid(String tokenid) {
            this.tokenid = tokenid;
        }

        public String getCommunication() {
            return communication;
        }

        public void setCommunication(String communication) {
            this.communication = communication;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }
    }
}
