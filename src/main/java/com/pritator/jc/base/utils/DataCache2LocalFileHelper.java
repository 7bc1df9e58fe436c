package com.pritator.jc.base.utils;

import android.content.Context;

import com.pritator.jc.base.utils.log.LogUtil;

import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 把可序列化的对象存入应用私有文件，按文件名取回
 */
public class DataCache2LocalFileHelper {

    public static boolean saveSerializedObject(Context context, String fileName, Object data) {
        try (ObjectOutputStream out = new ObjectOutputStream(context.openFileOutput(fileName, Context.MODE_PRIVATE))) {
            out.writeObject(data);
            return true;
        } catch (Exception e) {
            LogUtil.e("DataCache2LocalFileHelper", e);
            return false;
        }
    }

    /**
     * 没有存过或读取失败时返回 null
     */
    public static Object loadSerializedObject(Context context, String fileName) {
        if (!context.getFileStreamPath(fileName).exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(context.openFileInput(fileName))) {
            return in.readObject();
        } catch (Exception e) {
            LogUtil.e("DataCache2LocalFileHelper", e);
            return null;
        }
    }
}
