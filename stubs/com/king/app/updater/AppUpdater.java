/* Stand-in for AppUpdater (com.king.app.updater), which no registry here serves: start() downloads the APK at the URL with OkHttp into the app's cache dir (cache/apk); it shows no notification and does not install. */
package com.king.app.updater;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class AppUpdater {

    private static final String TAG = "AppUpdater";

    private final Context mContext;
    private final String mUrl;

    private AppUpdater(Context context, String url) {
        mContext = context.getApplicationContext();
        mUrl = url;
    }

    public void start() {
        final File dir = new File(mContext.getCacheDir(), "apk");
        String name = Uri.parse(mUrl).getLastPathSegment();
        final File file = new File(dir, name == null || name.isEmpty() ? "update.apk" : name);
        // The result is only logged, on OkHttp's callback thread, and nothing reports progress or
        // completion to the app, unlike the library's update callback.
        new OkHttpClient().newCall(new Request.Builder().url(mUrl).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.w(TAG, "download failed: " + mUrl, e);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (Response r = response) {
                    if (!r.isSuccessful() || r.body() == null) {
                        Log.w(TAG, "download failed: HTTP " + r.code());
                        return;
                    }
                    dir.mkdirs();
                    try (InputStream in = r.body().byteStream(); FileOutputStream out = new FileOutputStream(file)) {
                        byte[] buf = new byte[8192];
                        int len;
                        while ((len = in.read(buf)) != -1) {
                            out.write(buf, 0, len);
                        }
                    }
                    Log.i(TAG, "downloaded to " + file);
                }
            }
        });
    }

    public static class Builder {

        private String mUrl;

        public Builder setUrl(String url) {
            mUrl = url;
            return this;
        }

        public AppUpdater build(Context context) {
            return new AppUpdater(context, mUrl);
        }
    }
}
