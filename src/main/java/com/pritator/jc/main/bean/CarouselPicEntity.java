/*
 * Carries the banner list reply: success, message, and data as a list of PicBean items, each with
 * a picture URL, a click link and a news id. The class only stores values.
 */
package com.pritator.jc.main.bean;

import java.util.List;

/**
 * 首页轮播图列表应答
 */
public class CarouselPicEntity {

    private boolean success;
    private String message;
    /**
     * Stays null when no list was set.
     */
    private List<PicBean> data;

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

    public List<PicBean> getData() {
        return data;
    }

    public void setData(List<PicBean> data) {
        this.data = data;
    }

    /**
     * 一张轮播图：position 为 1 的是热点资讯，为 2 的是轮播图片
     */
    public static class PicBean {
        /**
         * Kept as a String, so the 1 and 2 named above arrive as text rather than ints.
         */
        private String position;
        private String newsId;
        private String clickHref;
        private String carouselPicUrl;

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }

        public String getNewsId() {
            return newsId;
        }

        public void setNewsId(String newsId) {
            this.newsId = newsId;
        }

        public String getClickHref() {
            return clickHref;
        }

        public void setClickHref(String clickHref) {
            this.clickHref = clickHref;
        }

        public String getCarouselPicUrl() {
            return carouselPicUrl;
        }

        public void setCarouselPicUrl(String carouselPicUrl) {
            this.carouselPicUrl = carouselPicUrl;
        }
    }
}
