/*
 * Maps the reply to a notice-detail request. The success flag and message come from the parent
 * MineBasicBean, and data carries the notice itself.
 */
package com.pritator.jc.mine.bean;

/**
 * 公告详情的应答：标题和正文（html）
 */
public class WebviewDetailEntity extends MineBasicBean {

    /**
     * Stays null when the reply has no data field, because nothing here sets a default.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String id;
        private String title;
        private String content;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
