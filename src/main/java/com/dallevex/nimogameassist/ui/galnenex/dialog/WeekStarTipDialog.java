/*
 * Shows a dimmed tip dialog with a content text view and an OK control that closes it. The popup
 * data passed in is kept in a field. initView inflates the layout before any view lookup.
 */
package com.dallevex.nimogameassist.ui.galnenex.dialog;

import android.content.Context;
import android.view.WindowManager;
import android.widget.TextView;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.dialog.BaseDialog;
import com.dallevex.nimogameassist.dialog.DialogBuild;
import com.calnorel.wup.nimobase.PopupData;

public class WeekStarTipDialog extends BaseDialog {
    private static final String TAG = "WeekStarTipDialog";

    private PopupData mData;
    private TextView mTvContent;
    private TextView okText;

    public WeekStarTipDialog(Context context, DialogBuild.DialogInfo dialogInfo, PopupData nimoPopupInfoBean) {
        super(context, R.style.br_rankingDialog, dialogInfo);
        this.mData = nimoPopupInfoBean;
    }

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.br_week_start_tip_dialog);
        if(this.getWindow()!=null) {
            WindowManager.LayoutParams windowParams = this.getWindow().getAttributes();
            if (windowParams != null) {
                // Darkens everything behind the dialog to 85 percent, and FLAG_DIM_BEHIND is what
                // makes this dim amount take effect.
                windowParams.dimAmount = 0.85F;
                getWindow().setAttributes(windowParams);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }
        // The content view id comes from another module's R class, so the inflated layout has to
        // contain that id.
        mTvContent = findViewById(com.dallevex.nimo.imnimoimpl.R.id.tv_content);
        okText = findViewById(R.id.iv_reward_ok);
        // Runs after the lookups because the listener is attached to okText, which is null until
        // it is found.
        setListener();
    }

    private void setListener() {

        okText.setOnClickListener(v -> {
            this.dismiss();
        });
    }
}
