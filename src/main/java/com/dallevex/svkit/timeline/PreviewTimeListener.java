/*
 * Callback that receives a preview time value.
 */
package com.dallevex.svkit.timeline;

public interface PreviewTimeListener {
    void setPreviewTime(long time);
}
