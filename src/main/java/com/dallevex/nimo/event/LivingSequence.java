package com.dallevex.nimo.event;

/**
 * Bus event of a change in the living sequence; subscribers act on its code (PersonalInfoActivity
 * refreshes its items on 5 and 6).
 */
public class LivingSequence {
    /**
     * -1 means no code was given.
     */
    private int eventCode = -1;

    public LivingSequence() {
    }

    public LivingSequence(int eventCode) {
        this.eventCode = eventCode;
    }

    public int getEventCode() {
        return eventCode;
    }

    public void setEventCode(int eventCode) {
        this.eventCode = eventCode;
    }
}
