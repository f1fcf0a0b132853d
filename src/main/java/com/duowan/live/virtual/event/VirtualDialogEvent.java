/*
 * Event carrying one flag that tells listeners whether the dialog was dismissed; the flag can
 * still be changed after construction.
 */
package com.duowan.live.virtual.event;

public class VirtualDialogEvent {
    private boolean isDismiss;

    public VirtualDialogEvent(boolean isdismiss) {
        this.isDismiss = isdismiss;
    }

    public boolean isDismiss() {
        return isDismiss;
    }

    public void setDismiss(boolean dismiss) {
        isDismiss = dismiss;
    }
}
