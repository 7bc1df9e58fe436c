package com.pritator.jc.base.bean

/**
 * 本地缓存的大文本的记录：保存时间、MD5、字节长度
 */
data class RecordNeedLocalSaveInfo(
    var noticeID: String,
    var saveTimeMillis: String,
    var md5Code: String,
    var noticeFileLength: String
)
