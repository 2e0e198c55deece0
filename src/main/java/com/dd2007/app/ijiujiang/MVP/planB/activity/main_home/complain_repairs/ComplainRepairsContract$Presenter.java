/*
 * Empty contract that the presenter implements.
 */
package com.dd2007.app.ijiujiang.MVP.planB.activity.main_home.complain_repairs;

public interface ComplainRepairsContract$Presenter {
}
