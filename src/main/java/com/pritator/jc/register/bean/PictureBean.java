/*
 * CardApplyRequestImpl.uploadPic converts the reply data into this class. PhotoConfirmActivity
 * stores picId as the application's photo id.
 */
package com.pritator.jc.register.bean;

/**
 * 图片上传成功后服务端返回的图片编号
 */
public class PictureBean {

    private String picId;

    public String getPicId() {
        return picId;
    }

    public void setPicId(String picId) {
        this.picId = picId;
    }
}
