/*
 * Error callback for the paid potential list request: logs the throwable's message, then sets the
 * view model's list to null.
 */
package com.dallevex.nimogameassist.paidpotential.viewmodel

import app.log2.Logger2

/**
 * 获取付费潜在用户列表失败
 */
internal class PaidPotentialListErrorHandler(private val model: PotentialViewModel) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        Logger2.error("PotentialViewModel", "getPaidPotentialList error : ${e.message}")
        model.paidPotentialList.value = null
    }
}
