/*
 * Pairs a nullable FollowInfo with a mutable selection flag.
 */
package com.dallevex.nimo.repository.mine.bean

import com.calnorel.wupbean.nimo_buss.FollowInfo

data class PersonalAtFollowBean(
    var data: FollowInfo?,
    var isSelected: Boolean
)
