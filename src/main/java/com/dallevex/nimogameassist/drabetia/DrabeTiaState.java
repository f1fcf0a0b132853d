package com.dallevex.nimogameassist.drabetia;

/**
 * Room Lock Status
 */
public enum DrabeTiaState {

    /**
     * Code that uses ordinal() depends on the order PAY, LOCK, OPEN.
     */
    PAY,
    LOCK,
    OPEN

}
