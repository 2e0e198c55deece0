/* Stand-in for Huawei HMS Push Kit (vendor SDK, not served here): an HMS call failure. */
package com.huawei.hms.common;

public class ApiException extends Exception {

    public ApiException(String message) {
        super(message);
    }
}
