/*
 * Offers to share a message: the share button builds the text and opens a share-choice dialog
 * through DialogManager, and both buttons close this dialog.
 */
package com.dallevex.nimogameassist.dialog;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;

import com.dallevex.nimo.base.R;
import com.dallevex.nimogameassist.core.util.SystemUtil;

public class LuckShareDialog extends BaseDialog {

    private Activity activity;
    private String shareContent;

    public LuckShareDialog(@NonNull Context context, DialogManager.DialogParams params, String content, Activity activity) {
        super(context, params);
        this.shareContent = content;
        this.activity = activity;
    }

    @Override
    protected void onCreate2() {
        setContentView(R.layout.dlg_luck_share);

        View button_share = findViewById(R.id.button_share);
        button_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without an activity nothing is shared, but the dialog is still dismissed below.
                if (null != activity) {
                    DialogManager manager = DialogManager.create(getContext());
                    // Falls back to the invite-friends text when the supplied content is null or
                    // empty; either value is then placed into the invite-share template, so a
                    // content of "ABC" ends up as that template with "ABC" substituted.
                    String shareContent = getContext().getString(R.string.invite_friends);
                    if (LuckShareDialog.this.shareContent != null && LuckShareDialog.this.shareContent.length() > 0) {
                        shareContent = LuckShareDialog.this.shareContent;
                    }
                    shareContent = SystemUtil.formatString(getContext().getString(R.string.invite_share_msg), shareContent);
                    // Passes the built text, an empty string, an empty Uri, the activity and the
                    // tag "luck" as the share dialog's arguments.
                    manager.setDialogClass(ShareChoiseDialog.class, shareContent, "", Uri.EMPTY, activity, "luck")
                            .show();
                }
                dismiss();
            }
        });

        View button_cancel = findViewById(R.id.button_cancel);
        button_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
