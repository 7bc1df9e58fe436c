/*
 * Paged payment-detail reply written as a Java bean. It does not extend InsurancePageEntity, so it
 * has no pageRows or pageCount, and callers read data.count and data.list directly.
 */
package com.pritator.jc.insurance.bean.person.old_age;

import com.pritator.jc.insurance.bean.InsuranceBaseEntity;

import java.util.List;

/**
 * 缴费明细应答：本页的记录和总条数
 */
public class OldAgedDetailsListEntity extends InsuranceBaseEntity {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * Boxed Integer, null when the reply omits it; unboxing a null throws.
         */
        private Integer count;
        private List<listBean> list;

        public Integer getCount() {
            return count;
        }

        public void setCount(Integer count) {
            this.count = count;
        }

        public List<listBean> getList() {
            return list;
        }

        public void setList(List<listBean> list) {
            this.list = list;
        }
    }
}
