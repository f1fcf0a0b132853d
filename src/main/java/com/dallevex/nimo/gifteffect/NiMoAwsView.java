/*
 * FrameLayout subclass that adds nothing beyond the three standard view constructors, each passing
 * its arguments straight to FrameLayout; it is the return type of the chained setters in
 * IAwsAnimationInterface.
 */
package com.dallevex.nimo.gifteffect;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class NiMoAwsView extends FrameLayout {
    public NiMoAwsView(@NonNull Context context) {
        super(context);
    }

    public NiMoAwsView(@NonNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public NiMoAwsView(@NonNull Context context, @Nullable AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }
}
