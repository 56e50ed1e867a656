package app.preload;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;

import com.danikula.videocache.HttpProxyCacheServer;
import xyz.doikki.videoplayer.util.L;

/**
 * One video download into the cache, run on PreloadManager's single thread. The bytes go into the
 * cache's partial file, which becomes the complete cached copy once the whole video is in, so a
 * later getCachedUrl plays it from the file. cancel() stops a started download between reads.
 */
public class PreloadTask implements Runnable {
    public String url;
    public int position;
    public HttpProxyCacheServer cacheProxy;
    public volatile boolean cancelled;
    public boolean executed;

    public void executeOn(ExecutorService executor) {
        if (executed) return;
        executed = true;
        executor.submit(this);
    }

    public void cancel() {
        if (executed) cancelled = true;
    }

    @Override
    public void run() {
        if (!cancelled) download();
        executed = false;
        cancelled = false;
    }

    public void download() {
        L.i("preload start: " + position);
        File partial = cacheProxy.getTempCacheFile(url);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(10_000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) return;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(partial)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (cancelled) {
                        L.i("preload cancelled: " + position);
                        return;
                    }
                    out.write(buffer, 0, read);
                }
            }
            if (partial.renameTo(cacheProxy.getCacheFile(url))) {
                L.i("preload done: " + position);
            }
        } catch (IOException e) {
            L.e("preload failed: " + position + " " + e);
        } finally {
            if (connection != null) connection.disconnect();
        }
    }
}
