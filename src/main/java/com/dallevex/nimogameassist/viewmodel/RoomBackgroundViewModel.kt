/*
 * Fetches the room background for an anchor and publishes it through LiveData. Only a response
 * whose iCode is 0 is published. A null response, any other code, or an error all publish null.
 * Values are set directly, so the repository stream must emit on the main thread.
 */
package com.dallevex.nimogameassist.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.livestream.RoomBackgroundRepo
import com.dallevex.nimo.utils.LogUtil
import com.calnorel.wup.nimobase.GetRoomBackgroundRsp
import io.reactivex.disposables.CompositeDisposable

class RoomBackgroundViewModel : ViewModel() {

    companion object {
        private const val TAG = "RoomBackgroundViewModel"
    }

    private val compositeDisposable by lazy {
        CompositeDisposable()
    }

    private val backgroundLiveData = MutableLiveData<GetRoomBackgroundRsp>()

    fun getBackgroundLiveData() = backgroundLiveData



    fun loadRoomBackground(anchorId: Long) {
        compositeDisposable.add(
            RoomBackgroundRepo.fetchRoomBackground(anchorId)
                .subscribe({
                    LogUtil.i(TAG, "getRoomBackground response=${it}")
                    // The null check comes first so that a missing response publishes null instead
                    // of failing on iCode.
                    if (it != null && it.iCode == 0) {
                        backgroundLiveData.value = it
                    } else {
                        backgroundLiveData.value = null
                    }
                }, {
                    backgroundLiveData.value = null
                    LogUtil.e(TAG, "getRoomBackground error: $it")
                })
        )
    }

    /**
     * Reading the lazy property here creates the disposable if loadRoomBackground was never
     * called. The isDisposed check then skips a second dispose.
     */
    override fun onCleared() {
        super.onCleared()
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
    }
}
