/*
 * Draws one dashed line through the middle of the view. The line is horizontal by default and
 * vertical when dashVertical is set. The constructor reads orientation, dash, gap and color from
 * XML attributes and builds a stroke paint that carries the dash pattern. onDraw rebuilds the path
 * at the current size and strokes it, and setDashColor changes the paint color and requests a
 * redraw.
 */
package com.melteria.dtpd.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.melteria.dtpd.R;

/**
 * 描述：
 * 点线view
 */
public class DashView extends View
{
    public boolean vertical;
    public int dashLength;
    public int gapLength;

    public Paint paint;
    public Path path;
    public int width;
    public int height;

    public int dashColor;

    public DashView(Context context)
    {
        this(context, null);
    }

    public DashView(Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public DashView(Context context, @Nullable AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DashView);
        vertical = typedArray.getBoolean(R.styleable.DashView_dashVertical, false);
        // Dash and gap fall back to the same dimension resource, so without attributes the dashes
        // and gaps are equally long; the float dimensions are truncated to whole pixels.
        dashLength = (int) typedArray.getDimension(R.styleable.DashView_dashWidth, getResources().getDimension(R.dimen.dash_length));
        gapLength = (int) typedArray.getDimension(R.styleable.DashView_dashGap, getResources().getDimension(R.dimen.dash_length));

        dashColor = typedArray.getColor(R.styleable.DashView_dashColor, Color.parseColor("#cccccc"));
        typedArray.recycle();

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(dashColor);
        paint.setStyle(Paint.Style.STROKE);
        // The pattern is set into the paint only here, so later writes to dashLength or gapLength
        // do not change what is drawn.
        DashPathEffect dashPathEffect = new DashPathEffect(new float[] {dashLength, gapLength}, 0);
        paint.setPathEffect(dashPathEffect);
        path = new Path();
    }

    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        // The size is taken from the view on every draw, so a resize is followed.
        width = getWidth();
        height = getHeight();
        if (vertical)
        {
            // The stroke is as thick as the whole view across the line, so the dashes fill it edge
            // to edge; the centre uses integer division, so a width of 5 puts the line at x 2.
            paint.setStrokeWidth(width);
            path.reset();
            path.moveTo(width / 2, 0);
            path.lineTo(width / 2, height);
        }
        else
        {
            paint.setStrokeWidth(height);
            path.reset();
            path.moveTo(0, height / 2);
            path.lineTo(width, height / 2);
        }
        canvas.drawPath(path, paint);
    }

    public void setDashColor(int dashColor)
    {
        this.dashColor = dashColor;
        paint.setColor(dashColor);
        invalidate();
    }
}
