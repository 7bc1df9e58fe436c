package com.pritator.jc.base.utils

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import com.pritator.jc.base.JinLinApp
import com.pritator.jc.base.bean.RecordNeedLocalSaveInfo

/**
 * 应用数据库的读写
 */
object DBFunctionUtil {

    private const val DB_NAME = "jinlin.db"
    private const val TABLE_RECORD = "record_need_local_save_info"

    private class DBHelper(context: Context) : SQLiteOpenHelper(context, DB_NAME, null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL("CREATE TABLE $TABLE_RECORD (notice_id TEXT PRIMARY KEY, save_time_millis TEXT, md5_code TEXT, notice_file_length TEXT)")
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        }
    }

    private fun <R> useDb(block: (SQLiteDatabase) -> R): R {
        val helper = DBHelper(JinLinApp.context!!)
        try {
            return block(helper.writableDatabase)
        } finally {
            helper.close()
        }
    }

    fun findRecordNeedLocalSaveInfoByNoticeID(noticeID: String): RecordNeedLocalSaveInfo? = useDb { db ->
        db.query(TABLE_RECORD, arrayOf("notice_id", "save_time_millis", "md5_code", "notice_file_length"),
            "notice_id = ?", arrayOf(noticeID), null, null, null).use { c ->
            if (c.moveToFirst()) RecordNeedLocalSaveInfo(c.getString(0), c.getString(1), c.getString(2), c.getString(3)) else null
        }
    }

    fun deleteRecordNeedLocalSaveInfo(noticeID: String) {
        useDb { it.delete(TABLE_RECORD, "notice_id = ?", arrayOf(noticeID)) }
    }

    fun saveRecordNeedLocalSaveInfo(noticeID: String, saveTimeMillis: String, md5Code: String, noticeFileLength: String) {
        val values = ContentValues()
        values.put("notice_id", noticeID)
        values.put("save_time_millis", saveTimeMillis)
        values.put("md5_code", md5Code)
        values.put("notice_file_length", noticeFileLength)
        useDb { it.insertWithOnConflict(TABLE_RECORD, null, values, SQLiteDatabase.CONFLICT_REPLACE) }
    }
}
