/*
 * Request to agent/info that delivers an AgentModel to the callback; the integer update is turned
 * into its decimal string with + "" before it goes into params.
 */
package com.seldetix.calender.http.task.agent;

import android.content.Context;

import com.levi.http.base.BaseHttpTask;
import com.levi.http.base.HttpRequestCallback;
import com.seldetix.calender.http.model.agent.AgentModel;

/**
 * Loads the agent info; update is passed on to the server.
 */
public class GetAgentinfoTask extends BaseHttpTask<AgentModel> {
    public GetAgentinfoTask(Context context, int update, HttpRequestCallback<AgentModel, String> callback) {
        super(context, "agent/info", callback);
        params.put("update", update + "");
    }
}
