/*
 * Wraps an AspectFrameLayout requestLayout call in a Runnable so the layout pass can be scheduled
 * for later.
 */
package com.dallevex.svkit.callbacks2;

import com.dallevex.svkit.basic.widgets.AspectFrameLayout;

public class FrameLayoutRequestLayoutTask implements Runnable {
    public final AspectFrameLayout layout;

    public FrameLayoutRequestLayoutTask(AspectFrameLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.requestLayout();
    }
}
