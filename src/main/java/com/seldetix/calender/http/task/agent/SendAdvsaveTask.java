/*
 * Posts one rewarded video's id, unchanged, as the trans_id parameter to agent/advsave and
 * receives a GoldModeL holding the gold credited for that video.
 */
package com.seldetix.calender.http.task.agent;

import android.content.Context;

import com.levi.http.base.BaseHttpTask;
import com.levi.http.base.HttpRequestCallback;
import com.seldetix.calender.http.model.GoldModeL;

/**
 * Sends a rewarded video's trans id; the server pays its gold once.
 */
public class SendAdvsaveTask extends BaseHttpTask<GoldModeL> {
    public SendAdvsaveTask(Context context, String trans_id, HttpRequestCallback<GoldModeL, String> callback) {
        super(context, "agent/advsave", callback);
        params.put("trans_id", trans_id);
    }
}
