/*
 * Holds one shared isNewImage flag; the nested holder class creates the single instance the first
 * time getInstance is called.
 */
package com.duowan.live.virtual.helper;

public class VirtualModeStatusManager {
    private boolean isNewImage;


    private static class Inner {
        private static VirtualModeStatusManager one = new VirtualModeStatusManager();
    }

    public static VirtualModeStatusManager getInstance() {
        return Inner.one;
    }

    public boolean isNewImage() {
        return isNewImage;
    }

    public void setNewImage(boolean newImage) {
        isNewImage = newImage;
    }
}
