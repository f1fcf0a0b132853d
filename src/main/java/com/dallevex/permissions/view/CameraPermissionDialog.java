/*
 * Shows a title-less camera permission dialog, filled from a fixed layout, that closes when the
 * user taps outside it.
 */
package com.dallevex.permissions.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.dallevex.permissions.R;

public class CameraPermissionDialog extends Dialog {
    private Context context;

    public CameraPermissionDialog(Context context) {
        super(context);
        this.context = context;
        this.setCanceledOnTouchOutside(true);
        // Removing the title must happen before content is set, which is why it sits in the
        // constructor rather than in onCreate.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hyzs_dialog_permission);
    }
}
