/*
 * Runnable that releases the activity's outFilter when run.
 */
package com.dallevex.svkit.callbacks;

import com.dallevex.svkit.basic.activity.TestPlayerActivity;

public class ReleaseTask implements Runnable {

    public final TestPlayerActivity activity;

    public ReleaseTask(TestPlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.outFilter.release();
    }
}
