/*
 * Parameterless request to agent/videoconfig returning an AgentConfig, whose today count and
 * viewing_frequency cap describe how many rewarded videos remain for the day.
 */
package com.seldetix.calender.http.task.agent;

import android.content.Context;

import com.levi.http.base.BaseHttpTask;
import com.levi.http.base.HttpRequestCallback;
import com.seldetix.calender.http.model.agent.AgentConfig;

/**
 * Loads today's rewarded video count and the daily limit.
 */
public class GetvideoConfigTask extends BaseHttpTask<AgentConfig> {
    public GetvideoConfigTask(Context context, HttpRequestCallback<AgentConfig, String> callback) {
        super(context, "agent/videoconfig", callback);
    }
}
