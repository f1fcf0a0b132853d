/*
 * Shows a fixed layout in a style without a black background, wires no click handlers, and reports
 * itself as not cancelable.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;

import com.dallevex.nimogameassist.R;

public class BeginOtherGameDialog extends BaseDialog{

    public BeginOtherGameDialog(Context context, DialogBuild.DialogInfo dialogInfo) {
        super(context, R.style.br_noBlackBackGroundDialog, dialogInfo);
    }

    @Override
    protected void initView() {
        setContentView(R.layout.br_dialog_begin_other_game);
    }

    @Override
    public boolean isCancelableConfig() {
        return false;
    }
}
