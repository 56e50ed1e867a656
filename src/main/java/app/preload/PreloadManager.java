/*
 * Decides whether a url can be served from the shared video proxy cache, and queues background
 * preloads for urls that are not cached yet. Preload tasks are kept in a map keyed by url. This
 * lets getCachedUrl cancel a pending preload when playback asks for that url, and then return
 * either the proxy address or the original url.
 */
package app.preload;

import android.content.Context;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.danikula.videocache.HttpProxyCacheServer;
import xyz.doikki.videoplayer.util.L;

public class PreloadManager {
    public static PreloadManager instance;
    /**
     * A single thread means preloads run one at a time, in the order they were added.
     */
    public ExecutorService executor = Executors.newSingleThreadExecutor();
    public LinkedHashMap<String, PreloadTask> tasks = new LinkedHashMap<>();
    public boolean enabled = true;

    public HttpProxyCacheServer cacheProxy;

    public PreloadManager(Context context) {
        cacheProxy = CacheProxyProvider.getProxyCache(context);
    }

    public static PreloadManager getInstance(Context context) {
        if (instance == null) {
            synchronized (PreloadManager.class) {
                if (instance == null) {
                    instance = new PreloadManager(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public final boolean isCached(String url) {
        //判断完全缓存
        File file = cacheProxy.getCacheFile(url);
        if (file.exists()) {
            // A complete file under 1024 bytes counts as not cached and is deleted; for example, a
            // 500-byte file returns false and is removed.
            if (file.length() >= 1024) {
                return true;
            } else {
                file.delete();
                return false;
            }
        }

        file = cacheProxy.getTempCacheFile(url);
        //如果正在缓存，判断1Mb内容
        if (file.exists()) {
            // A partial download counts once it reaches 1 MB; for example, 2,000,000 bytes returns
            // true.
            if (file.length() >= 1024 * 1024) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    public void addPreloadTask(String url, int position) {
        if (isCached(url)) return;
        PreloadTask task = new PreloadTask();
        task.url = url;
        task.position = position;
        task.cacheProxy = cacheProxy;
        L.i("addPreloadTask: " + position);
        // A repeated url replaces the earlier map entry; when enabled is false, the task is
        // recorded but never submitted.
        tasks.put(url, task);
        if (enabled) task.executeOn(executor);
    }

    /**
     * 获取播放地址，
     * 已缓存时返回代理地址，否则返回原地址。
     */
    public String getCachedUrl(String url) {

        PreloadTask task = tasks.get(url);
        if (task != null) {
            task.cancel();
        }
        if (isCached(url)) {
            return cacheProxy.getProxyUrl(url);
        }
        return url;
    }
}
