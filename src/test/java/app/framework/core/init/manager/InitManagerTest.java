/*
 * Replays the app's start-up task sequence in a Robolectric application. The HttpManager and
 * PreloadManager singletons are cleared, InitManager is given the network and SDK tasks, and
 * nothing is built until start runs them.
 */
package app.framework.core.init.manager;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import app.data.remote.HttpManager;
import app.framework.core.init.manager.task.NetworkInitTask;
import app.framework.core.init.manager.task.SdkInitTask;
import app.preload.PreloadManager;
import app.util.context.ContextHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InitManagerTest {

    /** The start-up sequence of MyApplication.onCreate, after its stored switch. */
    @Test
    public void startUpTasksBuildTheHttpClientAndTheVideoCache() {
        Application app = ApplicationProvider.getApplicationContext();
        // ContextHolder already points at the test application before any task runs.
        assertSame(app, ContextHolder.getContext());
        HttpManager.instance = null;
        PreloadManager.instance = null;

        InitManager.init(app);
        InitManager manager = InitManager.getInstance();
        manager.addTask(new NetworkInitTask());
        manager.addTask(new SdkInitTask());
        // addTask only queues the task; the HTTP client does not exist until start runs.
        assertNull(HttpManager.instance);
        manager.start();

        assertNotNull(HttpManager.instance.apiService);
        assertNotNull(PreloadManager.instance.cacheProxy);
    }
}
