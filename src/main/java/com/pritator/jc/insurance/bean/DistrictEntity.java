/*
 * District list reply. success and message come from InsuranceBaseEntity, and data holds one
 * DistrictBean per district, which DistrictAdapter displays.
 */
package com.pritator.jc.insurance.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 区县列表应答
 */
public class DistrictEntity extends InsuranceBaseEntity {

    /**
     * Stays null when the reply has no data.
     */
    private List<DistrictBean> data;

    public List<DistrictBean> getData() {
        return data;
    }

    public void setData(List<DistrictBean> data) {
        this.data = data;
    }

    /**
     * Being Serializable, a bean can be placed in an Intent or Bundle as an extra.
     */
    public static class DistrictBean implements Serializable {
        // 区县代码、名称
        private String qxdm;
        private String qxmc;

        public String getQxdm() {
            return qxdm;
        }

        public void setQxdm(String qxdm) {
            this.qxdm = qxdm;
        }

        public String getQxmc() {
            return qxmc;
        }

        public void setQxmc(String qxmc) {
            this.qxmc = qxmc;
        }
    }
}
