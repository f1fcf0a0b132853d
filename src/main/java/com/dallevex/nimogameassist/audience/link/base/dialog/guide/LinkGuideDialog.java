/*
 * Opens the guide sequence. It places the guide view's markers at the link and PK entry locations
 * recorded in LinkLayoutConfig, and a tap anywhere on that view closes this dialog and shows the
 * first step.
 */
package com.dallevex.nimogameassist.audience.link.base.dialog.guide;

import android.view.View;

import com.dallevex.nimo.im.R;
import com.dallevex.nimogameassist.audience.link.base.model.LinkLayoutConfig;

/**
 * link guide dialog
 */
public class LinkGuideDialog extends BaseGuideDialog implements View.OnClickListener {

    private LinkGuideView guideView;

    @Override
    protected void initData() {
        // Uses guideView, so initView must already have found it.
        guideView.updatePositions(LinkLayoutConfig.linkEntryLocation, LinkLayoutConfig.pkEntryLocation);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        guideView = (LinkGuideView) findViewById(R.id.guideView);
        guideView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissAllowingStateLoss();
                // newInstanceOf builds the step reflectively; the same factory is used later to
                // create LinkGuideStep3.
                LinkGuideStep1.newInstanceOf(LinkGuideStep1.class).showFromContext(getActivity());
            }
        });
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.br_dialog_link_guide_layout;
    }
}
