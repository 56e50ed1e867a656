package app.util;

import android.app.Activity;
import android.content.Intent;

import java.io.Serializable;

/**
 * Builds an Intent for another screen, starts it, and optionally finishes the current one.
 * <pre>
 * ActivityStarter starter = ActivityStarter.from(activity, Target.class);
 * starter.putIntExtra("reportId", id);
 * starter.setFinishAfter(true);
 * starter.start();
 * </pre>
 */
public class ActivityStarter {

    public final Activity activity;
    public final Intent intent;
    public boolean finishAfter;
    /**
     * Transition animations; -1 keeps the system's.
     */
    public int enterAnim = -1;
    public int exitAnim = -1;

    public ActivityStarter(Activity activity, Class<?> target) {
        this.activity = activity;
        this.intent = new Intent(activity, target);
    }

    public static ActivityStarter from(Activity activity, Class<?> target) {
        return new ActivityStarter(activity, target);
    }

    public ActivityStarter putIntExtra(String key, int value) {
        intent.putExtra(key, value);
        return this;
    }

    public ActivityStarter putInt(String key, int value) {
        return putIntExtra(key, value);
    }

    public ActivityStarter putStringExtra(String key, String value) {
        intent.putExtra(key, value);
        return this;
    }

    /**
     * TitleLoadObserver hands the int remind id under this name; the games read it with
     * getIntExtra, so it stays an int extra.
     */
    public ActivityStarter putStringExtra(String key, int value) {
        return putIntExtra(key, value);
    }

    public ActivityStarter putSerializableExtra(String key, Serializable value) {
        intent.putExtra(key, value);
        return this;
    }

    public ActivityStarter setAnimations(int enterAnim, int exitAnim) {
        this.enterAnim = enterAnim;
        this.exitAnim = exitAnim;
        return this;
    }

    /**
     * When true, the current activity finishes once the new one is started.
     */
    public ActivityStarter setFinishAfter(boolean finishAfter) {
        this.finishAfter = finishAfter;
        return this;
    }

    public void start() {
        activity.startActivity(intent);
        if (enterAnim != -1 || exitAnim != -1) {
            activity.overridePendingTransition(enterAnim, exitAnim);
        }
        if (finishAfter) {
            activity.finish();
        }
    }

    /**
     * Sends the app to the background by showing the launcher, as the Home key does.
     */
    public static void goHome(Activity activity) {
        Intent home = new Intent(Intent.ACTION_MAIN);
        home.addCategory(Intent.CATEGORY_HOME);
        home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(home);
    }
}
