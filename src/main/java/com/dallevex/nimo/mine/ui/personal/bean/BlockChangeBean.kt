/*
 * Holds a user id and a block status, both nullable and unset by default.
 */
package com.dallevex.nimo.mine.ui.personal.bean

class BlockChangeBean(
    var udbUserId: Long? = null,
    var iBlockStatus: Int? = null
) {
}
