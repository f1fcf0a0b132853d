/*
 * Concrete binding for audience_list_item_view_ver_layout. The public constructor has
 * ViewDataBinding.mapBindings walk the root and fill a 14-slot array, with the root at index 0 and
 * the ids from sViewsWithIds at 1 to 13. The private constructor then casts each slot into its
 * field. The binding has no variables or observed fields, so the dirty-flag cycle only marks and
 * clears: invalidateAll sets a flag and requests a rebind, and executeBindings resets it.
 */
package com.dallevex.nimo.component.rank.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallevex.nimo.common.widget.AvatarView;
import com.dallevex.nimo.common.widget.FansBadgeView;
import com.dallevex.nimo.commons.views.widget.NiMoUserLevelView;
import com.dallevex.nimo.component.rank.R;

public class AudienceListItemViewVerLayoutBindingImpl extends AudienceListItemViewVerLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // These slot numbers fix the array positions that the private constructor reads, so
        // changing one means changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 1);
        sViewsWithIds.put(R.id.iv_audience_avatar, 2);
        sViewsWithIds.put(R.id.tv_audience_name, 3);
        sViewsWithIds.put(R.id.iv_gender, 4);
        sViewsWithIds.put(R.id.lay_icon, 5);
        sViewsWithIds.put(R.id.iv_noble_level, 6);
        sViewsWithIds.put(R.id.iv_subscibe, 7);
        sViewsWithIds.put(R.id.tv_guardian_level, 8);
        sViewsWithIds.put(R.id.user_level_view, 9);
        sViewsWithIds.put(R.id.llt_fbv, 10);
        sViewsWithIds.put(R.id.iv_royal_bg, 11);
        sViewsWithIds.put(R.id.iv_royal, 12);
        sViewsWithIds.put(R.id.view_divider, 13);
    }

    /**
     * Starts with all bits set, and the constructor's invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public AudienceListItemViewVerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count is 14: the root plus the 13 ids registered above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private AudienceListItemViewVerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.dallevex.nimo.common.widget.AvatarView) bindings[2]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.dallevex.nimo.common.widget.FansBadgeView) bindings[10]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[8]
                , (com.dallevex.nimo.commons.views.widget.NiMoUserLevelView) bindings[9]
                , (android.view.View) bindings[13]
        );
        // Clears the root's tag once mapping is done, then setRootTag records this binding on the
        // root view.
        this.layRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first binding pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag used, and any nonzero value means a rebind is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        synchronized (this) {
            // No expressions are applied here, so clearing the flags is what makes
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
}
