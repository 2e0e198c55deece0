/*
 * Declares DDialog with a nested OnClickListener interface that has no methods.
 */
package com.dd2007.app.ijiujiang.view.planA.dialog;


public class DDialog {
    public interface OnClickListener {
    }
}
