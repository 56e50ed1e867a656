/*
 * Rewrites requests made while the device reports no network, and online requests pass through
 * unchanged. A max-stale value set beforehand lets the next offline request accept a cached
 * response up to that age, after which the value resets. Otherwise offline requests get no-cache.
 * One shared instance is installed as an application interceptor.
 */
package app.data.config;

import com.melteria.dtpd.MyApplication;

import app.lib.core.util.net.EventBusUtil;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public class OfflineCacheInterceptor implements Interceptor {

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
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (!EventBusUtil.isNetworkAvailable(MyApplication.getContext())) {
            // The value is spent on a single offline request: with 3600 set, that request sends
            // max-stale=3600 and later ones fall back to no-cache until setMaxStale is called
            // again.
            if (maxStale!=0){
                Request.Builder builder = request.newBuilder();
                builder.header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale);
                request = builder.build();
                maxStale=0;
            }else {
                Request.Builder builder = request.newBuilder();
                builder.header("Cache-Control", "no-cache");
                request = builder.build();
            }
        }
        return chain.proceed(request);
    }
}
