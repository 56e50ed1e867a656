/*
 * Tests the title screen that comes before each game step, under Robolectric. The first test
 * builds it from a progress record and a step id, waits for the cover image and the cached step
 * video, checks the texts and the first listed step, then taps the start view and reads the
 * launched game's intent extras. The second test drives the screen's three-permission request
 * through answer, which replays the system dialog's result on the activity. A denial gives a toast
 * and no launch, and a full grant opens the read-aloud game.
 */
package com.melteria.dtpd.ui.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import app.preload.CacheProxyProvider;
import app.preload.PreloadManager;

import com.melteria.dtpd.R;
import com.melteria.dtpd.bean.DrugProgressBean;
import com.melteria.dtpd.testing.TestServer;
import com.melteria.dtpd.ui.game.game1.WalkLineActivity;
import com.melteria.dtpd.ui.game.game6.ReadAloudActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameTitleActivityTest {

    @Before
    public void setUp() {
        // Runs before each test, so every screen is built on the same prepared environment.
        GameRun.deviceReady();
    }

    @Test
    public void stepFromTheServerOpensItsGameAfterTheUseStart() {
        DrugProgressBean progress = GameRun.progress("13900070001", 2);
        // The preload manager and its cache proxy live in static fields; clearing them makes this
        // test create fresh ones, so the isCached check below reflects only this run.
        PreloadManager.instance = null;
        CacheProxyProvider.proxyCache = null;
        // Step id 1 of plan 2 is the walk-line step, as the launched class asserted below
        // confirms.
        GameTitleActivity title = Robolectric.buildActivity(GameTitleActivity.class, GameRun.titleIntent(progress, 1)).setup().get();
        // The cover comes from the server, and the step's video is kept in the cache as it plays.
        TestServer.await(() -> title.binding.imageView.getDrawable() != null);
        TestServer.await(() -> PreloadManager.getInstance(title).isCached(GameRun.step(progress, 1).getVideoUrl()));
        assertEquals("走直线", title.binding.titleBar.titleText.getText().toString());
        assertEquals("手持手机沿直线行走，保持身体平稳。", title.binding.firstTextView.getText().toString());
        assertEquals("耗时 3 分钟", title.binding.secondTextView.getText().toString());
        TextView firstStep = title.binding.recyclerView.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.title_text);
        assertEquals("手机放在胸前", firstStep.getText().toString());

        // The loading view is the start control: one tap must both launch the game and finish the
        // title screen.
        title.binding.loadingView.performClick();
        Intent game = GameRun.awaitStarted(title);
        assertEquals(WalkLineActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(1, game.getIntExtra("drugDetailId", 0));
        assertEquals(progress.getRemindId(), game.getIntExtra("remindId", 0));
        // Only that useStart was set at the tap is checked, since its exact value depends on the
        // clock.
        assertTrue(game.getLongExtra("useStart", 0) > 0);
        // The time extra carries the step's minutes, the same 3 shown in "耗时 3 分钟".
        assertEquals(3, game.getIntExtra("time", 0));
        assertTrue(title.isFinishing());
    }

    @Test
    public void readAloudWaitsForTheAnswerToItsPermissionRequest() {
        DrugProgressBean progress = GameRun.progress("13900070002", 2);
        GameTitleActivity title = Robolectric.buildActivity(GameTitleActivity.class, GameRun.titleIntent(progress, 4)).setup().get();

        title.binding.loadingView.performClick();
        // One of the three answers is a denial, so after two seconds the toast must be the only
        // result and no activity may have started.
        answer(title, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED);
        GameRun.idle(2000);
        assertEquals("请打开语音权限~", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(title).peekNextStartedActivity());

        title.binding.loadingView.performClick();
        // The shadow application's grants make later permission checks pass, while the dialog
        // result below answers the request the screen is waiting on, so the second attempt gets
        // both.
        shadowOf(title.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        answer(title, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED);
        Intent game = GameRun.awaitStarted(title);
        assertEquals(ReadAloudActivity.class.getName(), game.getComponent().getClassName());
        assertEquals(4, game.getIntExtra("drugDetailId", 0));
    }

    /** The system's permission dialog answers the request the screen made. */
    static void answer(Activity activity, int... grants) {
        // Takes the next started intent, which must be the system permission request; asserting
        // three names pins the request the screen makes, and grants must follow the order of those
        // names.
        Intent asking = shadowOf(activity).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, asking.getAction());
        String[] names = asking.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        assertEquals(3, names.length);
        // Replies with RESULT_OK plus the names and their results, the shape Android delivers back
        // to the activity's permission callback.
        shadowOf(activity).receiveResult(asking, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, grants));
    }
}
