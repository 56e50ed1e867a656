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

import java.security.SecureRandom;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

public class MyApplication extends Application {

    public static MyApplication instance;
    public static User loginUser;

    public static Context getContext() {
        return instance;
    }

    public static User getLoginUser() {
        if (loginUser == null)
            loginUser = SpUtils.getSerializable("user", User.class);
        return loginUser == null ? new User() : loginUser;
    }

    public static void logOut() {
        loginUser = null;
        SpUtils.clearSerializable(User.class);
    }

    public static void updateUser(User user) {
        SpUtils.putSerializable("user", user);
        loginUser = user;
    }



    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);

    }



    public void handleSSLHandshake() {
        try {
            TrustManager[] trustAllCerts = new TrustManager[]{new X509TrustManager() {
                @Override
                public void checkClientTrusted(X509Certificate[] chain, String authType) {

                }

                @Override
                public void checkServerTrusted(X509Certificate[] chain, String authType) {

                }

                @Override
                public X509Certificate[] getAcceptedIssuers() {
                    return new X509Certificate[0];
                }
            }};

            SSLContext sc = SSLContext.getInstance("TLS");
            sc.init(null, trustAllCerts, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sc.getSocketFactory());
            HttpsURLConnection.setDefaultHostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String hostname, SSLSession session) {
                    return true;
                }
            });
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        handleSSLHandshake();
        instance = this;
        ContextHolder.setContext(this);

        int value = (int) SpUtils.getValue("", 0);
        if (value != 0) {
            LogUtils.logLong("","是否初始化了呢");
            InitManager.init(this);

            //进行网络初始化和sdk初始化。
            InitManager manager = InitManager.getInstance();
            manager.addTask(new NetworkInitTask());
            manager.addTask(new SdkInitTask());
            manager.start();//初始化任务开始
        }

    }
}
