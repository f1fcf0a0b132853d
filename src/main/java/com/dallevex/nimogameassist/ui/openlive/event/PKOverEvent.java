/*
 * Event wrapping a single PKOver payload given to its constructor.
 */
package com.dallevex.nimogameassist.ui.openlive.event;

import com.calnorel.wup.pkbase.PKOver;

public class PKOverEvent {

    public PKOver mPKOver;
    public PKOverEvent(PKOver pkOver) {
        this.mPKOver = pkOver;
    }
}
