/*
 * Shows a report passed in the intent. The header shows patient, drug, time and score, an animated
 * ability chart shows the five component scores, and a fading-in list shows description sections.
 * Each optional per-test result is merged into the section of the same type. initView must read
 * the bean before populateReport, which dereferences it throughout. A collapsing app bar reports
 * its offset, and past half its scroll range a compact title bar appears and the status-bar font
 * turns dark. Scrolling back below that point reverses both.
 */
package com.melteria.dtpd.ui.game.report;

import app.util.LogUtils;
import app.util.ScreenUtils;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.LinearLayout;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.melteria.dtpd.R;
import com.melteria.dtpd.base.BaseActivity;
import com.melteria.dtpd.base.NormalViewModel;
import com.melteria.dtpd.bean.AbilityBean;
import com.melteria.dtpd.bean.ReportBean;
import com.melteria.dtpd.databinding.ActivityReportDetailBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 报告详情页面
 */
public class ReportDetailActivity extends BaseActivity<NormalViewModel, ActivityReportDetailBinding>
        implements AppBarLayout.OnOffsetChangedListener{
    public ReportBean reportBean;
    public ReportAdapter reportAdapter;
    /**
     * Zero means not yet computed; onOffsetChanged fills it in lazily because the scroll range is
     * only known after layout.
     */
    public int scrollThreshold;


    @Override
    public int getLayoutId() {
        return R.layout.activity_report_detail;
    }

    @Override
    public void onClick(View v) {
        // Both the header back button and the compact title bar's back button close the screen.
        switch (v.getId()){
            case R.id.backBtn:
            case R.id.back_scroll_btn:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void initView() {
        //白色文字
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();

        // Required: populateReport reads this bean without a null check.
        reportBean=(ReportBean) getIntent().getSerializableExtra("bean");

        // Spacer heights and list margin are set before the list content is filled in.
        adjustLayoutHeights();
        populateReport();
    }

    @Override
    public void initListener() {
        // Hands the activity to the layout's binding variable so its views route clicks to
        // onClick.
        binding.setOnClickListener(this);
        binding.appBarLayout.addOnOffsetChangedListener(this);
    }


    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // If half the range comes out as 0, for example with a range of 0 or 1, the value is
        // recomputed on each callback.
        if(scrollThreshold==0){
            //滑动超过可滚动范围的一半时显示
            scrollThreshold=binding.appBarLayout.getTotalScrollRange()/2;
        }

        // verticalOffset is zero or negative while collapsing; with a range of 600 the threshold
        // is 300, so an offset of -301 shows the bar.
        if(Math.abs(verticalOffset)>scrollThreshold){
            // The visibility check makes the fade and the status-bar change run once per crossing
            // rather than on every offset callback.
            if(binding.scrollTitleLayout.getVisibility()==View.GONE){
                //滑动一定距离显示标题和返回按钮
                binding.scrollTitleLayout.setVisibility(View.VISIBLE);
                binding.scrollTitleBar.setVisibility(View.VISIBLE);

                //动画
                Animation animation= AnimationUtils.loadAnimation(this,R.anim.alpha_in);
                binding.scrollTitleLayout.setAnimation(animation);
                binding.scrollTitleBar.setAnimation(animation);
                animation.start();
                //黑色文字
                ImmersionBar.with(this)
                        .statusBarDarkFont(true)
                        .init();

            }
        }else {
            if(binding.scrollTitleLayout.getVisibility()==View.VISIBLE){
                //手指向上滑动，返回到原来位置
                binding.scrollTitleLayout.setVisibility(View.GONE);
                binding.scrollTitleBar.setVisibility(View.GONE);
                //白色文字
                ImmersionBar.with(this)
                        .statusBarDarkFont(false)
                        .init();
            }
        }
    }

    /**
     * Fills the header, chart and section list from reportBean. It appends to the bean's own
     * section lists, so each further call adds the merged results again.
     */
    public final void populateReport(){
        //用户名字、报告时间、总分总的评分

        binding.patientNameText.setText(reportBean.getPatientName());
        binding.titleNameText.setText(reportBean.getPatientName());

        binding.drugInfoText.setText(reportBean.getDrugName()+"    第"+reportBean.getMedicationTimes()+"次康复");

        binding.createTimeText.setText(reportBean.getCreateTime());
        // Rounded to the nearest integer, e.g. 87.5 → 88.
        binding.scoreText.setText(""+Math.round(reportBean.getScore()));

        //能力图
        ReportBean.ReportDetailRespBean.ComprehensiveScoreBean comprehensiveScoreBean =
                reportBean.getReportDetailResp().getComprehensiveScore();
       // The int casts truncate, so a score of 87.6 shows 88 in scoreText but 87 in the chart's
       // total.
       updateAbilityChart((int) comprehensiveScoreBean.getBalanceScore(),
               (int) comprehensiveScoreBean.getEnduranceScore(),
               (int)comprehensiveScoreBean.getLanguageScore(),
               (int)comprehensiveScoreBean.getPowerScore(),
               (int) comprehensiveScoreBean.getGaitScore(),
               (int)reportBean.getScore());

        //详情提示
        List<ReportBean.DescRespsBean> descRespsBeans=reportBean.getDescResps();

        //文本显示
        if(reportBean.getReportDetailResp().getReadAloud()!=null){
            // A result is added to every section whose type equals its own, with the list created
            // when null. A result whose type matches no section is not shown, and one that matches
            // several appears in each.
            for(int i=0;i<descRespsBeans.size();i++){
                if(reportBean.getReportDetailResp().getReadAloud().getType()
                        ==descRespsBeans.get(i).getType()){
                    if(descRespsBeans.get(i).getList()==null){
                        ArrayList<Object> readAlouds=new ArrayList<>();
                        readAlouds.add(reportBean.getReportDetailResp().getReadAloud());
                        descRespsBeans.get(i).setList(readAlouds);
                    }else {
                        descRespsBeans.get(i).getList().add(reportBean.getReportDetailResp().getReadAloud());
                    }
                }
            }
        }

        // The same type-matching merge is repeated for the limit-rotation result and for each
        // result after it.
        if(reportBean.getReportDetailResp().getLimitRotation()!=null){
            for(int i=0;i<descRespsBeans.size();i++){
                if(reportBean.getReportDetailResp().getLimitRotation().getType()
                        ==descRespsBeans.get(i).getType()){
                    if(descRespsBeans.get(i).getList()==null){
                        ArrayList<Object> readAlouds=new ArrayList<>();
                        readAlouds.add(reportBean.getReportDetailResp().getLimitRotation());
                        descRespsBeans.get(i).setList(readAlouds);
                    }else {
                        descRespsBeans.get(i).getList().add(reportBean.getReportDetailResp().getLimitRotation());
                    }
                }
            }
        }

        if(reportBean.getReportDetailResp().getAlternateStep()!=null){
            for(int i=0;i<descRespsBeans.size();i++){
                if(reportBean.getReportDetailResp().getAlternateStep().getType()
                        ==descRespsBeans.get(i).getType()){
                    if(descRespsBeans.get(i).getList()==null){
                        ArrayList<Object> readAlouds=new ArrayList<>();
                        readAlouds.add(reportBean.getReportDetailResp().getAlternateStep());
                        descRespsBeans.get(i).setList(readAlouds);
                    }else {
                        descRespsBeans.get(i).getList().add(reportBean.getReportDetailResp().getAlternateStep());
                    }
                }
            }
        }


        if(reportBean.getReportDetailResp().getKeepWalking()!=null){
            for(int i=0;i<descRespsBeans.size();i++){
                if(reportBean.getReportDetailResp().getKeepWalking().getType()
                        ==descRespsBeans.get(i).getType()){
                    if(descRespsBeans.get(i).getList()==null){
                        ArrayList<Object> readAlouds=new ArrayList<>();
                        readAlouds.add(reportBean.getReportDetailResp().getKeepWalking());
                        descRespsBeans.get(i).setList(readAlouds);
                    }else {
                        descRespsBeans.get(i).getList().add(reportBean.getReportDetailResp().getKeepWalking());
                    }
                }
            }
        }


        if(reportBean.getReportDetailResp().getLateralWalking()!=null){
            for(int i=0;i<descRespsBeans.size();i++){
                if(reportBean.getReportDetailResp().getLateralWalking().getType()
                        ==descRespsBeans.get(i).getType()){
                    if(descRespsBeans.get(i).getList()==null){
                        ArrayList<Object> readAlouds=new ArrayList<>();
                        readAlouds.add(reportBean.getReportDetailResp().getLateralWalking());
                        descRespsBeans.get(i).setList(readAlouds);
                    }else {
                        descRespsBeans.get(i).getList().add(reportBean.getReportDetailResp().getLateralWalking());
                    }
                }
            }
        }


        if(reportBean.getReportDetailResp().getStrideWalking()!=null){
            for(int i=0;i<descRespsBeans.size();i++){
                if(reportBean.getReportDetailResp().getStrideWalking().getType()
                        ==descRespsBeans.get(i).getType()){
                    if(descRespsBeans.get(i).getList()==null){
                        ArrayList<Object> readAlouds=new ArrayList<>();
                        readAlouds.add(reportBean.getReportDetailResp().getStrideWalking());
                        descRespsBeans.get(i).setList(readAlouds);
                    }else {
                        descRespsBeans.get(i).getList().add(reportBean.getReportDetailResp().getStrideWalking());
                    }
                }
            }
        }


        // The activity is the click listener for every nested item, so item clicks reach onClick,
        // whose switch acts only on the back buttons.
        reportAdapter=new ReportAdapter(ReportDetailActivity.this);
        reportAdapter.setList(descRespsBeans);
        binding.reportRecyclerView.setAdapter(reportAdapter);
        binding.reportRecyclerView.setVisibility(View.VISIBLE);

        //列表渐显动画
        ValueAnimator animator=ValueAnimator.ofFloat(0f,1f);
        animator.setDuration(500);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float alpha=(float)animation.getAnimatedValue();
                binding.reportRecyclerView.setAlpha(alpha);
            }
        });
        animator.start();
    }

    /**
     * Sizes the three status-bar spacer views to the real status-bar height, so content starts
     * below the status bar. It also pulls the list up over the header and, once the header is
     * measured, sizes the header background.
     */
    public final void adjustLayoutHeights(){
        LinearLayout.LayoutParams layoutParams=(LinearLayout.LayoutParams) binding.statusBarView.getLayoutParams();
        layoutParams.height= ScreenUtils.getStatusBarHeight();
        binding.statusBarView.setLayoutParams(layoutParams);

        LinearLayout.LayoutParams layoutParams2=(LinearLayout.LayoutParams) binding.scrollStatusBarView.getLayoutParams();
        layoutParams2.height=ScreenUtils.getStatusBarHeight();
        binding.scrollStatusBarView.setLayoutParams(layoutParams2);

        LinearLayout.LayoutParams layoutParams3=(LinearLayout.LayoutParams) binding.titleStatusBarView.getLayoutParams();
        layoutParams3.height=ScreenUtils.getStatusBarHeight();
        binding.titleStatusBarView.setLayoutParams(layoutParams3);

        //recyclerview top margin
        LinearLayout.LayoutParams layoutParams4=(LinearLayout.LayoutParams) binding.listContainer.getLayoutParams();
        // A negative margin pulls the list up over the header: with a width of 1080 and 55dp =
        // 165px, the margin is -(270 - 165) = -105.
        layoutParams4.topMargin=-(ScreenUtils.getScreenWidth()/4- ScreenUtils.dpToPx(55));
        binding.listContainer.setLayoutParams(layoutParams4);

        // The 200 ms delay lets headerLayout be measured first; bindToLifecycle drops the callback
        // if the activity ends before then.
        Observable.timer(200,TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(aLong -> {
                    int headerHeight=binding.headerLayout.getMeasuredHeight();
                    int recyclerViewTopMargin=ScreenUtils.getScreenWidth()/4-ScreenUtils.dpToPx(40);
                    LogUtils.logLong("我去这里没有数据",headerHeight+"===222222=="+recyclerViewTopMargin);
                    LinearLayout.LayoutParams layoutParams5=(LinearLayout.LayoutParams) binding.headerBackground.getLayoutParams();
                    // With a header of 900, 1080/4 = 270 and 40dp = 120px, the background becomes
                    // 900 - 150 = 750.
                    layoutParams5.height=headerHeight-recyclerViewTopMargin;
                    binding.headerBackground.setLayoutParams(layoutParams5);
                });
    }

    /**
     * The total is set at once. The five axes grow over 1500 ms: balance and gait rise at 200 per
     * unit of progress and language and power at 100, each capped at its score, so balance 80
     * settles at 0.4 (600 ms). Endurance scales proportionally and arrives only at the end.
     * Balance or gait above 200 stops at 200, and language or power above 100 stops at 100.
     */
    public final void updateAbilityChart(int balanceScore, int enduranceScore,
                                    int languageScore,int powerScore,int gaitScore,
                                    int totalScore){
        binding.abilityMapView.setData(new AbilityBean(balanceScore,
                enduranceScore,languageScore,
                powerScore,gaitScore));
        binding.abilityMapView.setTotalScore(totalScore);
        ValueAnimator animator=ValueAnimator.ofFloat(0f,1f);
        animator.setDuration(1500);
        animator.setInterpolator(new LinearInterpolator());

        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value=(float)animation.getAnimatedValue();

                binding.abilityMapView.setItemValue("平衡",(value*200)<=balanceScore?
                        (int)(value*200):balanceScore);
                binding.abilityMapView.setItemValue("耐力",(int)(value*enduranceScore));
                binding.abilityMapView.setItemValue("语言",(value*100)<=languageScore?
                        (int)(value*100):languageScore);
                binding.abilityMapView.setItemValue("力量",(value*100)<=powerScore?
                        (int)(value*100):powerScore);
                binding.abilityMapView.setItemValue("步态", (value*200)<=gaitScore?
                        (int)(value*200):gaitScore);
            }
        });
        animator.start();
    }


}
