/*
 * Guide dialog for steps four and five. It passes the location from the "KEY_LOCATION" argument to
 * its view. When the view reports both steps done, it calls LinkLayoutConfig.setShowSytaTo(false),
 * posts an event to close the link dialog and dismisses itself.
 */
package com.dallevex.nimogameassist.audience.link.base.dialog.guide;

import com.dallevex.nimo.im.R;
import com.dallevex.nimogameassist.audience.link.base.model.LinkLayoutConfig;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.util.EventBusUtil;

/**
 * link step4 and step5 guide dialog
 */
public class LinkGuideStep4And5 extends BaseGuideDialog {

    private LinkGuideStep4And5View guideView;

    @Override
    protected void initData() {
        // The caller must supply an int array of at least two values under this key; the view
        // reads index 1 as a y position.
        final int[] location = getArguments().getIntArray("KEY_LOCATION");
        guideView.highlightAt(location);
    }

    @Override
    protected void initListener() {
        guideView.setListener(new LinkGuideStep4And5View.Listener() {
            @Override
            public void onFinished() {
                LinkLayoutConfig.setShowSytaTo(false);
                EventBusUtil.post(new EBMessage.CloseLinkDialog());
                dismissAllowingStateLoss();
            }
        });
    }

    @Override
    protected void initView() {
        guideView = (LinkGuideStep4And5View) findViewById(R.id.guideView);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.br_dialog_link_guide_step4_and_5_layout;
    }


}
