/*
 * Holds one series' drawing state in five public fields: a line path, a shadow path, and paints
 * for the line, the shadow and circles. Each field has a plain getter and setter. Nothing here
 * creates or draws them, so a user must set the fields first, and any field left unset stays null.
 */
package lib.chart.line.support;

import android.graphics.Paint;
import android.graphics.Path;

/**
 * The drawing state of one chart series: its line and shadow paths and their paints.
 */
public class SeriesRenderer {
    public Path mPath;
    public Path mPathShadow;
    public Paint mPaintLine;
    public Paint mPaintShadow;
    public Paint mPaintCircle;

    public Path getmPath() {
        return mPath;
    }

    public void setmPath(Path mPath) {
        this.mPath = mPath;
    }

    public Path getmPathShadow() {
        return mPathShadow;
    }

    public void setmPathShadow(Path mPathShadow) {
        this.mPathShadow = mPathShadow;
    }

    public Paint getmPaintLine() {
        return mPaintLine;
    }

    public void setmPaintLine(Paint mPaintLine) {
        this.mPaintLine = mPaintLine;
    }

    public Paint getmPaintShadow() {
        return mPaintShadow;
    }

    public void setmPaintShadow(Paint mPaintShadow) {
        this.mPaintShadow = mPaintShadow;
    }

    public Paint getmPaintCircle() {
        return mPaintCircle;
    }

    public void setmPaintCircle(Paint mPaintCircle) {
        this.mPaintCircle = mPaintCircle;
    }
}
