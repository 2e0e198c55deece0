package com.dd2007.app.ijiujiang.MVP.planA.activity.myexam;

/**
 * Marker interface with no members.
 */
interface ExamineListContract$Presenter {

}
