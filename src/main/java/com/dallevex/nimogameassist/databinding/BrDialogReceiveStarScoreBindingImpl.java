/*
 * Binds a layout that has no variables: the constructor maps nine views into an array, hands eight
 * of them to the superclass and keeps the root FrameLayout itself. Dirty flags are set at creation
 * and by invalidateAll, and executeBindings only clears them, so hasPendingBindings turns false
 * after one binding pass.
 */
package com.dallevex.nimogameassist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallevex.nimo.im.R;

public class BrDialogReceiveStarScoreBindingImpl extends BrDialogReceiveStarScoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdToIndex;

    static {
        // Maps each view id to its slot in the bindings array; slot 0 stays free for the root,
        // which is why mapBindings is asked for 9 entries.
        viewIdToIndex = new android.util.SparseIntArray();
        viewIdToIndex.put(R.id.dialog_layout, 1);
        viewIdToIndex.put(R.id.layout_rank_pk, 2);
        viewIdToIndex.put(R.id.iv_icon, 3);
        viewIdToIndex.put(com.dallevex.nimo.imnimoimpl.R.id.tv_content, 4);
        viewIdToIndex.put(R.id.tv_subcontent, 5);
        viewIdToIndex.put(com.dallevex.nimo.base.R.id.iv_bg, 6);
        viewIdToIndex.put(R.id.btn_ok, 7);
        viewIdToIndex.put(R.id.iv_close, 8);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports work before the first
     * executeBindings; invalidateAll then narrows it to bit 1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public BrDialogReceiveStarScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdToIndex));
    }
    private BrDialogReceiveStarScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass's parameter order rather than index order, 7, 1, 6, 8, 3, 2,
        // 4, 5; the 0 is the count of observed fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag used during view mapping on the root; setRootTag then records this
        // binding on the root view.
        this.mboundView0.setTag(null);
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
        // Accepts any variable id and reports success without storing the value.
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
            // Nothing is pushed to views, so clearing the flags is the only effect and makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
