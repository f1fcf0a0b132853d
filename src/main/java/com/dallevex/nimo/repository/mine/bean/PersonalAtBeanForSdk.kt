/*
 * Mutable data holder pairing a user id and nullable name with an int.
 */
package com.dallevex.nimo.repository.mine.bean

data class PersonalAtBeanForSdk(
    var udbUserId: Long,
    var name: String?,
    var from:Int
)
