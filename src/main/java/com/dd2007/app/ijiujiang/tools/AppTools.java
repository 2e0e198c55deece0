package com.dd2007.app.ijiujiang.tools;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.request.RequestOptions;
import com.dd2007.app.ijiujiang.R;
import com.dd2007.app.ijiujiang.base.BaseApplication;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.umeng.analytics.MobclickAgent;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * App-wide helpers: sizes, windows and keyboard, images, system settings screens, map apps,
 * in-app jumps, the stored house list and analytics.
 */
public class AppTools {

    private static final long ONE_DAY = 24 * 60 * 60 * 1000L;

    /**
     * Authority of the app's FileProvider (as in the manifest).
     */
    private static final String FILE_PROVIDER = "com.dd2007.app.ijiujiang.fileProvider";

    private AppTools() {
    }

    // ---------------------------------------------------------------- sizes

    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public static int px2dip(Context context, float px) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (px / density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (sp * scaledDensity + 0.5f);
    }

    /**
     * {width, height} of the screen in pixels.
     */
    public static int[] getDisplayWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    // ---------------------------------------------------------------- windows, views, keyboard

    /**
     * Sets the window's alpha; popups dim the screen with e.g. 0.6f and restore it with 1f.
     */
    public static void setWindowAttributes(Activity activity, float alpha) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }

    public static void hideInputWindow(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * True when the activity is gone or going (null, finishing or destroyed).
     */
    public static boolean isDestroy(Activity activity) {
        return activity == null || activity.isFinishing()
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && activity.isDestroyed());
    }

    /**
     * Puts a drawable of size x size pixels beside the text.
     *
     * @param position 0 left, 1 right, 2 top, 3 bottom
     * @param padding  space between drawable and text, in pixels
     */
    public static void setTextDrawable(Context context, int position, int padding, int size, TextView textView, int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable == null) {
            return;
        }
        drawable.setBounds(0, 0, size, size);
        switch (position) {
            case 0:
                textView.setCompoundDrawables(drawable, null, null, null);
                break;
            case 1:
                textView.setCompoundDrawables(null, null, drawable, null);
                break;
            case 2:
                textView.setCompoundDrawables(null, drawable, null, null);
                break;
            default:
                textView.setCompoundDrawables(null, null, null, drawable);
                break;
        }
        textView.setCompoundDrawablePadding(padding);
    }

    /**
     * Glide options of list images: the default picture while loading and on failure.
     */
    public static RequestOptions getOptions() {
        return new RequestOptions()
                .placeholder(R.mipmap.site)
                .error(R.mipmap.site);
    }

    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }

    // ---------------------------------------------------------------- text and numbers

    /**
     * Two decimals, e.g. 12.5 gives "12.50".
     */
    public static String double0Retain(double value) {
        return Arith.roundStr(value);
    }

    /**
     * Whole days from the given time ("yyyy-MM-dd HH:mm:ss") until now.
     */
    public static long getDay(String time) {
        long millis = TimeUtils.string2Millis(time);
        if (millis <= 0) {
            return 0;
        }
        return (System.currentTimeMillis() - millis) / ONE_DAY;
    }

    /**
     * A key password is too simple when all its digits are the same (111111) or run up or down
     * by one (123456, 654321); returns false then.
     */
    public static boolean checkPassword(String password) {
        if (TextUtils.isEmpty(password) || password.length() < 2) {
            return true;
        }
        boolean same = true;
        boolean up = true;
        boolean down = true;
        for (int i = 1; i < password.length(); i++) {
            int diff = password.charAt(i) - password.charAt(i - 1);
            if (diff != 0) {
                same = false;
            }
            if (diff != 1) {
                up = false;
            }
            if (diff != -1) {
                down = false;
            }
        }
        return !(same || up || down);
    }

    /**
     * Copies the text to the clipboard; false when there is nothing to copy or no clipboard.
     */
    public static boolean copy(String text) {
        if (TextUtils.isEmpty(text)) {
            return false;
        }
        ClipboardManager clipboard = (ClipboardManager) BaseApplication.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) {
            return false;
        }
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        return true;
    }

    // ---------------------------------------------------------------- system state and settings

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * True when GPS or network location is switched on.
     */
    public static boolean isOpenGPS(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) {
            return false;
        }
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Intent that installs the downloaded apk.
     */
    public static Intent installIntent(Context context, File apkFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, FILE_PROVIDER, apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apkFile);
        }
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        return intent;
    }

    /**
     * Asks the system to leave the app out of battery optimisation.
     */
    public static void addWhite(Activity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        PowerManager pm = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
        if (pm != null && pm.isIgnoringBatteryOptimizations(activity.getPackageName())) {
            ToastUtils.showShort("已授权");
            return;
        }
        try {
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + activity.getPackageName()));
            activity.startActivity(intent);
        } catch (Exception e) {
            activity.startActivity(new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS));
        }
    }

    /**
     * The maker's auto-start settings screen; the app's details screen on other phones.
     */
    public static Intent getAutostartSettingIntent(Context context) {
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ComponentName component = null;
        if (BrandUtil.isBrandXiaoMi()) {
            component = new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity");
        } else if (BrandUtil.isBrandHuawei()) {
            component = new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity");
        } else if (BrandUtil.isBrandOppo()) {
            component = new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity");
        } else if (BrandUtil.isBrandVivo()) {
            component = new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity");
        } else if (BrandUtil.isBrandMeizu()) {
            component = new ComponentName("com.meizu.safe", "com.meizu.safe.permission.SmartBGActivity");
        }
        if (component != null) {
            intent.setComponent(component);
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        return intent;
    }

    /**
     * Takes the audio focus so that other apps stop playing (incoming intercom call).
     */
    public static void stopOtherAppVoice(Context context) {
        AudioManager am = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        if (am != null) {
            am.requestAudioFocus(null, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        }
    }

    // ---------------------------------------------------------------- map apps

    /**
     * Starts route guidance to (lat, lng) in the chosen map app ("baidumap", "gaodemap",
     * "tengxunmap"). The coordinates are Baidu's (BD-09); Gaode and Tencent get them as GCJ-02.
     * With remember set, the choice is stored (DDSP.saveSelectMap).
     */
    public static void appGoMap(Context context, String lat, String lng, String name, String mapName, boolean remember) {
        if (remember) {
            DDSP.saveSelectMap(mapName);
        }
        String dname = name == null ? "" : Uri.encode(name);
        double bdLat;
        double bdLng;
        try {
            bdLat = Double.parseDouble(lat);
            bdLng = Double.parseDouble(lng);
        } catch (Exception e) {
            ToastUtils.showShort("位置信息有误");
            return;
        }
        String packageName;
        String uri;
        if ("gaodemap".equals(mapName)) {
            double[] gcj = bd09ToGcj02(bdLat, bdLng);
            packageName = "com.autonavi.minimap";
            uri = "androidamap://route?sourceApplication=" + Uri.encode(AppUtils.getAppName())
                    + "&dlat=" + gcj[0] + "&dlon=" + gcj[1] + "&dname=" + dname + "&dev=0&t=0";
        } else if ("tengxunmap".equals(mapName)) {
            double[] gcj = bd09ToGcj02(bdLat, bdLng);
            packageName = "com.tencent.map";
            uri = "qqmap://map/routeplan?type=drive&to=" + dname + "&tocoord=" + gcj[0] + "," + gcj[1]
                    + "&referer=" + Uri.encode(AppUtils.getAppName());
        } else {
            packageName = "com.baidu.BaiduMap";
            uri = "baidumap://map/direction?destination=latlng:" + bdLat + "," + bdLng + "|name:" + dname
                    + "&coord_type=bd09ll&mode=driving&src=" + context.getPackageName();
        }
        if (!AppUtils.isAppInstalled(packageName)) {
            ToastUtils.showShort("请先安装地图应用");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(packageName);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Baidu BD-09 to GCJ-02 {lat, lng}.
     */
    private static double[] bd09ToGcj02(double bdLat, double bdLng) {
        double xPi = Math.PI * 3000.0 / 180.0;
        double x = bdLng - 0.0065;
        double y = bdLat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * xPi);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * xPi);
        return new double[]{z * Math.sin(theta), z * Math.cos(theta)};
    }

    // ---------------------------------------------------------------- in-app jumps

    /**
     * Opens the in-app page described by a link's JSON, {"androidPath": {"path": "<activity class>",
     * "parameter": {...}}}.
     */
    public static void appIntentForWeb(Context context, String intentParameter) {
        try {
            JsonObject json = new JsonParser().parse(intentParameter).getAsJsonObject();
            JsonObject androidPath = json.getAsJsonObject("androidPath");
            if (androidPath == null || !androidPath.has("path")) {
                return;
            }
            appIntentForWeb(context, androidPath.get("path").getAsString(), androidPath.get("parameter"));
        } catch (Exception e) {
            LogUtils.e("appIntentForWeb: " + e);
        }
    }

    /**
     * Opens the activity class named by path; the parameter (a JSON object, a JSON string or a
     * bean) becomes string extras.
     */
    public static void appIntentForWeb(Context context, String path, Object parameter) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        try {
            Intent intent = new Intent(context, Class.forName(path.trim()));
            JsonElement element = null;
            if (parameter instanceof JsonElement) {
                element = (JsonElement) parameter;
            } else if (parameter instanceof String) {
                if (!TextUtils.isEmpty((String) parameter)) {
                    element = new JsonParser().parse((String) parameter);
                }
            } else if (parameter != null) {
                element = GsonUtils.getInstance().toJsonTree(parameter);
            }
            if (element != null && element.isJsonObject()) {
                for (Map.Entry<String, JsonElement> entry : element.getAsJsonObject().entrySet()) {
                    JsonElement value = entry.getValue();
                    if (value.isJsonNull()) {
                        continue;
                    }
                    intent.putExtra(entry.getKey(), value.isJsonPrimitive() ? value.getAsString() : value.toString());
                }
            }
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (ClassNotFoundException e) {
            LogUtils.e("appIntentForWeb: no activity " + path);
        } catch (Exception e) {
            LogUtils.e("appIntentForWeb: " + e);
        }
    }

    // ---------------------------------------------------------------- houses and user

    /**
     * Stores the user's house list (replacing the stored one).
     */
    public static void saveHomeList(List<UserHomeBean.DataBean> homeList) {
        ORMUtils.saveHomeList(homeList);
    }

    /**
     * The house ids of the stored house list, joined with ",".
     */
    public static String returnHouseIds() {
        StringBuilder ids = new StringBuilder();
        for (UserHomeBean.DataBean home : ORMUtils.getHomeList()) {
            if (TextUtils.isEmpty(home.getHouseId())) {
                continue;
            }
            if (ids.length() > 0) {
                ids.append(",");
            }
            ids.append(home.getHouseId());
        }
        return ids.toString();
    }

    /**
     * The user has no house: the identity becomes "visitor", in memory, in DDSP and in the stored
     * user.
     */
    public static void isUserVisitor() {
        BaseApplication.setIdentity("visitor");
        UserBean user = BaseApplication.getUser_2();
        if (user != null) {
            user.setIdentity("visitor");
            BaseApplication.setUser(user);
            ORMUtils.saveUserInfo(user);
        }
    }

    /**
     * Counts a use of a module (Umeng custom event eventId with {"param": {"userId", "type"}});
     * only for a logged-in user.
     */
    public static void userOperationStats(Context context, String type, String eventId) {
        UserBean user = BaseApplication.getUser_2();
        if (user == null) {
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("userId", user.getUserId());
        map.put("type", type);
        Map<String, Object> params = new HashMap<>();
        params.put("param", GsonUtils.getInstance().toJson(map));
        MobclickAgent.onEventObject(context, eventId, params);
    }
}
