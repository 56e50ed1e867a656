/*
 * Draws a line chart of one or more integer series over evenly spaced x positions, with Y-axis
 * value labels, an animated reveal of each line and a touch crosshair with a value tooltip.
 * Callers set the horizontal labels (setFirstHoriStr, then setHoriItems), the value range and
 * span, then call setItems. setItems builds one renderer (paints plus paths) per series, derives
 * pixel metrics from the view size and starts the reveal animation; onLayout repeats setItems when
 * the size changes. onDraw draws the axes, then each renderer's paths, then the crosshair and
 * tooltip driven by touchX and selectedIndex from onTouchEvent. series and renderers are parallel
 * lists indexed by series position.
 */
package com.lihang.chart.view;

import chart.widget.data.model.ChartSeries;
import app.display.DensityUtil;
import lib.chart.line.support.SeriesRenderer;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Shader;
import android.os.Handler;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.lihang.chart.R;

import java.math.BigDecimal;
import java.util.ArrayList;

public class ChartLineScoreView extends View {
    /**
     * Scratch path for the crosshair lines, reset before each use so onDraw allocates no path for
     * them.
     */
    public Path tempPath;

    /**
     * Scratch path for the Y grid lines, reset before each line.
     */
    public Path gridPath;

    /**
     * Created in the constructor with the constructing thread's Looper; it only schedules
     * resetRunnable.
     */
    public Handler handler;

    /**
     * Clears touchX after dashStayDuration so the next frame draws no crosshair.
     */
    public Runnable resetRunnable;

    public ArrayList<ChartSeries> series;

    /**
     * One renderer per series at the same index, replaced as a whole by initRenderers on every
     * setItems call.
     */
    public ArrayList<SeriesRenderer> renderers;

    public int viewWidth;

    public int viewHeight;

    /**
     * Pixel y of minValue, computed as viewHeight - textSize - padding, which leaves room below
     * for the x labels.
     */
    public float baselineY;

    /**
     * Pixel x of index 0; setItems sets it to padding.
     */
    public float paddingLeft;

    /**
     * Pixel distance between adjacent points. With viewWidth 1080, padding 60 and 7 items, the int
     * division (1080 - 60) / 7 gives 145.
     */
    public float itemWidth;

    /**
     * Pixels per Y band. With baselineY 508, padding 60 and span 2 this is (508 - 120) / 2 = 194.
     */
    public float yScale;

    public Paint axisPaint;

    public Paint dividePaint;

    public Paint remindTextPaint;

    public Paint remindBackPaint;

    public Paint whitePaint;

    public Paint textPaint;

    public Paint dashPaint;

    public Paint gridPaint;

    public ArrayList<String> horiItems;

    /**
     * firstLabel followed by horiItems, so entry k names point k; the tooltip reads it with
     * selectedIndex.
     */
    public ArrayList<String> horiLabels = new ArrayList<>();

    public String firstLabel = "";

    public boolean drawXText=true;

    public int axesColor;

    public int backgroundColor;

    public int textColor;

    public int divideColor;

    public int dashColor;

    public int yDashColor;

    public int remindTextColor;

    public int remindBackColor;

    public float textSize;

    public float axesWidth;

    public float divideWidth;

    public float dashWidth;

    public float yDashWidth;

    public float divideHeight;

    public float remindTextSize;

    /**
     * 0 means no crosshair; otherwise the x where the crosshair is drawn, snapped to a point
     * during a move.
     */
    public float touchX;

    /**
     * Reveal progress from 0 to 1, written by startAnimation and turned into a dash phase in
     * drawLines.
     */
    public float animProgress;

    /**
     * One-shot flag: set by each move, cleared by the next onDraw.
     */
    public boolean showTooltip;

    public int padding;

    public boolean hideY;

    public boolean hideOddDivide;

    public boolean touchEnabled;

    /**
     * 当前选中的是第几个点
     */
    public int selectedIndex;

    /**
     * Value mapped to the top band; initRenderers may raise it to fit the data.
     */
    public int maxValue;

    public int minValue;

    public float dashDivide;

    public float dashSolidLength;

    public float yDashDivide;

    public float yDashSolidLength;


    /**
     * Number of Y bands between minValue and maxValue; each band is yScale pixels tall and gets
     * one label.
     */
    public int span;

    /**
     * 折线动画的持续时间
     */
    public int lineAnimDuration;

    //dash停留的时间
    public int dashStayDuration;

    //是否显示Y轴的点线
    public boolean showYDash;

    //是否绘制为曲线
    public boolean curve;

    public ChartLineScoreView(Context context) {
        this(context, null);
    }

    public ChartLineScoreView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public void setDrawXText(boolean drawXText) {
        this.drawXText = drawXText;
    }

    /**
     * Clears the crosshair, then animates animProgress linearly from 0 to 1 over lineAnimDuration,
     * invalidating on every frame. Only series with isWithAnim use the progress.
     */
    public final void startAnimation() {
        touchX = 0;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(lineAnimDuration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                animProgress = ((float) animation.getAnimatedValue());
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Every x and y metric depends on the horizontal items, so nothing is drawn without them.
        if (horiItems == null || horiItems.size() <= 0) {
            return;
        }

        //draw axes
        drawAxes(canvas);

        //draw line
        if (renderers != null && renderers.size() > 0) {
            drawLines(canvas);
        }

        //绘制拖动时的十字线
        if (touchX > 0) {
            //纵线
            tempPath.reset();
            tempPath.moveTo(touchX, baselineY);
            tempPath.lineTo(touchX, padding);
            canvas.drawPath(tempPath, dashPaint);

            //横线(仅横线的Y轴变化的)
            ArrayList<Integer> source = series.get(0).getSource();
            if (selectedIndex > source.size() - 1) {
                return;
            }
            int value = source.get(selectedIndex);
            // Same value-to-band mapping as getYForValue: with min 0, max 100, span 2, the value
            // 75 gives 1.5 bands.
            float relativeY = (float) (value - minValue) * span / (maxValue - minValue);
            tempPath.reset();
            tempPath.moveTo(paddingLeft, baselineY - yScale * relativeY);
            tempPath.lineTo(getWidth(), baselineY - yScale * relativeY);
            canvas.drawPath(tempPath, dashPaint);
        }

        //draw tooltip
        if (showTooltip) {
            // Cleared at once, so the tooltip appears only on the frame after a move; redraws
            // caused by the animation omit it until the next move.
            showTooltip = false;

            if (series != null && series.size() > 0) {
                ArrayList<String> strings = new ArrayList<>();

                // For each series, a dot goes at its value on the crosshair plus the text name:
                // value, or name: -- when the series is shorter than selectedIndex.
                for (int i = 0; i < series.size(); i++) {
                    String string;
                    ArrayList<Integer> source = series.get(i).getSource();
                    if (source != null && source.size() > 0 && source.size() - 1 >= selectedIndex) {
                        int value = source.get(selectedIndex);
                        float relativeY = (float) (value - minValue) * span / (maxValue - minValue);
                        //画点
                        float y=baselineY - yScale * relativeY;
                        canvas.drawCircle(touchX, y, 10, renderers.get(i).getmPaintCircle());
                        string = series.get(i).getDescribeName() + ": " + source.get(selectedIndex);

                    } else {
                        string = series.get(i).getDescribeName() + ": --";
                    }
                    strings.add(string);
                }

                int maxTextWidth = 0;
                for (int i = 0; i < strings.size(); i++) {
                    int width = (int) remindTextPaint.measureText(strings.get(i));
                    if (width > maxTextWidth) {
                        maxTextWidth = width;
                    }
                }
                // The label box is placed in one of three ways: pinned to paddingLeft when
                // centring would start left of it, pinned to the right edge when centring would
                // pass getWidth(), and centred on touchX otherwise.
                String legendText=horiLabels.get(selectedIndex);
                int oneTextWidth = (int) remindTextPaint.measureText(legendText);
                float lineLeft=touchX - (oneTextWidth / 2) - 10;
                // Here the right edge simplifies to paddingLeft + textWidth + 20; a label 80 px
                // wide gives a box from paddingLeft to paddingLeft + 100, with the text inset by
                // 10.
                if (lineLeft<paddingLeft) {
                    //居左，边缘对齐
                    canvas.drawRoundRect(paddingLeft, viewHeight - padding * 3 / 2,
                            paddingLeft + touchX + (oneTextWidth / 2) + 10 - (lineLeft),
                            viewHeight - padding * 3 / 2 + remindTextSize + 20, 15, 15, remindBackPaint);
                    canvas.drawText(legendText, paddingLeft + 10, viewHeight - padding * 3 / 2 + remindTextSize + 5, remindTextPaint);
                }else if (touchX + (oneTextWidth / 2) + 10>getWidth()) {
                    //居右
                    canvas.drawRoundRect(touchX - (oneTextWidth / 2) - 10 - (touchX + (oneTextWidth / 2) + 10)+getWidth(),
                            viewHeight - padding * 3 / 2,getWidth(),
                            viewHeight - padding * 3 / 2 + remindTextSize + 20, 15, 15, remindBackPaint);
                    // The left edge simplifies to getWidth() - textWidth - 20, so the box ends
                    // exactly at the view's right edge and the text starts 10 px inside it.
                    canvas.drawText(legendText, touchX - (oneTextWidth / 2) - 10 - (touchX + (oneTextWidth / 2) + 10)+getWidth()+10, viewHeight - padding * 3 / 2 + remindTextSize + 5, remindTextPaint);
                } else {
                    //居中对齐
                    canvas.drawRoundRect(touchX - (oneTextWidth / 2) - 10, viewHeight - padding * 3 / 2,
                            touchX + (oneTextWidth / 2) + 10,
                            viewHeight - padding * 3 / 2 + remindTextSize + 20, 15, 15, remindBackPaint);
                    // The box spans touchX minus and plus (textWidth / 2 + 10), which centres the
                    // text under the crosshair.
                    canvas.drawText(legendText, touchX - (oneTextWidth / 2), viewHeight - padding * 3 / 2 + remindTextSize + 5, remindTextPaint);
                }
                //在Y轴上标出第一条线的数值
                ArrayList<Integer> source = series.get(0).getSource();
                // Badge with series 0's value, centred vertically on that value's y and placed
                // just left of paddingLeft over the Y labels.
                String value = "" + source.get(selectedIndex);
                int length = (int) remindTextPaint.measureText(value);
                int top = (int) (baselineY - yScale *  ((float) (source.get(selectedIndex) - minValue) * span / (maxValue - minValue)));
                canvas.drawRoundRect(paddingLeft - (length / 2) - 20, top - (remindTextSize + 20) / 2, paddingLeft+(length / 2) , top +(remindTextSize + 20) / 2, 15, 15, remindBackPaint);
                canvas.drawText(value, paddingLeft - (length / 2) - 10, top - (remindTextSize + 20) / 2 + remindTextSize + 5, remindTextPaint);

            }

            // Removing before posting keeps only the latest timer, so the crosshair clears
            // dashStayDuration after the last move; 0 or less leaves it until ACTION_UP.
            if (dashStayDuration > 0) {
                handler.removeCallbacks(resetRunnable);
                handler.postDelayed(resetRunnable, dashStayDuration);
            }
        }
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Items set before the view had its size (a list row) get their metrics once it is known.
        if (series != null && (viewWidth != getWidth() || viewHeight != getHeight())) {
            setItems(series);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without series the default handling applies; with touch disabled the event is not
        // consumed, so no move events follow.
        if (series == null || series.size() <= 0) {
            return super.onTouchEvent(event);
        }
        if (!touchEnabled) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Down only clamps, between paddingLeft and viewWidth - 2 * padding, and draws the
                // crosshair without snapping or a tooltip. Disallowing intercept keeps a scrolling
                // parent from taking the rest of the gesture.
                touchX = event.getX();
                if (touchX < paddingLeft) {
                    touchX = paddingLeft;
                } else if (touchX > viewWidth - padding * 2) {
                    touchX = viewWidth - padding * 2;
                }
                invalidate();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;

            case MotionEvent.ACTION_MOVE:
                touchX = event.getX();
                if (touchX < paddingLeft) {
                    touchX = paddingLeft;
                } else if (touchX > viewWidth) {
                    touchX = viewWidth;
                }
                // Snaps to the nearest point: touchX 400, padding 60 and itemWidth 145 give 340 /
                // 145 = 2.34, rounded half up to 2, so touchX becomes 2 * 145 + 60 = 350.
                float hIndex = (touchX - padding) / itemWidth;
                selectedIndex = (int) new BigDecimal(hIndex).setScale(0, BigDecimal.ROUND_HALF_UP).floatValue();
                touchX = selectedIndex * itemWidth + padding;
                showTooltip = true;
                invalidate();
                return true;

            case MotionEvent.ACTION_UP:
                // Lifting hides crosshair and tooltip and hands later gestures back to the parent.
                touchX = 0;
                showTooltip = false;
                invalidate();
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }

        return super.onTouchEvent(event);
    }

    public void setFirstHoriStr(String firstItem) {
        firstLabel = firstItem;
    }

    public void setHoriItems(ArrayList<String> items) {
        horiItems = items;
        // setFirstHoriStr has to be called first, otherwise the label at index 0 is whatever
        // firstLabel holds at this point. The labels of an earlier call are replaced.
        horiLabels.clear();
        horiLabels.add(firstLabel);
        horiLabels.addAll(horiItems);
    }

    public void setIsCurve(boolean is) {
        curve = is;
        // Paths are rebuilt only once setItems has measured the view; the animation restarts in
        // either case.
        if (viewWidth != 0) {
            buildPaths();
        }
        startAnimation();
    }

    public void setItems(ArrayList<ChartSeries> items) {
        series = items;
        // Renderers come first because buildPaths reads them by series index.
        initRenderers(series);

        // Metrics are only derived when horizontal items exist, so setHoriItems must come before
        // setItems. They are read from getWidth/getHeight, which are 0 before layout; onLayout
        // then calls setItems again.
        if (horiItems != null && horiItems.size() > 0) {
            viewWidth = getWidth();
            viewHeight = getHeight();
            paddingLeft = padding;
            baselineY = viewHeight - textSize - padding;
            itemWidth = (viewWidth - padding) / horiItems.size();
            yScale = (baselineY-padding*2) / span;
            setBackgroundColor(backgroundColor);
            buildPaths();
        }
        // When horiItems are missing but an earlier call set viewWidth, the paths are rebuilt with
        // the earlier metrics.
        if (viewWidth != 0) {
            buildPaths();
        }

        startAnimation();
    }

    public void setMaxValue(int max) {
        this.maxValue = max;
    }

    public void setMinValue(int min) {
        this.minValue = min;
    }

    public void setSpan(int span) {
        this.span = span;
    }

    /**
     * Creates a stroke paint and a fill paint per series in its colour and finds the largest value
     * across all series to widen the range when needed.
     */
    public final void initRenderers(ArrayList<ChartSeries> series) {
        if (series == null || series.size() <= 0) {
            return;
        }
        renderers = new ArrayList<>();
        int maxChartValue = 0;
        for (int i = 0; i < series.size(); i++) {
            SeriesRenderer renderer = new SeriesRenderer();

            Paint paint = new Paint();
            paint.setStyle(Paint.Style.STROKE);
            paint.setAntiAlias(true);
            paint.setStrokeWidth(axesWidth);
            // The series colour is a colour resource id resolved here; the line and its tooltip
            // dot share it.
            int color = getContext().getResources().getColor(series.get(i).getColor());
            paint.setColor(color);
            renderer.setmPaintLine(paint);

            Paint paintCircle = new Paint();
            paintCircle.setStyle(Paint.Style.FILL);
            paintCircle.setColor(color);
            renderer.setmPaintCircle(paintCircle);

            renderers.add(renderer);

            ArrayList<Integer> source = series.get(i).getSource();
            for (int j = 0; j < source.size(); j++) {
                int value = source.get(j);
                if (value > maxChartValue) {
                    maxChartValue = value;
                }
            }
        }

        // Leaves headroom above the data: maxValue 100 and a peak of 120 give 120 + 100 / 4 = 145.
        if (maxChartValue > maxValue) {
            maxValue = (maxChartValue + maxValue / 4);
        }
    }

    /**
     * Copies the current colour, width and size fields into new paints, so changing those fields
     * later has no effect until this runs again.
     */
    public final void initPaints() {
        axisPaint = new Paint();
        axisPaint.setColor(axesColor);
        axisPaint.setStrokeWidth(axesWidth);

        dividePaint = new Paint();
        dividePaint.setColor(divideColor);
        dividePaint.setStrokeWidth(divideWidth);

        textPaint = new Paint();
        textPaint.setColor(textColor);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.LEFT);

        remindBackPaint = new Paint();
        remindBackPaint.setColor(remindBackColor);
        remindBackPaint.setStyle(Paint.Style.FILL);
        remindBackPaint.setAntiAlias(true);

        remindTextPaint = new Paint();
        remindTextPaint.setStyle(Paint.Style.FILL);
        remindTextPaint.setColor(remindTextColor);
        remindTextPaint.setTextSize(remindTextSize);

        whitePaint = new Paint();
        whitePaint.setStyle(Paint.Style.FILL);
        whitePaint.setColor(Color.parseColor("#FFFFFF"));

        //虚线
        dashPaint = new Paint();
        dashPaint.setAntiAlias(true);
        dashPaint.setColor(dashColor);
        dashPaint.setStyle(Paint.Style.STROKE);
        dashPaint.setStrokeWidth(dashWidth);
        // Dash pattern is dashSolidLength on, then dashDivide off, starting at the start of each
        // path.
        dashPaint.setPathEffect(new DashPathEffect(new float[]{dashSolidLength, dashDivide}, 0));

        //Y轴的虚线
        gridPaint = new Paint();
        gridPaint.setAntiAlias(true);
        gridPaint.setColor(yDashColor);
        gridPaint.setStyle(Paint.Style.STROKE);
        gridPaint.setStrokeWidth(yDashWidth);
        gridPaint.setPathEffect(new DashPathEffect(new float[]{yDashSolidLength, yDashDivide}, 0));

        tempPath = new Path();
        gridPath = new Path();
    }

    /**
     * Reads the styled attributes with their defaults, then builds padding, the paints and the
     * reset timer; initPaints must follow the attribute reads because it copies those values.
     */
    public ChartLineScoreView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ChartLineView);
        backgroundColor = typedArray.getColor(R.styleable.ChartLineView_cl_background, Color.WHITE);
        axesColor = typedArray.getColor(R.styleable.ChartLineView_cl_axesColor, Color.parseColor("#CCCCCC"));
        axesWidth = typedArray.getDimension(R.styleable.ChartLineView_cl_axesWidth, 2);
        divideWidth = typedArray.getDimension(R.styleable.ChartLineView_cl_divideWith, 2);
        divideColor = typedArray.getColor(R.styleable.ChartLineView_cl_divideColor, Color.parseColor("#CCCCCC"));
        divideHeight = typedArray.getDimension(R.styleable.ChartLineView_cl_divideHeight, 15);
        hideY = typedArray.getBoolean(R.styleable.ChartLineView_cl_hideY, false);
        hideOddDivide = typedArray.getBoolean(R.styleable.ChartLineView_cl_divide_hideOdd, false);
        textColor = typedArray.getColor(R.styleable.ChartLineView_cl_textColor, Color.parseColor("#91ABCF"));
        textSize = typedArray.getDimension(R.styleable.ChartLineView_cl_textSize, 32);
        remindTextSize = typedArray.getDimension(R.styleable.ChartLineView_cl_remind_textSize, 32);
        remindTextColor = typedArray.getColor(R.styleable.ChartLineView_cl_remind_textColor, Color.parseColor("#FFFFFF"));
        remindBackColor = typedArray.getColor(R.styleable.ChartLineView_cl_remind_backColor, Color.parseColor("#CC000000"));
        maxValue = typedArray.getInteger(R.styleable.ChartLineView_cl_max, 100);
        span = typedArray.getInteger(R.styleable.ChartLineView_cl_span, 2);
        dashColor = typedArray.getColor(R.styleable.ChartLineView_cl_dashColor, Color.parseColor("#D2D8EA"));
        dashWidth = typedArray.getDimension(R.styleable.ChartLineView_cl_dashWith, 2);
        dashDivide = typedArray.getDimension(R.styleable.ChartLineView_cl_dashDivide, 10);
        dashSolidLength = typedArray.getDimension(R.styleable.ChartLineView_cl_dash_solidLength, 20);
        yDashColor = typedArray.getColor(R.styleable.ChartLineView_cl_Y_dashColor, Color.parseColor("#DEE8ED"));
        yDashWidth = typedArray.getDimension(R.styleable.ChartLineView_cl_Y_dashWith, 1);
        yDashDivide = typedArray.getDimension(R.styleable.ChartLineView_cl_Y_dashDivide, DensityUtil.dpToPx(getContext(), 10));
        yDashSolidLength = typedArray.getDimension(R.styleable.ChartLineView_cl_Y_dash_solidLength, DensityUtil.dpToPx(getContext(), 5));
        touchEnabled = typedArray.getBoolean(R.styleable.ChartLineView_cl_isOnTouch, true);
        lineAnimDuration = typedArray.getInt(R.styleable.ChartLineView_cl_lineAnim_duration, 1000);
        dashStayDuration = typedArray.getInt(R.styleable.ChartLineView_cl_dashStay_duration, 1500);
        showYDash = typedArray.getBoolean(R.styleable.ChartLineView_cl_Y_showDash, false);
        curve = typedArray.getBoolean(R.styleable.ChartLineView_cl_isCurve, false);
        typedArray.recycle();

        // Padding of 20 dp used for the margins, the x-label offset and the crosshair clamp.
        padding = DensityUtil.dpToPx(context, 20);
        initPaints();

        handler = new Handler();
        resetRunnable = new Runnable() {
            @Override
            public void run() {
                touchX = 0;
                postInvalidate();
            }
        };
    }

    /**
     * 获取某一个数值点的x坐标
     */
    public float getXForIndex(int index) {
        // Index 2 with itemWidth 145 and paddingLeft 60 gives x 350.
        return index * itemWidth + paddingLeft;
    }

    /**
     * 获取某一个点的y坐标
     *
     * @param dataValue:实际的数值
     */
    public float getYForValue(float dataValue) {
        // Maps minValue..maxValue onto 0..span units, as the straight lines do. With min 0, max
        // 100, span 2 and value 50 this gives 1 unit, yScale pixels above baselineY.
        float relativeY = (dataValue - minValue) * span / (maxValue - minValue);
        return baselineY - relativeY * yScale;
    }

    /**
     * 构建所有折线的路径
     */
    public final void buildPaths() {
        // Rebuilds the line path and the optional shadow path of every series from the current
        // metrics and curve flag, storing them in the matching renderer.
        if (series == null || series.size() <= 0) {
            return;
        }
        for (int i = 0; i < series.size(); i++) {
            ArrayList<Integer> source = series.get(i).getSource();
            SeriesRenderer renderer = renderers.get(i);
            Path mPath = new Path();

            boolean withShadow = series.get(i).isWithShadow();
            Path mPathShadow= withShadow?new Path():null;
            if (curve) {
                for (int j = 0; j < source.size(); j++) {
                    // At the last point the shadow drops to baselineY and returns to paddingLeft,
                    // closing the area under the line.
                    if (j==source.size()-1) {
                        if (mPathShadow!=null) {
                            mPathShadow.lineTo(getXForIndex(j),baselineY);
                            mPathShadow.lineTo(paddingLeft,baselineY);
                            mPathShadow.close();
                        }
                        break;
                    }
                    if (j == 0) {
                        mPath.moveTo(getXForIndex(j), getYForValue(source.get(j)));
                        if (mPathShadow != null) {
                            mPathShadow.moveTo(getXForIndex(j), getYForValue(source.get(j)));
                        }
                    }
                    // the two control points of cubicTo sit halfway between the x positions,
                    // at the y of the start point and the y of the end point
                    mPath.cubicTo((getXForIndex(j) + getXForIndex(j + 1)) / 2, getYForValue(source.get(j)),
                            (getXForIndex(j) + getXForIndex(j + 1)) / 2, getYForValue(source.get(j + 1)),
                            getXForIndex(j + 1), getYForValue(source.get(j + 1)));
                    if (mPathShadow != null) {
                        mPathShadow.cubicTo((getXForIndex(j) + getXForIndex(j + 1)) / 2, getYForValue(source.get(j)),
                                (getXForIndex(j) + getXForIndex(j + 1)) / 2, getYForValue(source.get(j + 1)),
                                getXForIndex(j + 1), getYForValue(source.get(j + 1)));
                    }
                }
            } else {
                for (int j = 0; j < source.size(); j++) {
                    // Straight mode computes the same x and y as getXForIndex and getYForValue,
                    // inline.
                    float relativeX = itemWidth * j + paddingLeft;
                    float relativeY = (float) (source.get(j) - minValue) * span / (maxValue - minValue);
                    if (j == 0) {
                        mPath.moveTo(relativeX, baselineY - relativeY * yScale);
                        if (mPathShadow != null) {
                            mPathShadow.moveTo(relativeX, baselineY - relativeY * yScale);
                        }
                    } else {
                        mPath.lineTo(relativeX, baselineY - relativeY * yScale);
                        if (mPathShadow != null) {
                            mPathShadow.lineTo(relativeX, baselineY - relativeY * yScale);
                        }
                        // Only the last point closes the shadow; with a single value both paths
                        // hold just a moveTo.
                        if (j==source.size()-1&&mPathShadow!=null){
                            mPathShadow.lineTo(relativeX, baselineY);
                            mPathShadow.lineTo(paddingLeft,baselineY);
                            mPathShadow.close();
                        }
                    }
                }
            }

            renderer.setmPath(mPath);//线
            renderer.setmPathShadow(mPathShadow);//阴影

            //设置阴影的画笔
            if (withShadow) {
                Paint mPaintShadow = new Paint();
                mPaintShadow.setAntiAlias(true);
                mPaintShadow.setStrokeWidth(2);
                int color = getContext().getResources().getColor(series.get(i).getColor());
                int r = Color.red(color);
                int g = Color.green(color);
                int b = Color.blue(color);
                // Shadow fades from alpha 100 at y 0 through 35 to 0 at the view height, in the
                // series colour; CLAMP keeps the end colours beyond that range.
                int[] mColors = {Color.argb(100, r, g, b), Color.argb(35, r, g, b), Color.argb(0, r, g, b)};
                mPaintShadow.setShader(new LinearGradient(0, 0, 0, getHeight(), mColors, null, Shader.TileMode.CLAMP));
                renderer.setmPaintShadow(mPaintShadow);
            }
        }
    }

    public final void drawLines(Canvas canvas) {
        for (int i = 0; i < renderers.size(); i++) {
            SeriesRenderer renderer = renderers.get(i);
            // Shadow is drawn first so the line stays on top of it.
            if ((series.get(i).isWithShadow())) {//设置阴影
                canvas.drawPath(renderer.getmPathShadow(), renderer.getmPaintShadow());
            }
            float mLength = 0;
            if ((series.get(i).isWithAnim())) {//设置动态效果
                PathMeasure measure = new PathMeasure(renderer.getmPath(), false);
                mLength = measure.getLength();
                // Dash and gap both equal the path length, and the phase shrinks from length to 0.
                // At progress 0.25 the phase is 0.75 * length, so only the first quarter of the
                // path falls in the dash.
                DashPathEffect effect = new DashPathEffect(new float[]{mLength, mLength}, mLength - (animProgress) * mLength);
                renderer.getmPaintLine().setPathEffect(effect);
            }
            canvas.drawPath(renderer.getmPath(), renderer.getmPaintLine());
        }
    }

    /**
     * Draws x ticks and labels, the first label, and, unless hideY, the Y grid lines with their
     * value labels and the baseline.
     */
    public final void drawAxes(Canvas canvas) {
        //draw divide
        for (int i = 0; i < horiItems.size(); i++) {
            // Ticks sit at the right end of each item; odd items get a full tick with a centred
            // label, even items a tick two thirds as tall and no label.
            if (hideOddDivide) {
                if (i % 2 == 1) {
                    canvas.drawLine(paddingLeft + itemWidth * (i + 1), baselineY, paddingLeft + itemWidth * (i + 1), baselineY - divideHeight, dividePaint);
                    String text = horiItems.get(i);
                    int textWidth = (int) textPaint.measureText(text);
                    canvas.drawText(text, paddingLeft + (itemWidth * (i + 1)-textWidth/2), viewHeight - padding, textPaint);
                } else {
                    canvas.drawLine(paddingLeft + itemWidth * (i + 1), baselineY, paddingLeft + itemWidth * (i + 1), baselineY - divideHeight * 2 / 3, dividePaint);
                }
            } else {
                // Without hideOddDivide only the last item's label is drawn, right-aligned to its
                // tick x.
                if (i==horiItems.size()-1&&drawXText) {
                    String text = horiItems.get(i);
                    int textWidth = (int) textPaint.measureText(text);
                    canvas.drawText(text, paddingLeft + (itemWidth * (i + 1)-textWidth), viewHeight - padding+10, textPaint);

                }
            }
        }
        if (drawXText&&!TextUtils.isEmpty(firstLabel)) {
            canvas.drawText(firstLabel, paddingLeft+10, viewHeight - padding+10, textPaint);
        }

        //draw text and "Y"
        if (!hideY) {
            // One grid line and label per band boundary above the baseline, with labels
            // right-aligned to paddingLeft; the grid lines need showYDash.
            for (int i = 0; i < span; i++) {
                if (showYDash) {
                    gridPath.reset();
                    gridPath.moveTo(paddingLeft, baselineY - yScale * (i + 1));
                    gridPath.lineTo(viewWidth, baselineY - yScale * (i + 1));
                    canvas.drawPath(gridPath, gridPaint);
                }

                // Label is ceil(range / span * (i + 1)) + minValue; min 0, max 100, span 2 gives
                // 50 and 100.
                String text = (int) (Math.ceil((maxValue - minValue) * 1.0f / span * (i + 1)) + minValue) + "";
                int textWidth = (int) textPaint.measureText(text);
                canvas.drawText(text, paddingLeft -textWidth, baselineY - yScale * (i + 1) + textSize / 2, textPaint);
            }
            // The baseline is always dashed in gridPaint and labelled with minValue, whatever
            // showYDash holds.
            gridPath.reset();
            gridPath.moveTo(paddingLeft, baselineY );
            gridPath.lineTo(viewWidth, baselineY );
            canvas.drawPath(gridPath, gridPaint);
            String s1 = minValue + "";
            int textWidth1 = (int) textPaint.measureText(s1);
            canvas.drawText(s1, paddingLeft -textWidth1, baselineY  + textSize / 2, textPaint);

        }
    }
}
