/* Stand-in for Aliyun phone-number auth, one-key login (vendor SDK, not served here): clicks on the authorisation page (never shown here). */
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface AuthUIControlClickListener {

    void onClick(String code, Context context, String jsonObj);
}
