package app.framework.core.init.manager.task;

import app.framework.core.init.manager.InitManager;
import app.preload.PreloadManager;

/**
 * Sets up the video cache (its proxy and preloader) with the application context.
 */
public class SdkInitTask implements Runnable {

    @Override
    public void run() {
        PreloadManager.getInstance(InitManager.getInstance().context);
    }
}
