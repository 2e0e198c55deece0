package com.dd2007.app.ijiujiang.base;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.dd2007.app.ijiujiang.helper.PushHelper;
import com.dd2007.app.ijiujiang.okhttp3.UrlStore;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.BaseMap;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.LoginBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserBean;
import com.dd2007.app.ijiujiang.okhttp3.entity.bean.UserHomeBean;
import com.dd2007.app.ijiujiang.tools.AppConfig;
import com.dd2007.app.ijiujiang.tools.DDSP;
import com.dd2007.app.ijiujiang.tools.LogUtils;
import com.dd2007.app.ijiujiang.tools.ORMUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;
import com.zhy.http.okhttp.builder.OkHttpRequestBuilder;
import com.zhy.http.okhttp.builder.OtherRequestBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The residents' app. It extends the merchant module's App, so the merchant set-up (its statics,
 * Retrofit service, Album, utils) runs first through super.onCreate().
 * <p>
 * It holds the session: the current user (in memory; the stored copy is in ORMUtils' database),
 * the uid and identity (also in DDSP), the selected house and the last location. It sets up the
 * okhttputils client and hands out the pre-configured request builders the models start from.
 * <p>
 * Server setting: when the Java system property {@value #SERVER_PROPERTY} is set (for example
 * http://127.0.0.1:8123), every okhttputils request goes to that scheme, host and port, keeping
 * its path and query. The property is read for each request; without it the code's own URLs
 * stay.
 */
public class BaseApplication extends com.dd2007.app.shengyijing.App {

    /**
     * System property naming the server every request is sent to instead (see class comment).
     */
    public static final String SERVER_PROPERTY = "app.server";

    private static BaseApplication instance;

    private static UserBean user;
    private static String uid;
    private static String identity;
    private static UserHomeBean.DataBean homeDetailBean;
    private static String wyUrl = "";
    private static boolean hasMeter;
    private static String umToken;
    private static String clientid = "";

    /**
     * App version name, sent as the "version" header and parameter.
     */
    public String getAppVersion = "";
    /**
     * Device model.
     */
    public String systemModel = Build.MODEL;
    /**
     * Android release, sent as "android" + systemVersion.
     */
    public String systemVersion = Build.VERSION.RELEASE;
    /**
     * Android API level of the device.
     */
    public String clientVersion = String.valueOf(Build.VERSION.SDK_INT);

    // Last location, written by the login screens' Baidu location listener.
    private String addrStr = "无法获取定位";
    private String[] latAndLng;
    private String locationDescribe = "";
    private String city = "";
    private String cityId = "";

    /**
     * True while the re-login popup asked for by showTimeOutDialog is up; the popup's dismiss
     * resets it through cancelTimeOutDialog.
     */
    private boolean timeOutDialogShowing = false;

    /**
     * Guards refreshToken against a second refresh while one is running.
     */
    private final AtomicBoolean refreshingToken = new AtomicBoolean(false);

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // A new process starts without a session; WelcomeActivity restores the stored one.
        user = null;
        uid = null;
        identity = null;
        homeDetailBean = null;
        wyUrl = "";
        hasMeter = false;
        umToken = null;
        clientid = "";
        getAppVersion = AppUtils.getAppVersionName();
        AppConfig.modeSwitch = DDSP.getModeSwitch();

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .addInterceptor(new ServerInterceptor())
                .addInterceptor(new ErrorBodyInterceptor())
                .build();
        OkHttpUtils.initClient(okHttpClient);
    }

    /**
     * Sends the request to the server named by the {@value #SERVER_PROPERTY} property, if set.
     */
    private static class ServerInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            String server = System.getProperty(SERVER_PROPERTY);
            if (TextUtils.isEmpty(server)) {
                return chain.proceed(request);
            }
            HttpUrl target = HttpUrl.get(server);
            HttpUrl url = request.url().newBuilder()
                    .scheme(target.scheme())
                    .host(target.host())
                    .port(target.port())
                    .build();
            return chain.proceed(request.newBuilder().url(url).build());
        }
    }

    /**
     * A failed answer (not 2xx) of the app's servers, raised by the client for every request:
     * the message is the answer's body (the server's JSON error with its own code and msg, e.g.
     * {"code":401,"msg":"缺失令牌..."}), or "HTTP code" when the body is empty.
     */
    public static class HttpStatusException extends IOException {
        private final int code;

        public HttpStatusException(int code, String message) {
            super(message);
            this.code = code;
        }

        /**
         * The HTTP status.
         */
        public int getCode() {
            return code;
        }
    }

    /**
     * Turns a non-2xx answer into an HttpStatusException, so callbacks get the server's error
     * body as the exception message.
     */
    private static class ErrorBodyInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Response response = chain.proceed(chain.request());
            if (response.isSuccessful()) {
                return response;
            }
            String body = response.body() == null ? "" : response.body().string();
            response.close();
            throw new HttpStatusException(response.code(), TextUtils.isEmpty(body) ? "HTTP " + response.code() : body);
        }
    }

    public static BaseApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return instance.getApplicationContext();
    }

    // ---------------------------------------------------------------- session

    /**
     * The logged-in user, or null. WelcomeActivity restores it from ORMUtils at start; the login
     * screens set it and store it with ORMUtils.saveUserInfo.
     */
    public static UserBean getUser_2() {
        return user;
    }

    /**
     * Sets the in-memory user only; storing it is the caller's job (ORMUtils.saveUserInfo).
     */
    public static void setUser(UserBean userBean) {
        user = userBean;
    }

    public static String getUserId_2() {
        return user == null ? "" : user.getUserId();
    }

    /**
     * The user as "userId————userName————phone————mobileToken————Authorization", the form
     * BaseMap splits; null without a user. The Authorization part is left out without an access
     * token.
     */
    public static String getUserInfo() {
        if (user == null) {
            return null;
        }
        String info = user.getUserId() + "————" + user.getUserName() + "————" + user.getPhone()
                + "————" + user.getMobileToken();
        if (!TextUtils.isEmpty(user.getAccessToken())) {
            info += "————" + "bearer " + user.getAccessToken();
        }
        return info;
    }

    public static String getUid() {
        if (TextUtils.isEmpty(uid)) {
            uid = DDSP.getUid();
        }
        return uid;
    }

    public static void setUid(String userUid) {
        uid = userUid;
        DDSP.setUid(userUid);
    }

    /**
     * "visitor" (no house) or "houseUser"; kept in DDSP as well.
     */
    public static String getIdentity() {
        if (TextUtils.isEmpty(identity)) {
            identity = DDSP.getIdentity();
        }
        return identity;
    }

    public static void setIdentity(String userIdentity) {
        identity = userIdentity;
        DDSP.setIdentity(userIdentity);
    }

    /**
     * The selected house. While none is set in memory, the selected one of the stored house list
     * (ORMUtils) is taken.
     */
    public static UserHomeBean.DataBean getHomeDetailBean() {
        if (homeDetailBean == null) {
            setHomeDetailBean(ORMUtils.getSelectedHomeInfo());
        }
        return homeDetailBean;
    }

    /**
     * Selects the house; its property company's URL becomes the WY URL.
     */
    public static void setHomeDetailBean(UserHomeBean.DataBean bean) {
        homeDetailBean = bean;
        if (bean != null && !TextUtils.isEmpty(bean.getWycompanyUrl())) {
            wyUrl = bean.getWycompanyUrl();
        } else {
            wyUrl = "";
        }
    }

    /**
     * Base URL of the selected house's property H5 pages ("" without a house).
     */
    public static String getWYUrl() {
        return wyUrl;
    }

    public static boolean isHasMeter() {
        return hasMeter;
    }

    public static void setHasMeter(boolean meter) {
        hasMeter = meter;
    }

    /**
     * Umeng push device token ("" before the push registration has answered).
     */
    public static String getUmToken() {
        if (TextUtils.isEmpty(umToken)) {
            umToken = DDSP.getUmengToken();
        }
        return umToken;
    }

    /**
     * Push client id of this device ("" before the push registration has answered).
     */
    public static String getClientid() {
        return clientid;
    }

    /**
     * Called by PushHelper when the push registration answers.
     */
    public static void setPushToken(String deviceToken) {
        umToken = deviceToken;
        clientid = deviceToken;
        DDSP.saveUmengToken(deviceToken);
    }

    // ---------------------------------------------------------------- location

    public String getAddrStr() {
        return addrStr;
    }

    public void setAddrStr(String addrStr) {
        this.addrStr = addrStr;
    }

    /**
     * {latitude, longitude} as strings, or null before a location is known.
     */
    public String[] getLatAndLng() {
        return latAndLng;
    }

    public void setLatAndLng(String lat, String lng) {
        this.latAndLng = new String[]{lat, lng};
    }

    public String getLocationDescribe() {
        return locationDescribe;
    }

    public void setLocationDescribe(String locationDescribe) {
        this.locationDescribe = locationDescribe;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    // ---------------------------------------------------------------- requests

    /**
     * Cookie uid, and with a user the version, mobileToken and token headers.
     */
    private <T extends OkHttpRequestBuilder> T addBaseHeaders(T builder) {
        builder.addHeader("Cookie", "uid=" + getUid());
        if (user != null) {
            builder.addHeader("version", getAppVersion);
            builder.addHeader("mobileToken", user.getMobileToken());
            builder.addHeader("token", user.getMobileToken());
        }
        return builder;
    }

    /**
     * POST form with the base headers and the common parameters of BaseMap.
     */
    public PostFormBuilder getOkHttpInstance() {
        PostFormBuilder builder = addBaseHeaders(new PostFormBuilder());
        for (Map.Entry<String, Object> entry : BaseMap.getInstance().getBaseMap().entrySet()) {
            if (entry.getValue() != null) {
                builder.addParams(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return builder;
    }

    /**
     * GET with the base headers and the common parameters of BaseMap.
     */
    public GetBuilder getOkHttpGet() {
        GetBuilder builder = addBaseHeaders(new GetBuilder());
        for (Map.Entry<String, Object> entry : BaseMap.getInstance().getBaseMap().entrySet()) {
            if (entry.getValue() != null) {
                builder.addParams(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return builder;
    }

    /**
     * PUT with the base headers; the caller sets the body.
     */
    public OtherRequestBuilder getOkHttpPut() {
        return addBaseHeaders(OkHttpUtils.put());
    }

    /**
     * Refreshes the access token of the current user synchronously (call it off the main thread
     * where possible) and stores the new tokens in memory and in ORMUtils.
     *
     * @return 0 refreshed; 1 a refresh is already running; 2 the answer was not a success;
     * 3 no user (or no refresh token); 4 the refresh token has expired (the "refreshExpiresTime"
     * re-login event is posted); 5 any other failure (network, parsing)
     */
    public int refreshToken() {
        UserBean userBean = user;
        if (userBean == null || TextUtils.isEmpty(userBean.getRefreshToken())) {
            return 3;
        }
        long refreshExpires = TextUtils.isEmpty(userBean.getRefreshExpiresTime())
                ? -1 : TimeUtils.string2Millis(userBean.getRefreshExpiresTime());
        if (refreshExpires > 0 && refreshExpires < System.currentTimeMillis()) {
            EventBus.getDefault().post("refreshExpiresTime");
            return 4;
        }
        if (!refreshingToken.compareAndSet(false, true)) {
            return 1;
        }
        try {
            Response response = addBaseHeaders(new PostFormBuilder())
                    .url(UrlStore.DDY.dindo_app.refreshToken)
                    .addParams("refreshToken", userBean.getRefreshToken())
                    .addParams("appType", "ZXQ")
                    .addParams("appSign", "ZXQ")
                    .build()
                    .execute();
            if (response.body() == null) {
                return 2;
            }
            LoginBean bean = BaseEntity.parseToT(response.body().string(), LoginBean.class);
            if (bean == null || !bean.isSuccess() || bean.getData() == null
                    || TextUtils.isEmpty(bean.getData().getAccessToken())) {
                return 2;
            }
            LoginBean.DataDTO data = bean.getData();
            userBean.setAccessToken(data.getAccessToken());
            if (!TextUtils.isEmpty(data.getRefreshToken())) {
                userBean.setRefreshToken(data.getRefreshToken());
            }
            if (!TextUtils.isEmpty(data.getMobileToken())) {
                userBean.setMobileToken(data.getMobileToken());
            }
            userBean.setExpiresTime(data.getExpiresTime());
            if (!TextUtils.isEmpty(data.getRefreshExpiresTime())) {
                userBean.setRefreshExpiresTime(data.getRefreshExpiresTime());
            }
            setUser(userBean);
            ORMUtils.saveUserInfo(userBean);
            DDSP.saveTokenTimestamp(System.currentTimeMillis());
            return 0;
        } catch (HttpStatusException e) {
            LogUtils.e("refreshToken: " + e.getMessage());
            return 2;
        } catch (Exception e) {
            LogUtils.e("refreshToken: " + e);
            return 5;
        } finally {
            refreshingToken.set(false);
        }
    }

    // ---------------------------------------------------------------- push and re-login

    /**
     * Starts push; called once the user has agreed to the privacy terms.
     */
    public void initPushSDK() {
        PushHelper.getInstance().init(getApplicationContext());
    }

    /**
     * Shows the re-login popup with msg on the screen on top, through its BaseActivity handler
     * (which clears the stored user first). While that popup is up, further calls do nothing.
     */
    public void showTimeOutDialog(String msg) {
        if (timeOutDialogShowing) {
            return;
        }
        Activity activity = ActivityUtils.getTopActivity();
        if (activity instanceof BaseActivity) {
            timeOutDialogShowing = true;
            BaseActivity baseActivity = (BaseActivity) activity;
            baseActivity.stringName = msg;
            baseActivity.handler.sendEmptyMessage(0);
        }
    }

    /**
     * Called when the re-login popup is dismissed.
     */
    public void cancelTimeOutDialog() {
        timeOutDialogShowing = false;
    }
}
