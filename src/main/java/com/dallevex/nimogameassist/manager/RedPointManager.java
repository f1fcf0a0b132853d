/*
 * Tracks whether red-point hints are still pending. Only the transfer hint has an operation here,
 * and that operation persists the dismissal through PrefHelper.
 */
package com.dallevex.nimogameassist.manager;

import app.prefs.PrefHelper;

/**
 * Manager of red point status.
 */
public class RedPointManager {

    /**
     * Preference file tag under which the dismissal flag is written.
     */
    private static final String preferenceTag = "com.dallevex.nimogameassist.manager.h";

    private boolean transferRedPointPending = true;
    private boolean secondRedPointPending = true;
    private boolean thirdRedPointPending = true;
    private boolean fourthRedPointPending = true;
    private boolean fifthRedPointPending = true;

    private RedPointManager() {

    }

    /**
     * Holder idiom: the JVM builds the instance on the first getInstance call, and class
     * initialization makes that thread-safe.
     */
    private static class InstanceHolder {
        public static final RedPointManager instance = new RedPointManager();
    }

    public static RedPointManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * The in-memory flag starts true in each process, so the preference write happens once per
     * process and later calls do nothing.
     */
    public void markTransferRedPointShown() {
        if (transferRedPointPending) {
            transferRedPointPending = false;
            PrefHelper.writeBoolean(preferenceTag, "transfer_red_point", false);
        }
    }
}
