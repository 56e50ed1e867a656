/*
 * Keeps one shared video proxy cache server for the process, created on first request with a 512
 * MB cache limit and reused afterwards.
 */
package app.preload;

import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;

public class CacheProxyProvider {
    public static HttpProxyCacheServer proxyCache;

    public static HttpProxyCacheServer getProxyCache(Context context) {
        // Only the first call's context is used; later calls return the stored server.
        if (proxyCache == null) {
            proxyCache = buildProxyCache(context);
        }
        return proxyCache;
    }

    public static HttpProxyCacheServer buildProxyCache(Context context) {
        HttpProxyCacheServer.Builder builder = new HttpProxyCacheServer.Builder(context);
        builder.maxCacheSize(512L * 1024 * 1024);//512mb
        return builder.build();
    }
}
