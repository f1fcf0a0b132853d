/*
 * Congratulates the user on a won prize. The share button opens a share-choice dialog with a
 * message built from the prize name, and both buttons close this dialog.
 */
package com.dallevex.nimogameassist.dialog;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.core.util.SystemUtil;

public class LuckdrawSuccessDialog extends BaseDialog {


    private String mPrizeName;
    /**
     * Needed by the share dialog; when it is null, the share button only dismisses.
     */
    private Activity mActivity;
    public LuckdrawSuccessDialog(Context context, DialogBuild.DialogInfo dialogInfo, String prizeName, Activity activity) {
        super(context, dialogInfo);
        mPrizeName = prizeName;
        mActivity = activity;
    }

    @Override
    protected void initView() {
        setContentView(R.layout.br_dialog_luck_draw_success_view);
        findViewById(R.id.begin_game_dialog_begin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mActivity != null) {
                    // A null or empty prize name falls back to the generic diamonds string; e.g.
                    // "" shares the diamonds text.
                    String shareToFriendsContent = SystemUtil.formatString(getContext().getString(R.string.br_app_draw_drawsharecontent), (mPrizeName != null && mPrizeName.length() > 0) ? mPrizeName : getContext().getString(R.string.br_app_draw_diamonds));
                    // The share dialog is built from this dialog's context with the message, an
                    // empty string, Uri.EMPTY, the activity and the luck tag.
                    DialogBuild.from(getContext()).setDialogClazz(ShareChoiseDialog.class, shareToFriendsContent, "", Uri.EMPTY, mActivity, "luck").buildAndShow();
                }
                dismiss();
            }
        });
        findViewById(R.id.close_game_dialog).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
