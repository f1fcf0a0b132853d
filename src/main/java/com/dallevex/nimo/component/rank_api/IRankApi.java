/*
 * Rank-related actions offered to other components: joining a fan group, showing fan-group and
 * royal pages, and reading the user's royal discount and level.
 */
package com.dallevex.nimo.component.rank_api;

import android.content.Context;

import androidx.fragment.app.Fragment;

import kotlin.Metadata;

@Metadata
public interface IRankApi {
    /**
     * 发送进入粉丝群消息
     */
    void joinFans(Context context, int roomType, long subRoomId, String anchorId);

    void showEnterFanGroupDialog(Fragment fragment, String anchorId);

    void showFanGroupDescH5(Context context);

    /**
     * nimo vip
     */
    void showRoyalH5(Context context);
    String getUrl(String url);

    /**
     * 是否享受皇冠折扣
     */
    boolean hasRoyalDiscount();

    int getUserRoyalLevel();
}
