/*
 * Declares what an editor container exposes: its context and view, color selection and adding,
 * visibility, and the current category type and detail index.
 */
package com.dallevex.live.virtual3d.virtualimage.edit.ui.iview;

import android.content.Context;
import android.view.View;

public interface IVirtualEditorContianer {

  Context getContext();

  public View getView();

  public void changeColorSelect(String colorStr);

  public void addTypeColor(String colorStr);

  boolean isShow();

  int getCurCateType();

  int getCurSelectCateDetailIndex();

  void clickCurCateDetailListIndex();
}
