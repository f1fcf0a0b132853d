/*
 * Shows one guide step that highlights an entry on screen, places a speech bubble and an arrow
 * above it and offers a next button. Subclasses change the step through protected hooks for the
 * highlight location, tip text, icon, arrow image and next action, as LinkGuideStep3 does. The
 * positioning runs in a posted task so the views have been measured when their sizes are read. In
 * this class the next button closes the step and opens the link mode chooser with step two shown
 * over it.
 */
package com.dallevex.nimogameassist.audience.link.base.dialog.guide;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallevex.nimo.login.R;
import com.dallevex.nimo.utils.DensityUtil;
import com.dallevex.nimogameassist.audience.link.base.dialog.ChooseLinkModeDialog;
import com.dallevex.nimogameassist.audience.link.base.model.LinkLayoutConfig;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.CommonUtil2;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.core.util.ResourceUtil;
import com.dallevex.nimogameassist.core.util.SystemUtil;

/**
 * link step1 guide dialog
 */
public class LinkGuideStep1 extends BaseGuideDialog {

    private TextView tipsText;
    private ImageView iconView;
    private ImageView highlightView;
    protected TextView nextButton;

    private ImageView arrowView;
    private View bubbleView;

    /**
     * Returns an array of at least two ints, x then y, which initData reads.
     */
    protected int[] getHighlightLocation() {
        return LinkLayoutConfig.linkEntryLocation;
    }

    /**
     * An empty result keeps whatever tip text the layout already holds. In the same way, zero from
     * getArrowRes or getIconRes keeps the layout's own image.
     */
    protected String getTipText() {
        return "";
    }

    protected int getArrowRes() {
        return 0;
    }

    protected int getIconRes() {
        return 0;
    }

    protected void onNextClicked() {
        dismissAllowingStateLoss();
        // The chooser is shown first and step two after it; step two later posts an event to close
        // the chooser.
        ChooseLinkModeDialog.newInstance().showFromContext(getActivity());
        LinkGuideStep2.newInstance().showFromContext(getActivity());
    }

    @Override
    protected void initData() {
        // Posting waits for layout, so getHeight and getWidth return measured sizes instead of
        // zero.
        highlightView.post(new Runnable() {
            @Override
            public void run() {
                int[] position = getHighlightLocation();
                // Example at 2x density with location (300, 800), a highlight height of 80 and a
                // status bar of 50: left is 300 - 20 = 280 and top is 800 - 20 - 50 = 730.
                int left = position[0] - DensityUtil.dip2px(getContext(), 10);
                highlightView.setX(left);
                int top = position[1] - highlightView.getHeight() / 4 - SystemUtil.getStatusBarHeight(getContext());
                highlightView.setY(top);
                // With those numbers the bubble x is 280 - 40 = 240 in a left-to-right layout, or
                // 280 - 360 = -80 in a right-to-left one.
                if (!CommonUtil2.isRtlConfig(App.get())) {
                    bubbleView.setX(left - DensityUtil.dip2px(getContext(), 20));
                } else {
                    bubbleView.setX(left - DensityUtil.dip2px(getContext(), 180));
                }
                arrowView.setX(left + highlightView.getWidth() / 2);

                // The bubble sits directly above the arrow, and the arrow sits 4dp above the
                // highlight's top.
                bubbleView.setY(top - bubbleView.getHeight() - arrowView.getHeight());
                arrowView.setY(top - arrowView.getHeight() - DisplayUtil.dpToPxInt(getContext(), 4));
            }
        });
    }

    @Override
    protected void initListener() {
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNextClicked();
            }
        });
    }

    @Override
    protected void initView() {
        tipsText = (TextView) findViewById(R.id.tv_tips);
        iconView = (ImageView) findViewById(com.dallevex.nimo.im.R.id.iv_icon);
        highlightView = (ImageView) findViewById(R.id.iv_highlight);
        nextButton = (TextView) findViewById(R.id.tv_next);
        // Step three calls this and then replaces the label with its own count.
        nextButton.setText(ResourceUtil.getString(getContext(), R.string.br_live_room_tip_next)+"(1/5)");

        bubbleView = findViewById(R.id.fl_bubbleView);
        arrowView = (ImageView) findViewById(com.dallevex.nimo.im.R.id.iv_arrow);
        if (!TextUtils.isEmpty(getTipText())) {
            tipsText.setText(getTipText());
        }
        // A non-zero icon resource goes to highlightView, and a non-zero arrow resource goes to
        // arrowView.
        if (getIconRes() != 0) {
            highlightView.setImageResource(getIconRes());
        }
        if (getArrowRes() != 0) {
            arrowView.setImageResource(getArrowRes());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.br_dialog_link_guide_step1_layout;
    }

    /**
     * Creates any subclass through its public no-arg constructor, and any reflection failure
     * becomes a RuntimeException. The result is an unchecked cast to whatever T the caller
     * expects.
     */
    public static <T extends LinkGuideStep1> T newInstanceOf(Class<? extends LinkGuideStep1> clazz) {
        try {
            return (T) clazz.newInstance();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
