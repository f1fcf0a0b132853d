/*
 * Event pairing an anchor id with a booking status code, both public mutable fields.
 */
package com.dallevex.nimo.event;

public class LivingScheduleStatusEvent {

    public long anchorId;
    public int bookStatus;

    public LivingScheduleStatusEvent(long anchorId, int bookStatus) {
        this.anchorId = anchorId;
        this.bookStatus = bookStatus;
    }
}
