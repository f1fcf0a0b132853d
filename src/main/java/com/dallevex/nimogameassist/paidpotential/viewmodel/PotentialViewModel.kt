/*
 * Holds the paid potential list in LiveData for observers. The two handler classes write into it:
 * a response on success and null on error. onCleared disposes the shared disposable set once.
 */
package com.dallevex.nimogameassist.paidpotential.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.livestream.PaidPotentialFetcher
import com.calnorel.wup.nimobase.PaidPotentialListRsp
import io.reactivex.disposables.CompositeDisposable

class PotentialViewModel : ViewModel() {

    private val disposables = CompositeDisposable()
    private val subscriptions = PaidPotentialFetcher()
    val paidPotentialList = MutableLiveData<PaidPotentialListRsp>()

    override fun onCleared() {
        super.onCleared()
        if (!disposables.isDisposed) disposables.dispose()
    }
}
