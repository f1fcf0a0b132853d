/*
 * Event object carrying one mutable flag, set at construction and changeable through setDismiss.
 */
package com.dallevex.live.virtual3d.virtualimage.event;

public class VirtualDialogEvent {
    private boolean isDismiss;

    public VirtualDialogEvent(boolean isDismiss) {
        this.isDismiss = isDismiss;
    }

    public boolean isDismiss() {
        return isDismiss;
    }

    public void setDismiss(boolean dismiss) {
        isDismiss = dismiss;
    }
}
