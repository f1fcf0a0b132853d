/*
 * Serializable holder for a user's gift-wall and medal light-up records, their counts and the
 * clicked user's info.
 */
package com.dallevex.nimo.mine.ui.personal.bean

import com.calnorel.wup.decorationlightup.DecorationLightUpRecord
import com.calnorel.wup.giftlightup.GiftLightUpRecord
import com.calnorel.wup.userinfocard.ClickedUserInfo
import java.io.Serializable

/**
 *@description 用户礼物，勋章
 */
class UserGiftBean : Serializable {

    companion object {
        const val TAG = "UserGiftBean"
        const val PRIVILEGE_INFO = 1        // 勋章
        const val GIFT_WALL = 2             // 礼物

    }

    /**
     * Assigning null is ignored, so once set the list cannot be cleared; a non-null list is
     * copied, so later changes to the caller's list do not reach this bean.
     */
    var mGiftWallList: List<GiftLightUpRecord>? = null
        set(value) {
            if (value != null) {
                field = value.toMutableList()
            }
        }

    /**
     * Same copy-and-ignore-null rule as mGiftWallList.
     */
    var mDetailList: List<DecorationLightUpRecord>? = null
        set(value) {
            if (value != null) {
                field = value.toMutableList()
            }
        }

    var availableTotalGiftCount: Int = 0
    var lightGiftCount: Int = 0    //点亮礼物
    var lightMedalCount: Int = 0   //点亮勋章
    var type: Int = 0              //礼物还是勋章
    var clickUserInfo : ClickedUserInfo? = null

}
