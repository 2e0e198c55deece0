/*
 * OkHttp interceptor that runs after each call. It stores a non-empty randomstr response header on
 * the App instance. It also rewrites the body text so that an empty string, empty array or empty
 * object after a colon becomes null before the body reaches the parser.
 */
package com.dd2007.app.shengyijing.net;

import android.text.TextUtils;

import com.dd2007.app.shengyijing.App;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ResponseInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request mRequest = chain.request();
        Response mResponse = chain.proceed(mRequest);

        //读取响应头中的randomstr
        String randomstr = mResponse.headers().get("randomstr");
        if (!TextUtils.isEmpty(randomstr)) {
            App.getInstance().setRandomstr(randomstr);
        }

        ResponseBody body = mResponse.body();
        if (body != null) {
            // string() consumes the body stream, so a new body built from the text must replace
            // it.
            String bodyStr = body.string();
            // For example, {"a":"","b":[],"c":{}} becomes {"a":null,"b":null,"c":null}; the match
            // is plain text, so the same characters inside a quoted value are rewritten too.
            if (bodyStr.contains(":\"\""))
                bodyStr = bodyStr.replace(":\"\"", ":null");
            if (bodyStr.contains(":[]"))
                bodyStr = bodyStr.replace(":[]", ":null");
            if (bodyStr.contains(":{}"))
                bodyStr = bodyStr.replace(":{}", ":null");
            ResponseBody newBody = ResponseBody.create(body.contentType(), bodyStr);
            mResponse = mResponse.newBuilder().body(newBody).build();
        }
        return mResponse;
    }
}
