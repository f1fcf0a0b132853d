package com.dallevex.nimogameassist.live.galnenex.bottom;

import android.view.View;

/**
 * Contract for a bottom-bar cell: the id sent on tap, the view to add, and a value updater.
 */
public interface IGalneNexBottomView {
    /**
     * Shows or hides the value text; the count is only written when showValue is set.
     */
    void updateValue(boolean visible, int count, boolean showValue);

    int getItemId();

    View getView();

    @interface IGalneNexItem {
    }
}
