package com.melteria.dtpd.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.data.remote.ApiService;
import app.data.remote.HttpManager;
import app.data.result.ApiResponse;
import app.drug.RequestParams;

import com.melteria.dtpd.MyApplication;
import com.melteria.dtpd.bean.User;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Properties;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.robolectric.shadows.ShadowChoreographer;
import server.DtpdServer;

/**
 * Points the app at the stub server (stubs/server), started in this JVM once, on a free loopback
 * port. The paths of its log file and its address are kept in the system properties, which every
 * Robolectric sandbox shares, so all test classes use the same server.
 */
public final class TestServer {

    private static final String LOG = "dtpd.testServer.log";
    private static final String URL = "dtpd.testServer.url";

    private TestServer() {
    }

    /** Starts the server if needed, points the app at it and drops the app's client and user. */
    public static String start() {
        Properties props = System.getProperties();
        synchronized (props) {
            if (props.getProperty(LOG) == null) {
                try {
                    Path log = Files.createTempFile("dtpd-server", ".log");
                    log.toFile().deleteOnExit();
                    DtpdServer server = new DtpdServer(new InetSocketAddress("127.0.0.1", 0),
                            Paths.get("stubs/server/data.json"),
                            new PrintStream(new FileOutputStream(log.toFile()), true, "UTF-8"));
                    server.start();
                    props.setProperty(LOG, log.toString());
                    props.setProperty(URL, "http://127.0.0.1:" + server.port() + "/");
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }
        System.setProperty("dtpd.baseUrl", props.getProperty(URL));
        HttpManager.instance = null;
        MyApplication.loginUser = null;
        return props.getProperty(URL);
    }

    /** The last SMS code the server wrote to its log for this phone, or null. */
    public static String smsCode(String phone) {
        String log;
        try {
            log = new String(Files.readAllBytes(Paths.get(System.getProperty(LOG))), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        Matcher m = Pattern.compile("sms code " + Pattern.quote(phone) + " (\\d{4})").matcher(log);
        String code = null;
        while (m.find()) {
            code = m.group(1);
        }
        return code;
    }

    /** Logs in as the app does: SMS code, login, then the user stored with its token head. */
    public static User signIn(String phone) {
        start();
        ApiService api = HttpManager.getApiService();
        ApiResponse<Object> sent = api.smsLogin(json(RequestParams.phoneParams(phone))).blockingFirst();
        if (!sent.isSuccess()) {
            throw new AssertionError(sent.getMsg());
        }
        ApiResponse<User> login = api.patientLogin(
                json(RequestParams.deviceParams(phone, smsCode(phone), "robolectric", "test"))).blockingFirst();
        if (!login.isSuccess()) {
            throw new AssertionError(login.getMsg());
        }
        User user = login.getData();
        user.setToken(user.getTokenHead() + user.getToken());
        MyApplication.updateUser(user);
        return user;
    }

    public static void await(BooleanSupplier done) {
        await(done, 10_000);
    }

    /**
     * Idles the main looper while requests finish on other threads, until done holds. With frames
     * paused, one frame's time passes each turn, so an answer queued behind a layout's sync barrier
     * is delivered.
     */
    public static void await(BooleanSupplier done, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            if (ShadowChoreographer.isPaused()) {
                shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
            } else {
                shadowOf(Looper.getMainLooper()).idle();
            }
            if (done.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within " + timeoutMs + " ms");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new AssertionError(e);
            }
        }
    }

    private static RequestBody json(String json) {
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
    }
}
