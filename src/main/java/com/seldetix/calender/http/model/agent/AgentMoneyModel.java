/*
 * Response of the money-info call: integer income totals for today, the month and all time, plus
 * rete_integral, the double rate for turning points into money.
 */
package com.seldetix.calender.http.model.agent;

/**
 * The agent's income today, this month and in all, and the points-to-money rate.
 */
public class AgentMoneyModel {
    private int today;
    private int month;
    private int all;
    private double rete_integral;

    public int getToday() {
        return today;
    }

    public int getMonth() {
        return month;
    }

    public int getAll() {
        return all;
    }

    public double getRete_integral() {
        return rete_integral;
    }
}
