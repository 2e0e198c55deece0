/*
 * Stores app values in one private SharedPreferences file, fetched through getSp on every call.
 * Typed save and get methods wrap the private putString and getString helpers, and each is bound
 * to one key constant. saveBoolean is the only public method that takes a caller-chosen key, and
 * it writes into the same file. Writes go through apply. Coordinates are kept as strings.
 */
package com.dd2007.app.shengyijing.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 商家端本地缓存（SharedPreferences）：登录状态、token、账号密码、用户信息 JSON、定位城市与经纬度、友盟 token。
 */
public class SharePreferenceUtil {

    /**
     * The file name and the keys identify stored data, so renaming any of them leaves values saved
     * under the old name unread.
     */
    private static final String SP_NAME = "shengyijing_sp";

    private static final String KEY_LOGIN_STATE = "login_state";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_USER_JSON = "user_json_str";
    private static final String KEY_MOBILE = "mobile";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_UM_TOKEN = "um_token";
    private static final String KEY_CURRENT_CITY_NAME = "current_city_name";
    private static final String KEY_CURRENT_LAT = "current_lat";
    private static final String KEY_CURRENT_LON = "current_lon";

    private static SharedPreferences getSp(Context context) {
        // MODE_PRIVATE limits the file to this app.
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    private static void putString(Context context, String key, String value) {
        // apply returns without waiting for the disk write, yet a read right afterwards already
        // sees the new value.
        getSp(context).edit().putString(key, value).apply();
    }

    private static String getString(Context context, String key) {
        // A key that was never saved reads as an empty string rather than null.
        return getSp(context).getString(key, "");
    }

    /**
     * Any key is accepted here, so passing one of the string keys above would replace that entry
     * with a boolean and make its string getter throw ClassCastException.
     */
    public static void saveBoolean(Context context, String key, boolean value) {
        getSp(context).edit().putBoolean(key, value).apply();
    }

    public static void saveLoginState(Context context, boolean isLogin) {
        // The login flag is the only value written as a boolean.
        saveBoolean(context, KEY_LOGIN_STATE, isLogin);
    }

    public static void saveToken(Context context, String token) {
        putString(context, KEY_TOKEN, token);
    }

    public static String getToken(Context context) {
        return getString(context, KEY_TOKEN);
    }

    public static void saveUserJsonStr(Context context, String json) {
        putString(context, KEY_USER_JSON, json);
    }

    public static String getUserJsonStr(Context context) {
        return getString(context, KEY_USER_JSON);
    }

    public static void saveMobile(Context context, String mobile) {
        putString(context, KEY_MOBILE, mobile);
    }

    public static String getMobile(Context context) {
        return getString(context, KEY_MOBILE);
    }

    public static void savePassword(Context context, String password) {
        putString(context, KEY_PASSWORD, password);
    }

    public static String getPassword(Context context) {
        return getString(context, KEY_PASSWORD);
    }

    /**
     * 友盟推送的 device token
     */
    public static String getUmToken(Context context) {
        return getString(context, KEY_UM_TOKEN);
    }

    public static void saveCurrentCityName(Context context, String cityName) {
        putString(context, KEY_CURRENT_CITY_NAME, cityName);
    }

    public static String getCurrentCityName(Context context) {
        return getString(context, KEY_CURRENT_CITY_NAME);
    }

    /**
     * Latitude and longitude go into separate entries as strings, in whatever format the caller
     * passes.
     */
    public static void saveCurrentLat(Context context, String lat) {
        putString(context, KEY_CURRENT_LAT, lat);
    }

    public static void saveCurrentLon(Context context, String lon) {
        putString(context, KEY_CURRENT_LON, lon);
    }
}
