package com.dallevex.nimogameassist.view.baseview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallevex.nimogameassist.view.movescale.MoveScaleView;

/**
 * Base defaults: bindMoveScaleView and onIconSelected ignore their argument and getBoundaryWidth returns 0. Subclasses
 * override them where they need them.
 */
public class BaseTextStreamView extends FrameLayout {
    public BaseTextStreamView(@NonNull Context context) {
        super(context);
    }

    public BaseTextStreamView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseTextStreamView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void bindMoveScaleView(MoveScaleView dm) {

    }

    public int getBoundaryWidth() {
        return 0;
    }

    /**
     * A MoveScaleView was touched: subclasses hide the controls of every other icon (null hides all).
     */
    public void onIconSelected(MoveScaleView iconView) {

    }
}
