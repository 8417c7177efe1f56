// Stand-in for the WindMill ad service (it can't be had and no ad is served here): a plain stand-in.
package com.windmill.sdk.reward;

public class WMRewardInfo {
    private final String trans_id;
    private final String third_trans_id;

    WMRewardInfo(String trans_id, String third_trans_id) {
        this.trans_id = trans_id;
        this.third_trans_id = third_trans_id;
    }

    public String getTrans_id() {
        return trans_id;
    }

    public String getThird_trans_id() {
        return third_trans_id;
    }

    @Override
    public String toString() {
        return "WMRewardInfo{trans_id=" + trans_id + ", third_trans_id=" + third_trans_id + "}";
    }
}
