/*
 * Sends all ten pay-info fields to user/submitpayinfo in one request, each argument copied into
 * params under its own snake-case name; the reply reaches the callback as a plain String.
 */
package com.seldetix.calender.http.task.user;

import android.content.Context;

import com.levi.http.base.BaseHttpTask;
import com.levi.http.base.HttpRequestCallback;

/**
 * Submits the pay-info record. Each screen fills its own positions and leaves the others empty;
 * the server keeps a field that comes empty.
 */
public class UpDateSubmitpayinfoTask extends BaseHttpTask<String> {
    /**
     * Every argument is a String taken by position, so swapping two, for example bank and
     * bank_name, still compiles and quietly stores each value under the other key.
     */
    public UpDateSubmitpayinfoTask(Context context, String nickname, String real_name, String bank_name, String bank,
                                   String bank_card, String bank_card_holder, String alipay_account, String alipay_name,
                                   String wechat_account, String wechat_name, HttpRequestCallback<String, String> callback) {
        super(context, "user/submitpayinfo", callback);
        params.put("nickname", nickname);
        params.put("real_name", real_name);
        params.put("bank_name", bank_name);
        params.put("bank", bank);
        params.put("bank_card", bank_card);
        params.put("bank_card_holder", bank_card_holder);
        params.put("alipay_account", alipay_account);
        params.put("alipay_name", alipay_name);
        params.put("wechat_account", wechat_account);
        params.put("wechat_name", wechat_name);
    }
}
