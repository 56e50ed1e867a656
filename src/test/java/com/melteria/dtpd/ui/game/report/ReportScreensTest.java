/*
 * Drives the report screens under Robolectric. One test submits six game results for a signed-in
 * patient and follows the loading screen into the detail screen; the others open the detail screen
 * straight from a hand-built ReportBean. The helper report() builds that bean and open() shows it.
 * gameRows() walks the outer section list and each section's inner list to collect the game row
 * bindings, and bind() binds a row through ReportSonAdapter without any list. Rows are read from
 * the live view tree, so after any click the main looper must be idled and the rows fetched again.
 */
package com.melteria.dtpd.ui.game.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import app.data.remote.ApiService;
import app.data.remote.HttpManager;

import com.google.gson.Gson;
import com.lihang.chart.view.ChartLineScoreView;
import com.melteria.dtpd.base.BaseViewHolder;
import com.melteria.dtpd.bean.DrugProgressBean;
import com.melteria.dtpd.bean.HoriWalkBean;
import com.melteria.dtpd.bean.ReadAloudBean;
import com.melteria.dtpd.bean.ReadAloudSonBean;
import com.melteria.dtpd.bean.ReportBean;
import com.melteria.dtpd.bean.ReportBean.ReportDetailRespBean;
import com.melteria.dtpd.bean.ResultBean;
import com.melteria.dtpd.bean.RotateGameBean;
import com.melteria.dtpd.bean.RotateSonBean;
import com.melteria.dtpd.bean.StrideWalkBean;
import com.melteria.dtpd.bean.TrunWalkBean;
import com.melteria.dtpd.bean.User;
import com.melteria.dtpd.bean.WalkLineBean;
import com.melteria.dtpd.bean.WalkLineSonBean;
import com.melteria.dtpd.databinding.ReportItemFaterBinding;
import com.melteria.dtpd.databinding.ReportItemHoriwalkBinding;
import com.melteria.dtpd.databinding.ReportItemReadloudBinding;
import com.melteria.dtpd.databinding.ReportItemRotaBinding;
import com.melteria.dtpd.databinding.ReportItemStridwalkBinding;
import com.melteria.dtpd.databinding.ReportItemTurnwalkBinding;
import com.melteria.dtpd.databinding.ReportItemWalklineBinding;
import com.melteria.dtpd.testing.TestServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The report loading and detail screens, and the rules their sections and charts follow. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h3000dp")
public class ReportScreensTest {

    @Test
    public void aRoundsReportOpensFromTheLoadingScreenWithEveryGame() {
        User user = TestServer.signIn("13700000801");
        ApiService api = HttpManager.getApiService();
        // The drug progress supplies the remind id that ties each submitted result to this round.
        DrugProgressBean progress = api.getDrugUseList(1, user.getToken()).blockingFirst().getData();
        WalkLineBean walkLine = new WalkLineBean();
        walkLine.straightness = 80;
        walkLine.detailList = new ArrayList<>(Arrays.asList(walk(-5), walk(3), walk(12)));
        HoriWalkBean horiWalk = new HoriWalkBean();
        horiWalk.totalSteps = 12;
        horiWalk.detailList = new ArrayList<>(Arrays.asList(walk(8), walk(15), walk(11)));
        StrideWalkBean stride = new StrideWalkBean();
        stride.walkingDistance = 9.6f;
        stride.effectivePace = 24;
        ReadAloudBean readAloud = new ReadAloudBean();
        ReadAloudSonBean sentence = new ReadAloudSonBean();
        sentence.setDecibel(72.4f);
        sentence.setScore(4022.2f);
        // The same sentence is added twice, which gives the two chart items asserted later for the
        // read-aloud row.
        readAloud.detailList = new ArrayList<>(Arrays.asList(sentence, sentence));
        RotateGameBean rotate = new RotateGameBean();
        rotate.detailList = new ArrayList<>(Arrays.asList(turn(40, "左"), turn(35, "右"), turn(45, "左"), turn(50, "左")));
        TrunWalkBean turnWalk = new TrunWalkBean();
        turnWalk.groupsNums = 2;
        turnWalk.detailList = new ArrayList<>(Arrays.asList(walk(90), walk(120)));
        Object[] results = {walkLine, horiWalk, stride, readAloud, rotate, turnWalk};
        int reportId = 0;
        // Games are numbered 1 to 6 as drug detail ids, in the order of the results array. Each
        // submission answers with a report id, and only the last one is kept for the loading
        // screen.
        for (int game = 1; game <= results.length; game++) {
            ResultBean result = new ResultBean();
            result.setDrugDetailId(game);
            result.setRemindId(progress.getRemindId());
            // The game's own bean travels as a JSON string inside the result, and the result is
            // then sent as the JSON request body.
            result.setJson(new Gson().toJson(results[game - 1]));
            reportId = api.submitDrug(RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(result)),
                    user.getToken()).blockingFirst().getData().getReportId();
        }
        // A zero id would mean no submission returned a report.
        assertNotEquals(0, reportId);

        Intent loadingIntent = new Intent(ApplicationProvider.getApplicationContext(), ReportLoadingActivity.class).putExtra("reportId", reportId);
        ReportLoadingActivity loading = Robolectric.buildActivity(ReportLoadingActivity.class, loadingIntent).setup().get();
        // The loading screen fetches the report asynchronously, so the test waits until it has
        // started the next screen instead of checking at once.
        TestServer.await(() -> shadowOf(loading).peekNextStartedActivity() != null);
        Intent detailIntent = shadowOf(loading).getNextStartedActivity();
        assertEquals(ReportDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        // The loading screen finishes itself once it hands over, so it does not stay in the back
        // stack.
        assertTrue(loading.isFinishing());

        ReportDetailActivity detail = Robolectric.buildActivity(ReportDetailActivity.class, detailIntent).setup().get();
        // Idling runs the binding work the detail screen posted during setup, so the rows exist
        // before they are read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // With phone 13700000801, the expected name is 患者 followed by the phone's last four
        // digits, 0801.
        assertEquals("患者" + "0801", detail.binding.patientNameText.getText().toString());
        assertTrue(detail.binding.drugInfoText.getText().toString().startsWith("数字康复训练"));
        // The score is shown rounded: a score of 79.6 would read 80.
        assertEquals("" + Math.round(detail.reportBean.getScore()), detail.binding.scoreText.getText().toString());
        // Three sections (balance, gait, language), holding the six games, each with its chart.
        List<ViewDataBinding> games = gameRows(detail);
        assertEquals(6, games.size());
        // Read-aloud and stride rows have no single line chart, so they are checked through their
        // own views; the other four go through chartOf.
        for (ViewDataBinding game : games) {
            if (game instanceof ReportItemReadloudBinding) {
                assertEquals(2, ((ReportItemReadloudBinding) game).chartSecond.items.size());
            } else if (game instanceof ReportItemStridwalkBinding) {
                assertEquals("24", ((ReportItemStridwalkBinding) game).textSecond.getText().toString());
            } else {
                // Each line-chart game carries exactly one series.
                assertEquals(1, chartOf(game).series.size());
            }
        }
    }

    @Test
    public void eachGameShowsUnderTheSectionOfItsType() {
        ReportDetailActivity detail = open(report());
        // dataList holds one entry per section, in the order of descResps, which here is types 1,
        // 2 and 3.
        List<ReportBean.DescRespsBean> sections = detail.reportAdapter.dataList;
        // No game of the third type was played, so its section holds none.
        assertNull(sections.get(2).getList());
        // Detail order: read-aloud, rotation, alternate step, keep walking, lateral, stride.
        List<Class<?>> shown = new ArrayList<>();
        for (ViewDataBinding row : gameRows(detail)) {
            // Data binding instantiates a generated subclass of each binding type, so the
            // superclass is the declared type to compare with.
            shown.add(row.getClass().getSuperclass());
        }
        // Only four rows show. report() gives no read-aloud or alternate-step data and the third
        // section is empty, so rotation, sideways, straight and stride remain, in the detail
        // order.
        assertEquals(Arrays.asList(ReportItemRotaBinding.class, ReportItemHoriwalkBinding.class,
                ReportItemWalklineBinding.class, ReportItemStridwalkBinding.class), shown);
    }

    @Test
    public void chartSeriesAreBuiltFromTheDetailLists() {
        ReportDetailActivity detail = open(report());
        // Row 0 is the rotation game, as the order checked in the previous test shows.
        ReportItemRotaBinding rota = (ReportItemRotaBinding) gameRows(detail).get(0);
        // isLeft 0: only the left readings, labelled by their index, the first label dropped.
        assertEquals(Arrays.asList(10, 30, 50), rota.chart.series.get(0).getSource());
        assertEquals(Arrays.asList("2", "4"), rota.chart.horiItems);
        // The counts follow the direction of each reading: three left and two right.
        assertEquals("左侧旋转3次", rota.leftText.getText().toString());
        assertEquals("右侧旋转2次", rota.rightText.getText().toString());
        // The left tab is selected when the row first binds.
        assertTrue(rota.leftText.isSelected());
        // A tab click changes what the row is bound to, so the binding must be fetched anew after
        // idling instead of reusing rota.
        rota.rightText.performClick();
        // The row is bound again once the list's change animation is over.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        rota = (ReportItemRotaBinding) gameRows(detail).get(0);
        assertEquals(Arrays.asList(20, 40), rota.chart.series.get(0).getSource());
        assertTrue(rota.rightText.isSelected());
        // Back to the left: the row held before is bound again, and its tooltip labels are the
        // new ones alone (the first label, then the left readings' indexes).
        rota.leftText.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        rota = (ReportItemRotaBinding) gameRows(detail).get(0);
        assertEquals(Arrays.asList("", "2", "4"), rota.chart.horiLabels);
        // Laid out, a row's chart has its metrics, and a drag to the first point draws its tooltip.
        ChartLineScoreView chart = ((ReportItemHoriwalkBinding) gameRows(detail).get(1)).chart;
        // A positive itemWidth shows that the chart derived its metrics from its laid-out size.
        assertTrue(chart.itemWidth > 0);
        // Both events sit at x = padding. The assertion after them checks that this x maps to
        // index 0.
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, chart.padding, 50, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, chart.padding, 50, 0));
        assertEquals(0, chart.selectedIndex);
        // Drawing into an off-screen bitmap of the chart's own size runs the tooltip drawing with
        // the selection set; the test fails if it throws.
        chart.draw(new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888)));

        // Straight walk: within ±20 shifted by 30, beyond pinned to 10 or 50 (20.9 counts as 20).
        ReportItemWalklineBinding walkLine = (ReportItemWalklineBinding) gameRows(detail).get(2);
        // Worked through: 25 → 50, -25 → 10, -5 → -5 + 30 = 25, and 20.9 → 20 → 50.
        assertEquals(Arrays.asList(50, 10, 25, 50), walkLine.lineChart.series.get(0).getSource());
        // The label is keepWalking.straightness, 88, followed by a percent sign.
        assertEquals("88%", walkLine.labelText.getText().toString());
        // Sideways walk: only capped above, at 20.
        ReportItemHoriwalkBinding horiWalk = (ReportItemHoriwalkBinding) gameRows(detail).get(1);
        // Worked through: 30 → 20, while -30 and 5 pass unchanged.
        assertEquals(Arrays.asList(20, -30, 5), horiWalk.chart.series.get(0).getSource());

        // Read-aloud and alternate step rows, bound as the list binds them.
        ReportDetailRespBean.ReadAloudBean readAloud = new ReportDetailRespBean.ReadAloudBean();
        readAloud.detailList = Arrays.asList(sentence(75, 5422), sentence(70, 3683), sentence(70, 6243), sentence(70, 4728), sentence(45, 8385));
        ReportDetailRespBean.AlternateStepBean oneStep = new ReportDetailRespBean.AlternateStepBean();
        oneStep.detailList = Arrays.asList(new ReportDetailRespBean.AlternateStepBean.DetailListBean());
        // The adapter is driven directly through the bind helper, with no RecyclerView.
        ReportSonAdapter adapter = new ReportSonAdapter(null);
        // Position 0 is the read-aloud bean. Position 1 is an alternate step with a single empty
        // reading.
        adapter.setList(new ArrayList<>(Arrays.asList(readAloud, oneStep)));
        ReportItemReadloudBinding read = (ReportItemReadloudBinding) bind(adapter, 0);
        // Decibels: 70 plots at 20, clamped to 0..40; scores: (score - row baseline) / 100 + 20.
        assertEquals(Arrays.asList(25, 40), values(read.chartFirst.items));
        assertEquals(Arrays.asList(20, 20), values(read.chartSecond.items));
        // The fifth sentence's 45 dB falls below the range and is held at 0.
        assertEquals(Arrays.asList(0, 20), values(read.chartFifth.items));
        // Fewer than two readings leave the chart empty.
        assertNull(((ReportItemTurnwalkBinding) bind(adapter, 1)).chart.series);
    }

    @Test
    public void compactTitleShowsPastHalfTheScrollRangeAndBothBackButtonsClose() {
        ReportDetailActivity detail = open(report());
        // getTotalScrollRange is the app bar's full collapse distance in pixels. Offsets passed to
        // onOffsetChanged are negative as the bar collapses.
        int range = detail.binding.appBarLayout.getTotalScrollRange();
        assertTrue(range > 2);
        // Worked through: with a range of 300, an offset of -150 stores 150 as the threshold and
        // keeps the compact title hidden, while -151 passes it and shows the title.
        detail.onOffsetChanged(detail.binding.appBarLayout, -(range / 2));
        assertEquals(range / 2, detail.scrollThreshold);
        assertEquals(View.GONE, detail.binding.scrollTitleLayout.getVisibility());
        detail.onOffsetChanged(detail.binding.appBarLayout, -(range / 2) - 1);
        assertEquals(View.VISIBLE, detail.binding.scrollTitleLayout.getVisibility());
        assertEquals(View.VISIBLE, detail.binding.scrollTitleBar.getVisibility());
        // Back at offset 0, the compact title bar hides again.
        detail.onOffsetChanged(detail.binding.appBarLayout, 0);
        assertEquals(View.GONE, detail.binding.scrollTitleBar.getVisibility());

        // Each of the two back views closes the screen. A fresh screen is opened for the second
        // view, since the first screen is already finishing.
        detail.binding.secondClickView.performClick();
        assertTrue(detail.isFinishing());
        ReportDetailActivity other = open(report());
        other.binding.firstClickView.performClick();
        assertTrue(other.isFinishing());
    }

    /** Types 1 and 2 get a rotation, a sideways, a straight and a stride walk; type 3 nothing. */
    static ReportBean report() {
        // Each game's type ties it to the section with the same type in descResps. Here rotation
        // and sideways are type 1, straight and stride are type 2.
        ReportBean bean = new ReportBean();
        bean.patientName = "患者";
        // The score text on the detail screen shows this value, rounded.
        bean.score = 80;
        ReportDetailRespBean detail = new ReportDetailRespBean();
        detail.comprehensiveScore = new ReportDetailRespBean.ComprehensiveScoreBean();
        ReportDetailRespBean.LimitRotationBean rotation = new ReportDetailRespBean.LimitRotationBean();
        rotation.type = 1;
        rotation.detailList = new ArrayList<>();
        // Degrees run 10 to 50 in steps of 10, and odd i is left. That gives three left readings
        // and two right ones.
        for (int i = 1; i <= 5; i++) {
            ReportDetailRespBean.LimitRotationBean.DetailListBean reading = new ReportDetailRespBean.LimitRotationBean.DetailListBean();
            reading.degrees = i * 10;
            reading.direction = i % 2 == 1 ? "左" : "右";
            rotation.detailList.add(reading);
        }
        detail.limitRotation = rotation;
        detail.lateralWalking = new ReportDetailRespBean.LateralWalkingBean();
        detail.lateralWalking.type = 1;
        detail.lateralWalking.detailList = new ArrayList<>();
        // Of 30, -30 and 5, only 30 exceeds the sideways cap of 20.
        for (double degrees : new double[]{30, -30, 5}) {
            ReportDetailRespBean.LateralWalkingBean.DetailListBean reading = new ReportDetailRespBean.LateralWalkingBean.DetailListBean();
            reading.degrees = degrees;
            detail.lateralWalking.detailList.add(reading);
        }
        detail.keepWalking = new ReportDetailRespBean.KeepWalkingBean();
        detail.keepWalking.type = 2;
        detail.keepWalking.straightness = 88;
        detail.keepWalking.detailList = new ArrayList<>();
        for (double degrees : new double[]{25, -25, -5, 20.9}) {
            ReportDetailRespBean.KeepWalkingBean.DetailListBean reading = new ReportDetailRespBean.KeepWalkingBean.DetailListBean();
            reading.degrees = degrees;
            detail.keepWalking.detailList.add(reading);
        }
        detail.strideWalking = new ReportDetailRespBean.StrideWalkingBean();
        // The stride game has no readings set, yet it is still listed under type 2.
        detail.strideWalking.type = 2;
        bean.reportDetailResp = detail;
        bean.descResps = new ArrayList<>();
        // There is one section per type, 1 to 3, with no list of its own. The third ends up with a
        // null list because no game has type 3.
        for (int type = 1; type <= 3; type++) {
            ReportBean.DescRespsBean section = new ReportBean.DescRespsBean();
            section.type = type;
            bean.descResps.add(section);
        }
        return bean;
    }

    static ReportDetailActivity open(ReportBean bean) {
        // The whole report goes in as the "bean" extra.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ReportDetailActivity.class).putExtra("bean", bean);
        ReportDetailActivity detail = Robolectric.buildActivity(ReportDetailActivity.class, intent).setup().get();
        // Idling lets the nested lists bind before the caller reads rows.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return detail;
    }

    /** The bindings of the game rows on screen, section by section. */
    static List<ViewDataBinding> gameRows(ReportDetailActivity detail) {
        // Only attached children are visited, so a row outside the laid-out area would be missing.
        // The tall screen set in the class's Config keeps every row attached.
        List<ViewDataBinding> rows = new ArrayList<>();
        RecyclerView sections = detail.binding.reportRecyclerView;
        for (int i = 0; i < sections.getChildCount(); i++) {
            // Each outer child is a section whose binding holds an inner RecyclerView of game
            // rows, read in screen order.
            ReportItemFaterBinding section = DataBindingUtil.getBinding(sections.getChildAt(i));
            for (int j = 0; j < section.recyclerView.getChildCount(); j++) {
                rows.add(DataBindingUtil.getBinding(section.recyclerView.getChildAt(j)));
            }
        }
        return rows;
    }

    static ChartLineScoreView chartOf(ViewDataBinding game) {
        // Any binding other than these three and the straight-walk one fails the final cast with a
        // ClassCastException.
        if (game instanceof ReportItemRotaBinding) {
            return ((ReportItemRotaBinding) game).chart;
        } else if (game instanceof ReportItemTurnwalkBinding) {
            return ((ReportItemTurnwalkBinding) game).chart;
        } else if (game instanceof ReportItemHoriwalkBinding) {
            return ((ReportItemHoriwalkBinding) game).chart;
        }
        return ((ReportItemWalklineBinding) game).lineChart;
    }

    static ViewDataBinding bind(ReportSonAdapter adapter, int position) {
        // A bare FrameLayout serves as the inflation parent; the holder is never attached to a
        // list.
        ViewGroup parent = new FrameLayout(ApplicationProvider.getApplicationContext());
        // The view type comes from the adapter, so each bean gets its own layout and binding
        // class.
        RecyclerView.ViewHolder holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position));
        adapter.onBindViewHolder(holder, position);
        // BaseViewHolder exposes the binding the row was inflated with.
        return ((BaseViewHolder<?>) holder).binding;
    }

    static List<Integer> values(List<chart.widget.data.model.ChartEntry> entries) {
        List<Integer> values = new ArrayList<>();
        for (chart.widget.data.model.ChartEntry entry : entries) {
            // Only the plotted integer values are kept, so whole lists can be compared.
            values.add(entry.getValue());
        }
        return values;
    }

    static ReportDetailRespBean.ReadAloudBean.DetailListBean sentence(int decibel, int score) {
        ReportDetailRespBean.ReadAloudBean.DetailListBean row = new ReportDetailRespBean.ReadAloudBean.DetailListBean();
        // Decibel and score are the two fields the read-aloud charts plot.
        row.decibel = decibel;
        row.score = score;
        return row;
    }

    static WalkLineSonBean walk(float degrees) {
        WalkLineSonBean reading = new WalkLineSonBean();
        // Used for straight, sideways and turn-walk readings alike, since all carry only degrees
        // here.
        reading.setDegrees(degrees);
        return reading;
    }

    static RotateSonBean turn(float degrees, String direction) {
        RotateSonBean reading = new RotateSonBean();
        reading.setDegrees(degrees);
        // Direction is 左 or 右; the rotation row counts readings by this value.
        reading.setDirection(direction);
        return reading;
    }
}
