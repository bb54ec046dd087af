/*
 * Creates Retrofit service proxies against the server address from HttpCfg. init must be called
 * with a Context before createApi, which throws otherwise. The Retrofit instance is built on first
 * use and rebuilt whenever HttpCfg.getServerUrl changes, and an interceptor appends the same query
 * parameters to each outgoing request.
 */
package com.brirebex.waterer.operator.http2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.brirebex.waterer.operator.http.HttpCfg;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit 客户端（钱包接口），与 http.HttpManager 用同一个后台地址；每个请求的 query 带上 token、v、f、lang、v_code
 */
public class HttpManager {

    private static HttpManager instance;
    private Context context;
    private Retrofit retrofit;

    public static HttpManager getInstance() {
        // Created on first call and kept in a static field, so init's Context is shared by every
        // later createApi.
        if (instance == null) instance = new HttpManager();
        return instance;
    }

    public void init(Context context) {
        this.context = context;
    }

    public <T> T createApi(Class<T> clazz) {
        if (context == null) {
            throw new RuntimeException("HttpManager not be init");
        }
        // Retrofit requires a base URL ending in a slash, so one is appended to the configured
        // address.
        String baseUrl = HttpCfg.getServerUrl() + "/";
        // Comparing against the current base URL lets a changed server address take effect on the
        // next createApi; proxies created earlier keep using the old instance.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .addInterceptor(chain -> {
                        // Evaluated per request, so a token saved after the client was built is
                        // still sent.
                        HttpUrl url = chain.request().url().newBuilder()
                                .addQueryParameter("token", HttpCfg.getToken(context))
                                .addQueryParameter("v", HttpCfg.VERSION)
                                .addQueryParameter("f", HttpCfg.SOURCE_FROM)
                                .addQueryParameter("lang", HttpCfg.getLang())
                                .addQueryParameter("v_code", "10100")
                                .build();
                        return chain.proceed(chain.request().newBuilder().url(url).build());
                    })
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    // 回调在主线程（Retrofit 只在 Dalvik 上自己这样做）
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                    .build();
        }
        return retrofit.create(clazz);
    }
}
