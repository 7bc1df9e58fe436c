/*
 * Maps one page of the notice list. OperationGuideListFragment appends data.list to its rows and
 * compares the row total with data.count to decide whether more pages remain. The isSuccess flag
 * and message it reads are inherited from MineBasicBean.
 */
package com.pritator.jc.mine.bean;

import java.util.List;

/**
 * 公告列表的应答：总条数和本页的公告
 */
public class WebviewEntity extends MineBasicBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * The list fragment treats this as the total across all pages. For example, with 25
         * notices and 10 per page it stays 25 on each page while the loaded rows grow 10, 20, 25.
         */
        private int count;
        /**
         * Holds only this page's notices. If it is null, the list fragment treats the whole reply
         * as failed.
         */
        private List<NoticeBean> list;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<NoticeBean> getList() {
            return list;
        }

        public void setList(List<NoticeBean> list) {
            this.list = list;
        }
    }

    /**
     * One list row. id is passed to the detail page, and title and time are shown as given, with
     * no parsing.
     */
    public static class NoticeBean {
        private String id;
        private String title;
        private String time;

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

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
