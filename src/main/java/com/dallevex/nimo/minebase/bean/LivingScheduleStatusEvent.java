/*
 * Carries an anchor id together with an int booking status; both fields are public and mutable.
 */
package com.dallevex.nimo.minebase.bean;

public class LivingScheduleStatusEvent {
    public long anchorId;
    public int bookStatus;

    public LivingScheduleStatusEvent(long anchorId, int bookStatus) {
        this.anchorId = anchorId;
        this.bookStatus = bookStatus;
    }
}
