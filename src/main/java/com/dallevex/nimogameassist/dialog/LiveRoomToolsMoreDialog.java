/*
 * Dialog that applies the ranking dialog style and runs only the base view setup, setting no
 * content or click handlers of its own.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;

import com.dallevex.nimogameassist.R;

public class LiveRoomToolsMoreDialog extends BaseDialog {

    public LiveRoomToolsMoreDialog(Context context, DialogBuild.DialogInfo dialogInfo) {
        super(context, R.style.br_rankingDialog, dialogInfo);
    }

    @Override
    protected void initView() {
        super.initView();
        setListener();
    }

    private void setListener() {

    }
}
