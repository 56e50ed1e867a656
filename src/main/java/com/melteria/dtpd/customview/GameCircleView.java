/*
 * Draws a gauge that hangs from the top edge: a dashed baseline, a dashed circle centred on the
 * top-middle point and, once an angle is set, a translucent fan with two edge lines that open
 * downward symmetrically. onLayout builds the baseline, fan bounds and gradient paints from the
 * new size. setCurrentDegree turns an angle into end points for the two lines and invalidates, and
 * onDraw combines both. arcPaint, arcBounds and linePaint exist only after a layout pass with a
 * changed size.
 */
package com.melteria.dtpd.customview;

import app.display.DensityUtil;
import app.util.LogUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * @Description 游戏页面圆圈
 */
public class GameCircleView extends View {

    /**
     * Set from the view width in onLayout; the circle is centred on the top edge with half this as
     * radius, so only its lower half falls inside the view.
     */
    public int diameter;

    public Path baseLinePath;
    public Paint dashPaint;
    public Paint arcPaint;
    public RectF arcBounds;
    /**
     * Full opening angle in degrees, capped at 180; the fan and lines are skipped while it is 0 or
     * negative.
     */
    public int currentDegree = 0;
    public int leftEndX = 0;
    public  int lineY = 0;
    public int rightEndX = 0;

    public Paint linePaint;

    public final void init()
    {
        this.baseLinePath = new Path();
        this.dashPaint = new Paint();
        dashPaint.setAntiAlias(true);
        dashPaint.setColor(Color.parseColor("#2D6EFC"));
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(2);
        DashPathEffect dashPathEffect = new DashPathEffect(new float[] {DensityUtil.dpToPx(getContext(), 5), DensityUtil.dpToPx(getContext(), 5)}, 0);
        dashPaint.setPathEffect(dashPathEffect);
    }


    public GameCircleView(Context context)
    {
        this(context, null);
    }

    public GameCircleView(Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public GameCircleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        // The paint is switched to a second color after the baseline, so it must be reset at the
        // start of every draw.
        dashPaint.setColor(Color.parseColor("#2D6EFC"));
        canvas.drawPath(baseLinePath, dashPaint);
        dashPaint.setColor(Color.parseColor("#DDC0FD"));

        canvas.drawCircle(diameter/2, 0, diameter/2, dashPaint);

        if(currentDegree > 0)
        {

            // Angle 90 points straight down on the canvas; one wedge sweeps half the angle
            // clockwise and the other sweeps the same amount back, so 120 degrees gives a fan from
            // 30 to 150.
            canvas.drawArc(arcBounds, 90, currentDegree/2, true, arcPaint);
            canvas.drawArc(arcBounds, 90, -currentDegree/2, true, arcPaint);

            canvas.drawLine(getWidth() / 2, 0, leftEndX, lineY, linePaint);
            canvas.drawLine(getWidth() / 2, 0, rightEndX, lineY, linePaint);
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if(changed)
        {
            diameter = getWidth();
            baseLinePath.reset();
            baseLinePath.moveTo(0, 2);
            baseLinePath.lineTo(diameter, 2);
            // The bounds reach one view height above the top, so the oval is centred on the top
            // edge and the wedges fill downward from it.
            arcBounds = new RectF(0, -getHeight(), getWidth(), getHeight());
            arcPaint = new Paint();
            arcPaint.setStyle(Paint.Style.FILL);
            arcPaint.setAntiAlias(true);
            int arcColor = Color.parseColor("#6781FF");
            int red = Color.red(arcColor);
            int green = Color.green(arcColor);
            int blue = Color.blue(arcColor);
            // Alpha falls from 100 through 35 to 0 over the view height, so the fan fades toward
            // the bottom.
            int[] gradientColors = new int[]{Color.argb(100, red, green, blue), Color.argb(35, red, green, blue), Color.argb(0, red, green, blue)};
            LinearGradient linearGradient = new LinearGradient(0,0, 0, getHeight(), gradientColors, null, Shader.TileMode.CLAMP);
            arcPaint.setShader(linearGradient);

            linePaint = new Paint();
            linePaint.setStyle(Paint.Style.FILL);
            linePaint.setStrokeWidth(5);
            linePaint.setAntiAlias(true);
            int lineColor = Color.parseColor("#2D6EFC");
            int red2 = Color.red(lineColor);
            int green2 = Color.green(lineColor);
            int blue2 = Color.blue(lineColor);
            int[] gradientColors2 = new int[]{Color.argb(100, red2, green2, blue2), Color.argb(50, red2, green2, blue2), Color.argb(0, red2, green2, blue2)};
            LinearGradient linearGradient2 = new LinearGradient(0,0, 0, getHeight(), gradientColors2, null, Shader.TileMode.CLAMP);
            linePaint.setShader(linearGradient2);
        }
    }

    public void setCurrentDegree(int degree)
    {
        // Only the upper bound is clamped; the half angle below uses integer division, so 91 is
        // treated like 90.
        this.currentDegree = degree > 180 ? 180 : degree;
        // These are the horizontal offset and depth of a point on a circle of radius width / 2,
        // taken at the half angle from vertical: width 400 and 90 degrees give sin 45 * 200 = 141
        // and cos 45 * 200 = 141, so the lines end at x 59 and 341 with y 141.
        int radius = (int) (Math.sin(Math.toRadians(currentDegree / 2)) * (getWidth() / 2));
        int sideEndY = (int) (Math.cos(Math.toRadians(currentDegree / 2)) * (getWidth() / 2));
        LogUtils.logLong("看看这个数据是什么", currentDegree / 2 + "====" + Math.sin(Math.toRadians(currentDegree / 2)));
        rightEndX = getWidth() / 2 + radius;
        leftEndX = getWidth() / 2 - radius;
        this.lineY = sideEndY;
        invalidate();
    }
}
