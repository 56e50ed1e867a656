/*
 * Renders a report's per-exercise sections in one RecyclerView list whose items are plain Objects
 * of several bean types. getViewType maps each bean class to a number, onCreateHolder inflates the
 * data-binding layout for that number, and onBindHolder picks its branch by the binding's class
 * and casts the item back to the matching bean. Each branch fills titles and summary texts and
 * turns the bean's detail list into chart entries or series, clamping values into the chart's
 * range. The rotation section also stores a left/right choice on the bean itself and re-binds its
 * row when a side is tapped.
 */
package com.melteria.dtpd.ui.game.report;

import chart.widget.data.model.ChartEntry;
import chart.widget.data.model.ChartSeries;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.nbadapter.BaseAdapter;
import com.melteria.dtpd.R;
import com.melteria.dtpd.base.BaseViewHolder;
import com.melteria.dtpd.bean.ReportBean;
import com.melteria.dtpd.databinding.ReportItemHoriwalkBinding;
import com.melteria.dtpd.databinding.ReportItemReadloudBinding;
import com.melteria.dtpd.databinding.ReportItemRotaBinding;
import com.melteria.dtpd.databinding.ReportItemStridwalkBinding;
import com.melteria.dtpd.databinding.ReportItemTurnwalkBinding;
import com.melteria.dtpd.databinding.ReportItemWalklineBinding;

import java.util.ArrayList;
import java.util.List;

public class ReportSonAdapter extends BaseAdapter<Object> {
    @Override
    public int getViewType(int position) {
        // The numbers returned here must match the cases in the switch of
        // onCreateHolder(ViewGroup, int). Any other item type gets 6, which inflates the stride
        // layout, and onBindHolder then casts it to StrideWalkingBean.
        if(dataList.get(position) instanceof ReportBean.ReportDetailRespBean.ReadAloudBean){
            return 1;
        }else if (dataList.get(position) instanceof ReportBean.ReportDetailRespBean.LimitRotationBean){
            return 2;
        }else if (dataList.get(position) instanceof ReportBean.ReportDetailRespBean.AlternateStepBean){
            return 3;
        }else if (dataList.get(position) instanceof ReportBean.ReportDetailRespBean.KeepWalkingBean){
            return 4;
        }else if (dataList.get(position) instanceof ReportBean.ReportDetailRespBean.LateralWalkingBean){
            return 5;
        }else {
            return 6;
        }

    }

    @Override
    public void onBindHolder(RecyclerView.ViewHolder holder, int position) {
        // The binding type was fixed by the view type in getViewType(int), so each branch below
        // can cast the item to the bean class paired with that layout.
        BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
        Object object = dataList.get(position);
        if (baseViewHolder.binding instanceof ReportItemReadloudBinding) {
            ReportItemReadloudBinding binding = (ReportItemReadloudBinding) baseViewHolder.binding;
            ReportBean.ReportDetailRespBean.ReadAloudBean readAloudBean = (ReportBean.ReportDetailRespBean.ReadAloudBean) object;
            binding.titleText.setText(readAloudBean.getTitle());
            //回显范围：0-40
            //分贝 =（实际值-70）+ 20，分数 =（实际值-基准值）* 10 / 1000 + 20
            for (int k = 0; k < readAloudBean.getDetailList().size(); k++) {

            // One two-bar entry list is built per detail row. Only rows 0 to 4 reach a chart, each
            // in its own view; any rows after the fifth are computed but not displayed.
            ArrayList<ChartEntry> dataItems = new ArrayList<>();
            // Example: a decibel of 85 gives 35, while 100 gives 50 and is clamped to 40 below.
            // Any decibel under 50 ends at 0.
            int sound = (readAloudBean.getDetailList().get(k).getDecibel() - 70) + 20;
            if (sound<0){
                sound = 0;
            }else if (sound>40){
                sound =40;
            }

            // Each of the first four rows subtracts its own constant, and the fifth and every
            // later row share the last one. Integer division truncates toward zero. For k = 0, a
            // score of 5422 gives 2000*10/1000+20 = 40. A score of 3000 gives -4220/1000+20 =
            // -4+20 = 16.
            int score = 0;
            if (k==0){
                score = ((((readAloudBean.getDetailList().get(k).getScore() - 3422))) *10) /1000 +20;
            }else if (k==1){
                score = ((((readAloudBean.getDetailList().get(k).getScore() - 3683))) *10) /1000 +20;
            }else if (k==2){
                score = ((((readAloudBean.getDetailList().get(k).getScore() - 6243))) *10) /1000 +20;
            }else if (k==3){
                score = ((((readAloudBean.getDetailList().get(k).getScore() - 4728))) *10) /1000 +20;
            }else {
                score = ((((readAloudBean.getDetailList().get(k).getScore() - 8385))) *10) /1000 +20;
            }
            // The same 0..40 clamp as the decibel value, so both bars stay inside the chart's
            // range.
            if (score<0){
                score = 0;
            }else if (score>40){
                score =40;
            }

            dataItems.add(new ChartEntry(sound, R.color.report_bar_sound, "推理", false));
            dataItems.add(new ChartEntry(score, R.color.report_bar_score, "记忆", false));

            // The row index alone decides which of the five fixed chart views receives the pair.
            if (k==0){
                binding.chartFirst.setItems(dataItems);
            }else if (k==1){
                binding.chartSecond.setItems(dataItems);
            }else if (k==2){
                binding.chartThird.setItems(dataItems);
            }else if (k==3){
                binding.chartFourth.setItems(dataItems);
            }else if (k==4){
                binding.chartFifth.setItems(dataItems);
            }

            }

        } else if (baseViewHolder.binding instanceof ReportItemRotaBinding) {
            ReportItemRotaBinding binding = (ReportItemRotaBinding) baseViewHolder.binding;
            ReportBean.ReportDetailRespBean.LimitRotationBean rotationBean = (ReportBean.ReportDetailRespBean.LimitRotationBean) object;
            List<ReportBean.ReportDetailRespBean.LimitRotationBean.DetailListBean> detailList = rotationBean.getDetailList();
            binding.titleText.setText(rotationBean.getTitle());
            // Math.round on the float value rounds half up, so 12.5 shows as 13° and 12.4 as 12°.
            binding.maxText.setText(Math.round((float) rotationBean.getMaxDegrees()) + "°");
            binding.minText.setText(Math.round((float) rotationBean.getMinDegrees()) + "°");
            binding.avgText.setText(Math.round((float) rotationBean.getAvgDegrees()) + "°");
            String direction;
            // An isLeft of 0 selects the left side, and any other value selects the right. The
            // chosen side also decides which detail rows are plotted further down.
            if (rotationBean.getIsLeft() == 0) {
                direction = "左";
                binding.leftText.setSelected(true);
                binding.rightText.setSelected(false);
            } else {
                direction = "右";
                binding.leftText.setSelected(false);
                binding.rightText.setSelected(true);
            }
            ArrayList<String> horiItems = new ArrayList<>();

            ArrayList<Integer> data = new ArrayList<Integer>();
            int left = 0;
            int right = 0;
            // Only rows whose direction equals the selected side go into the chart, each keeping
            // its original index as its axis label. The two counters cover every row, and any
            // direction other than 左 counts as right.
            for (int i = 0; i < detailList.size(); i++) {
                if (detailList.get(i).getDirection().equals(direction)) {
                    data.add((int) detailList.get(i).getDegrees());
                    horiItems.add(i + "");
                }
                if (detailList.get(i).getDirection().equals("左")) {
                    left++;
                } else {
                    right++;
                }
            }

            binding.leftText.setText("左侧旋转" + left + "次");
            binding.rightText.setText("右侧旋转" + right + "次");

            // The first label is dropped, so the chart gets one label fewer than data points. For
            // example, matching indices 0, 2 and 3 leave the labels 2 and 3.
            if (horiItems.size() > 0) {
                horiItems.remove(0);
            }
            // The size test is on the full detail list, not on the filtered points, so the chart
            // can be filled with few or no points for the selected side. When the test fails,
            // nothing is set on the chart.
            if (detailList.size() >= 2) {
                binding.chart.setHoriItems(horiItems);
                ArrayList<ChartSeries> dataItems = new ArrayList<>();
                dataItems.add(new ChartSeries(data, R.color.report_line, "昨日", true, true));
                binding.chart.setItems(dataItems);
            }

            // A tap writes the choice into the bean, which is the list item itself.
            // notifyItemChanged then re-runs onBindHolder for the position captured at bind time,
            // so the texts, the selection and the chart follow the new side.
            binding.rightText.setOnClickListener(view -> {
                rotationBean.setIsLeft(1);
                notifyItemChanged(position);
            });
            binding.leftText.setOnClickListener(view -> {
                rotationBean.setIsLeft(0);
                notifyItemChanged(position);
            });
        } else if (baseViewHolder.binding instanceof ReportItemTurnwalkBinding) {
            ReportItemTurnwalkBinding binding = (ReportItemTurnwalkBinding) baseViewHolder.binding;
            ReportBean.ReportDetailRespBean.AlternateStepBean alternateStepBean = (ReportBean.ReportDetailRespBean.AlternateStepBean) object;
            List<ReportBean.ReportDetailRespBean.AlternateStepBean.DetailListBean> detailList = alternateStepBean.getDetailList();
            binding.titleText.setText(alternateStepBean.getTitle());
            binding.maxText.setText(Math.round((float) alternateStepBean.getMaxDegrees()) + "°");
            binding.minText.setText(Math.round((float) alternateStepBean.getMinDegrees()) + "°");
            binding.avgText.setText(Math.round((float) alternateStepBean.getAvgDegrees()) + "°");
            binding.groupsText.setText("有效组数  " + alternateStepBean.getGroupsNums()+"组");
            ArrayList<String> horiItems = new ArrayList<>();

            ArrayList<Integer> data = new ArrayList<Integer>();

            // Every row is plotted with its index as the axis label, and the int cast truncates
            // degrees toward zero, so 14.7 becomes 14.
            for (int i = 0; i < detailList.size(); i++) {
                data.add((int) detailList.get(i).getDegrees());
                horiItems.add(i + "");
            }

            // As in the rotation branch, the first label is removed, and the chart is only filled
            // when there are two or more rows.
            if (horiItems.size() > 0) {
                horiItems.remove(0);
            }
            if (detailList.size() >= 2) {
                binding.chart.setHoriItems(horiItems);
                ArrayList<ChartSeries> dataItems = new ArrayList<>();
                dataItems.add(new ChartSeries(data, R.color.report_line, "昨日", true, true));
                binding.chart.setItems(dataItems);
            }
        } else if (baseViewHolder.binding instanceof ReportItemWalklineBinding) {
            ReportItemWalklineBinding binding = (ReportItemWalklineBinding) baseViewHolder.binding;
            ReportBean.ReportDetailRespBean.KeepWalkingBean keepWalkingBean = (ReportBean.ReportDetailRespBean.KeepWalkingBean) object;
            List<ReportBean.ReportDetailRespBean.KeepWalkingBean.DetailListBean> detailList = keepWalkingBean.getDetailList();
            binding.valueText.setText(keepWalkingBean.getTitle());
            // Straightness is shown unchanged with a percent sign. The title goes into valueText
            // in this layout.
            binding.labelText.setText(keepWalkingBean.getStraightness() + "%");
            ArrayList<String> horiItems = new ArrayList<>();

            ArrayList<Integer> data = new ArrayList<Integer>();


            // Degrees are cast to int before comparing and then mapped into 10..50: above 20
            // becomes 50, below -20 becomes 10, otherwise 30 plus the value. Examples: 5.8 becomes
            // 5 and then 35, 20.9 becomes 20 and then 50, and -25 becomes 10.
            for (int i = 0; i < detailList.size(); i++) {
                if ((int)detailList.get(i).getDegrees() >20){
                    data.add(50);
                }else if ((int)detailList.get(i).getDegrees() <-20){
                    data.add(10);
                }else{
                    data.add(30+(int) detailList.get(i).getDegrees());
                }


                horiItems.add(i + "");
            }

            // Dropping the first label keeps this chart's labels one fewer than its points, the
            // same as the other chart branches.
            if (horiItems.size() > 0) {
                horiItems.remove(0);
            }
            // With fewer than two rows, the line chart is left untouched.
            if (detailList.size()>=2){
                binding.lineChart.setHoriItems(horiItems);
                ArrayList<ChartSeries> dataItems = new ArrayList<>();
                dataItems.add(new ChartSeries(data, R.color.report_line, "昨日", false, true));
                binding.lineChart.setItems(dataItems);

            }
        } else if (baseViewHolder.binding instanceof ReportItemHoriwalkBinding) {
            ReportItemHoriwalkBinding binding = (ReportItemHoriwalkBinding) baseViewHolder.binding;
            ReportBean.ReportDetailRespBean.LateralWalkingBean lateralWalkingBean = (ReportBean.ReportDetailRespBean.LateralWalkingBean) object;
            List<ReportBean.ReportDetailRespBean.LateralWalkingBean.DetailListBean> detailList = lateralWalkingBean.getDetailList();
            binding.titleText.setText(lateralWalkingBean.getTitle());
            binding.maxText.setText(Math.round((float) lateralWalkingBean.getMaxDegrees()) + "°");
            binding.minText.setText(Math.round((float) lateralWalkingBean.getMinDegrees()) + "°");
            binding.avgText.setText(Math.round((float) lateralWalkingBean.getAvgDegrees()) + "°");
            binding.totalStepsText.setText("总步数" + lateralWalkingBean.getTotalSteps() + "步");
            ArrayList<String> horiItems = new ArrayList<>();
            ArrayList<Integer> data = new ArrayList<Integer>();
            // Only an upper cap of 20 applies here, and negative values pass through unchanged.
            // For example, 27 becomes 20 and -8 stays -8.
            for (int i = 0; i < detailList.size(); i++) {
                if ((int)detailList.get(i).getDegrees() >20){
                    data.add(20);
                }else {
                    data.add((int) detailList.get(i).getDegrees());
                }
                horiItems.add(i + "");
            }

            // The first index label is removed here too, before the size check below decides
            // whether the chart is filled at all.
            if (horiItems.size() > 0) {
                horiItems.remove(0);
            }
            if (detailList.size() >= 2) {
                binding.chart.setHoriItems(horiItems);
                ArrayList<ChartSeries> dataItems = new ArrayList<>();
                dataItems.add(new ChartSeries(data, R.color.report_line, "昨日", true, true));
                binding.chart.setItems(dataItems);
            }

        } else if (baseViewHolder.binding instanceof ReportItemStridwalkBinding) {
            ReportItemStridwalkBinding binding = (ReportItemStridwalkBinding) baseViewHolder.binding;
            // This branch is reached for any item that getViewType did not match, so the cast
            // assumes such items are StrideWalkingBean.
            ReportBean.ReportDetailRespBean.StrideWalkingBean strideWalkingBean = (ReportBean.ReportDetailRespBean.StrideWalkingBean) object;
            binding.textFourth.setText(strideWalkingBean.getTitle());
            // Distance and effective pace are shown in their own string form. The average pace is
            // truncated toward zero by the int cast, so 4.9 shows as 4.
            binding.textFirst.setText(strideWalkingBean.getWalkingDistance() + "");
            binding.textSecond.setText(strideWalkingBean.getEffectivePace() + "");
            binding.textThird.setText((int)strideWalkingBean.getAvgPace() + "");
        }
    }

    public ReportSonAdapter(View.OnClickListener onClickListener) {

    }

    @Override
    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {

        // The cases must stay in step with the numbers returned by getViewType(int). Each case
        // inflates the layout whose binding class onBindHolder tests for.
        switch (viewType) {
            case 1:
                // attachToRoot is false because RecyclerView attaches item views itself. Passing
                // parent still lets the layout's root params be resolved against it.
                ReportItemReadloudBinding reportItemReadloudBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.report_item_readloud, parent, false);
                return new BaseViewHolder(reportItemReadloudBinding);
            case 2:
                ReportItemRotaBinding reportItemRotaBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.report_item_rota, parent, false);
                return new BaseViewHolder(reportItemRotaBinding);
            case 3:
                ReportItemTurnwalkBinding reportItemTurnwalkBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.report_item_turnwalk, parent, false);
                return new BaseViewHolder(reportItemTurnwalkBinding);
            case 4:
                ReportItemWalklineBinding reportItemWalklineBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.report_item_walkline, parent, false);
                return new BaseViewHolder(reportItemWalklineBinding);
            case 5:
                ReportItemHoriwalkBinding reportItemHoriwalkBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.report_item_horiwalk, parent, false);
                return new BaseViewHolder(reportItemHoriwalkBinding);
            // Any view type other than 1 to 5 lands here, which in practice is the 6 that
            // getViewType returns for every unmatched item.
            default:
                ReportItemStridwalkBinding reportItemStridwalkBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.report_item_stridwalk, parent, false);
                return new BaseViewHolder(reportItemStridwalkBinding);
        }

    }


}
