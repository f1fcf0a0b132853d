/*
 * Single process-wide holder of the current live mode, created lazily through the holder-class
 * idiom on the first getInstance call.
 */
package com.duowan.live.virtualsession.out.util;

public class TalmeViaModeManager {

    /**
     * Starts at 0, which equals CAMERA, so before any setter runs both is2DLiving and is3DLiving
     * return false.
     */
    private int liveMode;

    public static TalmeViaModeManager getInstance() {
        return TalmeViaModeManager.Inner.one;
    }

    public boolean is3DLiving() {
        return liveMode == TalmeViaMode.VIRTUAL_3D;
    }

    public boolean is2DLiving() {
        return liveMode == TalmeViaMode.VIRTUAL_2D;
    }

    public void set2DLiving() {
        liveMode = TalmeViaMode.VIRTUAL_2D;
    }

    public void set3DLiving() {
        liveMode = TalmeViaMode.VIRTUAL_3D;
    }

    public void setCameraLiving(){
        liveMode =  TalmeViaMode.CAMERA;
    }

    private static class Inner {
        private static TalmeViaModeManager one = new TalmeViaModeManager();
    }

    private TalmeViaModeManager() {

    }
}
