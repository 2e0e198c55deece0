/*
 * Builds an upper-case MD5 request signature from a map of parameters and an app key.
 */
package com.dd2007.app.ijiujiang.tools;

import android.text.TextUtils;

import com.blankj.utilcode.util.EncryptUtils;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class SignUtils {
    public static Map<String, String> getMapParams() {
        return new HashMap<>();
    }

    public static String generateSignature(Map<String, String> allParams, String appKey) {
        Set<String> keysArray = allParams.keySet();
        String[] keyArray = keysArray.toArray(new String[keysArray.size()]);
        Arrays.sort(keyArray);
        StringBuilder sb = new StringBuilder();
        for (String k : keyArray) {
            // Keys are sorted, null or empty values are skipped and values are trimmed. For
            // example, {b="2", a=" 1 ", c=""} with the key K hashes "a=1&b=2&key=K".
            if (!TextUtils.isEmpty(allParams.get(k))) {
                sb.append(k).append("=").append(allParams.get(k).trim()).append("&");
            }
        }
        sb.append("key=").append(appKey);
        return EncryptUtils.encryptMD5ToString(sb.toString()).toUpperCase();
    }
}
