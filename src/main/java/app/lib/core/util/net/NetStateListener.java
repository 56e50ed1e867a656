package app.lib.core.util.net;

/**
 * Hears connectivity changes registered through EventBusUtil.register.
 */
public interface NetStateListener {

    void onNetConnected(NetEvent netType);

    void onNetDisconnected();
}
