/*
 * Shows a guide anchored to the seat position stored in LinkLayoutConfig.seatRows, with a tip, an
 * arrow and an icon stacked above that point. Its OK button records whether the guide should
 * appear again.
 */
package com.dallevex.nimogameassist.audience.link.base.dialog.guide;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallevex.nimo.login.R;
import com.dallevex.nimogameassist.audience.link.base.model.LinkLayoutConfig;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.core.util.SystemUtil;

public class NormalLinkGuideDialog extends BaseGuideDialog implements View.OnClickListener {

    private TextView tipsView;
    private ImageView arrowView;
    private TextView okButton;
    private ImageView iconView;
    private CheckBox noRemindCheckBox;

    public static NormalLinkGuideDialog newInstance() {
        return new NormalLinkGuideDialog();
    }

    @Override
    protected int getLayoutId() {
        return 2131493147;
    }

    @Override
    protected void initData() {
        // Posted so the views have been measured and their heights are non-zero. The fields must
        // already be set by initView. seatRows[0] is the x and seatRows[1] the y.
        arrowView.post(new Runnable() {
            @Override
            public void run() {
                final int[] seatRows = LinkLayoutConfig.seatRows;
                arrowView.setX(seatRows[0]);
                final int y =
                        seatRows[1] - arrowView.getHeight() / 4 - SystemUtil.getStatusBarHeight(getContext());
                arrowView.setY(y);
                tipsView.setX(seatRows[0]);
                // The tip is lifted above the arrow by its own height plus the icon's height,
                // which leaves room for the icon between them.
                tipsView.setY(y - tipsView.getHeight() - iconView.getHeight());
                iconView.setX(seatRows[0] + iconView.getWidth() / 2);
                iconView.setY(y - iconView.getHeight() - DisplayUtil.dpToPxInt(getContext(), 2));
            }
        });
    }

    @Override
    protected void initListener() {
        okButton.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        tipsView = findViewById(R.id.tv_tips);
        arrowView = findViewById(2131297895);
        okButton = findViewById(com.dallevex.nimo.base.R.id.tv_ok);
        iconView = findViewById(2131298259);
        noRemindCheckBox = findViewById(2131296752);
    }

    @Override
    public void onClick(View v) {
        if (v == okButton) {
            // Checking the box stores false, so the guide is not shown again.
            // dismissAllowingStateLoss avoids an exception if the state was already saved.
            LinkLayoutConfig.setShowNormalLinkGuide(!noRemindCheckBox.isChecked());
            dismissAllowingStateLoss();
        }
    }
}
