/*
 * Response of the video-config call: today counts videos watched today, and viewing_frequency is
 * the daily cap to compare it with.
 */
package com.seldetix.calender.http.model.agent;

/**
 * Today's rewarded videos and the daily limit.
 */
public class AgentConfig {
    private int today;
    private int viewing_frequency;

    public int getToday() {
        return today;
    }

    public int getViewing_frequency() {
        return viewing_frequency;
    }
}
