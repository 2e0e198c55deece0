/*
 * Tells which phone maker the device comes from by matching Build.BRAND and Build.MANUFACTURER
 * against lowercase names. Each public check passes its maker's names to is, so Honor counts as
 * Huawei and Redmi counts as Xiaomi.
 */
package com.dd2007.app.ijiujiang.tools;

import android.os.Build;

/**
 * Phone maker checks (push channels and auto-start settings differ by maker).
 */
public class BrandUtil {

    private BrandUtil() {
    }

    private static boolean is(String... names) {
        // A match on either field is enough. A null field becomes an empty string, which matches
        // none of the names passed in, and lowercasing lets "HUAWEI" or "Xiaomi" match.
        String brand = Build.BRAND == null ? "" : Build.BRAND.toLowerCase();
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase();
        for (String name : names) {
            if (brand.equals(name) || manufacturer.equals(name)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isBrandHuawei() {
        return is("huawei", "honor");
    }

    public static boolean isBrandXiaoMi() {
        return is("xiaomi", "redmi");
    }

    public static boolean isBrandMeizu() {
        return is("meizu");
    }

    public static boolean isBrandOppo() {
        return is("oppo");
    }

    public static boolean isBrandVivo() {
        return is("vivo");
    }
}
