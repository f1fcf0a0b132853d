/*
 * Event bundling PK base info with two user displays, from and to, each stored exactly as passed
 * in.
 */
package com.dallevex.nimogameassist.ui.openlive.event;

import com.calnorel.wup.pkbase.PKBaseInfo;
import com.calnorel.wup.pkbase.PKUserDisplay;

public class PKStartEvent {

    public PKBaseInfo pk;
    public PKUserDisplay from;
    public PKUserDisplay to;
    public PKStartEvent(PKBaseInfo pk, PKUserDisplay from, PKUserDisplay to) {
        this.pk = pk;
        this.from  = from;
        this.to = to;
    }
}
