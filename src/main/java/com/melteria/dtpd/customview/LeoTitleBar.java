/*
 * Title bar built in code: a back text on the left that finishes its host activity, and a centred
 * title taken from the layout's android:text. Both children are made in the constructor and are
 * reached through backView and titleText.
 */
package com.melteria.dtpd.customview;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.melteria.dtpd.R;

/**
 * @Description 标题栏：左边返回，中间标题
 */
public class LeoTitleBar extends RelativeLayout {

    /**
     * 返回按钮。Finishes the activity unless the screen sets its own listener.
     */
    public TextView backView;

    /**
     * 标题，初始为布局里的 android:text。
     */
    public TextView titleText;

    public LeoTitleBar(Context context) {
        this(context, null);
    }

    public LeoTitleBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // 16dp in pixels is used as the back text's side padding and, tripled, as the minimum
        // height; at density 2 that is 32px and 96px.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        setMinimumHeight(padding * 3);

        backView = new TextView(context);
        // The fixed id R.id.back_view lets other code find the back view in the hierarchy.
        backView.setId(R.id.back_view);
        backView.setText("返回");
        backView.setTextColor(Color.parseColor("#333333"));
        backView.setTextSize(16);
        backView.setGravity(Gravity.CENTER_VERTICAL);
        backView.setPadding(padding, 0, padding, 0);
        backView.setOnClickListener(v -> {
            // Only an Activity context is finished; with any other context the click does nothing.
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        LayoutParams backParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        addView(backView, backParams);

        // The array holds one attribute, so index 0 is android:text, and with no text set the
        // title is null.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.text});
        CharSequence title = typedArray.getText(0);
        typedArray.recycle();
        titleText = new TextView(context);
        titleText.setText(title);
        titleText.setTextColor(Color.parseColor("#222222"));
        titleText.setTextSize(18);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(CENTER_IN_PARENT);
        addView(titleText, titleParams);
    }
}
