/*
 * Carries a single anchor avatar string for a follow push notice.
 */
package com.dallevex.nimo.impl.notice

data class FollowPushNotice(
        var anchorAvatar:String
)
