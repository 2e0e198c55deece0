package com.dd2007.app.ijiujiang.view.planA.dialog;

/**
 * Declares no methods, so any class can implement it with no behaviour.
 */
public interface DDialog$OnClickListener {
}
