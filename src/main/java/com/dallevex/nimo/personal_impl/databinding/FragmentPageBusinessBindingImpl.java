/*
 * Concrete binding for the business page. A static table gives each of 18 id-bearing views a slot
 * from 1 to 18; mapBindings walks the inflated tree once to fill a 19-slot array, and the private
 * constructor casts each slot into the matching field of the parent class. The layout has no
 * variables, so the binding state is one dirty flag: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings tests it.
 */
package com.dallevex.nimo.personal_impl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallevex.nimo.personal_impl.R;

public class FragmentPageBusinessBindingImpl extends FragmentPageBusinessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root view (flRoot) and is not listed; the mapped ids fill slots 1
        // to 18.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_watermark, 1);
        sViewsWithIds.put(R.id.banner, 2);
        sViewsWithIds.put(R.id.img_banner_indicator, 3);
        sViewsWithIds.put(R.id.cl_video_page, 4);
        sViewsWithIds.put(R.id.fl_name, 5);
        sViewsWithIds.put(R.id.ll_name, 6);
        sViewsWithIds.put(R.id.tv_nick_name, 7);
        sViewsWithIds.put(R.id.iv_task_level_icon, 8);
        sViewsWithIds.put(R.id.iv_pk_icon, 9);
        sViewsWithIds.put(R.id.ll_follow, 10);
        sViewsWithIds.put(R.id.srl_follower, 11);
        sViewsWithIds.put(R.id.vip_id_view, 12);
        sViewsWithIds.put(R.id.iv_copy, 13);
        sViewsWithIds.put(R.id.ll_func, 14);
        sViewsWithIds.put(R.id.func_gift_wall, 15);
        sViewsWithIds.put(R.id.view_mid_gap, 16);
        sViewsWithIds.put(R.id.func_fans_club, 17);
        sViewsWithIds.put(R.id.view_end_gap, 18);
    }

    public FragmentPageBusinessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the root slot plus the 18 mapped ids; adding an entry to sViewsWithIds without
        // raising this count puts its slot past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private FragmentPageBusinessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, flRoot takes bindings[0] (the root) and banner takes bindings[2], because
        // R.id.banner was mapped to 2 above; each index must match its table entry and the cast
        // type.
        super(bindingComponent, root, 0
            , (com.youth.banner.Banner) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (com.dallevex.nimo.businesscard.view.BusinessFansClubLayout) bindings[17]
            , (com.dallevex.nimo.businesscard.view.BusinessGiftWallLayout) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (com.dallevex.nimo.businesscard.view.SimpleRoundTextLayout) bindings[11]
            , (com.dallevex.live.common.ui.MarqueeTextView) bindings[7]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[16]
            , (com.dallevex.nimo.userinfo.NewVipIdView) bindings[12]
            );
        // Clears the root's inflation tag; setRootTag then records this binding on the root so it
        // can be found again from that view.
        this.flRoot.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because no variable or observed field needs a flag of its own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a requested rebind has not yet reached executeBindings.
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
            // Resetting under the same lock used by invalidateAll keeps the pending-bindings check
            // consistent across threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
