package app.data.config;

import com.melteria.dtpd.MyApplication;

import app.util.common.EventBusUtil;

import e.a0;
import e.c0;
import e.u;

import java.io.IOException;

/**
 * Rewrites requests only when offline; online requests pass through unchanged.
 */
public class OfflineCacheInterceptor implements u {

    public static OfflineCacheInterceptor instance;

    public int maxStale;

    public static OfflineCacheInterceptor getInstance(){
        if (instance==null){
            synchronized (OfflineCacheInterceptor.class){
                if (instance==null){
                    instance=new OfflineCacheInterceptor();
                }
            }
        }
        return instance;
    }

    public void setMaxStale(int maxStale) {
        this.maxStale=maxStale;
    }

    @Override
    public c0 a(a_2 chain) throws IOException {
        a0 request = chain.request();
        if (!EventBusUtil.isNetworkAvailable(MyApplication.getContext())) {
            // A set maxStale applies to one offline request and then resets to 0. For example,
            // 3600 accepts a cached response up to an hour stale. Later offline requests get
            // no-cache.
            if (maxStale!=0){
                a0.a_2 builder = request.f();
                builder.b("Cache-Control", "public, only-if-cached, max-stale=" + maxStale);
                request = builder.a();
                maxStale=0;
            }else {
                a0.a_2 builder = request.f();
                builder.b("Cache-Control", "no-cache");
                request = builder.a();
            }
        }
        return chain.a(request);
    }
}
