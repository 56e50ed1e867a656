package com.melteria.dtpd.ui.game;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.data.remote.ApiService;
import app.data.remote.HttpManager;
import app.data.result.ApiResponse;
import app.drug.RequestParams;
import app.drug.SharedData;

import com.google.gson.Gson;
import com.melteria.dtpd.MyApplication;
import com.melteria.dtpd.bean.DrugProgressBean;
import com.melteria.dtpd.testing.TestServer;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * A patient of the stub server with today's round of one plan, and a game of it started as the
 * title screen starts it: the use-start request, then the game with TitleLoadObserver's extras.
 */
final class GameRound {
    final DrugProgressBean progress;

    GameRound(String phone, int caseId) {
        TestServer.signIn(phone);
        progress = check(api().getDrugUseList(caseId, token()).blockingFirst());
        SharedData.drugProgress = progress;
    }

    Intent start(Class<?> game, int drugDetailId, int minutes) {
        Long useStart = check(api().startDrugUse(json(RequestParams.drugRemindParams(drugDetailId, progress.getRemindId())), token()).blockingFirst());
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), game);
        intent.putExtra("drugDetailId", drugDetailId);
        intent.putExtra("remindId", progress.getRemindId());
        intent.putExtra("useStart", useStart);
        intent.putExtra("time", minutes);
        return intent;
    }

    /** Another game's result, sent as the games send theirs. */
    void submit(int drugDetailId, String resultJson) {
        String body = "{\"drugDetailId\":" + drugDetailId + ",\"remindId\":" + progress.getRemindId()
                + ",\"useStart\":1,\"json\":" + new Gson().toJson(resultJson) + "}";
        check(api().submitDrug(json(body), token()).blockingFirst());
    }

    private static ApiService api() {
        return HttpManager.getApiService();
    }

    private static String token() {
        return MyApplication.getLoginUser().getToken();
    }

    private static <T> T check(ApiResponse<T> response) {
        if (!response.isSuccess()) {
            throw new AssertionError(response.getMsg());
        }
        return response.getData();
    }

    private static RequestBody json(String json) {
        return RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), json);
    }
}
