/* Stand-in for Huawei HMS Push Kit (vendor SDK, not served here): there is no HMS Core here, so asking for a push token fails with an ApiException. */
package com.huawei.hms.aaid;

import android.content.Context;

import com.huawei.hms.common.ApiException;

public class HmsInstanceId {

    private HmsInstanceId() {
    }

    public static HmsInstanceId getInstance(Context context) {
        return new HmsInstanceId();
    }

    public String getToken(String appId, String scope) throws ApiException {
        throw new ApiException("HMS push is not available: no HMS Core, no token for " + scope);
    }
}
