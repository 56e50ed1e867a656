/*
 * Draws a filled bar over a track, with the filled width equal to fraction of the view width.
 * startProgress runs one ValueAnimator that moves fraction linearly from 0 to 1 over the given
 * milliseconds and redraws on each step. Detaching from the window cancels it.
 */
package com.melteria.dtpd.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

/**
 * @Description 朗读页面的提示进度线：startProgress 让线在给定毫秒内从左到右填满
 */
public class LineProgressView extends View {

    public Paint trackPaint;
    public Paint progressPaint;
    /**
     * Filled share of the width, 0 to 1.
     */
    public float fraction;
    public ValueAnimator animator;

    public LineProgressView(Context context) {
        this(context, null);
    }

    public LineProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setColor(Color.parseColor("#D8E6ED"));
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(Color.parseColor("#1296E9"));
    }

    public void startProgress(long duration) {
        // A running animator is cancelled first so that two animators never write fraction at
        // once; the new one restarts from 0.
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(duration);
        animator.addUpdateListener(animation -> {
            fraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth(), getHeight(), trackPaint);
        // A width of 300 at fraction 0.5 fills 150 pixels over the track.
        canvas.drawRect(0, 0, getWidth() * fraction, getHeight(), progressPaint);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops updates to a view that is no longer attached, and fraction keeps its
        // last value.
        if (animator != null) {
            animator.cancel();
        }
    }
}
