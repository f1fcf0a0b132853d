package com.dallevex.nimogameassist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding of layout_br_dialog_web_tips: the root only, no variables and no bound expressions.
 */
public class LayoutBrDialogWebTipsBindingImpl extends LayoutBrDialogWebTipsBinding {

    /**
     * All bits stay set until the constructor's invalidateAll lowers the value to 1.
     */
    private long mDirtyFlags = -1L;

    public LayoutBrDialogWebTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The root's "layout/..._0" tag is cleared and this binding recorded on the root view.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
