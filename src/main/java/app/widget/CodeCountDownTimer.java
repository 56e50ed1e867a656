package app.widget;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.melteria.dtpd.R;

/**
 * Counts down on the text that requests an SMS code: while it runs the text shows the seconds left
 * and takes no clicks; at the end it offers the request again.
 */
public class CodeCountDownTimer extends CountDownTimer {
    public final TextView textView;
    /**
     * Whether the text takes clicks again once the countdown ends.
     */
    public final boolean buttonEnabled;

    public CodeCountDownTimer(long millisInFuture, long countDownInterval, TextView textView, boolean buttonEnabled) {
        super(millisInFuture, countDownInterval);
        this.textView = textView;
        this.buttonEnabled = buttonEnabled;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        textView.setClickable(false);
        textView.setTextColor(textView.getResources().getColor(R.color.gray_a));
        textView.setText(textView.getResources().getString(R.string.code_countdown, millisUntilFinished / 1000));
    }

    @Override
    public void onFinish() {
        textView.setClickable(buttonEnabled);
        textView.setTextColor(textView.getResources().getColor(R.color.colorPrimary));
        textView.setText(R.string.code_resend);
    }
}
