/*
 * Reply whose data pairs each requested num with a url.
 */
package com.pritator.jc.insurance.bean.person.old_age;

import com.pritator.jc.insurance.bean.InsuranceBaseEntity;

import java.util.List;

/**
 * getEleCardInfo 应答：各编号对应的网页地址
 */
public class OldAgeListEntity extends InsuranceBaseEntity {

    /**
     * Null when the reply has no data.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Each entry carries its own num, so a caller can look up an address by num instead of relying
     * on list position.
     */
    public static class DataBean {
        private String num;
        private String url;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
