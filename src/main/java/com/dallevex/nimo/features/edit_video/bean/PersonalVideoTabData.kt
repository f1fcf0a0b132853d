package com.dallevex.nimo.features.edit_video.bean

/**
 *个人视频tab数据
 */
data class PersonalVideoTabData(
    // 是否话题页数据
    var isHashTabData : Boolean,
    // tabid
    var tabId: String?,
    var tabName : String?,
 )
