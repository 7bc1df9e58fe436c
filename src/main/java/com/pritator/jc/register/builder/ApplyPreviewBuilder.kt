/*
 * Holds three bitmaps for the whole process. Each save replaces the previous copy. A getter
 * returns null until a save with a live bitmap has happened.
 */
package com.pritator.jc.register.builder

import android.graphics.Bitmap

/**
 * 保存预览用的照片副本：拍照页关闭时会回收原图，预览页改用这里的副本
 */
object ApplyPreviewBuilder {

    private var sfzNationalBitmap: Bitmap? = null
    private var sfzPeopleBitmap: Bitmap? = null
    private var picPeoplePBitmap: Bitmap? = null

    // 身份证国徽面
    fun savePicSFZNational(bitmap: Bitmap?) {
        sfzNationalBitmap = copy(bitmap)
    }

    // 身份证头像面
    fun savePicSFZPeople(bitmap: Bitmap?) {
        sfzPeopleBitmap = copy(bitmap)
    }

    // 本人照片
    fun savePicPeopleP(bitmap: Bitmap?) {
        picPeoplePBitmap = copy(bitmap)
    }

    fun getSFZNationalBitmap() = sfzNationalBitmap

    fun getSFZPeopleBitmap() = sfzPeopleBitmap

    fun getPicPeoplePBitmap() = picPeoplePBitmap

    /**
     * A null or recycled source yields null and clears the slot. A bitmap without a config is
     * copied as ARGB_8888, and the copy is immutable.
     */
    private fun copy(bitmap: Bitmap?): Bitmap? {
        return if (bitmap == null || bitmap.isRecycled) null else bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, false)
    }
}
