package app.framework.core.init.manager.task;

import app.data.remote.HttpManager;

/**
 * Builds the HTTP client and the API service before the first request needs them.
 */
public class NetworkInitTask implements Runnable {

    @Override
    public void run() {
        HttpManager.getInstance();
    }
}
