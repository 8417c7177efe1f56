/*
 * Parameterless request to agent/link whose result reaches the callback as a list of AgentLink,
 * ready to hand to AgentLinkAdpater.setData.
 */
package com.seldetix.calender.http.task.agent;

import android.content.Context;

import com.levi.http.base.BaseHttpTask;
import com.levi.http.base.HttpRequestCallback;
import com.seldetix.calender.http.model.agent.AgentLink;

import java.util.List;

/**
 * Loads the agent's links.
 */
public class GetAgentlinkTask extends BaseHttpTask<List<AgentLink>> {
    public GetAgentlinkTask(Context context, HttpRequestCallback<List<AgentLink>, String> callback) {
        super(context, "agent/link", callback);
    }
}
