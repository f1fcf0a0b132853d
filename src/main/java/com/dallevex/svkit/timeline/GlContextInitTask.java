/*
 * Runs the shared GL context setup of a GlShareEnvironment on whichever thread executes it and
 * logs any positive return code as an error; 0 means setup finished.
 */
package com.dallevex.svkit.timeline;

import com.dallevex.svkit.basic.utils.ALog;

public class GlContextInitTask implements Runnable {
    public final GlShareEnvironment glEnvironment;

    public GlContextInitTask(GlShareEnvironment glEnvironment) {
        this.glEnvironment = glEnvironment;
    }

    @Override
    public void run() {
        // A RuntimeException thrown during config selection is not caught here.
        int createRet = GlShareEnvironment.runInitShareContext(glEnvironment);
        if (createRet > 0) {
            ALog.e(GlShareEnvironment.getTag(), "saveCurrentGlEnvironment createRet:" + createRet);
        }
    }
}
