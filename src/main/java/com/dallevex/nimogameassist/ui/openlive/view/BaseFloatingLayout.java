/*
 * FrameLayout base that inflates one of two subclass-supplied layouts into itself, choosing the
 * landscape or the vertical one. It keeps a reference to the result.
 */
package com.dallevex.nimogameassist.ui.openlive.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class BaseFloatingLayout extends FrameLayout {

    protected View layoutView;

    protected boolean isLoaded;
    
    protected boolean isLandscape;

    protected abstract int getLandLayoutId();

    protected abstract int getVerticalLayoutID();

    public BaseFloatingLayout(@NonNull Context context) {
        super(context);
    }

    public BaseFloatingLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseFloatingLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public  void inflateVertical(){
        inflateLayout(false);
    }

    /**
     * Inflation happens at most once. Later calls only record the orientation in isLandscape and
     * return without replacing the first layout.
     */
    public void inflateLayout(boolean landscape) {
        this.isLandscape = landscape;
        if (layoutView != null){
            return;
        }
        if (landscape){
            // With this as root, the inflated content is attached as a child. inflate returns the
            // root, so layoutView ends up referring to this layout itself.
            layoutView  =inflate(getContext(), getLandLayoutId(), this);
        }else {
            layoutView = inflate(getContext(),getVerticalLayoutID(),this);
        }
    }

}
