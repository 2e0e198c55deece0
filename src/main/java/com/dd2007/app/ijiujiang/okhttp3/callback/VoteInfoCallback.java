/*
 * Abstract OkHttp callback that reads a response body as text and turns it into a
 * VoteInfoResponse. Subclasses supply the remaining handlers.
 */
package com.dd2007.app.ijiujiang.okhttp3.callback;

import com.dd2007.app.ijiujiang.base.BaseEntity;
import com.dd2007.app.ijiujiang.okhttp3.entity.responseBody.VoteInfoResponse;
import com.zhy.http.okhttp.callback.Callback;

import okhttp3.Response;

public abstract class VoteInfoCallback extends Callback<VoteInfoResponse> {

    @Override
    public VoteInfoResponse parseNetworkResponse(Response response, int id) throws Exception {
        // string() consumes the whole body, so it cannot be read again. Parsing is passed to
        // BaseEntity.parseToT with the target class.
        return BaseEntity.parseToT(response.body().string(), VoteInfoResponse.class);
    }
}
