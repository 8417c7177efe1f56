/*
 * Parameterless request to agent/moneyinfo; BaseHttpTask hands the parsed AgentMoneyModel, with
 * its income totals and conversion rate, to the given callback.
 */
package com.seldetix.calender.http.task.agent;

import android.content.Context;

import com.levi.http.base.BaseHttpTask;
import com.levi.http.base.HttpRequestCallback;
import com.seldetix.calender.http.model.agent.AgentMoneyModel;

/**
 * Loads the agent's income and rate.
 */
public class GetAgentmoneyinfoTask extends BaseHttpTask<AgentMoneyModel> {
    public GetAgentmoneyinfoTask(Context context, HttpRequestCallback<AgentMoneyModel, String> callback) {
        super(context, "agent/moneyinfo", callback);
    }
}
