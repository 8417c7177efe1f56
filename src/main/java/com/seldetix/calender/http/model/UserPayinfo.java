/*
 * Read-only response of the pay-info call. Its fields carry the same snake-case names as the
 * request parameters UpDateSubmitpayinfoTask sends back, but it has no alipay fields, although the
 * submit request includes them.
 */
package com.seldetix.calender.http.model;

/**
 * The pay-info record that the user, bank and WeChat screens share.
 */
public class UserPayinfo {
    private String nickname;
    private String real_name;
    private String bank_name;
    private String bank;
    private String bank_card;
    private String bank_card_holder;
    private String wechat_account;
    private String wechat_name;

    public String getNickname() {
        return nickname;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getBank_name() {
        return bank_name;
    }

    public String getBank() {
        return bank;
    }

    public String getBank_card() {
        return bank_card;
    }

    public String getBank_card_holder() {
        return bank_card_holder;
    }

    public String getWechat_account() {
        return wechat_account;
    }

    public String getWechat_name() {
        return wechat_name;
    }
}
