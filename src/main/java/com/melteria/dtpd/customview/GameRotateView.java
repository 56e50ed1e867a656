/*
 * Draws a circular dial with a filled background disc, a dashed crosshair, a dashed ring and an
 * optional gradient wedge that starts at 12 o'clock and turns left or right by a given angle.
 * onLayout records the size and builds the crosshair paths, wedge bounds and fill paints whenever
 * the size changes. updateSweep stores the direction and angle and invalidates, and onDraw renders
 * it all. bgPaint and progressPaint are created only in onLayout, so drawing relies on a prior
 * layout.
 */
package com.melteria.dtpd.customview;

import app.util.LogUtils;
import app.util.ScreenUtils;
import app.display.DensityUtil;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * @Description 游戏页面旋转角度的扇形
 */
public class GameRotateView extends View {

    public int diameter;
    public int viewHeight;

    public Path horizontalPath;
    public Path verticalPath;
    public Paint dashPaint;

    public Paint progressPaint;
    /**
     * -1 means no wedge; it is the starting value, and onDraw skips the wedge while it holds.
     */
    public int sweepAngle = -1;
    /**
     * 0 draws counter-clockwise and 1 clockwise; any other value draws no wedge.
     */
    public int direction = -1;

    public RectF arcBounds;

    public Paint bgPaint;

    public final void init()
    {
        this.horizontalPath = new Path();
        this.verticalPath = new Path();
        this.dashPaint = new Paint();
        dashPaint.setAntiAlias(true);
        dashPaint.setColor(Color.parseColor("#D8E6ED"));
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(2);
        DashPathEffect dashPathEffect = new DashPathEffect(new float[] {DensityUtil.dpToPx(getContext(), 5), DensityUtil.dpToPx(getContext(), 5)}, 0);
        dashPaint.setPathEffect(dashPathEffect);
    }


    public GameRotateView(Context context)
    {
        this(context, null);
    }

    public GameRotateView(Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public GameRotateView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        // The background disc sits 35dp inside the edge and the dashed ring 15dp inside, the same
        // inset as arcBounds, so in a square view the wedge reaches exactly to the ring.
        canvas.drawCircle(diameter/2, viewHeight / 2, diameter/2 - ScreenUtils.dpToPx(35), bgPaint);
        canvas.drawPath(horizontalPath, dashPaint);
        canvas.drawPath(verticalPath, dashPaint);
        canvas.drawCircle(diameter/2, viewHeight / 2, diameter/2 - ScreenUtils.dpToPx(15), dashPaint);

        if(sweepAngle != -1)
        {
            if(direction == 0)
            {
                // Angle -90 is 12 o'clock on the canvas and a negative sweep turns
                // counter-clockwise, so direction 0 with 45 ends at 10:30 and direction 1 with 45
                // ends at 1:30.
                canvas.drawArc(arcBounds, -90, -sweepAngle, true, progressPaint);
            }
            else if(direction == 1)
            {
                canvas.drawArc(arcBounds, -90, sweepAngle, true, progressPaint);
            }
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom)
    {
        super.onLayout(changed, left, top, right, bottom);

        if(changed)
        {
            diameter = getWidth();
            viewHeight = getHeight();
            LogUtils.logLong("我去我的数据呢", diameter + "====" + viewHeight);
            horizontalPath.reset();
            verticalPath.reset();
            horizontalPath.moveTo(0, viewHeight / 2);
            horizontalPath.lineTo(diameter, viewHeight / 2);
            verticalPath.moveTo(diameter / 2, 0);
            verticalPath.lineTo(diameter / 2, viewHeight);
            arcBounds = new RectF(ScreenUtils.dpToPx(15), ScreenUtils.dpToPx(15), getWidth() - ScreenUtils.dpToPx(15), getHeight() - ScreenUtils.dpToPx(15));
            progressPaint = new Paint();
            progressPaint.setStyle(Paint.Style.FILL);
            progressPaint.setAntiAlias(true);
            bgPaint = new Paint();
            bgPaint.setStyle(Paint.Style.FILL);
            bgPaint.setAntiAlias(true);
            bgPaint.setColor(Color.parseColor("#EDEFFA"));
            // The gradient radius equals the wedge's inset radius, so the color runs from the
            // wedge's centre to its rim.
            RadialGradient radialGradient = new RadialGradient(getWidth() / 2, getHeight() / 2, getWidth() / 2 - ScreenUtils.dpToPx(15), Color.parseColor("#992274FE"), Color.parseColor("#999A44F8"), Shader.TileMode.CLAMP);
            progressPaint.setShader(radialGradient);
        }
    }

    public void updateSweep(int direction, int sweepAngle)
    {
        // The values are not range-checked and are drawn as given; passing -1 as the angle hides
        // the wedge.
        this.sweepAngle = sweepAngle;
        this.direction = direction;
        LogUtils.logLong("这里也错问题吗", sweepAngle + "====" + direction);
        invalidate();
    }
}
