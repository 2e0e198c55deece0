/*
 * Maps a pinyin string to an uppercase index letter, or "#" for anything else.
 */
package com.dd2007.app.shengyijing.utils;

import android.text.TextUtils;

/**
 * 拼音工具：取拼音首字母（大写），非字母开头归到 "#"
 */
public class PinyinUtils {

    public static String getFirstLetter(String pinyin) {
        if (TextUtils.isEmpty(pinyin)) {
            return "#";
        }
        String first = pinyin.substring(0, 1).toUpperCase();
        // "zhang" gives "Z" and "1a" gives "#"; null or empty input gives "#" above.
        if (first.matches("[A-Z]")) {
            return first;
        }
        return "#";
    }
}
