/*
 * Holds only OnClickListener, an interface with no methods to implement.
 */
package com.dd2007.app.ijiujiang.view.planB.dialog;


public class DDialog {
    public interface OnClickListener {
    }
}
