/*
 * Holds one process-wide flag that tells whether the dress dialog is showing;
 * VirtualDressDialogFragment sets it true in onResume and false in onDestroyView.
 */
package com.duowan.live.virtual.dress.state;

public class VirtualDressUiController {

    private boolean isShowDressLayout;


    private static class Inner{
        private static VirtualDressUiController one = new VirtualDressUiController();
    }

    public static VirtualDressUiController getInstance(){
        return Inner.one;
    }

    public boolean isShowDressLayout() {
        return isShowDressLayout;
    }

    public void setShowDressLayout(boolean showDressLayout) {
        isShowDressLayout = showDressLayout;
    }
}
