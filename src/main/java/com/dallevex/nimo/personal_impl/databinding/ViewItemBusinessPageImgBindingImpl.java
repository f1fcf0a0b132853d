/*
 * Concrete binding for the image item layout. It holds the root FrameLayout and passes the
 * ImageView to its parent class, and it declares no variables. The constructor gathers views with
 * mapBindings, clears the root's tag, stores the binding on the root and marks it dirty.
 * executeBindings only resets the dirty flag, so a rebind writes nothing to the views.
 */
package com.dallevex.nimo.personal_impl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallevex.nimo.personal_impl.R;

public class ViewItemBusinessPageImgBindingImpl extends ViewItemBusinessPageImgBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Maps iv_img to slot 1 of the bindings array, the slot the constructor casts to ImageView.
    // Slot 0 holds the root FrameLayout.
    sViewsWithIds.put(R.id.iv_img, 1);
  }

  // views
  @NonNull
  private final FrameLayout mboundView0;
  /**
   * Starts with every bit set, so hasPendingBindings is already true before the constructor's
   * invalidateAll sets the flag to 1.
   */
  private long mDirtyFlags = -1L;

  public ViewItemBusinessPageImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 2 is the size of the bindings array: the root in slot 0 and iv_img in slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ViewItemBusinessPageImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    // The root's tag is cleared after mapBindings has read it, so setRootTag can then store this
    // binding on the root.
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
    // Returns true for every id without storing anything, because this layout has no variables to
    // set.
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
      // Clearing the flag under the lock makes hasPendingBindings false until the next
      // invalidateAll.
      mDirtyFlags = 0;
    }
  }
}
