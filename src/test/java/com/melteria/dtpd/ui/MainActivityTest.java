/*
 * Drives the launcher activity, its home tab and its use tab against the stub server that
 * TestServer starts. Each test signs in with its own phone number, starts the activity, and waits
 * with TestServer.await until the network answers have filled the views. It then clicks through
 * views and compares texts, visibilities, started intents and toasts. Some tests call the plan or
 * progress callbacks directly with data they build, to reach the empty and finished cases without
 * the server. The SharedData caches are static, so setUp clears them before every test.
 */
package com.melteria.dtpd.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.drug.SharedData;
import app.ui.home.response.PlanCaseCallback;
import app.ui.use.callback.DrugProgressCallback;
import app.util.SpUtils;

import com.melteria.dtpd.R;
import com.melteria.dtpd.bean.DrugProgressBean;
import com.melteria.dtpd.databinding.HomeNewFragmentScrollviewBinding;
import com.melteria.dtpd.databinding.UseFragmentBinding;
import com.melteria.dtpd.testing.TestServer;
import com.melteria.dtpd.ui.fragment.use.UseFragment;
import com.melteria.dtpd.ui.game.GameTitleActivity;
import com.melteria.dtpd.ui.login.LoginActivity;
import com.melteria.dtpd.ui.setting.SeetActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

/**
 * The start, the home tab and the use tab, run from the launcher against the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void setUp() {
        // Rebinds the app's base URL to the shared server and drops the cached HTTP client and the
        // logged-in user, so no test inherits another's session.
        TestServer.start();
        // These static fields outlive any activity, so without this reset an earlier test's plans
        // or progress would be read as this test's.
        SharedData.planCases = null;
        SharedData.drugProgress = null;
    }

    /** Signs in a fresh patient, starts the launcher activity and waits for the home tab. */
    private MainActivity start(String phone) {
        // Signing in first stores the user before the activity is built, so the screens load for
        // this patient.
        TestServer.signIn(phone);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        HomeNewFragmentScrollviewBinding home = activity.homeFragment.binding;
        // The plan, drug and popular data come back as separate answers on other threads, so the
        // wait covers all three rather than the first to arrive.
        TestServer.await(() -> home.planDetailLayout.getVisibility() == View.VISIBLE
                && home.drugLayout.getVisibility() == View.VISIBLE && activity.homeFragment.popularList.size() > 0);
        return activity;
    }

    private UseFragment openUseTab(MainActivity activity) {
        // The second bottom tab switches to the use fragment, and the wait below covers both its
        // showing and its first progress rows.
        activity.binding.secondLayout.performClick();
        UseFragment use = activity.useFragment;
        TestServer.await(() -> use.isVisible() && use.progressAdapter.getItemCount() > 0);
        return use;
    }

    /** Lays the list out on a tall page and gives the row at that position. */
    private static View row(RecyclerView list, int position) {
        // A 6000 px page lays out every row; findViewHolderForAdapterPosition gives null for a row
        // that was not laid out, so a short page would fail on later positions.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void startShowsHomeTabSwitchesTabsAndLeavesForLauncher() {
        MainActivity activity = start("13800000101");
        HomeNewFragmentScrollviewBinding home = activity.homeFragment.binding;
        assertTrue(activity.binding.firstLayout.isSelected());
        // The greeting is expected to end in the phone's last four digits, 0101.
        assertEquals("您好，患者0101", home.nameText.getText().toString());
        assertEquals("数字康复训练", home.drugNameText.getText().toString());
        assertEquals("全面康复计划", home.planNameText.getText().toString());
        // The stub data is expected to give two plans and five popular videos for this patient.
        assertEquals(2, home.planList.getAdapter().getItemCount());
        assertEquals(5, home.popularList.getAdapter().getItemCount());
        // The cover image loads asynchronously, so the test waits for it instead of asserting at
        // once.
        TestServer.await(() -> home.coverImage.getDrawable() != null);
        // The start leaves host names to the platform's check: a session without a certificate fails it.
        SSLSession noCertificate = (SSLSession) Proxy.newProxyInstance(SSLSession.class.getClassLoader(),
                new Class<?>[]{SSLSession.class}, (proxy, method, args) -> {
                    // Every method of the proxy session throws, so any attempt to read the peer
                    // certificate fails.
                    throw new SSLPeerUnverifiedException(method.getName());
                });
        // The default verifier must answer false here rather than throwing.
        assertFalse(HttpsURLConnection.getDefaultHostnameVerifier().verify("example.com", noCertificate));

        // A popular row bound again to a video without a title is left blank.
        RecyclerView.ViewHolder popular = home.popularList.findViewHolderForAdapterPosition(0);
        ImageView picture = popular.itemView.findViewById(R.id.imageView);
        TestServer.await(() -> picture.getDrawable() != null);
        // The first video's title is cleared in the fragment's list, and the row is then bound
        // again directly through the adapter.
        activity.homeFragment.popularList.get(0).title = "";
        activity.homeFragment.popularAdapter.onBindViewHolder(popular, 0);
        assertEquals("", ((TextView) popular.itemView.findViewById(R.id.titleText)).getText().toString());
        assertEquals("", ((TextView) popular.itemView.findViewById(R.id.priceText)).getText().toString());
        // The test expects the old picture to be cleared from the reused row as well.
        assertNull(picture.getDrawable());

        home.settingText.performClick();
        // getNextStartedActivity removes the intent it returns, so later checks see only
        // activities started after this point.
        assertEquals(SeetActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        openUseTab(activity);
        assertTrue(activity.binding.secondLayout.isSelected());
        assertTrue(activity.homeFragment.isHidden());
        activity.binding.firstLayout.performClick();
        // Idling the main looper lets the fragment transaction from the tab click run before the
        // hidden states are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.useFragment.isHidden());
        assertFalse(activity.homeFragment.isHidden());

        // The back key is expected to be consumed and to send the user to the home screen rather
        // than finish the activity.
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        // A new intent carrying an isFrom extra is expected to lead to the login screen.
        activity.onNewIntent(new Intent().putExtra("isFrom", ""));
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void connectivityChangeReachesHomeTab() {
        MainActivity activity = start("13800000102");
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The shadow ConnectivityManager reports a disconnected Wi-Fi network, and the broadcast
        // below tells the app's receiver about it.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.txt_network_available_msg), ShadowToast.getTextOfLatestToast());

        // Clearing the greeting means its return proves the home tab loaded its data again after
        // the network came back.
        activity.homeFragment.binding.nameText.setText("");
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        TestServer.await(() -> activity.homeFragment.binding.nameText.getText().toString().equals("您好，患者0102"));
    }

    @Test
    public void storedPlanGoneFallsBackToFirstPlanAndNoPlanShowsEmptyViews() {
        // Plan 99 is stored before the start, and the test expects the home tab to fall back to
        // plan 1 and store 1 in its place.
        SpUtils.putValue("planId", 99);
        MainActivity activity = start("13800000103");
        HomeNewFragmentScrollviewBinding home = activity.homeFragment.binding;
        assertEquals(1, (int) SpUtils.getValue("planId", 0));
        assertEquals("全面康复计划", home.planNameText.getText().toString());
        assertEquals(1, activity.homeFragment.planAdapter.getSelectedId());
        assertEquals(2, SharedData.planCases.size());

        // The use tab, with a stored plan the server no longer has: the first plan, a toast, no switch.
        SpUtils.putValue("planId", 99);
        activity.binding.secondLayout.performClick();
        // With the stale plan, the use tab is expected to show a toast, keep the current index at
        // 0 and store plan 1 again.
        TestServer.await(() -> "等待超时".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, activity.currentIndex);
        assertEquals(1, (int) SpUtils.getValue("planId", 0));
        // A stored plan the server has: it stays chosen and the use tab opens.
        SpUtils.putValue("planId", 2);
        activity.binding.secondLayout.performClick();
        // With plan 2, which the server has, the tab switch goes through, so the test waits for
        // index 1.
        TestServer.await(() -> activity.currentIndex == 1);
        assertEquals("步行与朗读计划", home.planNameText.getText().toString());

        // No valid plan: the list is dropped from SharedData and the empty and no-plan views show.
        new PlanCaseCallback(activity.homeFragment, false).onSuccess(new ArrayList<>());
        assertNull(SharedData.planCases);
        assertEquals(View.VISIBLE, home.emptyLayout.getVisibility());
        assertEquals(View.VISIBLE, home.noPlanLayout.getVisibility());
        assertEquals(View.GONE, home.planLayout.getVisibility());
        assertEquals(View.GONE, home.planDetailLayout.getVisibility());
    }

    @Test
    public void useTabShowsStepsSignsAgreementSwitchesPlanAndOpensStep() {
        MainActivity activity = start("13800000104");
        UseFragment use = openUseTab(activity);
        UseFragmentBinding b = use.binding;
        // Plan 1 has six open steps: the start row, then the six.
        TestServer.await(() -> use.progressAdapter.getItemCount() == 7 && b.tipLayout.getRoot().getVisibility() == View.VISIBLE);
        assertEquals("全面康复计划", b.planNameText.getText().toString());
        assertEquals(View.VISIBLE, b.arrowView.getVisibility());
        // Plan 1 is expected to need one round today, with the count shown in this text.
        assertEquals("今日需完成 1 次康复，已完成", b.needCountText.getText().toString());

        // Agreement: tick, then close; the server then knows it is signed.
        b.tipLayout.checkBox.performClick();
        assertTrue(b.tipLayout.checkBox.isSelected());
        b.tipLayout.statusView.performClick();
        assertEquals(View.GONE, b.tipLayout.getRoot().getVisibility());
        // The agreement is sent asynchronously, so the test polls the server until it reports the
        // agreement as signed.
        TestServer.await(() -> app.data.remote.HttpManager.getApiService()
                .queryAgreement(com.melteria.dtpd.MyApplication.getLoginUser().getToken()).blockingFirst().getData());

        // An open step starts the game title screen with that step and the round's reminder.
        View first = row(b.progressList, 1);
        // Row 0 is the start row, so row 1 is the first step.
        first.findViewById(R.id.shadowCard).performClick();
        Intent game = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameTitleActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("走直线", ((DrugProgressBean.DrugDetailListBean) game.getSerializableExtra("game")).getTitle());
        // The round's reminder id must reach the game unchanged.
        assertEquals(use.remindId, game.getIntExtra("remindId", -1));

        // Plan switch: the bottom dialog; the chosen plan stays put, another one is switched to.
        b.imageView.performClick();
        assertTrue(use.dialog.isShowing());
        // Row 0 is the plan already chosen, so the dialog stays open and nothing is switched.
        row(use.recyclerView, 0).performClick();
        assertTrue(use.dialog.isShowing());
        // Row 1 is another plan: the dialog closes, plan 2 is stored and its name is shown.
        row(use.recyclerView, 1).performClick();
        assertFalse(use.dialog.isShowing());
        assertEquals(2, (int) SpUtils.getValue("planId", 0));
        assertEquals("步行与朗读计划", b.planNameText.getText().toString());
        // Plan 2 is expected to show three rows, the start row and its steps.
        TestServer.await(() -> use.progressAdapter.getItemCount() == 3);
    }

    /**
     * Builds a bare step with only the id, status and title the list ordering needs.
     */
    private static DrugProgressBean.DrugDetailListBean step(int id, int useStatus) {
        DrugProgressBean.DrugDetailListBean s = new DrugProgressBean.DrugDetailListBean();
        s.drugDetailId = id;
        s.useStatus = useStatus;
        s.title = "step " + id;
        return s;
    }

    @Test
    public void stepsListOpenBeforeDoneAndFinishViewFollowsDosage() {
        MainActivity activity = start("13800000105");
        UseFragment use = openUseTab(activity);
        UseFragmentBinding b = use.binding;
        DrugProgressBean progress = new DrugProgressBean();
        progress.remindId = 7;
        progress.dosage = 2;
        progress.useNum = 1;
        // Step 11 is done (useStatus 1) and steps 12 and 13 are open, with one of two rounds used.
        progress.drugDetailList = new ArrayList<>(Arrays.asList(step(11, 1), step(12, 0), step(13, 0)));
        new DrugProgressCallback(use).onSuccess(progress);

        int[] ids = new int[use.drugDetails.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = use.drugDetails.get(i).getDrugDetailId();
        }
        // The test expects a leading row with id 0, the open steps 12 and 13, a second id-0 row,
        // then done step 11.
        assertEquals("[0, 12, 13, 0, 11]", Arrays.toString(ids));
        assertEquals(0, use.drugDetails.get(0).getIsBottom());
        assertEquals(1, use.drugDetails.get(3).getIsBottom());
        // The last row of each group is expected to hide its bottom dash.
        assertEquals(1, use.drugDetails.get(2).getIsHideBottomDash());
        assertEquals(1, use.drugDetails.get(4).getIsHideBottomDash());
        assertEquals(View.VISIBLE, b.progressLayout.getVisibility());
        // With one round used of a dosage of two, the steps stay shown and the finish view stays
        // hidden.
        assertEquals(View.GONE, b.finishLayout.finishView.getVisibility());

        // A done step only shows a toast.
        View done = row(b.progressList, 4);
        done.findViewById(R.id.shadowCard).performClick();
        assertEquals("此训练已经完成", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Used rounds now equal the dosage, so the test expects the finish view instead of the
        // steps.
        progress.useNum = 2;
        new DrugProgressCallback(use).onSuccess(progress);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, b.progressLayout.getVisibility());
        assertEquals(View.VISIBLE, b.finishLayout.finishView.getVisibility());
        assertEquals("今日康复已完成", b.finishLayout.emptyText.getText().toString());

        // An answer without progress changes nothing.
        new DrugProgressCallback(use).onSuccess(null);
        assertEquals(View.VISIBLE, b.finishLayout.finishView.getVisibility());
        // The five rows from the earlier answer are kept after a null answer.
        assertEquals(5, use.drugDetails.size());
    }
}
