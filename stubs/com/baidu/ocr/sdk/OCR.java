/* Stand-in for the Baidu OCR SDK (vendor SDK, not served here): the OCR service cannot be reached, so getting a token and recognising an ID card both answer onError (OCRError code 283504, "network unavailable") on the main thread. */
package com.baidu.ocr.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;

public class OCR {

    /** The SDK's "network request failed" code. */
    private static final int ERR_NETWORK = 283504;

    private static OCR instance;

    private OCR() {
    }

    public static synchronized OCR getInstance(Context context) {
        if (instance == null) {
            instance = new OCR();
        }
        return instance;
    }

    public void initAccessToken(OnResultListener<AccessToken> listener, Context context) {
        reportNotAvailable(listener);
    }

    public void recognizeIDCard(IDCardParams params, OnResultListener<IDCardResult> listener) {
        reportNotAvailable(listener);
    }

    private static void reportNotAvailable(OnResultListener<?> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(
                new OCRError(ERR_NETWORK, "OCR service not available: network unavailable")));
    }
}
