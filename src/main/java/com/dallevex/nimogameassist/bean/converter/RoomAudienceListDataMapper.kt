/*
 * Converts a VIP bar list response into a room audience list response through a single transform.
 * It copies the room and paging fields, then builds one fresh user entry per VIP item, keeping no
 * state between calls.
 */
package com.dallevex.nimogameassist.bean.converter

import com.calnorel.wup.nimobase.GetRoomAudienceListRsp
import com.calnorel.wup.nimobase.RoomListUserInfo
import com.calnorel.wup.nimobase.VipBarListRsp

class RoomAudienceListDataMapper : Mapper<VipBarListRsp, GetRoomAudienceListRsp> {

    override fun transform(vipBarListRsp: VipBarListRsp): GetRoomAudienceListRsp {
        var target: GetRoomAudienceListRsp = GetRoomAudienceListRsp()
        if (true) {
            target.lRoomId = vipBarListRsp.lRoomId
            target.iCurPage = vipBarListRsp.iCurPage
            // The source's iPage is stored as the maximum page and iTotal as the total audience
            // number, so iPage 5 and iTotal 120 give iMaxPage 5 and lTotalAudienceNum 120.
            target.iMaxPage = vipBarListRsp.iPage
            target.iPageSize = vipBarListRsp.iPageSize
            target.lTotalAudienceNum = vipBarListRsp.iTotal
            var vVipList = ArrayList<RoomListUserInfo>()
            // A null VIP list yields an empty user list rather than null, and the source order is
            // kept.
            if (vipBarListRsp.vVipList != null) {
                for(item in vipBarListRsp.vVipList) {
                    var vipItem = RoomListUserInfo()
                    if(true) {
                        // Only these fields are copied, and any other field of the new entry keeps
                        // its default value.
                        vipItem.lUserId = item.lUserId
                        vipItem.lUidLocal = item.lUidLocal
                        vipItem.sNickName = item.sNickName
                        vipItem.sAvatarUrl = item.sAvatarUrl
                        vipItem.iSex = item.iSex
                        vipItem.sCountryCode = item.sCountryCode
                        vipItem.iRank = item.iRank
                        vipItem.iFanLv = item.iFanLv
                        vipItem.sAvatarBoxUrl = item.sAvatarBoxUrl
                        vipItem.iRoyalLevel = item.iRoyalLevel
                        vipItem.sBadgeName = item.sBadgeName
                        vipItem.sBadgeIcon = item.sBadgeIcon
                        vipItem.sDynamicAvatarBoxUrl = item.sDynamicAvatarBoxUrl
                        vipItem.iUserLevel = item.iUserLevel
                        vipItem.sLeftBadgeIcon = item.sLeftBadgeIcon
                        vipItem.sLeftBadgeIconV2 = item.sLeftBadgeIconV2
                        vipItem.iSubscribeLv = item.iSubscribeLv
                        vipItem.iSVipLevel = item.iSVipLevel
                    }
                    vVipList.add(vipItem)
                }
            }
            // The list is assigned even when it is empty, so vUserList is never left unset.
            target.vUserList = vVipList
        }
        return target
    }

}
