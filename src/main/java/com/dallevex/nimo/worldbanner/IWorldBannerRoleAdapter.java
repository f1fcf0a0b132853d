/*
 * Callbacks the banner views use to reach the host: rich-text parsing, click and show reporting,
 * layout facts such as streamer mode, and lookup of local animation files by source name.
 */
package com.dallevex.nimo.worldbanner;

import android.text.SpannableStringBuilder;

import com.dallevex.nimo.gift.api.info.GiftAnimationEffectPath;
import com.calnorel.wup.nimobase.RichText;

import kotlin.Metadata;

@Metadata
public interface IWorldBannerRoleAdapter {

    SpannableStringBuilder parseRichText(RichText richText);

    void onWorldBannerClick(WorldGiftBannerEvent event);

    void onAreaBannerClick(WorldGiftBannerEvent event);

    void onOperationBannerClick(OperationBannerEvent event);

    void onOperationBannerItemShow(OperationBannerEvent event);

    int getShowAreaWidth();

    boolean isStreamerApp();

    /**
     * OperationBannerViewHelper reads the json field of the result with no null check, so an
     * implementation must return a non-null path even for an unknown or null name.
     */
    GiftAnimationEffectPath giftFilePathBySourceName(String sSource);

    /**
     * 区域礼物动画素材回调错误
     */
    void feedbackSourceFileNotFound(int sErrorCode, String sVersion, String sSource, Long senderUid, Long anchorUId, Long anchorId);
}
