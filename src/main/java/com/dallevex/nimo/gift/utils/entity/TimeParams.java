package com.dallevex.nimo.gift.utils.entity;

/**
 * A span of time split into whole days, the hours left within the day and the minutes left
 * within the hour.
 */
public class TimeParams {
    private int days;
    private int hours;
    private int mins;

    public int getDays() {
        return days;
    }

    public void setDays(int days) {
        this.days = days;
    }

    public int getHours() {
        return hours;
    }

    public void setHours(int hours) {
        this.hours = hours;
    }

    public int getMins() {
        return mins;
    }

    public void setMins(int mins) {
        this.mins = mins;
    }
}
