/*
 * Shows a popup filling the window, built from PopupData, and hands its layout and view setup to a
 * container chosen by the data's style type. onCreate2 removes the title and decor padding, sizes
 * the window to match its parent, builds the container, sets the container's layout as content and
 * lets it initialize views. onCreateView passes the dialog's fragment to that container if
 * onCreate2 has already created it.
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

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.dialog.BaseDialog;
import com.dallevex.nimogameassist.dialog.DialogManager;
import com.calnorel.wup.nimobase.PopupData;

public class PopupDialog extends BaseDialog {
    private PopupData popupData;

    private BasePopupDialogContainer container;
    /**
     * Given to each container so it can close this dialog through onDismiss without holding a
     * reference to the dialog.
     */
    private BasePopupDialogContainer.DialogCtrlListener dialogCtrlListener = new BasePopupDialogContainer.DialogCtrlListener() {
        @Override
        public void onDismiss() {
            dismiss();
        }

    };


    public PopupDialog(@NonNull Context context, DialogManager.DialogParams params, PopupData popupData) {
        super(context, R.style.br_commonDialog, params);
        this.popupData = popupData;
    }

    private BasePopupDialogContainer createContainer() {
        // Style type 2 selects NestedContainer; every other value, including 0, falls back to
        // PictureTextContainer.
        if(popupData.iPopupStyleType == 2){
            return new NestedContainer(popupData, getContext(), dialogCtrlListener);
        }
        return new PictureTextContainer(popupData, getContext(),dialogCtrlListener);
    }

    @Override
    protected void onCreate2() {
        // requestFeature must come before setContentView below, or the window rejects the request.
        if(null != getWindow()){
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            // 设置宽度为屏幕宽度
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // 设置高度为屏幕高度
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(lp);
        }
        container = createContainer();
        setContentView(container.getLayoutId());
        container.initView(this);
    }

    @Override
    protected void onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        BasePopupDialogContainer popupContainer = this.container;
        // Still null if onCreate2 has not run, in which case no fragment is attached.
        if (popupContainer != null) {
            popupContainer.attachFragment(getFragment());
        }
    }
}
