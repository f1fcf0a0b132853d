package com.dallevex.nimogameassist.openlive.presenter;

import com.calnorel.wup.weekrank.AnchorGiftInfoRsp;
import com.calnorel.wup.weekrank.GiftInfoMessage;

import kotlin.Metadata;

/**
 * Callbacks a presenter uses to drive this view: loading state and two gift-info payloads.
 */
@Metadata
public interface IWeekStarView {
    void setLoading(boolean isLoading);

    void showAnchorGiftInfo(AnchorGiftInfoRsp giftInfo);

    void showGiftInfo(GiftInfoMessage giftInfo);
}
