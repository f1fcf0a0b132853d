/*
 * Restarts the focus animation at the view's stored focus point, first stopping and hiding any
 * animation already running.
 */
package com.dallevex.svkit.callbacks2;

import com.dallevex.svkit.basic.widgets.FocusView;

public class FocusViewResetTask implements Runnable {
    public final FocusView focusView;

    public FocusViewResetTask(FocusView view) {
        this.focusView = view;
    }

    @Override
    public void run() {
        // The entity is cleared only when an animator exists. Zero progress and alpha leave
        // nothing from the cancelled run on screen before the restart.
        if(focusView.animator != null) {
            focusView.animator.cancel();
            if(focusView.animEntity != null) {
                focusView.animEntity.progress = 0f;
                focusView.animEntity.alpha = 0f;
                focusView.invalidate();
            }
        }

        // Runs whether or not an animator existed before.
        focusView.startAnimator(focusView.focusX, focusView.focusY);
    }
}
