/*
 * Keeps large notice text in a file under the app cache directory, paired with a database record
 * that holds the save time, the MD5 and the byte length, so the text can be read back later.
 * saveInfo stores only texts of at least 300000 bytes. It removes any old file and writes the new
 * one, and only after a successful write does it replace the database record.
 * getInfoStringByNoticeId reads the other way: it returns the file's text only when the record
 * exists, is at most 72 hours old, and the file holds non-blank content. getFilePath builds the
 * single storage folder that reads, writes and deleteAllData all share.
 */
package com.pritator.jc.base.builder

import com.pritator.jc.base.JinLinApp
import com.pritator.jc.base.utils.DBFunctionUtil
import com.pritator.jc.base.utils.MD5Util
import com.pritator.jc.base.utils.log.LogUtil

import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.io.UnsupportedEncodingException

/**
 * Each call to saveInfo returns one of the Int codes declared below.
 */
object RecordNeedLocalSaveInfoBuilder {

    //数据保存失败
    const val SAVE_FAIL = 4
    //数据保存成功
    const val SAVE_SUCCESS = 3
    //MD5和本地相同 无需保存
    const val MD5_IS_THE_SAME_AS_LOCAL = 2
    // 长度不需要保存
    const val LENGTH_NOT_NEED_SAVE = 1
    //数据不全
    const val THE_DATA_IS_NOT_COMPLETE = 0
    /**
     * 1000*60*60*72 = 259,200,000 ms, i.e. 72 hours; fits in Int.
     */
    private const val time72Millis:Int = 1000 * 60 * 60 * 72
    /**
     * Platform path separator, used to build the storage folder path and the file paths inside it.
     */
    private var separator = File.separator

    /**
     * 根据noticeID 和 数据库的存储信息 获取 存储信息的文本
     */
    fun getInfoStringByNoticeId(noticeID: String?):String? {
        // A null or blank id returns before any database or file access takes place.
        if (noticeID.isNullOrBlank()){
            return null
        }
        //根据 noticeId 查询数据库中的保存信息
        val recordNeedLocalSaveInfo = DBFunctionUtil.findRecordNeedLocalSaveInfoByNoticeID(noticeID)
        if(recordNeedLocalSaveInfo != null) {
            //保存的时间
            val saveTimeMillis = recordNeedLocalSaveInfo.saveTimeMillis
            // The age check measures now minus the saved time. For example, a record saved 71
            // hours ago gives 255,600,000 ms, which is within 259,200,000, so the file is read.
            // One saved 73 hours ago gives 262,800,000, so the method falls through to null.
            if(System.currentTimeMillis() - saveTimeMillis.toLong() <= time72Millis) {
                var filePathName = "$noticeID.txt"
                var filePath =getFilePath()
                var file = File(filePath,filePathName)
                //数据库存在数据存储信息 并且本地有存储的数据,且未超过72小时有效期
                if (file.exists()) {
                    // A file that exists but reads back blank, or fails to read, also ends in
                    // null, so callers see it the same as a missing entry.
                    var infoString = readTXTFromSDCard(file)
                    if (infoString.isNullOrBlank().not()){
                        return infoString
                    }
                }
            }
        }
        // Null covers every miss: no record, an expired record, no file, or blank content.
        return null
    }
    /**
     * 保存 存储信息的文本
     */
    fun saveInfo(noticeInfo: String?, noticeID: String?):Int? {
        // Either input being null or blank returns THE_DATA_IS_NOT_COMPLETE before the disk or the
        // database is touched.
        if (noticeInfo.isNullOrBlank()){
            return THE_DATA_IS_NOT_COMPLETE
        }
        if (noticeID.isNullOrBlank()){
            return THE_DATA_IS_NOT_COMPLETE
        }
        // toByteArray encodes as UTF-8, so 100,000 CJK characters at 3 bytes each make exactly
        // 300000 bytes and are saved. Text of 299,999 bytes returns LENGTH_NOT_NEED_SAVE.
        if (noticeInfo.toByteArray().size < 300000) {
            LogUtil.e("TAG1", ">>>>>>>>>>>>>   网络获取的新闻${noticeID} 数据长度小于300000 ,无需保存")
            return LENGTH_NOT_NEED_SAVE
        }
        var solveDataPath = getFilePath()+noticeID+".txt"
        // The old file is removed first because writeTxtToFile2 opens in append mode; without this
        // step, a second save for the same id would add the new text after the old text. The
        // result is false when no file existed, and it is only logged.
        var deleteFile = deleteFile(solveDataPath)
        LogUtil.e("TAG1", ">>>>>>>>>>>>>   删除文件"+solveDataPath+" 是否成功:"+deleteFile)
        var writeDataPath = writeTxtToFile2(noticeInfo, getFilePath(), "$noticeID.txt")
        LogUtil.e("TAG1", ">>>>>>>>>>>>>  writeDataPath:"+writeDataPath)
        // The database record is replaced only after the write succeeds; on SAVE_FAIL the previous
        // record is left as it was.
        if(writeDataPath != null){
            DBFunctionUtil.deleteRecordNeedLocalSaveInfo(noticeID)
            val md5Code = MD5Util.encrypt(noticeInfo)
            val noticeFileLength = noticeInfo.toByteArray().size.toString()
            // The record stores the current time as a string, the MD5 of the text (an empty string
            // if MD5Util returns null) and the UTF-8 byte length; getInfoStringByNoticeId later
            // checks only the time.
            DBFunctionUtil.saveRecordNeedLocalSaveInfo(noticeID, System.currentTimeMillis().toString(), md5Code?:"" ,noticeFileLength)
            return SAVE_SUCCESS
        }else{
            return SAVE_FAIL
        }
    }
    /**
     * 获取保存数据的文件路径
     */
    private fun getFilePath():String {
        // Produces "<cacheDir>/record_need_save_notice/" with a trailing separator, so saveInfo
        // can append "<noticeID>.txt" directly. JinLinApp.context is forced non-null here, so it
        // must be set before any public method runs.
        val sb = StringBuilder()
        var listSaveDir = JinLinApp.context!!.cacheDir
        sb.append(listSaveDir.absolutePath)
        sb.append(separator)
        sb.append("record_need_save_notice")
        sb.append(separator)
        return sb.toString()
    }

    /**
     * 删除目录下的全部文件
     */
    fun deleteAllData() {
        // Removes the whole folder, including the folder itself; the next save recreates it
        // through makeRootDirectory.
        deleteDirectory(getFilePath())
    }
    /**
     * 删除单个文件
     *
     * @param filePath
     * @return
     */
    private fun deleteFile(filePath: String): Boolean {
        val file = File(filePath)
        // Returns false for a missing path or a directory, so only a plain file is ever deleted.
        if (file.isFile && file.exists()) {
            return file.delete()
        }
        return false
    }

    /**
     * 删除文件夹以及目录下的文件
     *
     * @param filePath
     * 被删除的目录路径
     * @return
     */
    private fun deleteDirectory(filePath:String):Boolean {
        var flag = false
        //如果filePath不以文件分隔符结尾，自动添加文件分隔符
        val separator = File.separator
        var filePath = filePath
        if (!filePath.endsWith(separator)) {
            filePath = filePath + File.separator
        }
        val dirFile = File(filePath)
        // A missing folder, or a path that names a plain file, returns false and deletes nothing.
        if (!dirFile.exists() || !dirFile.isDirectory) {
            return false
        }
        flag = true
        val files = dirFile.listFiles()
        //遍历删除文件夹下的所有文件(包括子目录)
        for (i in files.indices) {
            // Entries are removed one at a time, recursing into subfolders. The first failure
            // stops the loop, and the folder and its remaining entries stay in place. An empty
            // folder skips the loop with flag still true and is deleted at once.
            if (files[i].isFile) {
                //删除子文件
                flag = deleteFile(files[i].absolutePath)
                if (!flag) break
            } else {
                //删除子目录
                flag = deleteDirectory(files[i].absolutePath)
                if (!flag) break
            }
            LogUtil.e("TAG1", "删除成功:" + i)
        }
        //删除当前空目录
        return if (!flag) false else dirFile.delete()
    }

    /**
     * 利用自带库去做文件的写入
     *
     * @param strcontent 要写入的内容
     * @param filePath   写入的内容存储的目录
     * @param fileName   写入的内容的文件名
     */
    private fun writeTxtToFile2(strcontent: String, filePath: String, fileName: String): String? {
        //生成文件夹之后，再生成文件，不然会出错
        makeFile(filePath, fileName)

        val strFilePath = filePath + separator + fileName
        // 一定要设置true 不要覆盖之前存储的数据
        var status = true
        // The stream is opened outside the try, so an error while opening it propagates to
        // saveInfo's caller instead of producing a null result.
        val writer = BufferedWriter(OutputStreamWriter(FileOutputStream(strFilePath, true), "UTF-8"))
        try {
            writer.write(strcontent)
            writer.flush()
        } catch (e: Exception) {
            // status turns false only when write or flush throws; an error during close is logged
            // but still counts as success.
            status = false
            LogUtil.e(">>>>>>>>>>>>>>>>>>>1  error:" + e)
        } finally {
            try {
                writer.close()
            } catch (e: Exception) {
                LogUtil.e(">>>>>>>>>>>>>>>>>>>2  error:" + e)
            }
        }
        // On success the full path is returned, and saveInfo only checks it against null.
        if (status) {
            LogUtil.e(">>>>>>>>>>> 新闻数据过大需要 保存到本地的路径:$strFilePath")
            return strFilePath
        } else {
            LogUtil.e(">>>>>>>>>>> 新闻数据过大需要 保存到本地的路径: 保存失败!")
            return null
        }
    }

    /**
     * 生成文件，先生成文件夹
     */
    private fun makeFile(filePath: String, fileName: String): File? {
        var file: File? = null
        // The folder must exist before createNewFile can make a file inside it.
        makeRootDirectory(filePath)
        try {
            file = File(filePath + separator + fileName)
            if (!file.exists()) {
                file.createNewFile()
            }
        } catch (e: Exception) {
            // Errors here are logged and swallowed; writeTxtToFile2 detects a problem only through
            // its own stream.
            LogUtil.e("TAG1", ">>>>>>>>>>>>>>>>>>> error:" + e)
        }
        return file
    }

    /**
     * 生成文件夹
     */
    private fun makeRootDirectory(filePath: String) {
        var file: File? = null
        try {
            file = File(filePath)
            if (!file.exists()) {
                // mkdirs also creates missing parent folders, so the subfolder appears on the
                // first save or after deleteAllData.
                file.mkdirs()
            }
        } catch (e: Exception) {
            LogUtil.e("TAG1", ">>>>>>>>>>>>>>>>>>> error:" + e)
        }
    }
    /**
     * 读取文本文件内容
     */
    private fun readTXTFromSDCard(file: File?):String? {
        if(file == null){
            return null
        }
        val readContent = StringBuilder()
        try {
                // The file is read as UTF-8, one line at a time, through readLine.
                val br = BufferedReader(InputStreamReader(FileInputStream(file), "UTF-8"))
                var sbf = br.readLine()
                while (sbf != null) {
                     readContent.append(sbf)
                     sbf = br.readLine()
                }
                br.close()
        } catch (e: UnsupportedEncodingException) {
            LogUtil.e("TAG1", ">>>>>>>>>>>>>>>>>>>报错了***** UnsupportedEncodingException:" + e)
        } catch (e: FileNotFoundException) {
            LogUtil.e("TAG1", ">>>>>>>>>>>>>>>>>>>报错了***** FileNotFoundException:" + e)
        } catch (e: IOException) {
            LogUtil.e("TAG1", ">>>>>>>>>>>>>>>>>>>报错了***** IOException:" + e)
        }
        // After a read error the loop stops, the error is logged, and any text gathered so far is
        // still returned unless it is blank.
        if (readContent.toString().isNullOrBlank()){
            return null
        }
        return readContent.toString()
    }
}
