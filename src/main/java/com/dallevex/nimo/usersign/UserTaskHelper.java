/*
 * Singleton holding two process-wide boolean flags, closeDialogAction and smoothItemToFirst, in
 * static fields read and written through INSTANCE; both start false and access is not
 * synchronized.
 */
package com.dallevex.nimo.usersign;

import kotlin.Metadata;

@Metadata
public final class UserTaskHelper {
    /**
     * Created in the static initializer; the private constructor keeps other instances from being
     * made.
     */
    public static final UserTaskHelper INSTANCE;
    private static boolean closeDialogAction;
    private static boolean smoothItemToFirst;

    public final boolean getCloseDialogAction() {
        return closeDialogAction;
    }

    public final void setCloseDialogAction(boolean closeDialogAction) {
        UserTaskHelper.closeDialogAction = closeDialogAction;
    }

    public final boolean getSmoothItemToFirst() {
        return smoothItemToFirst;
    }

    public final void setSmoothItemToFirst(boolean smoothItemToFirst) {
        UserTaskHelper.smoothItemToFirst = smoothItemToFirst;
    }

    private UserTaskHelper() {
    }

    static {
        INSTANCE = new UserTaskHelper();
    }
}
