/*
 * Shows a full-width guide panel pinned to the bottom of the screen, with a close icon that
 * dismisses it. onCreate2 sets up the window first, then inflates the layout, and binds the close
 * icon only after it has been looked up.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.dallevex.nimo.imnimoimpl.R;

public class BottomImageDialog extends BaseDialog {

    private ImageView closeView;

    public BottomImageDialog(@NonNull Context context, DialogManager.DialogParams dialogParams) {
        super(context, R.style.br_commonDialog, dialogParams);
    }


    /**
     * Needs closeView to be found first, which is why onCreate2 calls this after findViewById.
     */
    private void bindCloseButton() {
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    protected void onCreate2() {
        super.onCreate2();
        if (getWindow() != null) {
            // Android requires requestFeature to run before any content is added, so this window
            // setup has to come before setContentView below.
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            // The decor view's default padding is cleared so the MATCH_PARENT width set next
            // really spans edge to edge.
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(lp);
        }
        setContentView(R.layout.inform_guide_dialog_layout);
        closeView = findViewById(R.id.inform_guide_close);
        bindCloseButton();
    }
}
