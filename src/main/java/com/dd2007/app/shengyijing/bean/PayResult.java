/*
 * Pulls two named entries out of a raw string map into fields that callers read back through
 * getters.
 */
package com.dd2007.app.shengyijing.bean;

import android.text.TextUtils;

import java.util.Map;

/**
 * 支付宝 SDK 同步返回的支付结果（PayTask.payV2 返回的 Map），resultStatus 为 9000 表示成功。
 */
public class PayResult {
    private String resultStatus;
    private String result;

    /**
     * Copies only the resultStatus and result entries and ignores every other key; a null map
     * leaves both fields null. TextUtils.equals tolerates null, so a null key is skipped rather
     * than throwing.
     */
    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        for (String key : rawResult.keySet()) {
            if (TextUtils.equals(key, "resultStatus")) {
                resultStatus = rawResult.get(key);
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult.get(key);
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
