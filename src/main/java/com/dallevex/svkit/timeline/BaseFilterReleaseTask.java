/*
 * Runnable that releases the player window's base filter and clears the reference, if a filter is
 * present.
 */
package com.dallevex.svkit.timeline;

import com.dallevex.svkit.edit.SvPlayerWindow;

public class BaseFilterReleaseTask implements Runnable {
    public final SvPlayerWindow window;

    public BaseFilterReleaseTask(SvPlayerWindow window) {
        this.window = window;
    }

    @Override
    public void run() {
        if (window.mBaseFilter != null) {
            window.mBaseFilter.release();
            // Clearing the field makes a second run do nothing instead of releasing the same
            // filter twice.
            window.mBaseFilter = null;
        }
    }
}
