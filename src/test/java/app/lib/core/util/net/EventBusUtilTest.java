/*
 * Tests EventBusUtil's connectivity listener and its availability check under Robolectric.
 * network() sets the shadow ConnectivityManager's active network, broadcasts CONNECTIVITY_ACTION
 * and drains the main looper, so the listener has run by the time it returns. A registered
 * listener hears each change until it is unregistered.
 */
package app.lib.core.util.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EventBusUtilTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    private final ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

    private void network(NetworkInfo.State state, int type) {
        // Only CONNECTED maps to a connected detailed state; any other state is reported as
        // disconnected.
        NetworkInfo.DetailedState detailed = state == NetworkInfo.State.CONNECTED
                ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED;
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(detailed, type, 0, true, state));
        // The broadcast is what a registered receiver reacts to; changing the shadow alone
        // notifies nobody.
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // Receivers run on the main looper, so it is drained before the test checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void changesReachARegisteredListenerUntilItUnregisters() {
        final List<String> heard = new ArrayList<>();
        NetStateListener listener = new NetStateListener() {
            @Override
            public void onNetConnected(NetEvent netType) {
                heard.add("up " + netType.type);
            }

            @Override
            public void onNetDisconnected() {
                heard.add("down");
            }
        };
        EventBusUtil.register(context, listener);

        network(NetworkInfo.State.DISCONNECTED, ConnectivityManager.TYPE_WIFI);
        assertFalse(EventBusUtil.isNetworkAvailable(context));
        network(NetworkInfo.State.CONNECTED, ConnectivityManager.TYPE_MOBILE);
        assertTrue(EventBusUtil.isNetworkAvailable(context));
        // A disconnect is heard as down, and a mobile connection as up followed by its type
        // number.
        assertEquals("[down, up " + ConnectivityManager.TYPE_MOBILE + "]", heard.toString());

        EventBusUtil.unregister(context, listener);
        network(NetworkInfo.State.DISCONNECTED, ConnectivityManager.TYPE_WIFI);
        // After unregister, the list keeps its two earlier entries.
        assertEquals(2, heard.size());
    }
}
