/*
 * OkHttp interceptor that logs each request's method and URL, passes it on, then logs the status
 * code, elapsed milliseconds and body.
 */
package app.data.config;

import android.util.Log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Writes each request and its answer (status, time and body) to the log.
 */
public class LogInterceptor implements Interceptor {

    public static final String TAG = "HttpLog";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Log.d(TAG, "--> " + request.method() + " " + request.url());
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        // Whole milliseconds from nanoseconds, truncated: 2,700,000 ns logs as 2 ms.
        long ms = (System.nanoTime() - start) / 1000000;
        // peekBody copies at most 64 KB without consuming the body, so the caller can still read
        // all of it.
        Log.d(TAG, "<-- " + response.code() + " " + request.url() + " (" + ms + " ms) "
                + response.peekBody(64 * 1024).string());
        return response;
    }
}
