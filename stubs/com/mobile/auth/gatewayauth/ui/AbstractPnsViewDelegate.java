/* Stand-in for Aliyun phone-number auth, one-key login (vendor SDK, not served here): hook for a custom layout on the authorisation page (never shown here, so onViewCreated is never called). */
package com.mobile.auth.gatewayauth.ui;

import android.view.View;

public abstract class AbstractPnsViewDelegate {

    public abstract void onViewCreated(View view);

    /** There is no page view here, so nothing is found. */
    public View findViewById(int id) {
        return null;
    }
}
