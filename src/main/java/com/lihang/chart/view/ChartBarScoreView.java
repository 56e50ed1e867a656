/*
 * Draws a bar chart with one bar per ChartEntry, its value above the bar and its name below the
 * axis, with heights scaled so maxValue reaches the top band. The constructor reads the limit,
 * colours, text size and animation length from attributes and builds three paints. setItems stores
 * the list and may start one animator, whose animProgress onDraw applies to every animated bar.
 * onDraw works out the whole layout again from the view size on each pass.
 */
package com.lihang.chart.view;

import chart.widget.data.model.ChartEntry;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.lihang.chart.R;

import java.util.ArrayList;

/**
 * 柱状图：每个 ChartEntry 一根柱子，柱顶写数值，柱下写名字，纵轴 0 到 cl_max
 */
public class ChartBarScoreView extends View {
    public ArrayList<ChartEntry> items;

    public int maxValue;

    public int textColor;

    public float textSize;

    public int axesColor;

    public int animDuration;

    public float animProgress = 1f;

    public Paint barPaint;

    public Paint textPaint;

    public Paint axisPaint;

    public ChartBarScoreView(Context context) {
        this(context, null);
    }

    public ChartBarScoreView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The ChartLineView styleable is read, so this view takes the cl_ attributes in XML, and
        // each default is used when its attribute is absent.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChartLineView);
        maxValue = typedArray.getInteger(R.styleable.ChartLineView_cl_max, 100);
        textColor = typedArray.getColor(R.styleable.ChartLineView_cl_textColor, Color.parseColor("#91ABCF"));
        textSize = typedArray.getDimension(R.styleable.ChartLineView_cl_textSize, 32);
        axesColor = typedArray.getColor(R.styleable.ChartLineView_cl_axesColor, Color.parseColor("#CCCCCC"));
        animDuration = typedArray.getInt(R.styleable.ChartLineView_cl_lineAnim_duration, 1000);
        typedArray.recycle();

        barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        barPaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(textColor);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);

        axisPaint = new Paint();
        axisPaint.setColor(axesColor);
        axisPaint.setStrokeWidth(2);
    }

    public void setItems(ArrayList<ChartEntry> items) {
        this.items = items;
        animProgress = 1f;
        for (ChartEntry item : items) {
            if (item.isWithAnim()) {
                // The bars that animate grow from the axis to their value.
                ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
                animator.setDuration(animDuration);
                animator.setInterpolator(new LinearInterpolator());
                animator.addUpdateListener(animation -> {
                    animProgress = (float) animation.getAnimatedValue();
                    invalidate();
                });
                animator.start();
                // The break starts a single animator however many entries animate, so they all
                // grow together on the shared animProgress.
                break;
            }
        }
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A null or empty list draws nothing, and maxValue must be positive because it divides
        // each bar height.
        if (items == null || items.size() <= 0 || maxValue <= 0) {
            return;
        }
        // Bands of 1.5 text sizes at the top and bottom hold the value labels and the names; a
        // height of 400 with textSize 32 puts the axis at 352 and the top at 48.
        float baselineY = getHeight() - textSize * 1.5f;
        float top = textSize * 1.5f;
        // Width 600 over 3 entries gives slots of 200, and each bar is a third of its slot wide,
        // so the middle bar, centred at 300, spans 266.7 to 333.3.
        float slot = (float) getWidth() / items.size();
        canvas.drawLine(0, baselineY, getWidth(), baselineY, axisPaint);
        for (int i = 0; i < items.size(); i++) {
            ChartEntry item = items.get(i);
            float progress = item.isWithAnim() ? animProgress : 1f;
            // The height uses the value clamped to 0..maxValue, while the label shows the raw
            // value; 50 of 100 with the bands above gives barTop = 352 - 304 * 50 / 100 = 200.
            int value = Math.max(0, Math.min(item.getValue(), maxValue));
            float barTop = baselineY - (baselineY - top) * value * progress / maxValue;
            float centerX = slot * i + slot / 2;
            barPaint.setColor(getContext().getResources().getColor(item.getColor()));
            canvas.drawRect(centerX - slot / 6, barTop, centerX + slot / 6, baselineY, barPaint);
            canvas.drawText(String.valueOf(item.getValue()), centerX, barTop - textSize / 3, textPaint);
            canvas.drawText(item.getDescribeName(), centerX, baselineY + textSize * 1.2f, textPaint);
        }
    }
}
