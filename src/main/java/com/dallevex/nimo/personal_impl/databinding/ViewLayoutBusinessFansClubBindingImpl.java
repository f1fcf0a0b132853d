/*
 * Concrete binding for the fans club layout. It is built from an array of root views, and its
 * three child views are found without an id table. The constructor maps the views, clears their
 * tags, stores the binding on every root and marks it dirty. executeBindings only clears the flag,
 * so these views receive no bound values.
 */
package com.dallevex.nimo.personal_impl.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallevex.nimo.common.widget.FansBadgeView;

public class ViewLayoutBusinessFansClubBindingImpl extends ViewLayoutBusinessFansClubBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // With no id table, mapBindings finds the three views only through the tags the layout gave
    // them.
    sViewsWithIds = null;
  }

  private long mDirtyFlags = -1L;

  public ViewLayoutBusinessFansClubBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] roots) {
    // 3 is the size of the bindings array, one slot for each tagged view.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
  }
  private ViewLayoutBusinessFansClubBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // roots[0] becomes the binding's root. The slot order is badge 0, title 1, count 2, so tvCount
    // comes from slot 2 and tvTitle from slot 1.
    super(bindingComponent, roots[0], 0
        , (FansBadgeView) bindings[0]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    // Each view's tag is cleared after mapping, so none still carries its layout marker.
    this.fansBadgeView.setTag(null);
    this.tvCount.setTag(null);
    this.tvTitle.setTag(null);
    // Stores the binding on each root in the array, not only the first one.
    setRootTag(roots);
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
    // Returns true for any id while storing nothing; the layout has no variables.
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
