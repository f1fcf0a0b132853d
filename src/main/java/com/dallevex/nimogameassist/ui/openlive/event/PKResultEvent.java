/*
 * Event carrying a PK result in one of two forms, plus isInvitor in both. One form is a full
 * PKOver; the other is separate result and effect codes. Fields the chosen constructor leaves
 * unset stay null or 0.
 */
package com.dallevex.nimogameassist.ui.openlive.event;

import com.calnorel.wup.pkbase.PKOver;

public class PKResultEvent {

    public PKOver over;
    public int iResult = 0;
    public int iAnchorPKEffect = 0;
    public boolean isInvitor;

    public PKResultEvent(PKOver over, boolean isInvitor) {
        this.over = over;
        this.isInvitor = isInvitor;
    }

    public PKResultEvent(int iResult, int iAnchorPKEffect, boolean isInvitor) {
        this.iResult = iResult;
        this.iAnchorPKEffect = iAnchorPKEffect;
        this.isInvitor = isInvitor;
    }
}
