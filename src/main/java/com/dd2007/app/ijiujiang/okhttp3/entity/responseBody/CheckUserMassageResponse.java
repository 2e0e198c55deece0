/*
 * Declares only a nested DataBean that has no fields or methods.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.responseBody;

public class CheckUserMassageResponse {

    public static class DataBean {
    }
}
