/*
 * Unchecked exception carrying a response message, thrown by HttpResultFunc.
 */
package com.dd2007.app.shengyijing.api;

/**
 * 功能描述 ：自定义异常
 */
public class ApiException extends RuntimeException {

    public ApiException(String msg) {
        super(msg);
    }

}
