/*
 * Gives the concrete binding for the double month task level layout. The constructor maps the
 * layout's views into an array, hands them to the typed fields, and schedules a rebind. No
 * variables or observable fields are declared, so a rebind only clears the dirty flag.
 */
package com.dallevex.nimo.component.rank.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallevex.nimo.component.rank.R;

public class ViewDoubleMonthTaskLevelBindingImpl extends ViewDoubleMonthTaskLevelBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root, so there
        // are five slots in all; for example, tv_content lands in slot 3 and becomes tvContent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_level, 1);
        sViewsWithIds.put(R.id.iv_icon, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.tv_upgrade_score, 4);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * resets it to zero.
     */
    private long mDirtyFlags = -1L;

    public ViewDoubleMonthTaskLevelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewDoubleMonthTaskLevelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dallevex.live.common.ui.MarqueeTextView) bindings[3]
            , (com.dallevex.live.common.ui.MarqueeTextView) bindings[4]
            );
        // Clears the root's tag after mapBindings has read it; setRootTag then stores this binding
        // on the root so it can be found from the view later.
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
        // Accepts any variable id and reports it as set without storing anything, since no
        // variables are declared.
        boolean variableSet = true;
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
