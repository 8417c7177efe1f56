/*
 * Debounces list item clicks by time: onItemClick compares the elapsed-realtime clock with the
 * last click it passed on, and calls onSafetyItemClick only when at least INTERVAL milliseconds
 * have gone by.
 */
package com.seldetix.calender.pub.listener;

import android.os.SystemClock;
import android.view.View;
import android.widget.AdapterView;

/**
 * Passes item clicks on, dropping one that comes within a second of the last one passed.
 */
public abstract class OnSafetyItemClickListener implements AdapterView.OnItemClickListener {
    private static final long INTERVAL = 1000;
    /**
     * Starting at minus one interval lets the first click through even just after boot, when
     * elapsedRealtime is still small.
     */
    private long lastClick = -INTERVAL;

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClick < INTERVAL) {
            return;
        }
        lastClick = now;
        onSafetyItemClick(parent, view, position, id);
    }

    public abstract void onSafetyItemClick(AdapterView<?> parent, View view, int position, long id);
}
