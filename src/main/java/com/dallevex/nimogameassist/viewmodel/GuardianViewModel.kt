/*
 * Holds the current user's guardian list in LiveData. That list comes either from a fetch by the
 * user's UDB id or from a pushed change notice that replaces it. A non-zero iCode or an error
 * publishes null. Both paths set value directly, so they must run on the main thread.
 */
package com.dallevex.nimogameassist.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.guardian.GuardianModel
import app.log2.Logger2
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi
import com.calnorel.wup.guardianbase.GuardianListChangeNotice
import com.calnorel.wup.guardianservant.GetGuardianListRsp
import io.reactivex.disposables.CompositeDisposable

class GuardianViewModel : ViewModel() {
    /**
     * The disposable is created lazily on first use. onCleared reads it as well, so the disposable
     * is created then if no request was ever made.
     */
    private val compositeDisposable by lazy {
        CompositeDisposable()
    }


    companion object {
        private const val TAG = "GuardianViewModel"
    }

    // 守护列表数据
    private val guardianList = MutableLiveData<GetGuardianListRsp>()
    fun getGuardianList() = guardianList

    private val guardianApi = GuardianModel()

    /**
     * The stream is subscribed without its own schedulers. Its success and error callbacks set
     * LiveData.value, so the stream from fetchGuardianList has to emit on the main thread.
     */
    fun reqGuardianList() {
        compositeDisposable.add(
            guardianApi.fetchGuardianList(NLoginApi.getUserUdbId())
                .subscribe({
                    Logger2.i(TAG, "getGuardianList rsp-> iCode=${it?.iCode} , response=$it")
                    // The response is published only when iCode is 0; any other code, or a null
                    // response, publishes null.
                    if (it?.iCode == 0) {
                        guardianList.value = it
                    } else {
                        guardianList.value = null
                    }
                }, {
                    guardianList.value = null
                    Logger2.error(TAG, "getGuardianList error: $it")
                })
        )
    }

    fun updateGuardianList(data: GuardianListChangeNotice) {
        Logger2.i(TAG, "updateGuardianList: data=$data")
        // A push notice is converted into a new response object with the same three fields. It
        // fully replaces the fetched value, and observers cannot tell a push from a fetch.
        guardianList.value = GetGuardianListRsp().also {
            it.iAllGuardianCount = data.iAllGuardianCount
            it.vUsers = data.vUsers
            it.tArchivement = data.tArchivement
        }
    }


    override fun onCleared() {
        super.onCleared()
        if (!compositeDisposable.isDisposed) {
            compositeDisposable.dispose()
        }
    }
}
