/*
 * Shows a game's intro screen, built from a DrugDetailListBean passed in the launching Intent:
 * title, intro, duration, numbered steps, a cover image and an optional looping video. initView
 * reads the extras, fills the views and calls playVideo when a video URL is present; the lifecycle
 * callbacks then pause, resume and release that player. Tapping the loading view waits one second
 * and calls testStart, which posts a record through the view model and hands the result to
 * TitleLoadObserver. The detail with id 4 needs storage and audio permissions first. drugDetail
 * and remindId are set in initView, so initView must run before the click handler or testStart.
 */
package com.melteria.dtpd.ui.game;

import app.data.result.PageState;
import app.drug.RequestParams;
import app.game.title.TitleLoadObserver;
import app.preload.PreloadManager;
import app.util.LogUtils;
import app.util.ToastUtils;
import app.permissions.rx.PermissionRequester;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.bumptech.glide.Glide;
import com.melteria.dtpd.R;
import com.melteria.dtpd.base.BaseActivity;
import com.melteria.dtpd.bean.DrugProgressBean;
import com.melteria.dtpd.databinding.GameTitleActivityBinding;
import com.melteria.dtpd.ui.player.controller.TikTokController;

import java.util.concurrent.TimeUnit;

import xyz.doikki.videoplayer.controller.ControlWrapper;
import xyz.doikki.videoplayer.controller.IControlComponent;
import xyz.doikki.videoplayer.ijk.IjkPlayerFactory;
import xyz.doikki.videoplayer.player.VideoView;

public class GameTitleActivity extends BaseActivity<GameTitleViewModel, GameTitleActivityBinding> {

    /**
     * Stays null when the detail has no video URL, which is why each lifecycle callback checks it
     * first.
     */
    public VideoView videoView;
    public TikTokController controller;

    /**
     * Read from the "game" extra in initView; testStart, playVideo and the click handler all
     * dereference it.
     */
    public DrugProgressBean.DrugDetailListBean drugDetail;
    /**
     * Falls back to 0 when the Intent carries no "remindId" extra.
     */
    public int remindId;
    public PermissionRequester permissions;

    public Context getContext() {
        return this;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            videoView.release();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoView != null) {
            videoView.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoView != null) {
            videoView.resume();
        }
    }

    public void testStart() {
        // Combines the detail id with remindId into the request params string sent by addRecord.
        String params = RequestParams.drugRemindParams(drugDetail.getDrugDetailId(), remindId);
        PageState pageState = PageState.create();
        pageState.setHasMore(false);
        // Observation is bound to this activity's lifecycle, and each emitted resource is handled
        // by a new TitleLoadObserver that holds this activity.
        viewModel.addRecord(params, pageState)
                .observe(this, resource -> resource.handle(new TitleLoadObserver(this)));
    }

    public final void playVideo(String videoUrl) {
            // Creates a fresh player on each call; initView calls this once at most.
            videoView = new VideoView(getContext());
            videoView.setPlayerFactory(IjkPlayerFactory.create());
            videoView.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT);
            // Looping keeps the intro video repeating for as long as the screen is open.
            videoView.setLooping(true);
            controller = new TikTokController(getContext());
            videoView.setVideoController(controller);
            PreloadManager preloadManager = PreloadManager.getInstance(getContext());
            // The preload manager maps the remote URL to the address to play, and the branch below
            // picks local playback or the http hook from that result.
            String cachedUrl = preloadManager.getCachedUrl(videoUrl);
            // Cached local files play directly; remote URLs go through the IJK http hook
            if (cachedUrl.contains("file")){
                videoView.setUrl(cachedUrl);
                LogUtils.logLong("我来看看这个进的多少","11111111111111111111");
            }else {
                videoView.setUrl("ijkhttphook:" + cachedUrl);
                LogUtils.logLong("我来看看这个进的多少","22222222222");
            }
        // This component has no view of its own and only reacts to play state changes. The cover
        // image shows while the player is idle and is hidden once it is playing or paused, so the
        // image and the video never show at the same time. Its other callbacks do nothing.
        controller.addControlComponent(new IControlComponent() {
            @Override
            public void attach(@NonNull ControlWrapper controlWrapper) {

            }

            @Override
            @Nullable
            public View getView() {
                return null;
            }

            @Override
            public void onVisibilityChanged(boolean isVisible, Animation anim) {

            }

            @Override
            public void onPlayStateChanged(int playState) {
                switch (playState) {
                    // Any state not listed here leaves the cover's visibility unchanged.
                    case VideoView.STATE_IDLE: // 默认状态，未开启播放流程之前
                        binding.imageView.setVisibility(View.VISIBLE);
                        break;
                    case VideoView.STATE_PLAYING: // 播放中
                    case VideoView.STATE_PAUSED: // 暂停
                        binding.imageView.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onPlayerStateChanged(int playerState) {

            }

            @Override
            public void setProgress(int duration, int position) {

            }

            @Override
            public void onLockStateChanged(boolean isLocked) {

            }
        }, true);
        // Index 0 places the video beneath the frame layout's other children.
        binding.frameLayout.addView(videoView, 0);
        videoView.start();

        // Queued after start with position 0, for the same URL just resolved through getCachedUrl.
        PreloadManager.getInstance(GameTitleActivity.this)
                        .addPreloadTask(videoUrl, 0);
    }
    @Override
    public void initView() {
        permissions = new PermissionRequester(this);
        remindId = getIntent().getIntExtra("remindId", 0);
        // Must be non-null: its title is read on the next line, so a missing "game" extra throws
        // here.
        drugDetail = (DrugProgressBean.DrugDetailListBean) getIntent().getSerializableExtra("game");
        binding.titleBar.titleText.setText(drugDetail.getTitle());
        binding.firstTextView.setText(drugDetail.getIntro());
        // For example, times 15 shows "耗时 15 分钟".
        binding.secondTextView.setText("耗时 " + drugDetail.getTimes() + " 分钟");

        StepAdapter adapter = new StepAdapter(this);
        // StepAdapter numbers these strings from 1 in list order.
        adapter.setList(drugDetail.getStepList());
        binding.recyclerView.setAdapter(adapter);

        // The cover is loaded center-cropped and stays visible until the play-state listener hides
        // it.
        Glide.with(binding.imageView).load(drugDetail.getCover()).centerCrop().into(binding.imageView);
        // With an empty or null URL no player is created, and videoView stays null.
        if (!TextUtils.isEmpty(drugDetail.getVideoUrl())) {
            playVideo(drugDetail.getVideoUrl());
        }
    }



    @Override
    public void onClick(View v) {

    }

    @Override
    public void initListener() {
        binding.loadingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This game needs storage and microphone access before it can start
                if (drugDetail.getDrugDetailId() == 4) {
                    // The request emits one boolean. On true, each of the three permissions is
                    // checked again through ContextCompat, and loading starts only if all three
                    // are granted.
                    permissions.request(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.RECORD_AUDIO)
                            .subscribe(aBoolean -> {
                                    if (aBoolean) {
                                        if (ContextCompat.checkSelfPermission(GameTitleActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                                                && ContextCompat.checkSelfPermission(GameTitleActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                                                && ContextCompat.checkSelfPermission(GameTitleActivity.this, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED) {
                                            binding.loadingView.startLoading();
                                            // The timer emits once after 1000 ms. observeOn moves
                                            // that emission to the main thread, so testStart
                                            // observes LiveData from the main thread.
                                            Observable.timer(1000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                                                    .subscribe(aLong -> testStart());

                                        }
                                    } else {
                                        // A false result only shows a toast, and loading is not
                                        // started.
                                        ToastUtils.showToast("请打开语音权限~");
                                    }
                            });

                } else {
                    // Details other than id 4 skip the permission step but keep the same
                    // one-second delay before testStart.
                    binding.loadingView.startLoading();
                    Observable.timer(1000L, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(aLong -> testStart());
                }
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.game_title_activity;
    }
}
