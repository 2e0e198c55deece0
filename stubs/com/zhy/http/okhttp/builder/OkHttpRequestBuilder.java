/* Stand-in for okhttputils 2.6.x (com.zhy.http.okhttp), which no registry here serves; it runs on the real OkHttp 3: the common part of the builders (url, tag, headers, id). */
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.Request;
import okhttp3.RequestBody;

@SuppressWarnings("unchecked")
public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder> {

    protected String url;
    protected Object tag;
    protected Map<String, String> headers;
    protected Map<String, String> params;
    protected int id;

    public T id(int id) {
        this.id = id;
        return (T) this;
    }

    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    public T tag(Object tag) {
        this.tag = tag;
        return (T) this;
    }

    public T headers(Map<String, String> headers) {
        this.headers = headers;
        return (T) this;
    }

    public T addHeader(String key, String val) {
        if (this.headers == null) {
            headers = new LinkedHashMap<>();
        }
        headers.put(key, val);
        return (T) this;
    }

    public RequestCall build() {
        if (url == null) {
            throw new IllegalArgumentException("url can not be null.");
        }
        // The factory reads url, tag and headers when it runs, not now, so changes to the builder
        // after build() still reach the request; the library copies them inside build().
        return new RequestCall(new RequestCall.RequestFactory() {
            @Override
            public Request generateRequest() {
                return buildRequest(new Request.Builder().url(url).tag(tag).headers(buildHeaders()));
            }
        }, id);
    }

    private Headers buildHeaders() {
        Headers.Builder headerBuilder = new Headers.Builder();
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                headerBuilder.add(header.getKey(), header.getValue());
            }
        }
        return headerBuilder.build();
    }

    /** Finishes the request: method, body and for GET the url with its parameters. */
    protected abstract Request buildRequest(Request.Builder builder);

    static RequestBody emptyBody() {
        return RequestBody.create(null, new byte[0]);
    }
}
