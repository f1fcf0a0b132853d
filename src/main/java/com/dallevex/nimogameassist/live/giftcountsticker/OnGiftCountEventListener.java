/*
 * Callback interface that receives a complete list of GiftCountInfo entries in a single call.
 */
package com.dallevex.nimogameassist.live.giftcountsticker;

import com.dallevex.nimogameassist.bean.giftcountstiker.GiftCountInfo;

import java.util.List;

public interface OnGiftCountEventListener {
    void onGiftCountChanged(List<GiftCountInfo> giftCountInfoList);
}
