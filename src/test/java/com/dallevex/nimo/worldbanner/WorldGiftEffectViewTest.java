/*
 * Sends one operation banner event to a WorldGiftEffectView, calls onScreenChanged(false), sends a
 * second event, and counts the view's direct children. The role adapter is set before any event
 * arrives.
 */
package com.dallevex.nimo.worldbanner;

import static org.junit.Assert.assertEquals;

import android.text.SpannableStringBuilder;

import com.calnorel.wup.nimobase.RichText;
import com.dallevex.nimo.gift.api.info.GiftAnimationEffectPath;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * An operation banner that arrives after a screen change that kept the orientation is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class WorldGiftEffectViewTest {

    @Test
    public void bannerAfterAScreenChangeWithTheSameOrientationIsShown() {
        WorldGiftEffectView view = new WorldGiftEffectView(RuntimeEnvironment.getApplication());
        // The adapter's methods return null, 0, false or an empty effect path, and its callbacks
        // do nothing.
        view.setRoleAdapter(new Adapter());
        view.onOperationBannerEventReceived(new OperationBannerEvent());
        // false is the only screen change between the two events.
        view.onScreenChanged(false);

        view.onOperationBannerEventReceived(new OperationBannerEvent());

        // Exactly one child is expected after both events, neither zero nor two.
        assertEquals(1, view.getChildCount());
    }

    /**
     * Implements every method of IWorldBannerRoleAdapter with a fixed result, so the view can be
     * driven without any real role data.
     */
    private static class Adapter implements IWorldBannerRoleAdapter {
        public SpannableStringBuilder parseRichText(RichText richText) { return null; }
        public void onWorldBannerClick(WorldGiftBannerEvent event) {}
        public void onAreaBannerClick(WorldGiftBannerEvent event) {}
        public void onOperationBannerClick(OperationBannerEvent event) {}
        public void onOperationBannerItemShow(OperationBannerEvent event) {}
        public int getShowAreaWidth() { return 0; }
        public boolean isStreamerApp() { return false; }
        public GiftAnimationEffectPath giftFilePathBySourceName(String sSource) { return new GiftAnimationEffectPath(); }
        public void feedbackSourceFileNotFound(int e, String v, String s, Long u, Long a, Long i) {}
    }
}
