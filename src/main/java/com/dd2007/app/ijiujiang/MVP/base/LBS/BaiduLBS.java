package com.dd2007.app.ijiujiang.MVP.base.LBS;

import android.content.Context;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * Builds the Baidu location client of the login screens: GPS on, Baidu coordinates (bd09ll),
 * address and location description wanted, a single fix (the screens stop the client after the
 * first answer).
 */
public class BaiduLBS {

    private static BaiduLBS instance;

    private final Context context;

    private BaiduLBS(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized BaiduLBS getInstance(Context context) {
        if (instance == null) {
            instance = new BaiduLBS(context);
        }
        return instance;
    }

    /**
     * A new, configured client; the caller registers its listener and starts it.
     */
    public LocationClient initLBSClient() throws Exception {
        LocationClient client = new LocationClient(context);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        option.setScanSpan(0);
        option.setIsNeedAddress(true);
        option.setIsNeedLocationDescribe(true);
        client.setLocOption(option);
        return client;
    }
}
