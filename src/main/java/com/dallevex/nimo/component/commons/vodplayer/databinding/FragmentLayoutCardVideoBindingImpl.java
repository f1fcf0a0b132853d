/*
 * Concrete binding for fragment_layout_card_video. It finds the two views that have ids once, at
 * construction, and keeps no variables or observable fields. mDirtyFlags is its only state:
 * invalidateAll sets it to 1 and requests a rebind, and executeBindings clears it without touching
 * any view.
 */
package com.dallevex.nimo.component.commons.vodplayer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import com.dallevex.nimo.player.page.CardVideoPage;

import com.dallevex.nimo.component.commons.vodplayer.R;

public class FragmentLayoutCardVideoBindingImpl extends FragmentLayoutCardVideoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id gets a slot in the bindings array: card_video_page goes to slot 1 and fl_cover
        // to slot 2, with slot 0 holding the tagged root. The count of 3 passed to mapBindings
        // must cover the highest slot.
        sViewsWithIds.put(R.id.card_video_page, 1);
        sViewsWithIds.put(R.id.fl_cover, 2);
    }

    public FragmentLayoutCardVideoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentLayoutCardVideoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is cast to CardVideoPage and slot 2 to FrameLayout, so each id must name a view
        // of that class in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (CardVideoPage) bindings[1]
            , (FrameLayout) bindings[2]
            );
        // The root's layout tag is cleared and replaced with this binding.
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so hasPendingBindings reports true until a pass runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is accepted and ignored, and the result is true.
        boolean variableSet = true;
            // No variables are declared.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flag; with no variables there is no view to update.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
