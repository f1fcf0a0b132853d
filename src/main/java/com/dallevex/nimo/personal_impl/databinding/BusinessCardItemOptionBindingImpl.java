/*
 * Implements the option row binding. It maps the row's views into an array, hands the icon and
 * name to the base class, and records whether a rebind is pending in a dirty-flag field. The row
 * declares no variables or observable fields, so executeBindings only clears the flags.
 * invalidateAll sets them and requests a rebind, hasPendingBindings reports them, and
 * executeBindings resets them, each under the instance lock so these updates don't interleave.
 */
package com.dallevex.nimo.personal_impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallevex.nimo.personal_impl.R;

public class BusinessCardItemOptionBindingImpl extends BusinessCardItemOptionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // iv_icon goes to slot 1 and tv_name to slot 2. Slot 0 is the root, so mapBindings is
        // asked for 3 slots, and the private constructor casts bindings[1] and bindings[2] to the
        // field types.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;

    public BusinessCardItemOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BusinessCardItemOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (com.dallevex.live.common.ui.MarqueeTextView) bindings[2]
            );
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root. setRootTag then attaches this
        // binding to root so it can be retrieved from the view.
        this.boundView0.setTag(null);
        setRootTag(root);
        // Setting the dirty flag here makes the first frame run executeBindings, which counts as
        // the initial bind.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
