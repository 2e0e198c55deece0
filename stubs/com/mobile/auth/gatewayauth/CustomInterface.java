/* Stand-in for Aliyun phone-number auth, one-key login (vendor SDK, not served here): clicks on a custom view of the authorisation page (never shown here). */
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface CustomInterface {

    void onClick(Context context);
}
