/*
 * Response body of the rewarded-video save call; gold is the amount credited.
 */
package com.seldetix.calender.http.model;

/**
 * The gold that one rewarded video earned.
 */
public class GoldModeL {
    private int gold;

    public int getGold() {
        return gold;
    }
}
