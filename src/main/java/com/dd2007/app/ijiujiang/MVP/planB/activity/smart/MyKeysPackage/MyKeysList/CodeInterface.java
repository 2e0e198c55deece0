package com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.MyKeysList;

/**
 * Receives the result of a door-password lookup: success flag and the password or the error text.
 */
public interface CodeInterface {
    void showCode(boolean isSuccess, String msg);
}
