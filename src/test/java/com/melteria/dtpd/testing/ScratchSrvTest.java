package com.melteria.dtpd.testing;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import androidx.lifecycle.MutableLiveData;
import app.data.remote.ApiService;
import app.data.remote.HttpManager;
import app.data.repository.AppRepository;
import app.data.result.Resource2;
import com.google.gson.Gson;
import com.melteria.dtpd.MyApplication;
import com.melteria.dtpd.R;
import com.melteria.dtpd.bean.*;
import com.melteria.dtpd.ui.game.report.ReportDetailActivity;
import com.melteria.dtpd.ui.game.report.ReportLoadingActivity;
import java.util.*;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ScratchSrvTest {
    static RequestBody b(String s) { return RequestBody.create(MediaType.parse("application/json"), s); }

    static void texts(android.view.View v, StringBuilder sb) {
        if (v.getVisibility() != android.view.View.VISIBLE) return;
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) sb.append(((TextView) v).getText()).append(" | ");
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) texts(((android.view.ViewGroup) v).getChildAt(i), sb);
    }

    @Test public void main() {
        TestServer.start();
        TestServer.signIn("13600000002");
        ActivityController<com.melteria.dtpd.ui.MainActivity> c = Robolectric.buildActivity(com.melteria.dtpd.ui.MainActivity.class).setup();
        long end = System.currentTimeMillis() + 4000;
        TestServer.await(() -> System.currentTimeMillis() > end, 8000);
        StringBuilder sb = new StringBuilder(); texts(c.get().getWindow().getDecorView(), sb);
        System.out.println("MAIN: " + sb);
        System.out.println("SHARED plans: " + app.drug.SharedData.planCases + " progress " + app.drug.SharedData.drugProgress);
    }

    @Test public void flow() {
        String url = TestServer.start();
        System.out.println("URL " + url);
        User u = TestServer.signIn("13600000001");
        assertTrue(MyApplication.getLoginUser().getToken().startsWith("Bearer "));
        System.out.println("user " + u.getId() + " " + u.getNickName() + " " + u.getToken());
        final Object[] got = new Object[3];
        new AppRepository().fetchPlanCases(null).observeForever(r -> r.handle(new Resource2.Callback<List<PlanCaseBean>>() {
            public void onLoading(String m) {}
            public void onSuccess(List<PlanCaseBean> t) { got[0] = t; }
            public void onStatus(int s, long t) {}
            public void onFailure(String m) { got[0] = "fail " + m; }
            public void onError(Throwable e) { got[0] = e; }
            public void onLoginExpired(String m) { got[0] = "expired " + m; }
            public void onFinish() {}
        }));
        TestServer.await(() -> got[0] != null);
        System.out.println("plans via repository: " + got[0]);
        assertTrue(got[0] instanceof List);

        ApiService api = HttpManager.getApiService();
        String auth = MyApplication.getLoginUser().getToken();
        DrugProgressBean pr = api.getDrugUseList(2, auth).blockingFirst().getData();
        Gson g = new Gson();
        int report = 0;
        for (DrugProgressBean.DrugDetailListBean d : pr.getDrugDetailList()) {
            Long start = api.startDrugUse(b("{\"drugDetailId\":" + d.getDrugDetailId() + ",\"remindId\":" + pr.getRemindId() + "}"), auth).blockingFirst().getData();
            ResultBean rb = new ResultBean(); rb.drugDetailId = d.getDrugDetailId(); rb.remindId = pr.getRemindId(); rb.useStart = start;
            if (d.getDrugDetailId() == 1) { WalkLineBean w = new WalkLineBean(); w.score = 77; w.straightness = 80; w.detailList = new ArrayList<>();
                for (int i = 0; i < 4; i++) { WalkLineSonBean s = new WalkLineSonBean(); s.degrees = i * 4 - 6; w.detailList.add(s); } rb.json = g.toJson(w); }
            else { ReadAloudBean r = new ReadAloudBean(); r.score = 66; r.detailList = new ArrayList<>();
                for (int i = 0; i < 5; i++) { ReadAloudSonBean s = new ReadAloudSonBean(); s.score = 4000 + i * 500; s.decibel = 70 + i; r.detailList.add(s); } rb.json = g.toJson(r); }
            SingleTestBean st = api.submitDrug(b(g.toJson(rb)), auth).blockingFirst().getData();
            report = st.getReportId();
        }
        assertTrue(report > 0);
        ActivityController<ReportLoadingActivity> c = Robolectric.buildActivity(ReportLoadingActivity.class,
                new Intent().putExtra("reportId", report)).setup();
        TestServer.await(() -> shadowOf(c.get()).peekNextStartedActivity() != null || c.get().isFinishing(), 15000);
        Intent next = shadowOf(c.get()).peekNextStartedActivity();
        System.out.println("next " + next);
        ReportDetailActivity a = Robolectric.buildActivity(ReportDetailActivity.class, next).setup().get();
        a.getWindow().getDecorView().measure(0,0);
        System.out.println("detail: " + a.binding.patientNameText.getText() + " | " + a.binding.drugInfoText.getText() + " | " + a.binding.scoreText.getText()
            + " | rows " + a.reportAdapter.getItemCount());
        // bad token
        String bad = api.getPatientInfo("Bearer nope").blockingFirst().msg;
        System.out.println("bad token code msg: " + bad);
        System.out.println("unknown report: " + api.getReport(999, auth).blockingFirst().getMsg());
    }
}
