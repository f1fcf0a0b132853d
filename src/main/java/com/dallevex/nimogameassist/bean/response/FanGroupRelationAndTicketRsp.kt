/*
 * Models a response with a code and message, whose data holds a key type plus a relation, ticket
 * gift and badge.
 */
package com.dallevex.nimogameassist.bean.response

data class FanGroupRelationAndTicketRsp(
    val code: Int,
    val `data`: DataBean,
    val message: String
) {
    data class DataBean(
        val keyType: Int,
        val result: ResultBean
    )

    data class ResultBean(
        val relation: Int,
        val ticketGiftId: Int,
        val badgeName: String,
        val badgeIcon: String
    )
}
