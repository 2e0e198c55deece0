/*
 * Holds a code and a randomStr value, both public mutable Strings.
 */
package com.dd2007.app.shengyijing.bean;

public class VerCodeBean {
    public String code;

    /**
     * randomStr : 63b7a613dd71431a991dc7bfe8b1a3ea
     */

    public String randomStr;
}
