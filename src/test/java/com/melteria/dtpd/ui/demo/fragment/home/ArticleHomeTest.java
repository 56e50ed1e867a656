/*
 * Checks that the article home fragment, in a bare FragmentActivity, shows two banners and a first
 * page of five articles from the stub server, appends page 1, and resets on page 0.
 */
package com.melteria.dtpd.ui.demo.fragment.home;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.melteria.dtpd.testing.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The article home: banners and pages of articles from the stub server.
 */
@RunWith(RobolectricTestRunner.class)
public class ArticleHomeTest {

    @Test
    public void showsBannersAndAppendsPages() {
        TestServer.start();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        HomeFragment fragment = new HomeFragment();
        // commitNow attaches the fragment at once, so its requests start before the wait.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        TestServer.await(() -> fragment.bannerList.size() == 2 && fragment.homeAdapter.getItemCount() == 5);
        assertEquals(2, fragment.binding.bannerLayout.getChildCount());
        assertEquals(fragment.homeAdapter, fragment.binding.homeList.getAdapter());

        fragment.loadPage(1);
        // Page 1 is expected to add two rows to the five already shown.
        TestServer.await(() -> fragment.homeAdapter.getItemCount() == 7);
        assertEquals("睡眠与休息", fragment.homeAdapter.dataList.get(6).getTitle());
        // Page 0 again replaces the rows.
        fragment.loadPage(0);
        TestServer.await(() -> fragment.homeAdapter.getItemCount() == 5);
    }
}
