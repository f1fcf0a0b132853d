/*
 * A FrameLayout subclass with FrameLayout's three constructors and no added behavior; it serves as
 * the return type of the chained setters in IAwsAnimationInterface.
 */
package com.dallevex.nimogameassist.openlive.animation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NiMoAwsView extends FrameLayout {

    public NiMoAwsView(Context context) {
        super(context);
    }

    public NiMoAwsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NiMoAwsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
