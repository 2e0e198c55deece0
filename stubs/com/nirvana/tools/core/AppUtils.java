/* Stand-in for the Aliyun phone-number auth helper library com.nirvana.tools (vendor SDK, not served here): app facts read from the Context. */
package com.nirvana.tools.core;

import android.content.Context;

public class AppUtils {

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }
}
