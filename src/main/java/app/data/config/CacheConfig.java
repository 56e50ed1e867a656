package app.data.config;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Network interceptor that lets the HTTP cache keep answers while online. Once a timeout is set,
 * every later answer is marked cacheable for that many seconds; with 0 the answers pass through
 * unchanged.
 */
public class CacheConfig implements Interceptor {

    public static CacheConfig instance;

    public int timeout;

    public static CacheConfig getInstance() {
        if (instance == null) {
            synchronized (CacheConfig.class) {
                if (instance == null) {
                    instance = new CacheConfig();
                }
            }
        }
        return instance;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (timeout > 0) {
            return response.newBuilder()
                    .removeHeader("Pragma")
                    .header("Cache-Control", "public, max-age=" + timeout)
                    .build();
        }
        return response;
    }
}
