/*
 * Hosts a two-tab screen that swaps a home fragment and a use fragment inside one content
 * container, marks the matching tab view selected and sets the status bar font color. initData
 * registers for network events and builds the fragments, and onDestroy unregisters. A click on the
 * second tab goes to the home fragment, which may then call selectUseOrNot to show the use
 * fragment or raise a cancel dialog. Network changes are passed to the home fragment, and the back
 * key sends the app home.
 */
package com.melteria.dtpd.ui;

import com.gyf.immersionbar.ImmersionBar;
import app.helper.TimeFormatter;
import app.biz.common.util.UserUtil;
import app.framework.context.AppContext;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.dialog.DialogUtils;
import app.util.ActivityStarter;
import app.util.LogUtils;
import app.lib.core.util.net.EventBusUtil;
import app.lib.core.util.net.NetEvent;
import app.lib.core.util.net.NetStateListener;

import com.melteria.dtpd.R;
import com.melteria.dtpd.base.BaseActivity;
import com.melteria.dtpd.base.NormalViewModel;
import com.melteria.dtpd.databinding.MainActivityBinding;
import com.melteria.dtpd.ui.fragment.home.HomeFragment;
import com.melteria.dtpd.ui.fragment.use.UseFragment;
import com.melteria.dtpd.ui.login.LoginActivity;

import java.util.ArrayList;

public class MainActivity extends BaseActivity<NormalViewModel, MainActivityBinding> implements NetStateListener {
    public FragmentManager fragmentManager;
    public RelativeLayout[] tabViews;
    /**
     * Both indexes point into tabViews and fragments; lastIndex keeps the previously selected tab
     * so switchFragment can clear it.
     */
    public int currentIndex, lastIndex = 0;
    /**
     * The order must match the tab tags, because switchFragment parses a tab's tag as an index
     * into this list: home at 0, use at 1.
     */
    public ArrayList<Fragment> fragments = new ArrayList<>();

    public HomeFragment homeFragment;
    public UseFragment useFragment;

    @Override
    public int getLayoutId() {
        return R.layout.main_activity; }

    @Override
    public void initData() {
        //注册事件
        EventBusUtil.register(this, this);

        setStatusBackColor(false);
        // Runs after registration; the layout binding must already exist because tab views are
        // read from it.
        initFragments();
    }

    @Override
    public void initListener() {
        binding.setOnClickListener(this);
    }

    public final void initFragments() {
        fragmentManager = getSupportFragmentManager();
        tabViews = new RelativeLayout[2];
        tabViews[0] = binding.firstLayout;
        tabViews[1] = binding.secondLayout;

        homeFragment = new HomeFragment();
        useFragment = new UseFragment();
        fragments.add(homeFragment);
        fragments.add(useFragment);
        // Both indexes start at 0, so this first switch selects tab 0 and deselects the same view
        // before selecting it again.
        switchFragment(R.id.first_layout);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.first_layout:
                clickTabOne();
                break;
            case R.id.second_layout:
                clickTabUse();
                break;
        }
    }

    public void clickTabOne(){
        switchFragment(R.id.first_layout);
        if(homeFragment != null){
            if(homeFragment.isStatusDark()){
                setStatusBackColor(true);
            }else{
                setStatusBackColor(false);
            }
            homeFragment.updateState(false);
        }
    }

    public void clickTabUse(){
        // The second tab does not switch here; the home fragment decides, and selectUseOrNot
        // carries out the result.
        if(homeFragment != null)
            homeFragment.onUseTabClick();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtil.unregister(this, this);
    }

    /**
     * 点击手机的返回按钮
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the down action of back is consumed; returning true skips the default back handling
        // of the activity.
        if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN){
            //返回按钮和回到home一样
            ActivityStarter.goHome(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onNetConnected(NetEvent netType) {
        if(homeFragment != null)
            homeFragment.onNetConnected();
    }

    @Override
    public void onNetDisconnected() {
        if(homeFragment != null)
            homeFragment.onNetDisconnected();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String isFrom = intent.getStringExtra("isFrom");

        LogUtils.logLong("我这的数据是不是都有啊", getIntent().getIntExtra("userId", 0) + "====" + getIntent().getIntExtra("caseId", 0) + "!!!!!!!");

        // A missing extra (null) leaves the screen as is; only an empty value redirects to login.
        if(isFrom != null && isFrom.equals("")){
            ActivityStarter starter = ActivityStarter.from(MainActivity.this, LoginActivity.class);
            starter.setFinishAfter(true);
            starter.start();
        }
    }

    public void selectUseOrNot(boolean isUse){
        if(isUse){
            switchFragment(R.id.second_layout);
            //状态栏
            setStatusBackColor(true);
        }else{
            // On confirm, the expiry check runs first, then the login check, and only a non-empty
            // user id cancels the use in the home fragment.
            DialogUtils.showCancelDialog(MainActivity.this, "", "", "", new DialogUtils.ConfirmCallback() {
                @Override
                public void onConfirm() {
                    if (TimeFormatter.isExpired("")) {
                        TimeFormatter.showMessage("");
                    } else {
                        if (!UserUtil.getUserId(AppContext.get()).equals("")) {
                            if (homeFragment != null) {
                                homeFragment.onUseCancelled();
                            }
                        } else {
                            TimeFormatter.showPrompt("","",MainActivity.this);
                        }
                    }
                }
            });
        }
    }

    public void setStatusBackColor(boolean isBlankStatus){
        ImmersionBar statusBar = ImmersionBar.with(this);
        // Passing true gives dark status bar text; init applies the setting.
        statusBar.statusBarDarkFont(isBlankStatus);
        statusBar.init();
    }

    /**
     * 加载fragment
     */
    public void switchFragment(int resId) {
        FragmentTransaction trasection = fragmentManager.beginTransaction();
        RelativeLayout tab = findViewById(resId);
        // The tag must be a numeric string such as "0" or "1", or parseInt throws.
        String tag = (String) tab.getTag();
        // 没有添加过的Fragment需要先添加
        if (fragmentManager.findFragmentByTag(tag) == null) {
            int i = Integer.parseInt(tag);
            // This adds the fragment once, on its first switch; later switches only show or hide
            // it.
            trasection.add(R.id.activity_main_content, fragments.get(i), tag);
        }
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            // A fragment that has not been added has no tag yet and is left out of the
            // transaction.
            if (fragment.getTag() == null)
                continue;
            if (fragment.getTag().equals(tag)) {
                trasection.show(fragment);
            } else {
                trasection.hide(fragment);
            }
        }
        // Allows the switch even after the activity state has been saved, at the cost of that
        // change being lost on restore.
        trasection.commitAllowingStateLoss();
        // Any other id leaves currentIndex unchanged, so the previous tab stays selected.
        switch (resId) {
            case R.id.first_layout:
                currentIndex = 0;
                break;
            case R.id.second_layout:
                currentIndex = 1;
                break;
            default:
                break;
        }
        // Switching from tab 0 to tab 1 deselects tabViews[0], selects tabViews[1] and sets
        // lastIndex to 1.
        tabViews[lastIndex].setSelected(false);
        tabViews[currentIndex].setSelected(true);
        lastIndex = currentIndex;

    }
}
