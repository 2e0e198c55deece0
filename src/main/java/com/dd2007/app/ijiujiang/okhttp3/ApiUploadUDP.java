package com.dd2007.app.ijiujiang.okhttp3;

import android.util.Log;

import java.util.Map;

/**
 * Reporter for client-side events such as a failed token refresh at start-up. No report target is
 * named anywhere in the app (UrlStore has no report address), so the report is written to the log
 * as "key=value" pairs in the order the caller put them.
 */
public class ApiUploadUDP {
    private static final String TAG = "ApiUploadUDP";
    private static ApiUploadUDP mApiUploadUDP;

    public static synchronized ApiUploadUDP getInstance() {
        if (mApiUploadUDP == null) {
            mApiUploadUDP = new ApiUploadUDP();
        }
        return mApiUploadUDP;
    }

    /**
     * Writes one report at warning level.
     */
    public void udpClient(Map<String, String> data) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            if (sb.length() > 0) {
                sb.append(", ");
            }
            sb.append(entry.getKey()).append("=").append(entry.getValue());
        }
        Log.w(TAG, sb.toString());
    }
}
