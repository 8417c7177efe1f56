/*
 * Parameterless request to user/info whose parsed UserModel, a nickname and a money count, goes to
 * the callback the caller supplies.
 */
package com.seldetix.calender.http.task.user;

import android.content.Context;

import com.levi.http.base.BaseHttpTask;
import com.levi.http.base.HttpRequestCallback;
import com.seldetix.calender.http.model.UserModel;

/**
 * Loads the user's name and points.
 */
public class GetUserinfoTask extends BaseHttpTask<UserModel> {
    public GetUserinfoTask(Context context, HttpRequestCallback<UserModel, String> callback) {
        super(context, "user/info", callback);
    }
}
