/*
 * Bottom-anchored, full-width dialog that inflates br_user_link_question_dialog and closes when
 * its back image is tapped.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.dallevex.nimogameassist.R;

public class UserLinkQuestionDialog extends BaseDialog{

    private ImageView backImg;

    public UserLinkQuestionDialog(Context context, DialogBuild.DialogInfo dialogInfo) {
        super(context, R.style.br_rankingDialog, dialogInfo);
    }

    @Override
    protected void initView() {
        super.initView();

        // requestFeature must come before setContentView, since Android rejects window features
        // requested after content is added. The window is then pinned to the bottom with
        // match-parent width and zero decor padding, so it spans the screen edge to edge.
        if (getWindow() != null) {
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(lp);
        }
        setContentView(R.layout.br_user_link_question_dialog);

        backImg = (ImageView) findViewById(R.id.link_question_back);

        setListener();
    }

    private void setListener() {

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

}
