/*
 * Third guide step, reusing step one's layout and positioning but pointed at the PK entry
 * location, with its own tip, icon and arrow images. Its next button closes the step and posts an
 * event to show the PK dialog instead of opening the link mode chooser.
 */
package com.dallevex.nimogameassist.audience.link.base.dialog.guide;

import com.dallevex.nimo.im.R;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimogameassist.audience.link.base.model.LinkLayoutConfig;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.ResourceUtil;

/**
 * link step3 guide dialog
 */
public class LinkGuideStep3 extends LinkGuideStep1 {

    @Override
    protected int[] getHighlightLocation() {
        return LinkLayoutConfig.pkEntryLocation;
    }

    @Override
    protected String getTipText() {
        return ResourceUtils.getString(App.get(), R.string.br_tip_link_guide_step3);
    }

    @Override
    protected int getArrowRes() {
        return R.drawable.br_arrow_tip_step3;
    }

    @Override
    protected int getIconRes() {
        return R.drawable.br_pk_icon_tip_step3;
    }

    @Override
    protected void onNextClicked() {
        dismissAllowingStateLoss();
        EventBusUtil.post(new EBMessage.ShowPKDialog());
    }

    @Override
    protected void initView() {
        super.initView();
        // Must follow super.initView, which finds nextButton and sets the (1/5) label that this
        // line replaces.
        nextButton.setText(ResourceUtil.getString(getContext(), R.string.br_live_room_tip_next)+"(3/5)");
    }
}
