package com.dallevex.nimogameassist.bean.commission;

/**
 * Posted when something new (a clip, a commission notice) should light the main screen's red
 * dot; show tells whether it is to be shown.
 */
public class RedDotUpdate {
    public final boolean show;

    public RedDotUpdate(boolean show) {
        this.show = show;
    }
}
