package com.danikula.videocache;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Comparator;

/**
 * Stand-in for AndroidVideoCache's proxy (not served by any registry), under the names
 * CacheProxyProvider and PreloadManager use: video files kept in a cache folder, one per address
 * (named by the address's MD5). getCacheFile(url) is the complete file, getTempCacheFile(url) the
 * partial one a download writes into (renamed to getCacheFile(url) when done), and
 * getProxyUrl(url) the address to play: the complete file once it exists, otherwise the address
 * itself. Built with HttpProxyCacheServer.Builder, whose maxCacheSize(bytes) caps the folder's size
 * (oldest files go first).
 */
public class HttpProxyCacheServer {

    public final File cacheDir;
    public final long maxSize;

    HttpProxyCacheServer(File cacheDir, long maxSize) {
        this.cacheDir = cacheDir;
        this.maxSize = maxSize;
        cacheDir.mkdirs();
        trim();
    }

    public File getCacheFile(String url) {
        return new File(cacheDir, name(url));
    }

    public File getTempCacheFile(String url) {
        return new File(cacheDir, name(url) + ".download");
    }

    public String getProxyUrl(String url) {
        File file = getCacheFile(url);
        if (file.exists()) {
            file.setLastModified(System.currentTimeMillis());
            return Uri.fromFile(file).toString();
        }
        return url;
    }

    private void trim() {
        File[] files = cacheDir.listFiles();
        if (files == null) {
            return;
        }
        Arrays.sort(files, new Comparator<File>() {
            @Override
            public int compare(File x, File y) {
                return Long.compare(y.lastModified(), x.lastModified());
            }
        });
        long total = 0;
        for (File file : files) {
            total += file.length();
            if (total > maxSize) {
                file.delete();
            }
        }
    }

    private static String name(String url) {
        String extension = "";
        String path = Uri.parse(url).getLastPathSegment();
        if (path != null && path.lastIndexOf('.') > 0 && path.length() - path.lastIndexOf('.') <= 5) {
            extension = path.substring(path.lastIndexOf('.'));
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes("UTF-8"));
            return String.format("%032x", new BigInteger(1, digest)) + extension;
        } catch (Exception ex) {
            return Integer.toHexString(url.hashCode()) + extension;
        }
    }

    /**
     * Builder: maxCacheSize(bytes) sets the size cap, build() builds the cache in the app's cache folder.
     */
    public static class Builder {
        private final Context context;
        private long maxSize = 512L * 1024 * 1024;

        public Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder maxCacheSize(long maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        public HttpProxyCacheServer build() {
            File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
            return new HttpProxyCacheServer(new File(base, "video-cache"), maxSize);
        }
    }
}
