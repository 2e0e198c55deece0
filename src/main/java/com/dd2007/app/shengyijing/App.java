/*
 * Application subclass that sets up third-party SDKs at startup and holds the logged-in user's
 * session state. onCreate stores the instance and the application context in static fields and
 * agrees to the map privacy terms. It then registers the toast and network helpers, creates the
 * ApiService and configures the Album picker with Glide. The token, login info and umToken are
 * read lazily from SharePreferenceUtil when the in-memory value is empty or null, and deleteData
 * clears both the stored and in-memory copies on logout. The static accessors return null until
 * onCreate has run.
 */
package com.dd2007.app.shengyijing;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.baidu.location.LocationClient;
import com.baidu.mapapi.SDKInitializer;
import com.blankj.utilcode.util.Utils;
import com.dd2007.app.shengyijing.api.ApiService;
import com.dd2007.app.shengyijing.bean.LoginBean;
import com.dd2007.app.shengyijing.bean.ShopBean;
import com.dd2007.app.shengyijing.utils.GsonUtils;
import com.dd2007.app.shengyijing.utils.NetUtils;
import com.dd2007.app.shengyijing.utils.SharePreferenceUtil;
import com.dd2007.app.shengyijing.utils.T;
import com.dd2007.app.shengyijing.utils.XLog;
import com.dd2007.app.shengyijing.utils.glide.GlideImageLoader;
import com.yanzhenjie.album.Album;
import com.yanzhenjie.album.AlbumConfig;

import java.util.Locale;

public class App extends Application {

    /**
     * Set in onCreate; null before the Application starts.
     */
    @SuppressLint("StaticFieldLeak")
    private static App instance;

    @SuppressLint("StaticFieldLeak")
    public static Context context;

    private static ApiService mApi;

    /**
     * An empty string means not loaded yet; getToken then reads the saved token.
     */
    private String token = ""; //token
    private String randomstr = ""; //随机数
    private LoginBean loginBean; //登录信息
    private ShopBean.DataBean.ShopListBean shopListBean;//分店铺信息
    private ShopBean.DataBean.ShopViceBean shopViceBean;//副账号用户信息
    private ShopBean.DataBean.MerchantBean merchantBean;//商家主体属性

    public static String getBladeAuth() {
        return BladeAuth;
    }

    public static void setBladeAuth(String bladeAuth) {
        App.BladeAuth = bladeAuth;
    }

    /**
     * Held only in memory; nothing here saves or restores it.
     */
    private static String BladeAuth;

    public static App getInstance() {
        return instance;
    }

    public static ApiService getmApi() {
        return mApi;
    }

    private static String umToken;

    public static String getUmToken() {
        // Reads the saved value on first use; if the saved value is also empty, every call reads
        // storage again.
        if (TextUtils.isEmpty(umToken)) {
            umToken = SharePreferenceUtil.getUmToken(context);
        }
        return umToken;
    }


    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();

        //地图隐私权限
        LocationClient.setAgreePrivacy(true);
        // The location client and the map SDK both receive the privacy agreement at the start of
        // onCreate, ahead of the other setup here.
        SDKInitializer.setAgreePrivacy(instance, true);

        //配置Log的DEBUG模式
        XLog.DEBUG_MODE = true;

        //注册吐司工具类
        T.register(this);

        //添加Net所属Application
        NetUtils.register(this);
        // Built after NetUtils.register, and kept in a static field that getmApi returns.
        mApi = ApiService.getApiService();

        AlbumConfig.Builder builder = AlbumConfig.newBuilder(this);
        builder.setAlbumLoader(new GlideImageLoader());
        builder.setLocale(Locale.CHINA);
        // The album picker loads its images through Glide and uses a Chinese locale.
        Album.initialize(builder.build());
        Utils.init(this);
    }


    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
    }

    /**
     * 清除登录缓存数据
     */
    public void deleteData() {
        // Clears the persisted login first, so the lazy getters below find nothing to reload for
        // the old user.
        SharePreferenceUtil.saveLoginState(this, false);
        SharePreferenceUtil.saveToken(this, "");
        SharePreferenceUtil.saveUserJsonStr(this, "");

        loginBean = null;
        token = "";
        shopListBean = null;
        shopViceBean = null;
    }

    /**
     * token，为空时从本地缓存读取
     */
    public String getToken() {
        if (TextUtils.isEmpty(token)) {
            token = SharePreferenceUtil.getToken(this);
        }
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRandomstr() {
        return randomstr;
    }

    public void setRandomstr(String randomstr) {
        this.randomstr = randomstr;
    }

    /**
     * 用户登录信息
     */
    public LoginBean getLoginBean() {
        if (loginBean == null) {
            // Parses the stored user JSON with Gson on first access, both after startup and after
            // deleteData.
            loginBean = GsonUtils.getInstance().fromJson(SharePreferenceUtil.getUserJsonStr(context), LoginBean.class);
        }
        return loginBean;
    }

    public void setLoginBean(LoginBean loginBean) {
        this.loginBean = loginBean;
    }

    public ShopBean.DataBean.ShopListBean getShopListBean() {
        return shopListBean;
    }

    public void setShopListBean(ShopBean.DataBean.ShopListBean shopListBean) {
        this.shopListBean = shopListBean;
    }

    public ShopBean.DataBean.ShopViceBean getShopViceBean() {
        return shopViceBean;
    }

    public void setShopViceBean(ShopBean.DataBean.ShopViceBean shopViceBean) {
        this.shopViceBean = shopViceBean;
    }

    public ShopBean.DataBean.MerchantBean getMerchantBean() {
        return merchantBean;
    }

    public void setMerchantBean(ShopBean.DataBean.MerchantBean merchantBean) {
        this.merchantBean = merchantBean;
    }
}
