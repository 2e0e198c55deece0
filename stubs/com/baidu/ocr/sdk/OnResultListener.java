/* Stand-in for the Baidu OCR SDK (vendor SDK, not served here): result callback of OCR calls. */
package com.baidu.ocr.sdk;

import com.baidu.ocr.sdk.exception.OCRError;

public interface OnResultListener<T> {

    void onResult(T result);

    void onError(OCRError error);
}
