package app.preload;

import android.content.Context;

import a.a.a.f_2;

/**
 * One instance is built lazily on first use. Contexts passed in later calls are ignored.
 */
public class CacheProxyProvider {
    public static f_2 proxyCache;

    public static f_2 getProxyCache(Context context) {
        if (proxyCache == null) {
            proxyCache = buildProxyCache(context);
        }
        return proxyCache;
    }

    public static f_2 buildProxyCache(Context context) {
        f_2.b_2 builder = new f_2.b_2(context);
        // 512 * 1024 * 1024 = 536,870,912.
        builder.a(512L * 1024 * 1024);//512mb
        return builder.a();
    }
}
