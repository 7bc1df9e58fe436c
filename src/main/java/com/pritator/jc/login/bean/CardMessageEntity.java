/*
 * Holds the card query reply. UserLoginActivity copies cardNo and cardPic from data into the saved
 * login bean. When success is false or data is null, the bean keeps the values from the login
 * reply.
 */
package com.pritator.jc.login.bean;

/**
 * 办卡信息应答
 */
public class CardMessageEntity {

    private boolean success;
    private String message;
    /**
     * Null when the reply has no card data, so callers must check it before use.
     */
    private CardMessageBean data;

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

    public CardMessageBean getData() {
        return data;
    }

    public void setData(CardMessageBean data) {
        this.data = data;
    }

    public static class CardMessageBean {
        private String xm;
        private String sfzh;
        /**
         * Copied into LoginBean.cardNo, and cardPic below into LoginBean.cardPic, only when the
         * reply succeeded.
         */
        private String cardNo;
        private String cardPic;
        private String cardStatus;

        public String getXm() {
            return xm;
        }

        public void setXm(String xm) {
            this.xm = xm;
        }

        public String getSfzh() {
            return sfzh;
        }

        public void setSfzh(String sfzh) {
            this.sfzh = sfzh;
        }

        public String getCardPic() {
            return cardPic;
        }

        public void setCardPic(String cardPic) {
            this.cardPic = cardPic;
        }

        public String getCardNo() {
            return cardNo;
        }

        public void setCardNo(String cardNo) {
            this.cardNo = cardNo;
        }

        public String getCardStatus() {
            return cardStatus;
        }

        public void setCardStatus(String cardStatus) {
            this.cardStatus = cardStatus;
        }
    }
}
