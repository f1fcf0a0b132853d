/*
 * A FrameLayout that behaves like its parent and also stores a KeyBoardListener that callers set;
 * its onSizeChanged override only forwards the sizes to FrameLayout.
 */
package com.dallevex.nimogameassist.openlive;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CustomSizeChangeLayout extends FrameLayout {
    public CustomSizeChangeLayout(@NonNull Context context) {
        super(context);
    }

    public CustomSizeChangeLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSizeChangeLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    private KeyBoardListener keyBoardListener;

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * 监听软键盘
     */
    public void setKeyBoardListener(KeyBoardListener keyBoardListener) {
        this.keyBoardListener = keyBoardListener;
    }

    /**
     * Declares no methods, so any implementation can be stored.
     */
    public interface KeyBoardListener {
    }
}
