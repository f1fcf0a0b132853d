package com.dallevex.nimo.event

import com.calnorel.wup.nimo_buss.PhotoInfo

/**
 * 个人写真集更新事件
 */
class PersonalAlbumUpdateEvent(
    var udbUserId: Long? = 0L,
    var from: Int = 1,
    var dataList: List<PhotoInfo>?
)
