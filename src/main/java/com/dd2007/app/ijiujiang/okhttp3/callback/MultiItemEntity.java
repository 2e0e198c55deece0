/*
 * Contract for objects that report an integer item type through getItemTypes.
 */
package com.dd2007.app.ijiujiang.okhttp3.callback;

public interface MultiItemEntity {
    int getItemTypes();
}
