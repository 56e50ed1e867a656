package app.lib.core.util.net;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.HashMap;
import java.util.Map;

/**
 * Network state: a check of the active connection, and listeners told of connectivity changes
 * (needs android.permission.ACCESS_NETWORK_STATE).
 */
public class EventBusUtil {

    /**
     * The receiver registered for each listener, so unregister can remove it.
     */
    public static final Map<NetStateListener, BroadcastReceiver> receivers = new HashMap<>();

    public static NetworkInfo getActiveNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = getActiveNetwork(context);
        return info != null && info.isConnected();
    }

    /**
     * From now on listener hears onNetConnected / onNetDisconnected on each connectivity change
     * (and right away with the current state, as the change broadcast is sticky).
     */
    public static void register(Context context, final NetStateListener listener) {
        unregister(context, listener);
        final Context appContext = context.getApplicationContext();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                NetworkInfo info = getActiveNetwork(appContext);
                if (info != null && info.isConnected()) {
                    listener.onNetConnected(new NetEvent(info.getType()));
                } else {
                    listener.onNetDisconnected();
                }
            }
        };
        receivers.put(listener, receiver);
        appContext.registerReceiver(receiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static void unregister(Context context, NetStateListener listener) {
        BroadcastReceiver receiver = receivers.remove(listener);
        if (receiver != null) {
            context.getApplicationContext().unregisterReceiver(receiver);
        }
    }
}
