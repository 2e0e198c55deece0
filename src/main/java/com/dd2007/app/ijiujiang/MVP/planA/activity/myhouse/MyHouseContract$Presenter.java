/*
 * Empty presenter contract for the my-house screen; it declares no operations.
 */
package com.dd2007.app.ijiujiang.MVP.planA.activity.myhouse;

public interface MyHouseContract$Presenter {

}
