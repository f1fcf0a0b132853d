/*
 * Carries the id of a blocked user together with a block status number.
 */
package com.dallevex.nimo.mine.personal.bean

class BlockChangeBean(var udbUserId/*屏蔽人id*/: Long? = null, var iBlockStatus: Int? = null)
