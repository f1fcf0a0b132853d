/*
 * Success callback for the paid potential list request: logs the page index and the list size,
 * with a null list counted as 0, then publishes the whole response to the view model.
 */
package com.dallevex.nimogameassist.paidpotential.viewmodel

import app.log2.Logger2
import com.calnorel.wup.nimobase.PaidPotentialListRsp

/**
 * 获取付费潜在用户列表成功
 */
internal class PaidPotentialListSuccessHandler(
    private val pageIndex: Int,
    private val model: PotentialViewModel
) : (PaidPotentialListRsp) -> Unit {

    override fun invoke(rsp: PaidPotentialListRsp) {
        Logger2.debug("PotentialViewModel", "getPaidPotentialList pageIndex : $pageIndex , size: ${rsp.vPotentialList?.size ?: 0}")
        model.paidPotentialList.value = rsp
    }
}
