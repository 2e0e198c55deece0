/*
 * Holds static helpers that act through the application context or a given Activity or Context,
 * and keeps no state. appGoMap is the longest path: it takes one destination in either coordinate
 * system and derives the other form with the private converters. It then builds a scheme URI for
 * the chosen map app, checks with isInstalled that the app is present, and starts it.
 * appIntentForWeb turns a class name and a JSON string into an explicit Intent with string extras.
 */
package com.dd2007.app.shengyijing.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.WindowManager;

import com.dd2007.app.shengyijing.App;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

/**
 * 商家端杂项工具：手机型号、日期格式化、复制、窗口透明度、消息跳转、调起第三方地图导航
 */
public class AppUtils {

    /**
     * Package names of the three supported map apps, used both for the install check and to pin
     * the navigation Intent to that app.
     */
    private static final String PACKAGE_BAIDU_MAP = "com.baidu.BaiduMap";
    private static final String PACKAGE_GAODE_MAP = "com.autonavi.minimap";
    private static final String PACKAGE_TENGXUN_MAP = "com.tencent.map";

    /**
     * 手机型号（厂商 + 型号）
     */
    public static String getSystemModel() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    /**
     * Date 转 yyyy-MM-dd
     */
    public static String getTime(Date date) {
        // A new formatter is built on each call, because SimpleDateFormat is not thread-safe; the
        // output uses the device's default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        return format.format(date);
    }

    /**
     * 复制文本到剪贴板，成功返回 true
     */
    public static boolean copy(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        // The application context lets this work without an Activity, and a missing service yields
        // false instead of a crash.
        ClipboardManager cm = (ClipboardManager) App.context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) {
            return false;
        }
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        return true;
    }

    /**
     * 设置页面窗口透明度（弹窗出现时变暗，消失时恢复 1.0）
     */
    public static void setBackgroundAlpha(Activity activity, float bgAlpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        // Exactly 1f is the only value that clears the dim flag; any other value, such as 0.7f,
        // adds it.
        if (bgAlpha == 1f) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        // The new alpha takes effect only once the attributes are written back to the window.
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 消息跳转：path 为目标页面的完整类名，parameter 为 JSON 对象字符串，每个键值作为 String extra 传入
     */
    public static void appIntentForWeb(Context context, String path, String parameter) {
        try {
            // path must be a fully qualified class name; an unknown name throws, and the method
            // returns without navigating.
            Class<?> cls = Class.forName(path);
            Intent intent = new Intent(context, cls);
            if (!TextUtils.isEmpty(parameter)) {
                // Malformed text throws a JsonParseException subtype, and a non-object value such
                // as an array makes getAsJsonObject throw IllegalStateException; both are caught
                // below.
                JsonObject json = JsonParser.parseString(parameter).getAsJsonObject();
                for (Map.Entry<String, JsonElement> entry : json.entrySet()) {
                    JsonElement value = entry.getValue();
                    // Primitives become their plain text and other values their JSON text. For
                    // example, {"id":12,"tags":[1,2]} gives the extras id="12" and tags="[1,2]".
                    intent.putExtra(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
                }
            }
            context.startActivity(intent);
        } catch (ClassNotFoundException | JsonParseException | IllegalStateException e) {
            e.printStackTrace();
        }
    }

    /**
     * 调起第三方地图导航到目的地
     *
     * @param lat        目的地纬度
     * @param lng        目的地经度
     * @param address    目的地名称
     * @param appName    baidumap / gaodemap / tengxunmap
     * @param isGcj02    坐标是否已是国测局坐标(GCJ-02)；false 表示是百度坐标(BD-09)
     */
    public static void appGoMap(Context context, double lat, double lng, String address, String appName, boolean isGcj02) {
        // 百度地图用 BD-09，高德/腾讯用 GCJ-02
        double[] bd09;
        double[] gcj02;
        // Both forms are computed up front, so each branch below can read the one its app expects.
        if (isGcj02) {
            gcj02 = new double[]{lat, lng};
            bd09 = gcj02ToBd09(lat, lng);
        } else {
            bd09 = new double[]{lat, lng};
            gcj02 = bd09ToGcj02(lat, lng);
        }
        // Encoding keeps spaces and separators in the name from breaking the URI; a null address
        // becomes an empty name.
        String name = address == null ? "" : Uri.encode(address);
        String packageName;
        String uri;
        if ("baidumap".equals(appName)) {
            packageName = PACKAGE_BAIDU_MAP;
            uri = "baidumap://map/direction?destination=latlng:" + bd09[0] + "," + bd09[1]
                    + "|name:" + name + "&coord_type=bd09ll&mode=driving";
        } else if ("gaodemap".equals(appName)) {
            packageName = PACKAGE_GAODE_MAP;
            uri = "amapuri://route/plan/?dlat=" + gcj02[0] + "&dlon=" + gcj02[1]
                    + "&dname=" + name + "&dev=0&t=0";
        } else if ("tengxunmap".equals(appName)) {
            packageName = PACKAGE_TENGXUN_MAP;
            uri = "qqmap://map/routeplan?type=drive&to=" + name + "&tocoord=" + gcj02[0] + "," + gcj02[1];
        } else {
            // An unrecognized appName only shows a toast and starts nothing.
            T.showShort("请选择地图");
            return;
        }
        // Checked before starting, so a missing app produces a toast rather than an
        // ActivityNotFoundException from the package-pinned Intent.
        if (!isInstalled(context, packageName)) {
            T.showShort("您尚未安装该地图");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Pinning the package keeps other apps that handle the same scheme from receiving the
        // Intent.
        intent.setPackage(packageName);
        context.startActivity(intent);
    }

    private static boolean isInstalled(Context context, String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException for a package that is not installed, and
            // that is turned into false.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    /**
     * 百度坐标(BD-09) 转 国测局坐标(GCJ-02)，返回 {lat, lng}
     */
    private static double[] bd09ToGcj02(double lat, double lng) {
        // Removes the fixed offsets from lng and lat, converts to polar radius and angle with
        // small sine and cosine corrections, and converts back to Cartesian; the array is ordered
        // lat first.
        double x = lng - 0.0065;
        double y = lat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        return new double[]{z * Math.sin(theta), z * Math.cos(theta)};
    }

    /**
     * 国测局坐标(GCJ-02) 转 百度坐标(BD-09)，返回 {lat, lng}
     */
    private static double[] gcj02ToBd09(double lat, double lng) {
        // Mirrors bd09ToGcj02: the corrections are added rather than subtracted, and the offsets
        // are added after converting back, again with lat first.
        double z = Math.sqrt(lng * lng + lat * lat) + 0.00002 * Math.sin(lat * X_PI);
        double theta = Math.atan2(lat, lng) + 0.000003 * Math.cos(lng * X_PI);
        return new double[]{z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065};
    }
}
