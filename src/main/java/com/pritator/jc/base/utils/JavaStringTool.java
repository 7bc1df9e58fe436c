package com.pritator.jc.base.utils;

/**
 * 姓名、身份证号脱敏显示
 */
public class JavaStringTool {

    /**
     * 保留姓氏，其余每个字替换为 *；单字或空值原样返回
     */
    public static String replaceName(String name) {
        if (name == null || name.length() < 2) {
            return name;
        }
        return name.charAt(0) + stars(name.length() - 1);
    }

    /**
     * 保留前 4 位和后 4 位，中间每位替换为 *；不足 9 位时全部替换
     */
    public static String replaceIdNum(String idNum) {
        if (idNum == null || idNum.isEmpty()) {
            return idNum;
        }
        if (idNum.length() < 9) {
            return stars(idNum.length());
        }
        return idNum.substring(0, 4) + stars(idNum.length() - 8) + idNum.substring(idNum.length() - 4);
    }

    private static String stars(int count) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < count; i++) {
            sb.append('*');
        }
        return sb.toString();
    }
}
