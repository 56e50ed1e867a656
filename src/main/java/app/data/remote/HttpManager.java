/*
 * Builds one shared OkHttp client and Retrofit instance and exposes the resulting ApiService.
 * Construction runs in a fixed order. The persistent cookie jar comes first because initClient
 * attaches it, then the client with its disk cache, timeouts and interceptors. Next, initSsl
 * patches TLS fields on that built client by reflection, and last Retrofit wraps the patched
 * client. getInstance creates the singleton lazily with double-checked locking, and getApiService
 * goes through it.
 */
package app.data.remote;

import app.data.config.OfflineCacheInterceptor;
import app.data.config.CacheConfig;
import app.data.config.LogInterceptor;
import app.util.context.ContextHolder;


import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import java.io.File;
import java.lang.reflect.Field;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpManager {

    public static HttpManager instance;
    public Retrofit retrofit;
    public ApiService apiService;
    public PersistentCookieJar cookieJar;
    public OkHttpClient client;

    public HttpManager() {
        // Cookies are stored in SharedPreferences through the app context, so they survive
        // restarts; ContextHolder must already hold a context when the first instance is created.
        cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(ContextHolder.getContext()));
        initClient();
        initSsl();
        initRetrofit();
    }

    public static HttpManager getInstance() {
        if (instance == null) {
            synchronized (HttpManager.class) {
                if (instance == null) {
                    instance = new HttpManager();
                }
            }
        }
        return instance;
    }

    /**
     * Falls back to getInstance when no manager exists, so the first call here also performs the
     * full construction.
     */
    public static ApiService getApiService() {
        if (instance == null) {
            instance = getInstance();
        }
        return instance.apiService;
    }

    public final void initSsl() {
        SSLContext sslContext = null;

        try {
            // Server certificates are checked against the platform's default trust store.
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
        } catch (Exception e) {
            // On failure sslContext stays null. The later getSocketFactory call then throws inside
            // the reflection block and is caught after the hostname verifier field has already
            // been set.
            e.printStackTrace();
        }

        HostnameVerifier verifier = HttpsURLConnection.getDefaultHostnameVerifier();

        // Replace the TLS settings of the already built client through reflection.
        try {
            // Class and field names must match the client class OkHttpClient exactly. A mismatch throws, is
            // caught, and leaves the remaining fields as built.
            Class<?> okHttp = Class.forName("okhttp3.OkHttpClient");
            Field hostnameVerifierField = okHttp.getDeclaredField("hostnameVerifier");
            hostnameVerifierField.setAccessible(true);
            hostnameVerifierField.set(client, verifier);

            Field sslSocketFactoryField = okHttp.getDeclaredField("sslSocketFactory");
            sslSocketFactoryField.setAccessible(true);
            sslSocketFactoryField.set(client, sslContext.getSocketFactory());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void initClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        File httpCacheDirectory = new File(ContextHolder.getContext().getCacheDir(), "okhttp_cache");
        // Responses are cached on disk under cacheDir/okhttp_cache with a cap of 50 * 1024 * 1024
        // = 52,428,800 bytes.
        builder.cache(new Cache(httpCacheDirectory, 50 * 1024 * 1024L));
        builder.connectTimeout(10L, TimeUnit.SECONDS);
        builder.readTimeout(10L, TimeUnit.SECONDS);
        builder.writeTimeout(10L, TimeUnit.SECONDS);
        // Application interceptors run in the order added, so LogInterceptor sees each request
        // before OfflineCacheInterceptor rewrites its Cache-Control header.
        builder.addInterceptor(new LogInterceptor());
        builder.addInterceptor(OfflineCacheInterceptor.getInstance());
        // As a network interceptor, CacheConfig runs only when a request actually reaches the
        // network, not when the response is served from cache.
        builder.addNetworkInterceptor(CacheConfig.getInstance());
        builder.cookieJar(cookieJar);
        client = builder.build();
    }

    public final void initRetrofit() {
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("dtpd.baseUrl", "https://api.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
        apiService = retrofit.create(ApiService.class);
    }
}
