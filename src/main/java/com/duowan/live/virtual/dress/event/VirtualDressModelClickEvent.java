/*
 * Carries the dress input bean as an event payload; the setter returns the event itself so
 * creation and assignment can be chained.
 */
package com.duowan.live.virtual.dress.event;

import com.duowan.auk.NoProguard;
import com.duowan.live.virtual.dress.ui.VirtualDressInputBean;

public class VirtualDressModelClickEvent implements NoProguard {
    private VirtualDressInputBean inputBean;

    public VirtualDressInputBean getInputBean() {
        return inputBean;
    }

    public VirtualDressModelClickEvent setInputBean(VirtualDressInputBean inputBean) {
        this.inputBean = inputBean;

        return this;
    }
}
