/*
 * Parameterless request to user/payinfo that hands the parsed UserPayinfo to the callback; the
 * result has no alipay fields, although the submit request sends them.
 */
package com.seldetix.calender.http.task.user;

import android.content.Context;

import com.levi.http.base.BaseHttpTask;
import com.levi.http.base.HttpRequestCallback;
import com.seldetix.calender.http.model.UserPayinfo;

/**
 * Loads the pay-info record.
 */
public class GetUserpayinfoTask extends BaseHttpTask<UserPayinfo> {
    public GetUserpayinfoTask(Context context, HttpRequestCallback<UserPayinfo, String> callback) {
        super(context, "user/payinfo", callback);
    }
}
