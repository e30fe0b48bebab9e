package com.garrirex.network;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Points every request at the host named by the system property garrirex.api.base (for example
 * http://127.0.0.1:8765): scheme, host and port are replaced and the path and query are kept.
 * When the property is unset, requests go to the URLs the code names.
 */
public class ApiBaseOverride implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        HttpUrl url = rewrite(chain.request().url());
        return chain.proceed(url == chain.request().url() ? chain.request() : chain.request().newBuilder().url(url).build());
    }

    public static HttpUrl rewrite(HttpUrl url) {
        HttpUrl base = base();
        return base == null ? url : url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
    }

    /** The same rewrite for a URL held as a string (socket.io and plain URL connections). */
    public static String rewrite(String url) {
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        return parsed == null || base() == null ? url : rewrite(parsed).toString();
    }

    private static HttpUrl base() {
        String value = System.getProperty("garrirex.api.base");
        return value == null || value.isEmpty() ? null : HttpUrl.parse(value);
    }
}
