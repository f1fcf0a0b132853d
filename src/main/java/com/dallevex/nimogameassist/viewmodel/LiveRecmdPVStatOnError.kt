package com.dallevex.nimogameassist.viewmodel

// Error callback of the live recommendation PV stat request.
private class LiveRecmdPVStatOnError(private val viewModel: LiveRecmdPVStatViewModel) :
    (Throwable) -> Unit {
    /**
     * Clearing the value keeps observers from showing a stale stat after a failure.
     */
    override fun invoke(e: Throwable) {
        e.printStackTrace()
        viewModel.getPvStatLiveData().value = null
    }
}
