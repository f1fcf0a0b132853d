/*
 * Full-screen popup dialog whose content comes from a container chosen by the PopupData style.
 * initView sizes the window, asks the container for its layout, sets that layout, and then lets
 * the container find its views. onCreateView later hands the container the host fragment. The
 * container closes the dialog through mListener.
 */
package com.dallevex.nimogameassist.ui.galnenex.popupdialog;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.dialog.BaseDialog;
import com.dallevex.nimogameassist.dialog.DialogBuild;
import com.calnorel.wup.nimobase.PopupData;

public class AnchorMsgCenterDialog extends BaseDialog {

  private static final String TAG = "AnchorMsgCenterDialog";
  private PopupData mData;

  private BasePopupDialogContainer mContainer;
  /**
   * Passed to whichever container is built, so controls inside that container can dismiss this
   * dialog.
   */
  private BasePopupDialogContainer.DialogCtrlListener mListener = new BasePopupDialogContainer.DialogCtrlListener() {
    @Override
    public void onDismiss() {
      AnchorMsgCenterDialog.this.dismiss();
    }

  };

  public AnchorMsgCenterDialog(@NonNull Context context,
                               DialogBuild.DialogInfo info,
                               PopupData mData) {
    super(context, R.style.br_rankingDialog, info);
    this.mData = mData;
  }

  @Override
  protected void initView() {
    if (getWindow() != null) {
      getWindow().requestFeature(Window.FEATURE_NO_TITLE);
      getWindow().getDecorView().setPadding(0, 0, 0, 0);
      WindowManager.LayoutParams params = getWindow().getAttributes();
      params.width = ViewGroup.LayoutParams.MATCH_PARENT;
      params.height = ViewGroup.LayoutParams.MATCH_PARENT;
      getWindow().setAttributes(params);
    }
    // Order matters: the container must exist before it can supply its layout id, and
    // initView(this) runs after setContentView so the views it looks up are already inflated.
    mContainer = createContainer();
    setContentView(mContainer.getLayoutId());
    mContainer.initView(this);
  }

  private BasePopupDialogContainer createContainer() {
    // For example, iPopupStyleType 2 gives a NestedContainer, while 0 or any other value gives a
    // PictureTextContainer.
    switch (mData.iPopupStyleType) {
      // style 2 uses the nested container, everything else picture and text
      case 2:
        return new NestedContainer(mData, getContext(), mListener);

      default: {
        return new PictureTextContainer(mData, getContext(), mListener);
      }
    }
  }

  @Override
  protected void onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                              @Nullable Bundle savedInstanceState) {
    super.onCreateView(inflater, container, savedInstanceState);
    // mContainer is still null if initView has not run, and in that case no fragment is attached.
    if (mContainer != null) {
      mContainer.attachFragment(getFragment());
    }
  }

}
