/*
 * Wraps CountDownTimer around one TextView: the text the view has at construction is saved, each
 * tick shows the rounded seconds left and reports them to the listener, and onFinish puts the
 * saved text back and makes the view clickable again.
 */
package com.seldetix.calender.utlis;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Counts down on a view: while it runs the view shows the seconds left and can't be clicked, each
 * whole second goes to the listener, and at the end the view gets its text back.
 */
public class CountDownTimerUtil extends CountDownTimer {
    private final TextView view;
    private final CharSequence text;
    private final TimeChangelinner linner;

    public CountDownTimerUtil(TextView view, long millisInFuture, long countDownInterval, TimeChangelinner linner) {
        super(millisInFuture, countDownInterval);
        this.view = view;
        // Captured once here, so any text set on the view after construction is lost when the
        // countdown ends.
        this.text = view.getText();
        this.linner = linner;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Rounded rather than truncated because ticks arrive a little late: 59990 ms left shows
        // 60s, not 59s.
        long s = Math.round(millisUntilFinished / 1000.0);
        view.setClickable(false);
        view.setText(s + "s");
        linner.set(s);
    }

    @Override
    public void onFinish() {
        // The listener is not called here, so it never hears a zero from this timer.
        view.setText(text);
        view.setClickable(true);
    }

    public interface TimeChangelinner {
        void set(long s);
    }
}
