package com.duowan.live.anchor.uploadvideo.sdk.view.video;

import android.graphics.PointF;

/**
 * custom listener to monitor asset edit state and changes
 *
 */
public interface AssetEditListener
{
    void onEditableChanged(boolean editable);

    void onPointDragged(PointF point);

    /**
     * The whole flag array arrives in one call, not one flag at a time.
     */
    void onFlagsChanged(boolean flags[]);

    void onEditCancelled();

    void onEditDone();
}
