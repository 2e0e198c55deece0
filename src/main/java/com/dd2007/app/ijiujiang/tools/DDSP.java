/*
 * Static access to two SharedPreferences files. getConfig holds user, home, door, push and cache
 * data, and getSettingConfig holds device settings not tied to a user. Each call looks the file up
 * through BaseApplication.getInstance(), so the application must exist before any method is used.
 * Getters fall back to fixed defaults for keys never written. Setters using apply return at once
 * and write in the background; those using commit block until written, and the two remove methods
 * return commit's success flag.
 */
package com.dd2007.app.ijiujiang.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dd2007.app.ijiujiang.MVP.planA.activity.smart.MyKeysPackage.OpenDoor.OpenDoor;
import com.dd2007.app.ijiujiang.base.BaseApplication;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Sharedpreferences封装类
 */
public class DDSP {

    public static SharedPreferences getConfig() {
        // Every user-related key here lives in this one private-mode file, so keys passed to
        // putSearchRecord2 share its namespace.
        Context context = BaseApplication.getInstance().getApplicationContext();
        String configName = "zanziaoqu_sp";
        SharedPreferences sp = context.getSharedPreferences(configName, Context.MODE_PRIVATE);
        return sp;
    }

    /**
     * 存储一些设置项（无需关联用户或角色或手机号的都放在这儿）
     */
    public static SharedPreferences getSettingConfig() {
        // A separate file, so clearing the user file does not touch these flags.
        Context context = BaseApplication.getInstance().getApplicationContext();
        String configName = "setting_sp";
        SharedPreferences sp = context.getSharedPreferences(configName, Context.MODE_PRIVATE);
        return sp;
    }

    /**
     * 获取用户id
     */
    public static String getUid() {
        // Empty string when no uid was saved.
        return getConfig().getString("user_uid", "");
    }

    /**
     * 设置用户id
     */
    public static void setUid(String uid) {
        // apply makes the new value visible to later reads at once, while the disk write finishes
        // in the background.
        SharedPreferences.Editor editor = getConfig().edit();
        editor.putString("user_uid", uid);
        editor.apply();
    }

    /**
     * 用户身份
     * visitor或其他
     */
    public static String getIdentity() {
        // Defaults to "visitor" until setIdentity stores another value.
        return getConfig().getString("user_identity", "visitor");
    }

    public static void setIdentity(String identity) {
        SharedPreferences.Editor editor = getConfig().edit();
        editor.putString("user_identity", identity);
        editor.apply();
    }

    /**
     * 判断是否是业主或租户
     */
    public static boolean getIsHave() {
        // false until true is stored.
        return getConfig().getBoolean("isHave", false);
    }

    public static void setIsHave(boolean isHave) {
        SharedPreferences.Editor editor = getConfig().edit();
        editor.putBoolean("isHave", isHave);
        editor.apply();
    }

    /**
     * 首页当前选中的住家
     */
    public static String getSelectHomeId() {
        return getConfig().getString("select_home_id", "");
    }

    public static void setSelectHomeId(String homeId) {
        SharedPreferences.Editor editor = getConfig().edit();
        editor.putString("select_home_id", homeId);
        editor.apply();
    }

    public static boolean removeSelectHomeId() {
        SharedPreferences.Editor editor = getConfig().edit();
        editor.remove("select_home_id");
        // commit runs synchronously, so true means the removal reached disk.
        return editor.commit();
    }

    /**
     * 选中的住家houseId
     */
    public static String getSelectHouseId() {
        // Stored under "house_info", independent of the "select_home_id" key used by
        // setSelectHomeId.
        return getConfig().getString("house_info", "");
    }

    public static void setSelectHouseId(String homeId) {
        SharedPreferences.Editor editor = getConfig().edit();
        editor.putString("house_info", homeId);
        editor.apply();
    }

    //删除
    public static boolean removeSelectHouseId() {
        SharedPreferences.Editor editor = getConfig().edit();
        editor.remove("house_info");
        return editor.commit();
    }

    /**
     * 保存UserId
     *
     * @param userId userId
     */
    public static void saveUserId(String userId) {
        // TextUtils.isEmpty treats null as empty, so null or "" leaves any earlier value. The key
        // "userid" is separate from "user_uid".
        if (!TextUtils.isEmpty(userId)) {
            getConfig().edit().putString("userid", userId).apply();
        }
    }

    /**
     * 保存智能卡账单账号
     */
    public static void saveChargeAccount(String account) {
        // Empty input is ignored, so this method cannot clear an account.
        if (!TextUtils.isEmpty(account))
            getConfig().edit().putString("account", account).apply();
    }

    /**
     * 获取智能卡账单账号
     */
    public static String getChargeAccount() {
        return getConfig().getString("account", "");
    }

    /**
     * 保存用户的手机密码
     */
    public static void savePhonePassword(String password) {
        // Same empty check: null or "" keeps whatever was stored.
        if (!TextUtils.isEmpty(password))
            getConfig().edit().putString("phone_password", password).apply();
    }

    /**
     * 保存智能operatorId
     *
     * @param operatorId operatorId
     */
    public static void saveSmartOperatorId(@NonNull String operatorId) {
        // There is no empty check, so an empty id overwrites the stored one.
        SharedPreferences.Editor editor = getConfig().edit();
        editor.putString("SmartOperatorId", operatorId);
        editor.apply();
    }

    /**
     * 获取智能operatorId
     */
    public static String getSmartOperatorId() {
        return getConfig().getString("SmartOperatorId", "");
    }

    /**
     * 保存智能家居houseId
     *
     * @param houseId houseId
     */
    public static void saveSmartHouseId(@NonNull String houseId) {
        SharedPreferences.Editor editor = getConfig().edit();
        editor.putString("SmartHouseId", houseId);
        editor.apply();
    }

    /**
     * 获取智能家居houseId
     */
    public static String getSmartHouseId() {
        return getConfig().getString("SmartHouseId", "");
    }

    /**
     * 设置项
     *
     * @param key key值
     * @return flag
     */
    public static boolean getSettingSPBooleanValue(@NonNull String key) {
        // Reads the settings file and gives false for unknown keys.
        return getSettingConfig().getBoolean(key, false);
    }

    /**
     * 设置项保存
     *
     * @param key   key值
     * @param value flag
     */
    public static void saveSettingSPBooleanValue(@NonNull String key, boolean value) {
        SharedPreferences.Editor editor = getSettingConfig().edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * 多度智能缓存推送
     */
    public static void saveDuoduPush(String push) {
        if (!TextUtils.isEmpty(push)) {
            // Written with a synchronous commit, and empty values are dropped.
            getConfig().edit().putString("duodu_push", push).commit();
        }
    }

    /**
     * 账号存
     */
    public static void saveUserAccount(String account) {
        // There is no empty check here, unlike saveChargeAccount, so null or "" overwrites the
        // account.
        getConfig().edit().putString("user_account2", account).commit();
    }

    /**
     * 账号
     */
    public static String getUserAccount() {
        return getConfig().getString("user_account2", "");
    }

    /**
     * 首页当前选中的住家
     */
    public static String getSelectDuoduHomeId() {
        // A separate key from getSelectHomeId, so the two selections never affect each other.
        return getConfig().getString("select_duodu_home_id_new2", "");
    }

    public static void setSelectDuoduHomeId(String homeId) {
        getConfig().edit().putString("select_duodu_home_id_new2", homeId).commit();
    }

    /**
     * 多度门禁数据存储
     */
    public static String getDuoduDoorBean() {
        return getConfig().getString("duoduDoorBean", "");
    }

    public static void setDuoduDoorBean(String doorBean) {
        getConfig().edit().putString("duoduDoorBean", doorBean).commit();
    }

    //开门状态
    public static int getOpenDoorState() {
        // Stays 0 when AppConfig.modeSwitch is neither 0 nor 1, and in that case the stored value
        // is never read.
        int state = 0;
        if (AppConfig.modeSwitch == 0) {
            // Each mode supplies its own OpenDoor.wifiTargetId as the fallback when nothing was
            // saved.
            state = getConfig().getInt("openDoorState", OpenDoor.wifiTargetId);
        } else if (AppConfig.modeSwitch == 1) {
            state = getConfig().getInt("openDoorState", com.dd2007.app.ijiujiang.MVP.planB.activity.smart.MyKeysPackage.OpenDoor.OpenDoor.wifiTargetId);
        }
        return state;
    }

    public static void setOpenDoorState(int openDoorState) {
        // commit blocks the calling thread until the state is written.
        getConfig().edit().putInt("openDoorState", openDoorState).commit();
    }

    public static String getUmengToken() {
        return getConfig().getString("uMeng_token", "");
    }

    public static void saveUmengToken(String token) {
        getConfig().edit().putString("uMeng_token", token).commit();
    }

    //首页选中的城市
    public static String getSelectMap() {
        return getConfig().getString("select_map", "");
    }

    public static void saveSelectMap(String map) {
        getConfig().edit().putString("select_map", map).commit();
    }
    //上次更新token的时间
    public static long getTokenTimestamp() {
        // 0 means no timestamp was ever saved.
        return getConfig().getLong("token_timestamp", 0);
    }

    //更新token的时间
    public static void saveTokenTimestamp(long timestamp) {
        getConfig().edit().putLong("token_timestamp", timestamp).commit();
    }

    //存储多度门禁的数据
    public static void saveSmartDoorData(String str){
        getConfig().edit().putString("smartDoorData", str).commit();
    }

    //开门的方式，默认值为1
    public static void saveModeSwitch(int modeSwitch){
        // getModeSwitch reads this persisted value. AppConfig.modeSwitch, checked in
        // getOpenDoorState, is a separate field.
        getConfig().edit().putInt("ModeSwitch", modeSwitch).commit();
    }
    public static int getModeSwitch(){
        // Defaults to 1 when unset.
        return getConfig().getInt("ModeSwitch", 1);
    }
    //保存蓝牙开门记录
    public static String getBleDoorOpenRecord() {
        return getConfig().getString("bleDoorOpenRecord", "");
    }
    public static void saveBleDoorOpenRecord(String record){
        getConfig().edit().putString("bleDoorOpenRecord", record).commit();
    }


    /**
     * 存储搜索历史
     */
    public static void putSearchRecord(String record) {
        SharedPreferences.Editor editor = getConfig().edit();
        // The history is read before editing. It is a fresh list, so adding to it does not change
        // the stored set until putStringSet runs.
        List<String> dataList = getSearchRecord();
        if (!TextUtils.isEmpty(record)) {
            dataList.add(record);
            // Converting to a HashSet drops duplicates and loses insertion order, so a repeated
            // search is stored once and history comes back unordered.
            Set set = new HashSet<>(dataList);
            editor.putStringSet("search_record", set);           //以Set形式存入SharedPreferences
        } else {
            // An empty or null record clears the whole history instead of adding one.
            editor.remove("search_record");
        }
        editor.apply();
    }

    /**
     * 获取搜索历史
     */
    public static List<String> getSearchRecord() {
        Set<String> stringSet = getConfig().getStringSet("search_record", null);
        if (stringSet == null) {
            return new ArrayList<>();
        } else {
            // The set is copied because the set from getStringSet must not be modified. Callers
            // get a new list in no fixed order.
            List<String> dataList = new ArrayList<>(stringSet);
            return dataList;
        }
    }

    /**
     * 存储搜索历史
     */
    public static void putSearchRecord2(String key, String record) {
        // Works like putSearchRecord, but under a key chosen by the caller in the user file.
        SharedPreferences.Editor editor = getConfig().edit();
        List<String> dataList = getSearchRecord2(key);
        if (!TextUtils.isEmpty(record)) {
            dataList.add(record);
            Set set = new HashSet<>(dataList);
            editor.putStringSet(key, set);           //以Set形式存入SharedPreferences
        } else {
            editor.remove(key);
        }
        editor.apply();
    }

    /**
     * 获取搜索历史
     */
    public static List<String> getSearchRecord2(String key) {
        // Returns an empty list when the key is absent.
        Set<String> stringSet = getConfig().getStringSet(key, null);
        if (stringSet == null) {
            return new ArrayList<>();
        } else {
            List<String> dataList = new ArrayList<>(stringSet);
            return dataList;
        }
    }

    /**
     * 保存弹窗广告数据
     *
     * @param popup popup
     */
    public static void saveAdsensePositionPopup(String popup) {
        getConfig().edit().putString("adsensePositionPopup", popup).commit();
    }

    /**
     * 首页广告
     */
    public static String getHomeAdsenseData() {
        return getConfig().getString("home_adsense", "");
    }

    /**
     * 首页广告
     */
    public static void saveHomeAdsenseData(String homeAdsense) {
        getConfig().edit().putString("home_adsense", homeAdsense).commit();
    }

    //进首页提醒加入住家的弹窗
    public static void saveHomeNullDialog(boolean showNullDialog){
        getConfig().edit().putBoolean("showNullDialog", showNullDialog).commit();
    }

    /**
     * 第一次安装启动
     */
    public static boolean getIsFirstGo() {
        // true until false is stored.
        return getConfig().getBoolean("is_first_go", true);
    }

    public static void setIsFirstGo(boolean isFirstGo) {
        SharedPreferences.Editor editor = getConfig().edit();
        editor.putBoolean("is_first_go", isFirstGo);
        editor.apply();
    }

    /**
     * 类型（个性化）
     */
    public static boolean isGeXingHua() {
        // Defaults to true.
        return getConfig().getBoolean("isGeXingHua", true);
    }

    public static void setGeXingHua(boolean isGeXingHua) {
        SharedPreferences.Editor editor = getConfig().edit();
        editor.putBoolean("isGeXingHua", isGeXingHua);
        editor.apply();
    }

    /**
     * 修改后的用户性别
     */
    public static String getUpdateSex() {
        return getConfig().getString("UpdateSex", "");
    }

    public static void setUpdateSex(String updateSex) {
        SharedPreferences.Editor editor = getConfig().edit();
        editor.putString("UpdateSex", updateSex);
        editor.apply();
    }

    /**
     * IMUserId
     */
    public static String getIMUserId() {
        return getConfig().getString("IMUserId", "");
    }

    public static void setIMUserId(String imUserId) {
        SharedPreferences.Editor editor = getConfig().edit();
        editor.putString("IMUserId", imUserId);
        editor.apply();
    }

    /**
     * 是否拒绝过应用弹窗权限
     */
    public static boolean isPermissionsRefuse() {
        return getConfig().getBoolean("isPermissionsRefuse", false);
    }

    public static void setPermissionsRefuse(boolean isPermissionsRefuse) {
        SharedPreferences.Editor editor = getConfig().edit();
        editor.putBoolean("isPermissionsRefuse", isPermissionsRefuse);
        editor.apply();
    }

    /**
     * 是否拒绝过登录页弹窗权限
     */
    public static boolean isLoginPermissionsRefuse() {
        return getConfig().getBoolean("isLoginPermissionsRefuse", false);
    }

    public static void setLoginPermissionsRefuse(boolean isPermissionsRefuse) {
        SharedPreferences.Editor editor = getConfig().edit();
        editor.putBoolean("isLoginPermissionsRefuse", isPermissionsRefuse);
        editor.apply();
    }

    /**
     * 是否是新用户-判断是否要弹用户协议弹窗
     */
    public static boolean getCheckIsNewUserProtocol() {
        // true until false is stored.
        return getConfig().getBoolean("checkIsNewUser", true);
    }

    public static void setCheckIsNewUserProtocol(boolean isNewUser) {
        SharedPreferences.Editor editor = getConfig().edit();
        editor.putBoolean("checkIsNewUser", isNewUser);
        editor.apply();
    }

    /**
     * 是否弹出定位权限弹窗
     */
    public static boolean getIsLocation() {
        // Defaults to true.
        return getConfig().getBoolean("daojia_bendi_location_popup", true);
    }

    public static void setIsLocation(boolean isLocation) {
        SharedPreferences.Editor editor = getConfig().edit();
        editor.putBoolean("daojia_bendi_location_popup", isLocation);
        editor.apply();
    }

    /**
     * 配置积分字段
     */
    public static String getIntegralName() {
        // Falls back to "积分" when no name has been set.
        return getConfig().getString("IntegralName", "积分");
    }

    public static void setIntegralName(String IntegralName) {
        SharedPreferences.Editor editor = getConfig().edit();
        editor.putString("IntegralName", IntegralName);
        editor.apply();
    }

    public static void setUnreadCountListener(int newCount) {
        SharedPreferences.Editor editor = getConfig().edit();
        // Only stores the count under "UnreadCount"; no listener is registered or notified.
        editor.putInt("UnreadCount", newCount);
        editor.apply();
    }
}
