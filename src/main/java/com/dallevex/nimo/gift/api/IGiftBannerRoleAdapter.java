/*
 * Declares host hooks with no implementation shown here: a missing-file report, a path lookup by
 * name, and boolean switches.
 */
package com.dallevex.nimo.gift.api;

import com.dallevex.nimo.gift.api.info.GiftAnimationEffectPath;
import com.dallevex.nimo.gift.api.info.PublicGiftBannerEvent;

import kotlin.Metadata;

@Metadata
public interface IGiftBannerRoleAdapter {

    /**
     * The ids are boxed Long, so callers may pass null.
     */
    void feedbackSourceFileNotFound(int type, String filePath, String sourceName, Long userId, Long anchorId, Long giftId);

    GiftAnimationEffectPath giftFilePathBySourceName(String eventFileName);

    boolean isStreamerApp();

    boolean needFilter(PublicGiftBannerEvent publicGiftBannerEvent);

    boolean needShowRecipient();

    boolean needShowRecipientForFortune();

}
