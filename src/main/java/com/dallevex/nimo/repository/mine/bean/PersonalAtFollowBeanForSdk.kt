package com.dallevex.nimo.repository.mine.bean

import com.calnorel.wup.nimo_buss.FollowInfo

/**
 * Same shape as PersonalAtFollowBean, but holds FollowInfo from com.calnorel.wup.nimo_buss.
 */
data class PersonalAtFollowBeanForSdk(
    var data: FollowInfo?,
    var isSelected: Boolean
)
