/*
 * Response of the user-info call: a display nickname and an integer money count, read-only after
 * parsing.
 */
package com.seldetix.calender.http.model;

/**
 * The user's name and points.
 */
public class UserModel {
    private String nickname;
    private int money;

    public String getNickname() {
        return nickname;
    }

    public int getMoney() {
        return money;
    }
}
