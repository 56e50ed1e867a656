package com.melteria.dtpd.ui.game;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.data.remote.HttpManager;
import app.drug.RequestParams;
import app.drug.SharedData;
import app.util.JsonUtils;

import com.melteria.dtpd.bean.DrugProgressBean;
import com.melteria.dtpd.bean.ResultBean;
import com.melteria.dtpd.bean.User;
import com.melteria.dtpd.testing.TestServer;

import java.time.Duration;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.robolectric.Robolectric;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSensor;

/** Test support for the game screens: a step from the server, its title screen, sensors, sound. */
final class GameRun {
    static User user;

    private GameRun() {
    }

    /** A new patient signed in, with today's progress of plan caseId, kept as the use tab keeps it. */
    static DrugProgressBean progress(String phone, int caseId) {
        user = TestServer.signIn(phone);
        DrugProgressBean progress = HttpManager.getApiService().getDrugUseList(caseId, user.getToken()).blockingFirst().getData();
        SharedData.drugProgress = progress;
        return progress;
    }

    static DrugProgressBean.DrugDetailListBean step(DrugProgressBean progress, int gameId) {
        for (DrugProgressBean.DrugDetailListBean step : progress.getDrugDetailList()) {
            if (step.getDrugDetailId() == gameId) {
                return step;
            }
        }
        throw new AssertionError("no step " + gameId);
    }

    /** The intent the use tab opens a step's title screen with. */
    static Intent titleIntent(DrugProgressBean progress, int gameId) {
        return new Intent(ApplicationProvider.getApplicationContext(), GameTitleActivity.class)
                .putExtra("game", step(progress, gameId))
                .putExtra("remindId", progress.getRemindId());
    }

    /** The next activity the given one starts, waiting for requests in flight. */
    static Intent awaitStarted(Activity activity) {
        TestServer.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** The game's intent, made by its title screen after the start button and the use-start request. */
    static Intent startFromTitle(DrugProgressBean progress, int gameId) {
        GameTitleActivity title = Robolectric.buildActivity(GameTitleActivity.class, titleIntent(progress, gameId)).setup().get();
        title.binding.loadingView.performClick();
        return awaitStarted(title);
    }

    /** Another game's result sent as that game sends it (use-start, then submit). */
    static void submit(DrugProgressBean progress, int gameId, String json) {
        Long useStart = HttpManager.getApiService().startDrugUse(
                body(RequestParams.drugRemindParams(gameId, progress.getRemindId())), user.getToken()).blockingFirst().getData();
        ResultBean result = new ResultBean();
        result.setDrugDetailId(gameId);
        result.setRemindId(progress.getRemindId());
        result.setUseStart(useStart);
        result.setJson(json);
        HttpManager.getApiService().submitDrug(body(JsonUtils.toJson(result)), user.getToken()).blockingFirst();
    }

    static RequestBody body(String json) {
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
    }

    /**
     * Sensors the games listen to, and sound the media player can "play". Media lasts a day here, so
     * the title screens' looping video never reaches its end: ShadowMediaPlayer schedules each loop
     * twice.
     */
    static void deviceReady() {
        SensorManager manager = (SensorManager) ApplicationProvider.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        shadowOf(manager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION));
        shadowOf(manager).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(24 * 60 * 60 * 1000, 0));
    }

    /** One reading of a sensor, through the listeners the game registered. */
    static void feed(int type, float x, float y, float z) {
        SensorManager manager = (SensorManager) ApplicationProvider.getApplicationContext().getSystemService(Context.SENSOR_SERVICE);
        Sensor sensor = manager.getDefaultSensor(type);
        shadowOf(manager).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(sensor).setValues(new float[]{x, y, z}).setTimestamp(System.nanoTime()).build(), sensor);
    }

    static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
