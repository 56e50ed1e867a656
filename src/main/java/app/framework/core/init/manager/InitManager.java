package app.framework.core.init.manager;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * Start-up work of the application: init(context) once, then addTask for each task and start(),
 * which runs them in the order added, on the calling thread.
 */
public class InitManager {

    public static InitManager instance;

    public final Context context;
    public final List<Runnable> tasks = new ArrayList<>();

    public InitManager(Context context) {
        this.context = context;
    }

    public static void init(Context context) {
        instance = new InitManager(context.getApplicationContext());
    }

    public static InitManager getInstance() {
        return instance;
    }

    public void addTask(Runnable task) {
        tasks.add(task);
    }

    public void start() {
        for (Runnable task : tasks) {
            task.run();
        }
        tasks.clear();
    }
}
