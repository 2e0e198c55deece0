package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

import com.dd2007.app.ijiujiang.base.BaseResult;

/**
 * Common answer whose data is a plain string (an image URL, a count, a message ...).
 * Callers parse it with the raw class and read getData() as a String, so data stays a String
 * whatever the type argument says; the type parameter only documents what the caller expects.
 */
public class BaseResponse<T> extends BaseResult {
    private String data;

    public String getData() {
        return data;
    }
}
