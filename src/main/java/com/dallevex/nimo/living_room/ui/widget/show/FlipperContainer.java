/*
 * A ViewFlipper subclass with no behaviour of its own; both constructors only pass the context and
 * XML attributes up to ViewFlipper.
 */
package com.dallevex.nimo.living_room.ui.widget.show;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

public final class FlipperContainer extends ViewFlipper {
    public FlipperContainer(Context context) {
        super(context);
    }

    public FlipperContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
