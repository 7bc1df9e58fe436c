/*
 * Basic personal information reply whose data holds five String fields under the server's key
 * names. SignUtil sends its parameters under the same names aac002 and aac003.
 */
package com.pritator.jc.insurance.bean.person.old_age;

import com.pritator.jc.insurance.bean.InsuranceBaseEntity;

/**
 * 个人基本信息（养老金查询）应答
 */
public class PensionQueryEntity extends InsuranceBaseEntity {

    /**
     * Null when the reply has no data; check it before reading any field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * A plain getter/setter bean with no logic; every field defaults to null.
     */
    public static class DataBean {
        // 姓名、身份证号、个人编号、缴费月数、单位名称
        private String aac003;
        private String aac002;
        private String aac001;
        /**
         * jfys is a String, so arithmetic on it needs parsing first.
         */
        private String jfys;
        private String aae044;

        public String getAac003() {
            return aac003;
        }

        public void setAac003(String aac003) {
            this.aac003 = aac003;
        }

        public String getAac002() {
            return aac002;
        }

        public void setAac002(String aac002) {
            this.aac002 = aac002;
        }

        public String getAac001() {
            return aac001;
        }

        public void setAac001(String aac001) {
            this.aac001 = aac001;
        }

        public String getJfys() {
            return jfys;
        }

        public void setJfys(String jfys) {
            this.jfys = jfys;
        }

        public String getAae044() {
            return aae044;
        }

        public void setAae044(String aae044) {
            this.aae044 = aae044;
        }
    }
}
