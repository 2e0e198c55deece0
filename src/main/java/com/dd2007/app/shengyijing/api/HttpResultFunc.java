/*
 * Unwraps the server result inside an RxJava map step. A "200" code returns the data payload. Any
 * other code is logged, passes a usable message to T.showShort, and throws ApiException, which
 * sends the stream to its error path.
 */
package com.dd2007.app.shengyijing.api;

import android.util.Log;

import com.blankj.utilcode.util.LogUtils;
import com.dd2007.app.shengyijing.App;
import com.dd2007.app.shengyijing.bean.HttpResult;
import com.dd2007.app.shengyijing.utils.SharePreferenceUtil;
import com.dd2007.app.shengyijing.utils.StringUtil;

import rx.functions.Func1;

class HttpResultFunc<T> implements Func1<HttpResult<T>, T> {
    @Override
    public T call(HttpResult<T> result) {
        LogUtils.a( "统一处理的 code：" + result.code);
        if (!"200".equals(result.code)) {
            // A "401" code also overwrites the saved token with an empty string before the throw.
            if ("401".equals(result.code)) {
                // 清除登录Token
                SharePreferenceUtil.saveToken(App.context, "");
            }
            Log.d("HttpResultFunc", result.code);
            if(StringUtil.checkStr(result.msg)){
                com.dd2007.app.shengyijing.utils.T.showShort(result.msg);
            }
            throw new ApiException(result.msg);
        }
        return result.data;
    }
}
