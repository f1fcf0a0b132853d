/*
 * Holds the live room's id, live type, private key and pending flag as LiveData; setBeginLiveParam
 * fills them from the begin-live reply and clears pending, and updateLiveType later swaps type and
 * key together.
 */
package com.dallevex.nimogameassist.drabetia.viewmodule

import androidx.lifecycle.MutableLiveData
import com.dallevex.nimogameassist.openlive.beginlive.BeginLiveParam
import com.dallevex.nimogameassist.viewmodel.base.BaseViewModel

class DrabeTiaLiveModule : BaseViewModel() {
    private var roomId: MutableLiveData<Long> = MutableLiveData()
    private val liveType: MutableLiveData<Int> = MutableLiveData()
    private var privateKey: MutableLiveData<String> = MutableLiveData()
    private val pending: MutableLiveData<Boolean> = MutableLiveData()

    fun getLiveType(): MutableLiveData<Int> = liveType

    /**
     * When the live type is 0 this returns an empty string whatever key is stored; otherwise,
     * including an unset type, it returns the stored key, which may be null.
     */
    fun getPrivateKey(): String? {
        return if (isLiveTypeNone()) {
            ""
        } else {
            privateKey.value
        }
    }

    fun setBeginLiveParam(roomId: Long, beginLiveParam: BeginLiveParam) {
        this.roomId.value = roomId
        this.privateKey.value = beginLiveParam.beginLiveInfo.sPrivateKey
        this.liveType.value = beginLiveParam.beginLiveInfo.iLiveType
        pending.value = false
    }

    fun getPending(): MutableLiveData<Boolean> {
        return pending
    }

    fun isLiveTypeThree(): Boolean {
        return liveType.value != null &&
                liveType.value == 3
    }

    fun isLiveTypeNone(): Boolean {
        return liveType.value != null &&
                liveType.value == 0
    }

    fun updateLiveType(liveType: Int, privateKey: String) {
        val type = this.liveType.value
        // Nothing is written when the type is unchanged, so a new key with the same type, say 3
        // then 3, is dropped; the key is set before the type, so liveType observers already see
        // the new key.
        if (type == null || liveType != type) {
            this.privateKey.value = privateKey
            this.liveType.value = liveType
        }
    }

    override fun onCleared() {
        super.onCleared()
        privateKey.value = ""
    }
}
