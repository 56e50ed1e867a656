/*
 * Draws a radar chart with one axis per name from AbilityBean.getAbilityNames(): five grid rings,
 * the axes, a polygon of the values, the names beyond the corners and totalScore in the centre.
 * setData, setItemValue and setTotalScore change this state and ask for a redraw. polygon, x and y
 * share one Path and one angle per index, so onDraw draws the path after each polygon call, before
 * the next call resets it.
 */
package com.melteria.dtpd.customview.abilityview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.melteria.dtpd.bean.AbilityBean;

/**
 * @Description 能力图：五项能力的雷达图，中间显示总分
 */
public class AbilityMapView extends View {

    /**
     * Each axis runs from 0 at the centre to this value at its corner.
     */
    public static final int MAX_VALUE = 100;

    public String[] names = AbilityBean.getAbilityNames();
    /**
     * values is indexed like names; a value outside 0..MAX_VALUE is stored as given and is clamped
     * only when drawn.
     */
    public int[] values = new int[names.length];
    public int totalScore;

    public Paint gridPaint;
    public Paint areaPaint;
    public Paint edgePaint;
    public Paint textPaint;
    public Paint scorePaint;
    public Path path = new Path();

    public AbilityMapView(Context context) {
        this(context, null);
    }

    public AbilityMapView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;

        gridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(density);
        gridPaint.setColor(Color.parseColor("#99FFFFFF"));

        areaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        areaPaint.setStyle(Paint.Style.FILL);
        areaPaint.setColor(Color.parseColor("#80FFD45C"));

        edgePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        edgePaint.setStyle(Paint.Style.STROKE);
        edgePaint.setStrokeWidth(2 * density);
        edgePaint.setColor(Color.parseColor("#FFD45C"));

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(13 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);

        scorePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        scorePaint.setColor(Color.WHITE);
        scorePaint.setFakeBoldText(true);
        scorePaint.setTextSize(28 * density);
        scorePaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Sets all five values, in the order of AbilityBean.getAbilityNames().
     */
    public void setData(AbilityBean bean) {
        values = bean.getValues();
        invalidate();
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
        invalidate();
    }

    /**
     * Sets the value of the item with this name; an unknown name changes nothing.
     */
    public void setItemValue(String name, int value) {
        for (int i = 0; i < names.length; i++) {
            // Only the first matching name is set, and then the method returns.
            if (names[i].equals(name)) {
                values[i] = value;
                invalidate();
                return;
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Room outside the corners for the names.
        float radius = Math.min(cx, cy) - textPaint.getTextSize() * 2;
        // A 600x600 view with 26px text gives radius 300 - 52 = 248; a view too small for the
        // labels draws nothing.
        if (radius <= 0) {
            return;
        }
        int count = names.length;

        // Five nested rings and the axes.
        for (int ring = 1; ring <= 5; ring++) {
            // Ring k has k/5 of the full radius, so the rings mark steps of MAX_VALUE / 5 = 20.
            polygon(cx, cy, radius * ring / 5, null);
            canvas.drawPath(path, gridPaint);
        }
        for (int i = 0; i < count; i++) {
            canvas.drawLine(cx, cy, x(cx, radius, i), y(cy, radius, i), gridPaint);
        }

        // The values, each capped at the corner.
        polygon(cx, cy, radius, values);
        // The fill comes first, so the edge stroke is drawn on top of the area.
        canvas.drawPath(path, areaPaint);
        canvas.drawPath(path, edgePaint);

        // Names outside the corners.
        float labelRadius = radius + textPaint.getTextSize();
        for (int i = 0; i < count; i++) {
            // Adding a third of the text size to y lowers the baseline, so each name sits roughly
            // centred on its point.
            canvas.drawText(names[i], x(cx, labelRadius, i), y(cy, labelRadius, i) + textPaint.getTextSize() / 3, textPaint);
        }

        canvas.drawText(String.valueOf(totalScore), cx, cy + scorePaint.getTextSize() / 3, scorePaint);
    }

    /**
     * Fills path with the polygon of the given values (or the full ring when values is null).
     */
    public final void polygon(float cx, float cy, float radius, int[] data) {
        path.reset();
        for (int i = 0; i < names.length; i++) {
            float r = radius;
            if (data != null) {
                // Each value is clamped to 0..MAX_VALUE before scaling: with radius 248, a value
                // of 50 gives r = 124 and a value of 150 gives the full 248.
                r = radius * Math.max(0, Math.min(data[i], MAX_VALUE)) / MAX_VALUE;
            }
            if (i == 0) {
                path.moveTo(x(cx, r, i), y(cy, r, i));
            } else {
                path.lineTo(x(cx, r, i), y(cy, r, i));
            }
        }
        path.close();
    }

    // The first item points straight up, the others follow clockwise.
    public final float x(float cx, float r, int i) {
        // The angle is 2πi/n, with sin for x and minus cos for y because screen y grows downward;
        // with five names, i = 1 sits 72° clockwise from the top, at (cx + 0.951r, cy - 0.309r).
        return (float) (cx + r * Math.sin(2 * Math.PI * i / names.length));
    }

    public final float y(float cy, float r, int i) {
        return (float) (cy - r * Math.cos(2 * Math.PI * i / names.length));
    }
}
