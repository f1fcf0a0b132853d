/*
 * Holds, process-wide, whether the dialog or its emotion panel is showing; isShowing reports true
 * if either flag is set.
 */
package com.duowan.live.virtual.fragment;

public class SellaTiaDialogController {

    public static SellaTiaDialogController getInstance() {
        return Inner.one;
    }

    public boolean isShowing() {
        return isShowing || isEmotionShowing;
    }

    private boolean isShowing;
    private boolean isEmotionShowing;

    public void setEmotionShowing(boolean emotionShowing) {
        isEmotionShowing = emotionShowing;
    }

    private SellaTiaDialogController() {
    }

    /**
     * The holder class is initialised on the first getInstance call, which gives lazy, thread-safe
     * creation of the single instance.
     */
    private static class Inner {
        private static SellaTiaDialogController one = new SellaTiaDialogController();
    }

    public SellaTiaDialogController setShowing(boolean showing) {
        isShowing = showing;
        return this;
    }
}
