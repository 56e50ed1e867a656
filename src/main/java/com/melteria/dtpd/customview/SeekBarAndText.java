/*
 * A seek bar that paints a label on the track at the thumb's position. The label is either the
 * progress number or text supplied through SongTimeCallback. init pads the track by half of
 * paddingPx on each side and installs one platform listener that forwards every event to the
 * optional SeekListener. onDraw measures the label and places it by the progress fraction.
 */
package com.melteria.dtpd.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.SeekBar;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.melteria.dtpd.R;

public class SeekBarAndText extends AppCompatSeekBar {

    public Rect textBounds = new Rect();
    public Paint textPaint;
    public int paddingPx = dpToPx(60);

    public interface SongTimeCallback {
        String getText();
    }

    public SongTimeCallback songTimeCallback;

    public interface SeekListener {
        void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser);

        void onStartTrackingTouch(SeekBar seekBar);

        void onStopTrackingTouch(SeekBar seekBar);
    }

    public SeekListener seekListener;

    /**
     * This overload takes a SeekListener, not the platform interface; setting a platform listener
     * through the inherited setter would replace the forwarder installed in init.
     */
    public void setOnSeekBarChangeListener(SeekListener seekListener) {
        this.seekListener = seekListener;
    }

    public void setSongTimeCallBack(SongTimeCallback songTimeCallback) {
        this.songTimeCallback = songTimeCallback;
    }

    public SeekBarAndText(Context context) {
        this(context, null);
    }


    public SeekBarAndText(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.seekBarStyle);
    }

    public SeekBarAndText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public final void init() {
        // Overwrites the value set by the field initializer with the dimension resource.
        paddingPx = (int) getResources().getDimension(R.dimen.dp_60);
        textPaint = new TextPaint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.parseColor("#ffffff"));
        textPaint.setTextSize(getResources().getDimension(R.dimen.sp_14));
        setPadding(paddingPx / 2, 0, paddingPx / 2, 0);
        setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                if (seekListener != null) {
                    seekListener.onProgressChanged(seekBar, i, b);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (seekListener != null) {
                    seekListener.onStartTrackingTouch(seekBar);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (seekListener != null) {
                    seekListener.onStopTrackingTouch(seekBar);
                }
            }
        });
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        String text = "" + getProgress();
        //设置外部文字
        if (songTimeCallback != null) {
            text = songTimeCallback.getText();
        }
        //获取文字的宽高写入到textBounds中
        textPaint.getTextBounds(text, 0, text.length(), textBounds);
        // With max 0 and progress 0 this is NaN, which fails the percent > 0 test and takes the
        // plain branch.
        float percent = ((float) getProgress()) / getMax();
        // dragX moves baseOffset along the track length width - paddingPx: with paddingPx 180,
        // width 1000, text 60 wide and progress 50 of 100 it is 60 + 0.5 * 820 = 470, so the text
        // centres on 500, the middle of the track from 90 to 910.
        float baseOffset = (paddingPx - textBounds.width()) / 2;
        //当前拖动的位置
        float dragX = baseOffset - paddingPx * percent + getWidth() * percent;
        // Puts the baseline half the text height below the middle, which centres the text
        // vertically.
        float centerY = getHeight() / 2.0F + textBounds.height() / 2.0F;
        if (percent > 0) {
            canvas.drawText(text, dragX, centerY, textPaint);
            // Records where the label was drawn; the next draw's getTextBounds overwrites it.
            textBounds.offsetTo((int) dragX, (int) centerY);
        } else {
            // At zero progress the label sits at the left offset, the same x the formula above
            // gives for percent 0.
            canvas.drawText(text, (paddingPx - textBounds.width()) / 2, centerY,
                    textPaint);
        }
    }

    public int dpToPx(float dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
    }
}
