package app.lib.core.util.net;

/**
 * A connection that came up; type is its ConnectivityManager network type (TYPE_WIFI,
 * TYPE_MOBILE, ...).
 */
public class NetEvent {

    public final int type;

    public NetEvent(int type) {
        this.type = type;
    }
}
