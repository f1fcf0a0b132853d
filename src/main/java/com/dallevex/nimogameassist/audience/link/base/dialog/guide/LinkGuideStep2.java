/*
 * Second guide step. Its next button posts an event to close the link mode chooser that step one
 * opened underneath, closes this dialog and opens step three through LinkGuideStep1.newInstanceOf.
 * The guide image height is set from its laid-out width to keep a 365 by 160 proportion.
 */
package com.dallevex.nimogameassist.audience.link.base.dialog.guide;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dallevex.nimo.im.R;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.ResourceUtil;

/**
 * link step2 guide dialog
 */
public class LinkGuideStep2 extends BaseGuideDialog {

    private TextView nextButton;
    private View guideImage;

    public static LinkGuideStep2 newInstance() {
        return new LinkGuideStep2();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chooser opened by step one is closed through the event bus, since this
                // dialog holds no reference to it.
                EventBusUtil.post(new EBMessage.CloseChooseLinkModeDialog());
                dismissAllowingStateLoss();
                LinkGuideStep1.newInstanceOf(LinkGuideStep3.class).showFromContext(getActivity());
            }
        });
    }

    @Override
    protected void initView() {
        nextButton = (TextView) findViewById(R.id.tv_next);
        nextButton.setText(ResourceUtil.getString(getContext(), R.string.br_live_room_tip_next)+"(2/5)");
        guideImage = findViewById(R.id.iv_guide);
        // Posted so the width is measured first; a width of 730 gives a height of 730 * 160 / 365
        // = 320.
        guideImage.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams lp = guideImage.getLayoutParams();
                lp.width = guideImage.getWidth();
                lp.height = (int) (lp.width * 160 * 1.0F / 365.0F);
                guideImage.setLayoutParams(lp);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.br_dialog_link_guide_step2_layout;
    }
}
