/*
 * Callback handed the updated list of gift consume records.
 */
package com.dallevex.nimogameassist.openlive.gfit;

import com.calnorel.wup.nimobase.GiftConsumeRecord;

import java.util.List;

public interface IGiftUpdateCallback {

    void onGiftsUpdated(List<GiftConsumeRecord> consumeRecordList);
}
