package app.data.remote;

import app.data.config.OfflineCacheInterceptor;
import app.data.config.CacheConfig;
import app.data.config.LogInterceptor;
import app.util.context.ContextHolder;


import com.franmontiel.persistentcookiejar.PersistentCookieJar;
import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import e.x;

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

/**
 * Process-wide holder of the HTTP client and the Retrofit service built on it.
 */
public class HttpManager {

    public static HttpManager instance;
    public Retrofit retrofit;
    public ApiService apiService;
    public PersistentCookieJar cookieJar;
    public x client;

    /**
     * Order matters here. The cookie jar must exist before initClient registers it. initSsl writes
     * into the client that initClient built. initRetrofit must pick up the client after those
     * writes.
     */
    public HttpManager() {
        cookieJar = new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(ContextHolder.getContext()));
        initClient();
        initSsl();
        initRetrofit();
    }

    /**
     * Double-checked lock so that concurrent first calls build one instance.
     */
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

    public static ApiService getApiService() {
        if (instance == null) {
            instance = getInstance();
        }
        return instance.apiService;
    }

    /**
     * When the trust setup throws, sslContext stays null. The second block then fails on
     * getSocketFactory after the hostname verifier is already set, and the exception is only
     * printed.
     */
    public final void initSsl() {
        SSLContext sslContext = null;

        try {
            // Server certificates are checked against the platform's default trust store.
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            trustManagerFactory.init((KeyStore) null);
            sslContext = SSLContext.getInstance("SSL");
            sslContext.init(null, trustManagerFactory.getTrustManagers(), new SecureRandom());
        } catch (Exception e) {
            e.printStackTrace();
        }

        HostnameVerifier verifier = HttpsURLConnection.getDefaultHostnameVerifier();

        // Replace the TLS settings of the already built client through reflection.
        try {
            // Class and field names must match the client class x exactly. A mismatch throws, is
            // caught, and leaves the remaining fields as built.
            Class<?> okHttp = Class.forName("e.x");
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
        x.b_2 builder = new x.b_2();
        File httpCacheDirectory = new File(ContextHolder.getContext().getCacheDir(), "okhttp_cache");
        // Disk cache under cacheDir/okhttp_cache, capped at 50 * 1024 * 1024 = 52,428,800 bytes.
        builder.a(new e.c_2(httpCacheDirectory, 50 * 1024 * 1024L));
        // Three separate settings, each 10 seconds.
        builder.a(10L, TimeUnit.SECONDS);
        builder.b(10L, TimeUnit.SECONDS);
        builder.c(10L, TimeUnit.SECONDS);
        builder.a(new LogInterceptor());
        builder.a(OfflineCacheInterceptor.getInstance());
        builder.b(CacheConfig.getInstance());
        builder.a(cookieJar);
        client = builder.a();
    }

    public final void initRetrofit() {
        // The base URL ends with '/', which Retrofit requires. Relative paths in ApiService
        // resolve under it.
        retrofit = new Retrofit.Builder()
                .baseUrl("https://api.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
        apiService = retrofit.create(ApiService.class);
    }
}
