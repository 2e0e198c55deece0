/*
 * Static string checks: not empty and not the literal text "null"; null or whitespace-only after
 * trimming; and a password pattern of 6 to 18 ASCII letters or digits.
 */
package com.dd2007.app.shengyijing.utils;

import android.text.TextUtils;

/**
 * 字符串校验工具
 */
public class StringUtil {

    /**
     * 非空且不是 "null" 字符串时返回 true
     */
    public static boolean checkStr(String str) {
        return !TextUtils.isEmpty(str) && !"null".equals(str);
    }

    /**
     * 为空（null、空串或只有空白）时返回 true
     */
    public static boolean empty(String str) {
        // Trimming makes a string of only spaces count as empty, while checkStr accepts it.
        return str == null || str.trim().length() == 0;
    }

    /**
     * 密码校验：6到18位，只能是字母和数字
     */
    public static boolean isPwdCheck(String pwd) {
        return pwd != null && pwd.matches("^[A-Za-z0-9]{6,18}$");
    }
}
