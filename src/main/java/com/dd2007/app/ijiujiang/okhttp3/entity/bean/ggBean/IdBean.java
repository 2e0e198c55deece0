/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.dd2007.app.ijiujiang.okhttp3.entity.bean.ggBean;

public class IdBean {
}
