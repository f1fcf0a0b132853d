/*
 * Binds an already inflated web-tips dialog view. bind(view) uses the app's default binding
 * component, and both overloads end in ViewDataBinding's static bind with this layout's id, whose
 * result is cast to this type.
 */
package com.dallevex.nimogameassist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dallevex.nimogameassist.R;

/**
 * Data binding base for R.layout.layout_br_dialog_web_tips. The layout binds no views of its own:
 * only the root.
 */
public abstract class LayoutBrDialogWebTipsBinding extends ViewDataBinding {

  protected LayoutBrDialogWebTipsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static LayoutBrDialogWebTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutBrDialogWebTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the data binding mapper pick the binding class built for this layout,
    // which is why the result can be cast to this type.
    return (LayoutBrDialogWebTipsBinding) bind(component, view, R.layout.layout_br_dialog_web_tips);
  }
}
