package com.dallevex.nimogameassist.openlive.presenter;

import com.calnorel.wup.weekrank.AnchorGiftInfoRsp;
import com.calnorel.wup.weekrank.GiftInfoMessage;

import kotlin.Metadata;

/**
 * Callbacks a presenter uses to drive this view: rob-weekstar state and two gift-info payloads.
 */
@Metadata
public interface IWeekStarView {
    void onRobWeekGiftStatusChange(boolean isRobWeekStarStart);

    void showAnchorGiftInfo(AnchorGiftInfoRsp giftInfo);

    void showGiftInfo(GiftInfoMessage giftInfo);
}
