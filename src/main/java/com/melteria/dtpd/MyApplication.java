/*
 * Android application entry point that keeps a process-wide context and the logged-in user, with
 * the user cached in a static field and persisted through SpUtils under the "user" key. At
 * startup, onCreate first replaces the default HTTPS socket factory and host name verifier with
 * ones that delegate to the platform defaults. It then publishes the instance and context, and
 * runs network and SDK init tasks only when a stored value is non-zero. The static user helpers
 * keep the cache and the stored copy in step.
 */
package com.melteria.dtpd;

import app.framework.core.init.manager.InitManager;
import app.framework.core.init.manager.task.NetworkInitTask;
import app.framework.core.init.manager.task.SdkInitTask;

import android.app.Application;
import android.content.Context;

import app.util.LogUtils;
import app.util.SpUtils;
import app.util.context.ContextHolder;

import com.melteria.dtpd.bean.User;

import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

public class MyApplication extends Application {

    /**
     * Set in onCreate, so getContext returns null before then, including while attachBaseContext
     * runs.
     */
    public static MyApplication instance;
    public static User loginUser;

    public static Context getContext() {
        return instance;
    }

    /**
     * Reads storage only while the cache is empty and never returns null; a blank User returned
     * for a missing entry is not cached, so each later call reads storage again until updateUser
     * is called.
     */
    public static User getLoginUser() {
        if (loginUser == null)
            loginUser = SpUtils.getSerializable("user", User.class);
        return loginUser == null ? new User() : loginUser;
    }

    /**
     * Clears both the cache and the stored copy, so the next getLoginUser returns a blank User.
     */
    public static void logOut() {
        loginUser = null;
        SpUtils.clearSerializable(User.class);
    }

    /**
     * Writes storage before the cache, so both hold this user once the method returns.
     */
    public static void updateUser(User user) {
        SpUtils.putSerializable("user", user);
        loginUser = user;
    }



    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);

    }



    /**
     * Installs process-wide defaults for every later HttpsURLConnection; any exception is
     * swallowed, and one thrown before setDefaultSSLSocketFactory leaves the previous defaults in
     * place.
     */
    public void handleSSLHandshake() {
        try {
            // Certificates and host names are checked as the platform checks them.
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // A null KeyStore makes the factory use the system trust store; its first manager is
            // taken as the X509TrustManager that the wrapper below delegates to.
            factory.init((KeyStore) null);
            final X509TrustManager platformTrust = (X509TrustManager) factory.getTrustManagers()[0];
            final HostnameVerifier platformVerifier = HttpsURLConnection.getDefaultHostnameVerifier();
            TrustManager[] trustManagers = new TrustManager[]{new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    platformTrust.checkClientTrusted(chain, authType);
                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                    platformTrust.checkServerTrusted(chain, authType);
                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return platformTrust.getAcceptedIssuers();
                }
            }};

            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, trustManagers, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
            HttpsURLConnection.setDefaultHostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    return platformVerifier.verify(hostname, session);
                }
            });
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs before the instance is published, so any HTTPS connection opened later in the
        // process picks up the new defaults.
        handleSSLHandshake();
        instance = this;
        ContextHolder.setContext(this);

        // Init tasks are registered and started only when this stored value is non-zero; with
        // zero, nothing is initialised here.
        int value = (int) SpUtils.getValue("", 0);
        if (value != 0) {
            LogUtils.logLong("","是否初始化了呢");
            // init(this) is called before getInstance, and both tasks are added, network first and
            // then SDK, before start.
            InitManager.init(this);

            //进行网络初始化和sdk初始化。
            InitManager manager = InitManager.getInstance();
            manager.addTask(new NetworkInitTask());
            manager.addTask(new SdkInitTask());
            manager.start();//初始化任务开始
        }

    }
}
