/*
 * Concrete binding for the round-text layout, which declares no variables, so rebinding only
 * clears a dirty flag. The constructor maps the inflated views into slots, hands them to the base
 * type, tags the root and marks everything dirty. executeBindings later resets the flag without
 * setting any view values.
 */
package com.dallevex.nimo.personal_view.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallevex.nimo.personal_view.R;

public class ViewLayoutSimpleRoundTextBindingImpl extends ViewLayoutSimpleRoundTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root sits in slot 0 and the text view is mapped to slot 1, which is why mapBindings
        // is asked for two slots.
        sViewsWithIds.put(R.id.tv_text, 1);
    }

    /**
     * Starts with every bit set; invalidateAll then keeps only bit 0, the one flag this class
     * uses.
     */
    private long mDirtyFlags = -1L;

    public ViewLayoutSimpleRoundTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewLayoutSimpleRoundTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the layout tag on the root frame; setRootTag then associates this binding with
        // root so it can be found from the view.
        this.flRoot.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
            // No variables exist, so every id is reported as set and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
