/*
 * Converts a VIP bar list response into a room audience list response by copying the paging fields
 * and rebuilding each VIP entry as a RoomListUserInfo, keeping the original order.
 */
package com.dallevex.nimo.component.rank.converter

import com.dallevex.nimo.converter.Mapper
import com.calnorel.wup.nimobase.GetRoomAudienceListRsp
import com.calnorel.wup.nimobase.RoomListUserInfo
import com.calnorel.wup.nimobase.VipBarListRsp

class RoomAudienceListDataMapper : Mapper<VipBarListRsp, GetRoomAudienceListRsp> {
    override fun transform(vipBarListRsp: VipBarListRsp): GetRoomAudienceListRsp {
        return GetRoomAudienceListRsp().also { to ->
            to.lRoomId = vipBarListRsp.lRoomId
            to.iCurPage = vipBarListRsp.iCurPage
            // The field names differ between the two types: the source page count becomes the
            // maximum page, and the source total becomes the total audience number.
            to.iMaxPage = vipBarListRsp.iPage
            to.iPageSize = vipBarListRsp.iPageSize
            to.lTotalAudienceNum = vipBarListRsp.iTotal

            val vUserList = arrayListOf<RoomListUserInfo>()
            // A null VIP list leaves an empty user list rather than null. Each entry is copied
            // field by field, so any field not listed here keeps the value RoomListUserInfo's
            // constructor gives it.
            vipBarListRsp.vVipList?.forEach { item ->
                vUserList.add(RoomListUserInfo().apply {
                    lUserId = item.lUserId
                    lUidLocal = item.lUidLocal
                    sNickName = item.sNickName
                    sAvatarUrl = item.sAvatarUrl
                    iSex = item.iSex
                    sCountryCode = item.sCountryCode
                    iRank = item.iRank
                    iFanLv = item.iFanLv

                    sAvatarBoxUrl = item.sAvatarBoxUrl
                    iRoyalLevel = item.iRoyalLevel
                    sBadgeName = item.sBadgeName
                    sBadgeIcon = item.sBadgeIcon
                    sDynamicAvatarBoxUrl = item.sDynamicAvatarBoxUrl

                    iUserLevel = item.iUserLevel
                    sLeftBadgeIcon = item.sLeftBadgeIcon
                    sLeftBadgeIconV2 = item.sLeftBadgeIconV2

                    iSubscribeLv = item.iSubscribeLv
                    iSVipLevel = item.iSVipLevel
                    iGuardianLv = item.iGuardianLv
                    iMysteror = item.iMysteror
                })
            }
            to.vUserList = vUserList
        }
    }
}
